/*
 * View binding for an exam list item: a ConstraintLayout root with twelve required children,
 * namely score texts and a score button, a CustomRatingBar with its number, an icon, a content
 * LinearLayout, a score Group, title, type and status texts, and two plain views used as lines.
 * inflate inflates using the parent's layout params without attaching, optionally adds the view,
 * and then binds. bind looks up every child by its snake_case layout id in a fixed order and
 * stores it in a camelCase field. The first missing id aborts with a NullPointerException carrying
 * that id's resource name.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.ui.customRatingBar.CustomRatingBar;

public final class StudyItemExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView examScoreBtn;

  @NonNull
  public final TextView examScored;

  /**
   * Rating widget from a shared UI module, resolved by id like the standard views.
   */
  @NonNull
  public final CustomRatingBar examStar;

  @NonNull
  public final TextView examStarNum;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * hiding it hides the score views as one unit.
   */
  @NonNull
  public final Group scoreGroup;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * viewLine and viewTop are typed as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private StudyItemExamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView examScoreBtn,
      @NonNull TextView examScored, @NonNull CustomRatingBar examStar, @NonNull TextView examStarNum,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull Group scoreGroup,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.examScoreBtn = examScoreBtn;
    this.examScored = examScored;
    this.examStar = examStar;
    this.examStarNum = examStarNum;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.scoreGroup = scoreGroup;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attachment; the caller must place the returned view and supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the explicit addView below handles it.
    View root = inflater.inflate(R.layout.study_item_exam, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemExamBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id set to the missing view's
    // id for the error below.
    missingId: {
      id = R.id.exam_score_btn;
      TextView examScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (examScoreBtn == null) {
        break missingId;
      }

      id = R.id.exam_scored;
      TextView examScored = ViewBindings.findChildViewById(rootView, id);
      if (examScored == null) {
        break missingId;
      }

      id = R.id.exam_star;
      // The generic findChildViewById infers CustomRatingBar from the assignment; a different view
      // class under exam_star throws ClassCastException.
      CustomRatingBar examStar = ViewBindings.findChildViewById(rootView, id);
      if (examStar == null) {
        break missingId;
      }

      id = R.id.exam_star_num;
      TextView examStarNum = ViewBindings.findChildViewById(rootView, id);
      if (examStarNum == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.score_group;
      // The Group is looked up like any other child and must be present even though it draws
      // nothing itself.
      Group scoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (scoreGroup == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root type
      // changes.
      return new StudyItemExamBinding((ConstraintLayout) rootView, examScoreBtn, examScored,
          examStar, examStarNum, ivIcon, llContent, scoreGroup, tvStatus, tvTitle, tvType, viewLine,
          viewTop);
    }
    // Example: if view_line were absent, id would hold R.id.view_line and the message would end
    // with its package:id/view_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
