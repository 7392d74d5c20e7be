// Stands in for androidx.viewbinding:viewbinding (ViewBinding), which Maven Central does not serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated class that holds the views of one layout; getRoot() is the layout's outermost view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
