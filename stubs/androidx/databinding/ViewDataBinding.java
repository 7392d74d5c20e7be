// Stands in for androidx.databinding:databinding-runtime (ViewDataBinding), which Maven Central does not serve.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/**
 * Base of the generated data-binding classes. It finds the layout's views (mapBindings), keeps the
 * binding on its root view (setRootTag), and runs the generated executeBindings() on the main
 * thread after a change (requestRebind), once the root is attached and the lifecycle owner, if
 * any, is started.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private static final int TAG_KEY = com.quanevan.pilotage.R.id.dataBinding;

    /** Generated classes pass null: no layout here includes another data-binding layout. */
    protected static class IncludedLayouts {
    }

    protected final DataBindingComponent mBindingComponent;

    private final View mRoot;

    private final FieldListener[] mLocalFieldObservers;

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private LifecycleOwner mLifecycleOwner;

    private LifecycleEventObserver mOnStartListener;

    private final View.OnAttachStateChangeListener mRootAttachedListener =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    executePendingBindings();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(mRootAttachedListener);
                mRoot.addOnAttachStateChangeListener(mRootAttachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must"
                    + " be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** Whether some expression changed since the last executeBindings(). */
    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with this BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Called when an observed field (see updateRegistration) changes; true to rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings() on the main thread (once for several requests). */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // the ON_START observer set in setLifecycleOwner runs the bindings later
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Ties the binding to a lifecycle: rebinds wait until the owner is started, and pending
     * bindings run on each ON_START.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                final WeakReference<ViewDataBinding> binding = new WeakReference<>(this);
                mOnStartListener = (source, event) -> {
                    ViewDataBinding dataBinding = binding.get();
                    if (event == Lifecycle.Event.ON_START && dataBinding != null) {
                        dataBinding.executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /**
     * Observes an Observable used by an expression: when it changes, onFieldChange is called with
     * localFieldId and a rebind follows if it returns true. Null stops observing. Returns whether
     * the observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.unregister();
        }
        listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    /** Keeps this binding on its root view, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(TAG_KEY);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view,
                layoutId);
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: the root goes to the
     * slot its "layout/name_N" tag names, a view tagged "binding_N" to slot N, and an untagged
     * view whose id is in viewsWithIds to the slot mapped there. The first view found for a slot
     * keeps it; views of a nested layout that already has its own binding are skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tagString.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tagString, underscore + 1)) {
                index = Integer.parseInt(tagString.substring(underscore + 1));
            }
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tagString, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tagString.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Observable mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        void unregister() {
            mTarget.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            if (binding.onFieldChange(mLocalFieldId, sender, propertyId)) {
                binding.requestRebind();
            }
        }
    }
}
