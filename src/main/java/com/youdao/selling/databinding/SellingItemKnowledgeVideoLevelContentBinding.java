/*
 * Binds the selling_item_knowledge_video_level_content layout, whose root is a LinearLayout, to
 * six typed child references: a nested LinearLayout, four text views and a plain view. Callers
 * either inflate a fresh tree through one of the inflate overloads, which passes it on to bind, or
 * call bind on a tree that already exists. bind looks the six views up in order and throws on the
 * first one it cannot find.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.selling.R;

public final class SellingItemKnowledgeVideoLevelContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so the only route to an instance is bind after all six lookups succeed.
   */
  private SellingItemKnowledgeVideoLevelContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOther, @NonNull TextView tvAudition, @NonNull TextView tvClassType,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.llOther = llOther;
    this.tvAudition = tvAudition;
    this.tvClassType = tvClassType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below, and only when
    // asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.selling_item_knowledge_video_level_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemKnowledgeVideoLevelContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Each break leaves id set to the view that was not found, so the error names the first gap in
    // the order ll_other, tv_audition, tv_class_type, tv_time, tv_title, view_bottom.
    missingId: {
      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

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

      // The root must really be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new SellingItemKnowledgeVideoLevelContentBinding((LinearLayout) rootView, llOther,
          tvAudition, tvClassType, tvTime, tvTitle, viewBottom);
    }
    // Converts the stored ID to its package:type/name resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
