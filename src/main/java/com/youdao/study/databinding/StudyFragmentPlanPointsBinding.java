/*
 * Binds the plan-points layout to typed fields, so callers reach its views without doing their own
 * ID lookups. Either inflate overload loads R.layout.study_fragment_plan_points and passes the
 * root to bind. bind looks up thirty-one child views in a fixed order. It then either builds an
 * instance holding all of them or throws a NullPointerException naming the first ID it could not
 * find. Every field is final and set once in the private constructor, and bind is the
 * constructor's only caller, so an instance never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.ui.shdow.ShadowLayout;

public final class StudyFragmentPlanPointsBinding implements ViewBinding {
  /**
   * The root is kept private and typed as ConstraintLayout. Callers reach it through getRoot, and
   * bind's cast makes any other root class fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final ImageView ivSuggestionBottomLoading;

  /**
   * Typed as the project's ShadowLayout class, so the view found under this ID must be of that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ShadowLayout layoutLastQuarterReviewCard;

  @NonNull
  public final LinearLayout layoutLastQuarterReviewCardNumber;

  @NonNull
  public final LinearLayout layoutLastQuarterReviewContent;

  @NonNull
  public final LinearLayout layoutLastQuarterReviewMessage1;

  @NonNull
  public final LinearLayout layoutLastQuarterReviewMessage2;

  @NonNull
  public final LinearLayout layoutSelectTrigger;

  @NonNull
  public final LinearLayout layoutSuggestionBottomTip;

  @NonNull
  public final ShadowLayout layoutSuggestionCard;

  @NonNull
  public final LinearLayout layoutSuggestionDesc;

  /**
   * Typed as NestedScrollView rather than a plain View, so callers can use its scrolling API
   * directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLastQuarterReviewMessage1;

  @NonNull
  public final TextView tvLastQuarterReviewMessage2;

  @NonNull
  public final TextView tvLastQuarterReviewSummary;

  @NonNull
  public final TextView tvLastQuarterUnfinishedExamCount;

  @NonNull
  public final TextView tvLastQuarterUnfinishedTopicCount;

  @NonNull
  public final TextView tvLastQuarterUnfinishedVideoCount;

  @NonNull
  public final TextView tvMatchedSeason;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvRecommendTip;

  @NonNull
  public final TextView tvSelectSectionTitle;

  @NonNull
  public final TextView tvSelectValue;

  @NonNull
  public final TextView tvSuggestionBottomTip;

  @NonNull
  public final TextView tvSuggestionDesc;

  @NonNull
  public final TextView tvSuggestionExamCount;

  @NonNull
  public final TextView tvSuggestionSub;

  @NonNull
  public final TextView tvSuggestionTitle;

  @NonNull
  public final TextView tvSuggestionVideoCount;

  @NonNull
  public final TextView tvWarning;

  /**
   * Declared as a plain View, so any widget class under this ID satisfies bind, and callers get
   * only the base View API.
   */
  @NonNull
  public final View viewSuggestionBottomDot;

  private StudyFragmentPlanPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull ImageView ivSuggestionBottomLoading,
      @NonNull ShadowLayout layoutLastQuarterReviewCard,
      @NonNull LinearLayout layoutLastQuarterReviewCardNumber,
      @NonNull LinearLayout layoutLastQuarterReviewContent,
      @NonNull LinearLayout layoutLastQuarterReviewMessage1,
      @NonNull LinearLayout layoutLastQuarterReviewMessage2,
      @NonNull LinearLayout layoutSelectTrigger,
      @NonNull LinearLayout layoutSuggestionBottomTip, @NonNull ShadowLayout layoutSuggestionCard,
      @NonNull LinearLayout layoutSuggestionDesc, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvLastQuarterReviewMessage1,
      @NonNull TextView tvLastQuarterReviewMessage2,
      @NonNull TextView tvLastQuarterReviewSummary,
      @NonNull TextView tvLastQuarterUnfinishedExamCount,
      @NonNull TextView tvLastQuarterUnfinishedTopicCount,
      @NonNull TextView tvLastQuarterUnfinishedVideoCount, @NonNull TextView tvMatchedSeason,
      @NonNull TextView tvNextStep, @NonNull TextView tvRecommendTip,
      @NonNull TextView tvSelectSectionTitle, @NonNull TextView tvSelectValue,
      @NonNull TextView tvSuggestionBottomTip, @NonNull TextView tvSuggestionDesc,
      @NonNull TextView tvSuggestionExamCount, @NonNull TextView tvSuggestionSub,
      @NonNull TextView tvSuggestionTitle, @NonNull TextView tvSuggestionVideoCount,
      @NonNull TextView tvWarning, @NonNull View viewSuggestionBottomDot) {
    // The references are stored without checks because bind has already rejected every null before
    // calling here.
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.ivSuggestionBottomLoading = ivSuggestionBottomLoading;
    this.layoutLastQuarterReviewCard = layoutLastQuarterReviewCard;
    this.layoutLastQuarterReviewCardNumber = layoutLastQuarterReviewCardNumber;
    this.layoutLastQuarterReviewContent = layoutLastQuarterReviewContent;
    this.layoutLastQuarterReviewMessage1 = layoutLastQuarterReviewMessage1;
    this.layoutLastQuarterReviewMessage2 = layoutLastQuarterReviewMessage2;
    this.layoutSelectTrigger = layoutSelectTrigger;
    this.layoutSuggestionBottomTip = layoutSuggestionBottomTip;
    this.layoutSuggestionCard = layoutSuggestionCard;
    this.layoutSuggestionDesc = layoutSuggestionDesc;
    this.scrollView = scrollView;
    this.tvLastQuarterReviewMessage1 = tvLastQuarterReviewMessage1;
    this.tvLastQuarterReviewMessage2 = tvLastQuarterReviewMessage2;
    this.tvLastQuarterReviewSummary = tvLastQuarterReviewSummary;
    this.tvLastQuarterUnfinishedExamCount = tvLastQuarterUnfinishedExamCount;
    this.tvLastQuarterUnfinishedTopicCount = tvLastQuarterUnfinishedTopicCount;
    this.tvLastQuarterUnfinishedVideoCount = tvLastQuarterUnfinishedVideoCount;
    this.tvMatchedSeason = tvMatchedSeason;
    this.tvNextStep = tvNextStep;
    this.tvRecommendTip = tvRecommendTip;
    this.tvSelectSectionTitle = tvSelectSectionTitle;
    this.tvSelectValue = tvSelectValue;
    this.tvSuggestionBottomTip = tvSuggestionBottomTip;
    this.tvSuggestionDesc = tvSuggestionDesc;
    this.tvSuggestionExamCount = tvSuggestionExamCount;
    this.tvSuggestionSub = tvSuggestionSub;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.tvSuggestionVideoCount = tvSuggestionVideoCount;
    this.tvWarning = tvWarning;
    this.viewSuggestionBottomDot = viewSuggestionBottomDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so detaching or re-adding it moves every
    // bound child with it.
    return rootView;
  }

  @NonNull
  public static StudyFragmentPlanPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a container,
    // and the caller must add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentPlanPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but the inflater is told not to attach. This lets the inflater
    // build layout params from the parent while the attach is done separately below.
    View root = inflater.inflate(R.layout.study_fragment_plan_points, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a child view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static StudyFragmentPlanPointsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null, for use in the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw at the end. The first null in lookup order decides which ID is reported, even if later
    // ones are also missing.
    missingId: {
      id = R.id.bottomActionLayout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of an unrelated class under this ID throws ClassCastException here instead of
      // returning null.
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.ivSuggestionBottomLoading;
      ImageView ivSuggestionBottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestionBottomLoading == null) {
        break missingId;
      }

      id = R.id.layoutLastQuarterReviewCard;
      // A view under this ID that is not a ShadowLayout fails at this assignment with a
      // ClassCastException, not through the missing-ID path.
      ShadowLayout layoutLastQuarterReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastQuarterReviewCard == null) {
        break missingId;
      }

      id = R.id.layoutLastQuarterReviewCardNumber;
      LinearLayout layoutLastQuarterReviewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastQuarterReviewCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutLastQuarterReviewContent;
      LinearLayout layoutLastQuarterReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastQuarterReviewContent == null) {
        break missingId;
      }

      id = R.id.layoutLastQuarterReviewMessage1;
      LinearLayout layoutLastQuarterReviewMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastQuarterReviewMessage1 == null) {
        break missingId;
      }

      id = R.id.layoutLastQuarterReviewMessage2;
      LinearLayout layoutLastQuarterReviewMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastQuarterReviewMessage2 == null) {
        break missingId;
      }

      id = R.id.layoutSelectTrigger;
      LinearLayout layoutSelectTrigger = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectTrigger == null) {
        break missingId;
      }

      id = R.id.layoutSuggestionBottomTip;
      LinearLayout layoutSuggestionBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionBottomTip == null) {
        break missingId;
      }

      id = R.id.layoutSuggestionCard;
      ShadowLayout layoutSuggestionCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionCard == null) {
        break missingId;
      }

      id = R.id.layoutSuggestionDesc;
      LinearLayout layoutSuggestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionDesc == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The lookup searches below rootView. A NestedScrollView found here can still contain many
      // of the views looked up after it, because the search is not limited to direct children of
      // the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLastQuarterReviewMessage1;
      TextView tvLastQuarterReviewMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuarterReviewMessage1 == null) {
        break missingId;
      }

      id = R.id.tvLastQuarterReviewMessage2;
      TextView tvLastQuarterReviewMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuarterReviewMessage2 == null) {
        break missingId;
      }

      id = R.id.tvLastQuarterReviewSummary;
      TextView tvLastQuarterReviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuarterReviewSummary == null) {
        break missingId;
      }

      id = R.id.tvLastQuarterUnfinishedExamCount;
      TextView tvLastQuarterUnfinishedExamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuarterUnfinishedExamCount == null) {
        break missingId;
      }

      id = R.id.tvLastQuarterUnfinishedTopicCount;
      TextView tvLastQuarterUnfinishedTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuarterUnfinishedTopicCount == null) {
        break missingId;
      }

      id = R.id.tvLastQuarterUnfinishedVideoCount;
      TextView tvLastQuarterUnfinishedVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuarterUnfinishedVideoCount == null) {
        break missingId;
      }

      id = R.id.tvMatchedSeason;
      TextView tvMatchedSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchedSeason == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvRecommendTip;
      TextView tvRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTip == null) {
        break missingId;
      }

      id = R.id.tvSelectSectionTitle;
      TextView tvSelectSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectValue;
      TextView tvSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectValue == null) {
        break missingId;
      }

      id = R.id.tvSuggestionBottomTip;
      TextView tvSuggestionBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionBottomTip == null) {
        break missingId;
      }

      id = R.id.tvSuggestionDesc;
      TextView tvSuggestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionDesc == null) {
        break missingId;
      }

      id = R.id.tvSuggestionExamCount;
      TextView tvSuggestionExamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionExamCount == null) {
        break missingId;
      }

      id = R.id.tvSuggestionSub;
      TextView tvSuggestionSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionSub == null) {
        break missingId;
      }

      id = R.id.tvSuggestionTitle;
      TextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestionVideoCount;
      TextView tvSuggestionVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionVideoCount == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewSuggestionBottomDot;
      // The last lookup. Reaching the return below means all thirty-one views were found and none
      // of the constructor arguments is null.
      View viewSuggestionBottomDot = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestionBottomDot == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a missing child is reported
      // before a wrong root class would surface.
      return new StudyFragmentPlanPointsBinding((ConstraintLayout) rootView, bottomActionLayout,
          ivSuggestionBottomLoading, layoutLastQuarterReviewCard,
          layoutLastQuarterReviewCardNumber, layoutLastQuarterReviewContent,
          layoutLastQuarterReviewMessage1, layoutLastQuarterReviewMessage2, layoutSelectTrigger,
          layoutSuggestionBottomTip, layoutSuggestionCard, layoutSuggestionDesc, scrollView,
          tvLastQuarterReviewMessage1, tvLastQuarterReviewMessage2, tvLastQuarterReviewSummary,
          tvLastQuarterUnfinishedExamCount, tvLastQuarterUnfinishedTopicCount,
          tvLastQuarterUnfinishedVideoCount, tvMatchedSeason, tvNextStep, tvRecommendTip,
          tvSelectSectionTitle, tvSelectValue, tvSuggestionBottomTip, tvSuggestionDesc,
          tvSuggestionExamCount, tvSuggestionSub, tvSuggestionTitle, tvSuggestionVideoCount,
          tvWarning, viewSuggestionBottomDot);
    }
    // The numeric ID is turned into its resource name, such as the package-qualified name of
    // tvWarning, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
