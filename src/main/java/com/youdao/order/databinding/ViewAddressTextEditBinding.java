package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

/**
 * Holds a view_address_text_edit hierarchy rooted in a LinearLayout, with the required edit_text
 * and label children.
 */
public final class ViewAddressTextEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView label;

    private ViewAddressTextEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.editText = editText;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link com.youdao.order.R.layout.view_address_text_edit} without a parent.
     *
     * @param inflater The inflater used to create the views
     * @return Instance of {@link com.youdao.order.databinding.ViewAddressTextEditBinding}
     */
    @NonNull
    public static ViewAddressTextEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link com.youdao.order.R.layout.view_address_text_edit} given {@code inflater}
     * with {@code parent} optionally.
     *
     * @param parent The parent that this view will be attached to
     * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
     * @return Instance of {@link com.youdao.order.databinding.ViewAddressTextEditBinding}
     */
    @NonNull
    public static ViewAddressTextEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached still lets parent supply layout params, and the inflated root stays
        // the return value. Inflating attached would return parent instead, and bind would then
        // run on the wrong view.
        View root = inflater.inflate(R.layout.view_address_text_edit, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code rootView} to a new instance of {@link com.youdao.order.databinding.ViewAddressTextEditBinding}
     *
     * @return An instance of {@link com.youdao.order.databinding.ViewAddressTextEditBinding}
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ViewAddressTextEditBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so a failed lookup reports the first missing view
        // in this order, edit_text before label.
        int id;
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ViewAddressTextEditBinding((LinearLayout) rootView, editText, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
