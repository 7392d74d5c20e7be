// Stands in for androidx.databinding:databinding-runtime (DataBinderMapper), which Maven Central does not serve.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding. Each package with data-binding layouts has a
 * generated subclass (DataBinderMapperImpl); MergedDataBinderMapper asks them in turn.
 */
public abstract class DataBinderMapper {

    /** The binding for a single-root layout, or null if this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout whose root is a merge tag, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/ke_dialog_tips_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the packages this one depends on; they are merged in as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
