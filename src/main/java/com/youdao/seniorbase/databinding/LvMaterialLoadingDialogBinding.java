/*
 * Binds the loading-dialog layout: a root LinearLayout holding a YDProgressView and a TextView.
 * Both inflate overloads inflate the layout and pass the result to bind, and bind can also take a
 * root that was inflated elsewhere. bind finds both children by ID and throws if either is absent,
 * so every public field is filled once a binding exists.
 */
package com.youdao.seniorbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.seniorbase.R;
import com.youdao.seniorbase.view.YDProgressView;

/**
 * Loading hint.
 */
public final class LvMaterialLoadingDialogBinding implements ViewBinding {
    /**
     * The same view passed to bind and returned by getRoot; bind casts it to LinearLayout, so a
     * layout root of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final YDProgressView progressWheel;
    
    @NonNull
    public final TextView tvLoading;
    
    private LvMaterialLoadingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull YDProgressView progressWheel, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.progressWheel = progressWheel;
        this.tvLoading = tvLoading;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LvMaterialLoadingDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LvMaterialLoadingDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, and the add is done in the next step. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.lv_material_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LvMaterialLoadingDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup, so after a break it names the first missing child.
        // For example, if progress_wheel is found but tv_loading is not, the exception names
        // tv_loading.
        missingId: {
            id = R.id.progress_wheel;
            YDProgressView progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            
            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }
            
            return new LvMaterialLoadingDialogBinding((LinearLayout) rootView, progressWheel,
                    tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
