// Stands in for androidx.viewbinding:viewbinding (ViewBindings), which Maven Central does not serve.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Lookups used by generated view-binding classes. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id below rootView: each direct child is searched with
     * findViewById (the child itself and its descendants). rootView itself is not matched.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
