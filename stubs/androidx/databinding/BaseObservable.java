// Stands in for androidx.databinding:databinding-runtime (BaseObservable), which Maven Central does not serve.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** An Observable that keeps its callbacks in a list and calls each one on a change. */
public class BaseObservable implements Observable {

    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells every callback that all properties changed (property id 0, BR._all). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells every callback that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        OnPropertyChangedCallback[] callbacks;
        synchronized (mCallbacks) {
            callbacks = mCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
