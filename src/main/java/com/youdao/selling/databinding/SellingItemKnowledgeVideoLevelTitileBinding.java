/*
 * Binds the selling_item_knowledge_video_level_titile layout, a ConstraintLayout root with a title
 * text view and two plain views named top and bottom. inflate builds the tree and hands it to
 * bind, which finds the three children by ID in order and throws if any one of them is missing.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.selling.R;

public final class SellingItemKnowledgeVideoLevelTitileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind once all three views have been found, so none of the fields can be
   * null.
   */
  private SellingItemKnowledgeVideoLevelTitileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelTitileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelTitileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is a separate step that only runs when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.selling_item_knowledge_video_level_titile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelTitileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // The lookups run in the order tv_title, view_bottom, view_top, and id tracks the current one.
    // If, say, view_bottom is absent, the break leaves id at R.id.view_bottom and view_top is
    // never searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting the root here requires the layout's top element to be a ConstraintLayout.
      return new SellingItemKnowledgeVideoLevelTitileBinding((ConstraintLayout) rootView, tvTitle,
          viewBottom, viewTop);
    }
    // Only the first missing ID in the order above is named, as a package:type/name resource
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
