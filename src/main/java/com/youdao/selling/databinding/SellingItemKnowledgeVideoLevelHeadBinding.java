/*
 * Wraps the selling_item_knowledge_video_level_head layout, a ConstraintLayout root with a single
 * title text view, so callers reach that view without their own lookup; inflate builds the tree
 * and bind pulls out the title or throws.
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

public final class SellingItemKnowledgeVideoLevelHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private SellingItemKnowledgeVideoLevelHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; the view joins it just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.selling_item_knowledge_video_level_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // With a single lookup, the break can only mean tv_title is missing, and id then holds
    // R.id.tv_title for the error.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new SellingItemKnowledgeVideoLevelHeadBinding((ConstraintLayout) rootView, tvTitle);
    }
    // The message carries the resource name of the missing ID rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
