/*
 * View binding for dialog_study_plan_setup under a LinearLayout root. inflate produces the view
 * tree, and bind resolves nine children in field order: two arrow ImageViews, two RelativeLayouts,
 * four TextViews and the ImageView field tvDialogTitle. It returns a holder only when all nine are
 * present. The first missing id ends the search and becomes a NullPointerException naming that
 * resource, so callers can use every field without null checks.
 */
package com.youdao.homepage.databinding;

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

import com.youdao.homepage.R;

public final class DialogStudyPlanSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogGradeArrow;

  @NonNull
  public final ImageView ivDialogProvinceArrow;

  @NonNull
  public final RelativeLayout rlDialogGrade;

  @NonNull
  public final RelativeLayout rlDialogProvince;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogGradeValue;

  @NonNull
  public final TextView tvDialogProvinceValue;

  @NonNull
  public final TextView tvDialogSubtitle;

  /**
   * Despite its tv prefix this field is an ImageView, so code that touches it must use ImageView
   * methods, not setText.
   */
  @NonNull
  public final ImageView tvDialogTitle;

  /**
   * Private; instances come only from bind, after all nine lookups succeed.
   */
  private DialogStudyPlanSetupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogGradeArrow, @NonNull ImageView ivDialogProvinceArrow,
      @NonNull RelativeLayout rlDialogGrade, @NonNull RelativeLayout rlDialogProvince,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogGradeValue,
      @NonNull TextView tvDialogProvinceValue, @NonNull TextView tvDialogSubtitle,
      @NonNull ImageView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogGradeArrow = ivDialogGradeArrow;
    this.ivDialogProvinceArrow = ivDialogProvinceArrow;
    this.rlDialogGrade = rlDialogGrade;
    this.rlDialogProvince = rlDialogProvince;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogGradeValue = tvDialogGradeValue;
    this.tvDialogProvinceValue = tvDialogProvinceValue;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout root, which callers attach to a container.
    return rootView;
  }

  @NonNull
  public static DialogStudyPlanSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyPlanSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_study_plan_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyPlanSetupBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup first sets id. For example, with rl_dialog_province missing, the first three
    // views are found, id equals R.id.rl_dialog_province, and the remaining five ids are never
    // searched.
    missingId: {
      id = R.id.iv_dialog_grade_arrow;
      ImageView ivDialogGradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGradeArrow == null) {
        break missingId;
      }

      id = R.id.iv_dialog_province_arrow;
      ImageView ivDialogProvinceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogProvinceArrow == null) {
        break missingId;
      }

      id = R.id.rl_dialog_grade;
      RelativeLayout rlDialogGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogGrade == null) {
        break missingId;
      }

      id = R.id.rl_dialog_province;
      RelativeLayout rlDialogProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogProvince == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_value;
      TextView tvDialogGradeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGradeValue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_province_value;
      TextView tvDialogProvinceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProvinceValue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      TextView tvDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      // Looked up as an ImageView, so a layout that gives tv_dialog_title another view class fails
      // here with ClassCastException rather than the missing-view error.
      ImageView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when every child was found.
      return new DialogStudyPlanSetupBinding((LinearLayout) rootView, ivDialogGradeArrow,
          ivDialogProvinceArrow, rlDialogGrade, rlDialogProvince, tvDialogConfirm,
          tvDialogGradeValue, tvDialogProvinceValue, tvDialogSubtitle, tvDialogTitle);
    }
    // Only reached through a break; getResourceName converts the numeric id into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
