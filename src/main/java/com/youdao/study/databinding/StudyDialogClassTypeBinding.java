/*
 * Binds the class type dialog layout: a LinearLayout root with a close image, a top
 * RelativeLayout, two RecyclerViews, three text views and a background View. inflate leads to
 * bind, which looks up eight ids in field order and throws for the first one missing. A binding
 * therefore exists only when the layout has every one of those views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyDialogClassTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvIntro;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlannerTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; arguments are stored unchecked because bind has already rejected nulls.
   */
  private StudyDialogClassTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvIntro, @NonNull RecyclerView rvTag,
      @NonNull TextView tvName, @NonNull TextView tvPlannerTitle, @NonNull TextView tvSure,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.rvIntro = rvIntro;
    this.rvTag = rvTag;
    this.tvName = tvName;
    this.tvPlannerTitle = tvPlannerTitle;
    this.tvSure = tvSure;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDialogClassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDialogClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params; attaching happens in one place,
    // the addView below.
    View root = inflater.inflate(R.layout.study_dialog_class_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDialogClassTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // iv_close is also looked up by StudyDialogCardDetailNumBinding. Each bind searches only
      // beneath its own root, so the shared id name does not mix the two layouts.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_intro;
      RecyclerView rvIntro = ViewBindings.findChildViewById(rootView, id);
      if (rvIntro == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_planner_title;
      TextView tvPlannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The LinearLayout cast can still throw
      // ClassCastException if the root is another type.
      return new StudyDialogClassTypeBinding((LinearLayout) rootView, ivClose, rlTop, rvIntro,
          rvTag, tvName, tvPlannerTitle, tvSure, viewBg);
    }
    // For example, a layout lacking both tv_sure and view_bg yields R.id.tv_sure here, since
    // tv_sure is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
