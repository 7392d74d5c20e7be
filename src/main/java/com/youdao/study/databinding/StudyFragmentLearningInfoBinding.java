/*
 * Maps the views of the R.layout.study_fragment_learning_info layout onto typed final fields, so a
 * fragment can reach each one directly instead of looking it up again. Control enters through one
 * of the two inflate methods or straight through bind. The inflate methods build the view tree and
 * then hand its root to bind. bind finds every required id below that root and passes the results
 * in a fixed order to the private constructor, which stores each one exactly once. If any id
 * cannot be found, bind throws instead of returning a partly filled binding, so every public field
 * is non-null once an instance exists.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.ui.shdow.ShadowLayout;

/**
 * Immutable holder: every field is final and is assigned only in the private constructor, so an
 * instance is always tied to the one view tree it was bound from. After that tree is discarded,
 * nothing here refreshes it, and a new binding has to be made from the new tree.
 */
public final class StudyFragmentLearningInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the passed root to that type;
   * getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomActionLayout;

  /**
   * The three EditText fields are the only input widgets in the binding; the rest are text labels,
   * containers, lists or plain views.
   */
  @NonNull
  public final EditText etRecentScore;

  @NonNull
  public final EditText etScoreTotal;

  @NonNull
  public final EditText etTargetScore;

  @NonNull
  public final LinearLayout frequencyLayout;

  /**
   * Typed as the ShadowLayout imported from com.youdao.ui.shdow, so the lookup in bind assigns its
   * result to that type; if the layout placed a different view class under this id, the assignment
   * would fail with a ClassCastException rather than return null.
   */
  @NonNull
  public final ShadowLayout layoutAddPeriod;

  @NonNull
  public final LinearLayout layoutCycleModeHeader;

  @NonNull
  public final LinearLayout layoutDayHourTip;

  /**
   * The three numbered line containers here match the three numbered tvDayHourTipLine text fields
   * and the three viewDayHourTipDot views further down; bind looks each one up separately.
   */
  @NonNull
  public final ConstraintLayout layoutDayHourTipLine1;

  @NonNull
  public final ConstraintLayout layoutDayHourTipLine2;

  @NonNull
  public final ConstraintLayout layoutDayHourTipLine3;

  @NonNull
  public final LinearLayout layoutExamScore;

  @NonNull
  public final LinearLayout layoutFrequency;

  @NonNull
  public final LinearLayout layoutLimitCard;

  @NonNull
  public final LinearLayout layoutLimitCardCycle;

  @NonNull
  public final LinearLayout layoutSuggestionDesc;

  @NonNull
  public final ConstraintLayout layoutSuggestionDescLine1;

  @NonNull
  public final ConstraintLayout layoutSuggestionDescLine2;

  @NonNull
  public final ConstraintLayout layoutSuggestionDescLine3;

  /**
   * The binding holds only the RecyclerView instances; adapters and layout managers are not set
   * anywhere in this class and are left to the caller.
   */
  @NonNull
  public final RecyclerView rvCycleDayHours;

  @NonNull
  public final RecyclerView rvDayHours;

  /**
   * A NestedScrollView bound by id; it is a descendant of the root, not the root itself, because
   * the root is cast to ConstraintLayout in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowSuggestion;

  @NonNull
  public final TextView tvAddPeriod;

  @NonNull
  public final TextView tvCycleModeTip;

  @NonNull
  public final TextView tvCycleModeTitle;

  @NonNull
  public final TextView tvDayHourTipLine1;

  @NonNull
  public final TextView tvDayHourTipLine2;

  @NonNull
  public final TextView tvDayHourTipLine3;

  @NonNull
  public final TextView tvDayHourTitle;

  /**
   * Four frequency text views, each bound separately, so a caller can treat them as separate
   * choices.
   */
  @NonNull
  public final TextView tvFreqEvery2Week;

  @NonNull
  public final TextView tvFreqEvery3Week;

  @NonNull
  public final TextView tvFreqEvery4Week;

  @NonNull
  public final TextView tvFreqEveryWeek;

  @NonNull
  public final TextView tvFrequencyTitle;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvLimitDesc;

  @NonNull
  public final TextView tvLimitUnit;

  @NonNull
  public final TextView tvLimitWeekdayCount;

  @NonNull
  public final TextView tvLimitWeekendCount;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvRecentExamTitle;

  /**
   * Error text views bound next to the EditText fields; this class only exposes them and sets no
   * text or visibility on them.
   */
  @NonNull
  public final TextView tvRecentScoreError;

  @NonNull
  public final TextView tvScoreTotalError;

  @NonNull
  public final TextView tvSuggestionDescLine1;

  @NonNull
  public final TextView tvSuggestionDescLine2;

  @NonNull
  public final TextView tvSuggestionDescLine3;

  @NonNull
  public final TextView tvSuggestionSub;

  @NonNull
  public final TextView tvSuggestionTitle;

  @NonNull
  public final TextView tvTargetScoreError;

  @NonNull
  public final TextView tvTargetTitle;

  /**
   * Plain View fields: the layout only needs these ids to exist, so they carry no narrower widget
   * type.
   */
  @NonNull
  public final View viewDayHourTipDot1;

  @NonNull
  public final View viewDayHourTipDot2;

  @NonNull
  public final View viewDayHourTipDot3;

  @NonNull
  public final View viewSuggestionDescDot2;

  @NonNull
  public final View viewSuggestionDescDot3;

  /**
   * Private so that bind is the only way to build an instance, which keeps the all-non-null
   * guarantee. Many neighbouring parameters share a type (over thirty are TextView), so swapping
   * two of them in the call in bind would still compile but bind the wrong widgets. The argument
   * order there must match this list exactly.
   */
  private StudyFragmentLearningInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull EditText etRecentScore,
      @NonNull EditText etScoreTotal, @NonNull EditText etTargetScore,
      @NonNull LinearLayout frequencyLayout, @NonNull ShadowLayout layoutAddPeriod,
      @NonNull LinearLayout layoutCycleModeHeader, @NonNull LinearLayout layoutDayHourTip,
      @NonNull ConstraintLayout layoutDayHourTipLine1,
      @NonNull ConstraintLayout layoutDayHourTipLine2,
      @NonNull ConstraintLayout layoutDayHourTipLine3, @NonNull LinearLayout layoutExamScore,
      @NonNull LinearLayout layoutFrequency, @NonNull LinearLayout layoutLimitCard,
      @NonNull LinearLayout layoutLimitCardCycle, @NonNull LinearLayout layoutSuggestionDesc,
      @NonNull ConstraintLayout layoutSuggestionDescLine1,
      @NonNull ConstraintLayout layoutSuggestionDescLine2,
      @NonNull ConstraintLayout layoutSuggestionDescLine3, @NonNull RecyclerView rvCycleDayHours,
      @NonNull RecyclerView rvDayHours, @NonNull NestedScrollView scrollView,
      @NonNull ShadowLayout shadowSuggestion, @NonNull TextView tvAddPeriod,
      @NonNull TextView tvCycleModeTip, @NonNull TextView tvCycleModeTitle,
      @NonNull TextView tvDayHourTipLine1, @NonNull TextView tvDayHourTipLine2,
      @NonNull TextView tvDayHourTipLine3, @NonNull TextView tvDayHourTitle,
      @NonNull TextView tvFreqEvery2Week, @NonNull TextView tvFreqEvery3Week,
      @NonNull TextView tvFreqEvery4Week, @NonNull TextView tvFreqEveryWeek,
      @NonNull TextView tvFrequencyTitle, @NonNull TextView tvLimitCount,
      @NonNull TextView tvLimitDesc, @NonNull TextView tvLimitUnit,
      @NonNull TextView tvLimitWeekdayCount, @NonNull TextView tvLimitWeekendCount,
      @NonNull TextView tvNextStep, @NonNull TextView tvRecentExamTitle,
      @NonNull TextView tvRecentScoreError, @NonNull TextView tvScoreTotalError,
      @NonNull TextView tvSuggestionDescLine1, @NonNull TextView tvSuggestionDescLine2,
      @NonNull TextView tvSuggestionDescLine3, @NonNull TextView tvSuggestionSub,
      @NonNull TextView tvSuggestionTitle, @NonNull TextView tvTargetScoreError,
      @NonNull TextView tvTargetTitle, @NonNull View viewDayHourTipDot1,
      @NonNull View viewDayHourTipDot2, @NonNull View viewDayHourTipDot3,
      @NonNull View viewSuggestionDescDot2, @NonNull View viewSuggestionDescDot3) {
    // Assignments only; the constructor does no checks because bind has already rejected null
    // lookups.
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.etRecentScore = etRecentScore;
    this.etScoreTotal = etScoreTotal;
    this.etTargetScore = etTargetScore;
    this.frequencyLayout = frequencyLayout;
    this.layoutAddPeriod = layoutAddPeriod;
    this.layoutCycleModeHeader = layoutCycleModeHeader;
    this.layoutDayHourTip = layoutDayHourTip;
    this.layoutDayHourTipLine1 = layoutDayHourTipLine1;
    this.layoutDayHourTipLine2 = layoutDayHourTipLine2;
    this.layoutDayHourTipLine3 = layoutDayHourTipLine3;
    this.layoutExamScore = layoutExamScore;
    this.layoutFrequency = layoutFrequency;
    this.layoutLimitCard = layoutLimitCard;
    this.layoutLimitCardCycle = layoutLimitCardCycle;
    this.layoutSuggestionDesc = layoutSuggestionDesc;
    this.layoutSuggestionDescLine1 = layoutSuggestionDescLine1;
    this.layoutSuggestionDescLine2 = layoutSuggestionDescLine2;
    this.layoutSuggestionDescLine3 = layoutSuggestionDescLine3;
    this.rvCycleDayHours = rvCycleDayHours;
    this.rvDayHours = rvDayHours;
    this.scrollView = scrollView;
    this.shadowSuggestion = shadowSuggestion;
    this.tvAddPeriod = tvAddPeriod;
    this.tvCycleModeTip = tvCycleModeTip;
    this.tvCycleModeTitle = tvCycleModeTitle;
    this.tvDayHourTipLine1 = tvDayHourTipLine1;
    this.tvDayHourTipLine2 = tvDayHourTipLine2;
    this.tvDayHourTipLine3 = tvDayHourTipLine3;
    this.tvDayHourTitle = tvDayHourTitle;
    this.tvFreqEvery2Week = tvFreqEvery2Week;
    this.tvFreqEvery3Week = tvFreqEvery3Week;
    this.tvFreqEvery4Week = tvFreqEvery4Week;
    this.tvFreqEveryWeek = tvFreqEveryWeek;
    this.tvFrequencyTitle = tvFrequencyTitle;
    this.tvLimitCount = tvLimitCount;
    this.tvLimitDesc = tvLimitDesc;
    this.tvLimitUnit = tvLimitUnit;
    this.tvLimitWeekdayCount = tvLimitWeekdayCount;
    this.tvLimitWeekendCount = tvLimitWeekendCount;
    this.tvNextStep = tvNextStep;
    this.tvRecentExamTitle = tvRecentExamTitle;
    this.tvRecentScoreError = tvRecentScoreError;
    this.tvScoreTotalError = tvScoreTotalError;
    this.tvSuggestionDescLine1 = tvSuggestionDescLine1;
    this.tvSuggestionDescLine2 = tvSuggestionDescLine2;
    this.tvSuggestionDescLine3 = tvSuggestionDescLine3;
    this.tvSuggestionSub = tvSuggestionSub;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.tvTargetScoreError = tvTargetScoreError;
    this.tvTargetTitle = tvTargetTitle;
    this.viewDayHourTipDot1 = viewDayHourTipDot1;
    this.viewDayHourTipDot2 = viewDayHourTipDot2;
    this.viewDayHourTipDot3 = viewDayHourTipDot3;
    this.viewSuggestionDescDot2 = viewSuggestionDescDot2;
    this.viewSuggestionDescDot3 = viewSuggestionDescDot3;
  }

  /**
   * Satisfies ViewBinding; returns the same ConstraintLayout instance on every call, the one that
   * was inflated or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when the caller attaches the root itself, for example by returning it
   * from a fragment's view-creation callback.
   */
  @NonNull
  public static StudyFragmentLearningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent layout parameters are applied and
    // nothing is added to a view group.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the code calls parent.addView directly,
   * so a null parent with true throws a NullPointerException after inflation. With false, parent
   * may be null.
   */
  @NonNull
  public static StudyFragmentLearningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. Passing the
    // parent still lets LayoutInflater make layout parameters from it, and the returned View stays
    // the inflated root itself rather than the parent, which bind needs because it casts that root
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.study_fragment_learning_info, parent, false);
    // The root is attached by hand so that bind still receives the inflated root, not the parent,
    // whichever flag the caller passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the optional addView, so with attachToParent true a
    // missing id can leave the new root already added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also wrap a tree that was inflated elsewhere, as long as that tree has every id below and
   * its root is a ConstraintLayout; otherwise the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static StudyFragmentLearningInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The label and the String declared after the block are both called missingId; Java keeps
    // labels and local variables in separate namespaces, so they do not clash. Each break jumps
    // past the return straight to the error path, with id still holding the id that failed.
    missingId: {
      // Setting id before each lookup is what lets the error path name the failing view; a new
      // check added without this line would report the previous id instead.
      id = R.id.bottomActionLayout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // its generic return type is inferred from the assignment, so no explicit cast is written.
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name. This order decides which id is reported when
      // several are missing: if both etScoreTotal and tvNextStep are absent, the message names
      // etScoreTotal, because that check comes first.
      id = R.id.etRecentScore;
      EditText etRecentScore = ViewBindings.findChildViewById(rootView, id);
      if (etRecentScore == null) {
        break missingId;
      }

      id = R.id.etScoreTotal;
      EditText etScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (etScoreTotal == null) {
        break missingId;
      }

      id = R.id.etTargetScore;
      EditText etTargetScore = ViewBindings.findChildViewById(rootView, id);
      if (etTargetScore == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      LinearLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.layoutAddPeriod;
      ShadowLayout layoutAddPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPeriod == null) {
        break missingId;
      }

      id = R.id.layoutCycleModeHeader;
      LinearLayout layoutCycleModeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCycleModeHeader == null) {
        break missingId;
      }

      id = R.id.layoutDayHourTip;
      LinearLayout layoutDayHourTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayHourTip == null) {
        break missingId;
      }

      id = R.id.layoutDayHourTipLine1;
      ConstraintLayout layoutDayHourTipLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayHourTipLine1 == null) {
        break missingId;
      }

      id = R.id.layoutDayHourTipLine2;
      ConstraintLayout layoutDayHourTipLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayHourTipLine2 == null) {
        break missingId;
      }

      id = R.id.layoutDayHourTipLine3;
      ConstraintLayout layoutDayHourTipLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayHourTipLine3 == null) {
        break missingId;
      }

      id = R.id.layoutExamScore;
      LinearLayout layoutExamScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutExamScore == null) {
        break missingId;
      }

      id = R.id.layoutFrequency;
      LinearLayout layoutFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequency == null) {
        break missingId;
      }

      id = R.id.layoutLimitCard;
      LinearLayout layoutLimitCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimitCard == null) {
        break missingId;
      }

      id = R.id.layoutLimitCardCycle;
      LinearLayout layoutLimitCardCycle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimitCardCycle == null) {
        break missingId;
      }

      id = R.id.layoutSuggestionDesc;
      LinearLayout layoutSuggestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionDesc == null) {
        break missingId;
      }

      id = R.id.layoutSuggestionDescLine1;
      ConstraintLayout layoutSuggestionDescLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionDescLine1 == null) {
        break missingId;
      }

      id = R.id.layoutSuggestionDescLine2;
      ConstraintLayout layoutSuggestionDescLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionDescLine2 == null) {
        break missingId;
      }

      id = R.id.layoutSuggestionDescLine3;
      ConstraintLayout layoutSuggestionDescLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionDescLine3 == null) {
        break missingId;
      }

      // Both RecyclerView ids are required; a layout variant that dropped either one would make
      // bind throw for every caller.
      id = R.id.rvCycleDayHours;
      RecyclerView rvCycleDayHours = ViewBindings.findChildViewById(rootView, id);
      if (rvCycleDayHours == null) {
        break missingId;
      }

      id = R.id.rvDayHours;
      RecyclerView rvDayHours = ViewBindings.findChildViewById(rootView, id);
      if (rvDayHours == null) {
        break missingId;
      }

      // A failed lookup here stops bind before the later ids are checked, so only the first
      // failure is ever reported, never a full list.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadowSuggestion;
      ShadowLayout shadowSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (shadowSuggestion == null) {
        break missingId;
      }

      id = R.id.tvAddPeriod;
      TextView tvAddPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPeriod == null) {
        break missingId;
      }

      id = R.id.tvCycleModeTip;
      TextView tvCycleModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleModeTip == null) {
        break missingId;
      }

      id = R.id.tvCycleModeTitle;
      TextView tvCycleModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleModeTitle == null) {
        break missingId;
      }

      id = R.id.tvDayHourTipLine1;
      TextView tvDayHourTipLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHourTipLine1 == null) {
        break missingId;
      }

      id = R.id.tvDayHourTipLine2;
      TextView tvDayHourTipLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHourTipLine2 == null) {
        break missingId;
      }

      id = R.id.tvDayHourTipLine3;
      TextView tvDayHourTipLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHourTipLine3 == null) {
        break missingId;
      }

      id = R.id.tvDayHourTitle;
      TextView tvDayHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHourTitle == null) {
        break missingId;
      }

      id = R.id.tvFreqEvery2Week;
      TextView tvFreqEvery2Week = ViewBindings.findChildViewById(rootView, id);
      if (tvFreqEvery2Week == null) {
        break missingId;
      }

      id = R.id.tvFreqEvery3Week;
      TextView tvFreqEvery3Week = ViewBindings.findChildViewById(rootView, id);
      if (tvFreqEvery3Week == null) {
        break missingId;
      }

      id = R.id.tvFreqEvery4Week;
      TextView tvFreqEvery4Week = ViewBindings.findChildViewById(rootView, id);
      if (tvFreqEvery4Week == null) {
        break missingId;
      }

      id = R.id.tvFreqEveryWeek;
      TextView tvFreqEveryWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvFreqEveryWeek == null) {
        break missingId;
      }

      id = R.id.tvFrequencyTitle;
      TextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tvLimitCount;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tvLimitDesc;
      TextView tvLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      id = R.id.tvLimitUnit;
      TextView tvLimitUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitUnit == null) {
        break missingId;
      }

      id = R.id.tvLimitWeekdayCount;
      TextView tvLimitWeekdayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitWeekdayCount == null) {
        break missingId;
      }

      id = R.id.tvLimitWeekendCount;
      TextView tvLimitWeekendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitWeekendCount == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvRecentExamTitle;
      TextView tvRecentExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentExamTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentScoreError;
      TextView tvRecentScoreError = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentScoreError == null) {
        break missingId;
      }

      id = R.id.tvScoreTotalError;
      TextView tvScoreTotalError = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotalError == null) {
        break missingId;
      }

      id = R.id.tvSuggestionDescLine1;
      TextView tvSuggestionDescLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionDescLine1 == null) {
        break missingId;
      }

      id = R.id.tvSuggestionDescLine2;
      TextView tvSuggestionDescLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionDescLine2 == null) {
        break missingId;
      }

      id = R.id.tvSuggestionDescLine3;
      TextView tvSuggestionDescLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionDescLine3 == null) {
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

      id = R.id.tvTargetScoreError;
      TextView tvTargetScoreError = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetScoreError == null) {
        break missingId;
      }

      id = R.id.tvTargetTitle;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      // The three numbered dot views are required like every other id, though they bind only as
      // plain View.
      id = R.id.viewDayHourTipDot1;
      View viewDayHourTipDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDayHourTipDot1 == null) {
        break missingId;
      }

      id = R.id.viewDayHourTipDot2;
      View viewDayHourTipDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDayHourTipDot2 == null) {
        break missingId;
      }

      id = R.id.viewDayHourTipDot3;
      View viewDayHourTipDot3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDayHourTipDot3 == null) {
        break missingId;
      }

      id = R.id.viewSuggestionDescDot2;
      View viewSuggestionDescDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestionDescDot2 == null) {
        break missingId;
      }

      // This is the last check; after it, all fifty-five local views are known to be non-null.
      id = R.id.viewSuggestionDescDot3;
      View viewSuggestionDescDot3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestionDescDot3 == null) {
        break missingId;
      }

      // The cast is unchecked at compile time; it holds only because the layout's root element is
      // a ConstraintLayout. The argument order has to match the constructor's parameter list one
      // for one.
      return new StudyFragmentLearningInfoBinding((ConstraintLayout) rootView, bottomActionLayout,
          etRecentScore, etScoreTotal, etTargetScore, frequencyLayout, layoutAddPeriod,
          layoutCycleModeHeader, layoutDayHourTip, layoutDayHourTipLine1, layoutDayHourTipLine2,
          layoutDayHourTipLine3, layoutExamScore, layoutFrequency, layoutLimitCard,
          layoutLimitCardCycle, layoutSuggestionDesc, layoutSuggestionDescLine1,
          layoutSuggestionDescLine2, layoutSuggestionDescLine3, rvCycleDayHours, rvDayHours,
          scrollView, shadowSuggestion, tvAddPeriod, tvCycleModeTip, tvCycleModeTitle,
          tvDayHourTipLine1, tvDayHourTipLine2, tvDayHourTipLine3, tvDayHourTitle, tvFreqEvery2Week,
          tvFreqEvery3Week, tvFreqEvery4Week, tvFreqEveryWeek, tvFrequencyTitle, tvLimitCount,
          tvLimitDesc, tvLimitUnit, tvLimitWeekdayCount, tvLimitWeekendCount, tvNextStep,
          tvRecentExamTitle, tvRecentScoreError, tvScoreTotalError, tvSuggestionDescLine1,
          tvSuggestionDescLine2, tvSuggestionDescLine3, tvSuggestionSub, tvSuggestionTitle,
          tvTargetScoreError, tvTargetTitle, viewDayHourTipDot1, viewDayHourTipDot2,
          viewDayHourTipDot3, viewSuggestionDescDot2, viewSuggestionDescDot3);
    }
    // This line is reached only through a break, so id is always a real R.id value from one of the
    // checks above, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a binding
    // with a null field; the message contains the resource name, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
