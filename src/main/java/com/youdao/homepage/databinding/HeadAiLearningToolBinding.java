/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself serves as the root. inflate adds the layout's children to that parent and then calls bind
 * on it. bind looks up twenty-one views covering the badge area, the correction card and the
 * report card. It returns a binding holding them all, or throws for the first id it cannot find.
 * Because the root is typed as a plain View and is never cast, bind works with any container type
 * that holds these ids.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;
import com.youdao.homepage.widget.GradientTextView;

public final class HeadAiLearningToolBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to whatever view bind was called with, so getRoot may
   * return a container that also holds views outside this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space badgeColumnBottom;

  @NonNull
  public final ConstraintLayout badgeLayout;

  /**
   * Declared as plain View, so any view class carrying the badgeTip id satisfies the lookup.
   */
  @NonNull
  public final View badgeTip;

  @NonNull
  public final ConstraintLayout correctionCard;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivReportArrow;

  @NonNull
  public final ImageView ivReportCardBg;

  @NonNull
  public final LinearLayout reportActionLayout;

  @NonNull
  public final ConstraintLayout reportCard;

  /**
   * A Barrier is found by id like any other child, so a layout without it fails bind just as a
   * missing text view would.
   */
  @NonNull
  public final Barrier reportContentBottom;

  @NonNull
  public final LinearLayout reportTagLayout;

  /**
   * Declared as GradientTextView, so the view with id tvBadgeCount must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView tvBadgeCount;

  @NonNull
  public final TextView tvBadgeStatus;

  @NonNull
  public final TextView tvCorrectionAction;

  @NonNull
  public final TextView tvCorrectionDesc;

  @NonNull
  public final TextView tvCorrectionTitle;

  @NonNull
  public final TextView tvReportAction;

  @NonNull
  public final TextView tvReportDesc;

  @NonNull
  public final TextView tvReportTag;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvUsageTag;

  private HeadAiLearningToolBinding(@NonNull View rootView, @NonNull Space badgeColumnBottom,
      @NonNull ConstraintLayout badgeLayout, @NonNull View badgeTip,
      @NonNull ConstraintLayout correctionCard, @NonNull ImageView ivCameraIcon,
      @NonNull ImageView ivReportArrow, @NonNull ImageView ivReportCardBg,
      @NonNull LinearLayout reportActionLayout, @NonNull ConstraintLayout reportCard,
      @NonNull Barrier reportContentBottom, @NonNull LinearLayout reportTagLayout,
      @NonNull GradientTextView tvBadgeCount, @NonNull TextView tvBadgeStatus,
      @NonNull TextView tvCorrectionAction, @NonNull TextView tvCorrectionDesc,
      @NonNull TextView tvCorrectionTitle, @NonNull TextView tvReportAction,
      @NonNull TextView tvReportDesc, @NonNull TextView tvReportTag,
      @NonNull TextView tvReportTitle, @NonNull TextView tvUsageTag) {
    this.rootView = rootView;
    this.badgeColumnBottom = badgeColumnBottom;
    this.badgeLayout = badgeLayout;
    this.badgeTip = badgeTip;
    this.correctionCard = correctionCard;
    this.ivCameraIcon = ivCameraIcon;
    this.ivReportArrow = ivReportArrow;
    this.ivReportCardBg = ivReportCardBg;
    this.reportActionLayout = reportActionLayout;
    this.reportCard = reportCard;
    this.reportContentBottom = reportContentBottom;
    this.reportTagLayout = reportTagLayout;
    this.tvBadgeCount = tvBadgeCount;
    this.tvBadgeStatus = tvBadgeStatus;
    this.tvCorrectionAction = tvCorrectionAction;
    this.tvCorrectionDesc = tvCorrectionDesc;
    this.tvCorrectionTitle = tvCorrectionTitle;
    this.tvReportAction = tvReportAction;
    this.tvReportDesc = tvReportDesc;
    this.tvReportTag = tvReportTag;
    this.tvReportTitle = tvReportTitle;
    this.tvUsageTag = tvUsageTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are placed directly into
   * parent and have nowhere else to go.
   */
  @NonNull
  public static HeadAiLearningToolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before anything is inflated, with a NullPointerException whose
    // message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent immediately;
    // there is no separate attach step.
    inflater.inflate(R.layout.head_ai_learning_tool, parent);
    // bind receives parent rather than a new view, so the binding's root is the caller's container
    // and the lookups search everything under it.
    return bind(parent);
  }

  @NonNull
  public static HeadAiLearningToolBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The twenty-one lookups run in field order. If reportCard were missing, the eight views
    // before it were found, id equals R.id.reportCard at the break, and reportContentBottom and
    // all later views are never searched.
    missingId: {
      id = R.id.badgeColumnBottom;
      Space badgeColumnBottom = ViewBindings.findChildViewById(rootView, id);
      if (badgeColumnBottom == null) {
        break missingId;
      }

      id = R.id.badgeLayout;
      ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badgeTip;
      View badgeTip = ViewBindings.findChildViewById(rootView, id);
      if (badgeTip == null) {
        break missingId;
      }

      id = R.id.correctionCard;
      ConstraintLayout correctionCard = ViewBindings.findChildViewById(rootView, id);
      if (correctionCard == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivReportArrow;
      ImageView ivReportArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReportArrow == null) {
        break missingId;
      }

      id = R.id.ivReportCardBg;
      ImageView ivReportCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReportCardBg == null) {
        break missingId;
      }

      id = R.id.reportActionLayout;
      LinearLayout reportActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportActionLayout == null) {
        break missingId;
      }

      id = R.id.reportCard;
      ConstraintLayout reportCard = ViewBindings.findChildViewById(rootView, id);
      if (reportCard == null) {
        break missingId;
      }

      id = R.id.reportContentBottom;
      Barrier reportContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (reportContentBottom == null) {
        break missingId;
      }

      id = R.id.reportTagLayout;
      LinearLayout reportTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTagLayout == null) {
        break missingId;
      }

      id = R.id.tvBadgeCount;
      GradientTextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvBadgeStatus;
      TextView tvBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeStatus == null) {
        break missingId;
      }

      id = R.id.tvCorrectionAction;
      TextView tvCorrectionAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectionAction == null) {
        break missingId;
      }

      id = R.id.tvCorrectionDesc;
      TextView tvCorrectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectionDesc == null) {
        break missingId;
      }

      id = R.id.tvCorrectionTitle;
      TextView tvCorrectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectionTitle == null) {
        break missingId;
      }

      id = R.id.tvReportAction;
      TextView tvReportAction = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAction == null) {
        break missingId;
      }

      id = R.id.tvReportDesc;
      TextView tvReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tvReportTag;
      TextView tvReportTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTag == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvUsageTag;
      TextView tvUsageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTag == null) {
        break missingId;
      }

      // No cast is needed here: rootView is passed through as the View it was given.
      return new HeadAiLearningToolBinding(rootView, badgeColumnBottom, badgeLayout, badgeTip,
          correctionCard, ivCameraIcon, ivReportArrow, ivReportCardBg, reportActionLayout,
          reportCard, reportContentBottom, reportTagLayout, tvBadgeCount, tvBadgeStatus,
          tvCorrectionAction, tvCorrectionDesc, tvCorrectionTitle, tvReportAction, tvReportDesc,
          tvReportTag, tvReportTitle, tvUsageTag);
    }
    // The message carries the package-qualified resource name of the first missing id, for example
    // the name of tvUsageTag if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
