/*
 * View binding for an essay explain page item: a FrameLayout root that holds an annotation
 * overlay, a rounded page container and a page image. Both inflate methods inflate without
 * attaching, add the view to the parent when asked, and pass the root to bind. bind looks up each
 * required child by id and builds an immutable holder. It throws a NullPointerException naming the
 * first id it cannot find, so the layout must keep all three ids.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.view.essay.AnnotationOverlayView;
import com.youdao.study.view.essay.RoundedEssayPageFrameLayout;

public final class StudyItemEssayExplainPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AnnotationOverlayView annotationOverlay;

    @NonNull
    public final RoundedEssayPageFrameLayout imageContainer;

    @NonNull
    public final ImageView ivPage;

    /**
     * Same object as rootView; it is cast from the root rather than looked up.
     */
    @NonNull
    public final FrameLayout pageRoot;

    private StudyItemEssayExplainPageBinding(@NonNull FrameLayout rootView,
            @NonNull AnnotationOverlayView annotationOverlay,
            @NonNull RoundedEssayPageFrameLayout imageContainer,
            @NonNull ImageView ivPage,
            @NonNull FrameLayout pageRoot) {
        this.rootView = rootView;
        this.annotationOverlay = annotationOverlay;
        this.imageContainer = imageContainer;
        this.ivPage = ivPage;
        this.pageRoot = pageRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyItemEssayExplainPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent layout params to apply, and the caller
        // must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyItemEssayExplainPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use the parent's layout params while
        // leaving attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.study_item_essay_explain_page, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyItemEssayExplainPageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // id; reaching the return inside the block means every lookup succeeded.
        missingId: {
            id = R.id.annotationOverlay;
            // findChildViewById searches the root's children and their descendants, so a view that
            // is the root itself cannot satisfy this lookup.
            AnnotationOverlayView annotationOverlay = ViewBindings.findChildViewById(rootView, id);
            if (annotationOverlay == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            RoundedEssayPageFrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.ivPage;
            ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
            if (ivPage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout pageRoot = (FrameLayout) rootView;
            return new StudyItemEssayExplainPageBinding((FrameLayout) rootView, annotationOverlay,
                    imageContainer, ivPage, pageRoot);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
