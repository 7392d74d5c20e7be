/*
 * View binding for a layout whose root is itself the preview tip TextView, so there are no
 * children to look up. inflate inflates without attaching, adds the view to the parent when asked,
 * and then calls bind. bind casts the root and stores it in both fields.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.study.R;

public final class StudyItemEssayExplainPreviewTipBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvPreviewTip;

    private StudyItemEssayExplainPreviewTipBinding(@NonNull TextView rootView,
            @NonNull TextView tvPreviewTip) {
        this.rootView = rootView;
        this.tvPreviewTip = tvPreviewTip;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyItemEssayExplainPreviewTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned TextView is detached and carries no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyItemEssayExplainPreviewTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.study_item_essay_explain_preview_tip, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyItemEssayExplainPreviewTipBinding bind(@NonNull View rootView) {
        // Explicit null check, because no child lookup runs that would fail first on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvPreviewTip and the root are the same view; a root of any other type throws
        // ClassCastException.
        TextView tvPreviewTip = (TextView) rootView;

        return new StudyItemEssayExplainPreviewTipBinding((TextView) rootView, tvPreviewTip);
    }
}
