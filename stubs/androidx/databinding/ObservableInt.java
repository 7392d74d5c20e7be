// Stands in for androidx.databinding:databinding-runtime (ObservableInt), which Maven Central does not serve.
package androidx.databinding;

/** An int value that notifies its callbacks when set to a different value. */
public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
