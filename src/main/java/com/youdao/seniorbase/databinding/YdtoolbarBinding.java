/*
 * Binds the toolbar layout, whose root is a CollapsingToolbarLayout containing a Toolbar, a
 * RelativeLayout wrapper and several left, right and title ImageViews and TextViews. inflate
 * inflates ydtoolbar and passes the result to bind. bind takes the root itself as the collapsing
 * toolbar, then finds twelve more children by ID, one after another. Any missing child stops the
 * search and raises a NullPointerException naming that ID, so a returned binding has every field
 * filled and callers can use each view without null checks.
 */
package com.youdao.seniorbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youdao.seniorbase.R;

/**
 * Holds view references only; setting text, images or listeners is left to whoever owns the
 * binding.
 */
public final class YdtoolbarBinding implements ViewBinding {
    /**
     * The same instance as collapsingToolbar, because bind uses the root for both.
     */
    @NonNull
    private final CollapsingToolbarLayout rootView;
    
    /**
     * Not looked up by ID: it is the root view cast, so it can never be reported missing.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    
    @NonNull
    public final ImageView ivLeft;
    
    @NonNull
    public final ImageView ivRight;
    
    @NonNull
    public final ImageView ivRight2;
    
    @NonNull
    public final RelativeLayout rlWrapper;
    
    @NonNull
    public final TextView tvFixtitle;
    
    @NonNull
    public final TextView tvLeft;
    
    @NonNull
    public final TextView tvLeftTitle;
    
    @NonNull
    public final TextView tvRight;
    
    @NonNull
    public final TextView tvRight2;
    
    @NonNull
    public final TextView tvSubtitle;
    
    @NonNull
    public final TextView tvToolbar;
    
    @NonNull
    public final Toolbar ydToolbar;
    
    private YdtoolbarBinding(@NonNull CollapsingToolbarLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull ImageView ivRight2,
            @NonNull RelativeLayout rlWrapper, @NonNull TextView tvFixtitle,
            @NonNull TextView tvLeft, @NonNull TextView tvLeftTitle, @NonNull TextView tvRight,
            @NonNull TextView tvRight2, @NonNull TextView tvSubtitle, @NonNull TextView tvToolbar,
            @NonNull Toolbar ydToolbar) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivRight2 = ivRight2;
        this.rlWrapper = rlWrapper;
        this.tvFixtitle = tvFixtitle;
        this.tvLeft = tvLeft;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRight = tvRight;
        this.tvRight2 = tvRight2;
        this.tvSubtitle = tvSubtitle;
        this.tvToolbar = tvToolbar;
        this.ydToolbar = ydToolbar;
    }
    
    @NonNull
    @Override
    public CollapsingToolbarLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static YdtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static YdtoolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below rather than by the inflater, so
        // parent must be non-null whenever it is true.
        View root = inflater.inflate(R.layout.ydtoolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static YdtoolbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root is reused instead of looked up, so the root needs no ID of its own. The
            // cast fails with ClassCastException if the layout root is of another type.
            CollapsingToolbarLayout collapsingToolbar = ((CollapsingToolbarLayout) rootView);
            
            // Twelve lookups follow, from iv_left to yd_toolbar, with id set before each one. On a
            // break, id holds the first view not found: if only iv_right2 is absent, iv_left and
            // iv_right succeed and the message names iv_right2.
            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }
            
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            
            id = R.id.iv_right2;
            ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight2 == null) {
                break missingId;
            }
            
            id = R.id.rl_wrapper;
            RelativeLayout rlWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlWrapper == null) {
                break missingId;
            }
            
            id = R.id.tv_fixtitle;
            TextView tvFixtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFixtitle == null) {
                break missingId;
            }
            
            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }
            
            id = R.id.tv_left_title;
            TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }
            
            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            
            id = R.id.tv_right2;
            TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRight2 == null) {
                break missingId;
            }
            
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            
            id = R.id.tv_toolbar;
            TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }
            
            id = R.id.yd_toolbar;
            Toolbar ydToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ydToolbar == null) {
                break missingId;
            }
            
            // The root is passed twice, as rootView and as collapsingToolbar, so getRoot() and the
            // collapsingToolbar field return the same view.
            return new YdtoolbarBinding((CollapsingToolbarLayout) rootView, collapsingToolbar,
                    ivLeft, ivRight, ivRight2, rlWrapper, tvFixtitle, tvLeft, tvLeftTitle, tvRight,
                    tvRight2, tvSubtitle, tvToolbar, ydToolbar);
        }
        // Reached only through a break, with id left at the failing lookup; getResourceName
        // converts it to a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
