/*
 * Binds the study_item_kv_head layout to typed references: inflate builds the view tree and hands
 * its root to bind, which finds seven required descendants by id and stores them in final fields
 * next to the LinearLayout root. bind can also be called directly on a view tree that was inflated
 * elsewhere. Callers read the public fields and getRoot after construction. Nothing is looked up
 * again later, so the fields keep pointing at the views found when bind ran.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemKvHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoTime;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final View viewLine;

  private StudyItemKvHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpandCollapse,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvExpandCollapse, @NonNull TextView tvNo,
      @NonNull TextView tvNoTime, @NonNull TextView tvProjectTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivExpandCollapse = ivExpandCollapse;
    this.rlTitle = rlTitle;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvNo = tvNo;
    this.tvNoTime = tvNoTime;
    this.tvProjectTitle = tvProjectTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater uses
    // parent only to create layout params and the root is added explicitly just below; this way
    // the returned view is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.study_item_kv_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this labeled block with id still holding that view's id,
    // so only the first missing view in this order is reported; e.g. if rl_title is absent, id
    // keeps R.id.rl_title and the remaining five lookups never run.
    missingId: {
      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_time;
      TextView tvNoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTime == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new StudyItemKvHeadBinding((LinearLayout) rootView, ivExpandCollapse, rlTitle,
          tvExpandCollapse, tvNo, tvNoTime, tvProjectTitle, viewLine);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
