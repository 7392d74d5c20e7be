/*
 * Binds a calendar row layout into one object with a field per view. The row is made of seven
 * cells, each with its own container, StudyRatingView and text label. The inflate overloads
 * inflate the row layout and hand the root to bind. bind resolves all twenty-one child views by id
 * in a fixed order and fails on the first one absent. The root also appears under a second name,
 * rowRoot, beside getRoot.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.study.view.StudyRatingView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and
 * non-null once built.
 */
public final class ItemGeneratePlanCalendarRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills cellN, ratingCellN and tvCellN from the ids of the same names, for N from 1 to 7.
   */
  @NonNull
  public final ConstraintLayout cell1;

  @NonNull
  public final ConstraintLayout cell2;

  @NonNull
  public final ConstraintLayout cell3;

  @NonNull
  public final ConstraintLayout cell4;

  @NonNull
  public final ConstraintLayout cell5;

  @NonNull
  public final ConstraintLayout cell6;

  @NonNull
  public final ConstraintLayout cell7;

  @NonNull
  public final StudyRatingView ratingCell1;

  @NonNull
  public final StudyRatingView ratingCell2;

  @NonNull
  public final StudyRatingView ratingCell3;

  @NonNull
  public final StudyRatingView ratingCell4;

  @NonNull
  public final StudyRatingView ratingCell5;

  @NonNull
  public final StudyRatingView ratingCell6;

  @NonNull
  public final StudyRatingView ratingCell7;

  /**
   * Holds the same object as rootView and is assigned in bind without an id lookup, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rowRoot;

  @NonNull
  public final TextView tvCell1;

  @NonNull
  public final TextView tvCell2;

  @NonNull
  public final TextView tvCell3;

  @NonNull
  public final TextView tvCell4;

  @NonNull
  public final TextView tvCell5;

  @NonNull
  public final TextView tvCell6;

  @NonNull
  public final TextView tvCell7;

  /**
   * Arguments are positional and many share a type, so swapping two of the same type in the call
   * from bind would compile yet bind the wrong views.
   */
  private ItemGeneratePlanCalendarRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cell1, @NonNull ConstraintLayout cell2,
      @NonNull ConstraintLayout cell3, @NonNull ConstraintLayout cell4,
      @NonNull ConstraintLayout cell5, @NonNull ConstraintLayout cell6,
      @NonNull ConstraintLayout cell7, @NonNull StudyRatingView ratingCell1,
      @NonNull StudyRatingView ratingCell2, @NonNull StudyRatingView ratingCell3,
      @NonNull StudyRatingView ratingCell4, @NonNull StudyRatingView ratingCell5,
      @NonNull StudyRatingView ratingCell6, @NonNull StudyRatingView ratingCell7,
      @NonNull ConstraintLayout rowRoot, @NonNull TextView tvCell1, @NonNull TextView tvCell2,
      @NonNull TextView tvCell3, @NonNull TextView tvCell4, @NonNull TextView tvCell5,
      @NonNull TextView tvCell6, @NonNull TextView tvCell7) {
    this.rootView = rootView;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.cell6 = cell6;
    this.cell7 = cell7;
    this.ratingCell1 = ratingCell1;
    this.ratingCell2 = ratingCell2;
    this.ratingCell3 = ratingCell3;
    this.ratingCell4 = ratingCell4;
    this.ratingCell5 = ratingCell5;
    this.ratingCell6 = ratingCell6;
    this.ratingCell7 = ratingCell7;
    this.rowRoot = rowRoot;
    this.tvCell1 = tvCell1;
    this.tvCell2 = tvCell2;
    this.tvCell3 = tvCell3;
    this.tvCell4 = tvCell4;
    this.tvCell5 = tvCell5;
    this.tvCell6 = tvCell6;
    this.tvCell7 = tvCell7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratePlanCalendarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratePlanCalendarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly. With
    // false, parent is only used to build layout params for the root.
    View root = inflater.inflate(R.layout.item_generate_plan_calendar_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose descendants carry all twenty-one ids. The root must be a
   * ConstraintLayout, or the casts fail with ClassCastException after the lookups succeed.
   */
  @NonNull
  public static ItemGeneratePlanCalendarRowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only after a break, so on that path it names
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run cells first, then ratings, then labels. If cell3 and tvCell5 are both absent,
      // only cell3 is reported, because the first break skips the rest.
      id = R.id.cell1;
      ConstraintLayout cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell2;
      ConstraintLayout cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.cell3;
      ConstraintLayout cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.cell4;
      ConstraintLayout cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.cell5;
      ConstraintLayout cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.cell6;
      ConstraintLayout cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.cell7;
      ConstraintLayout cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      // The generic lookup result is cast to StudyRatingView on assignment. A view with a matching
      // id but another class fails here with ClassCastException rather than the missing-view
      // error.
      id = R.id.ratingCell1;
      StudyRatingView ratingCell1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCell1 == null) {
        break missingId;
      }

      id = R.id.ratingCell2;
      StudyRatingView ratingCell2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCell2 == null) {
        break missingId;
      }

      id = R.id.ratingCell3;
      StudyRatingView ratingCell3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCell3 == null) {
        break missingId;
      }

      id = R.id.ratingCell4;
      StudyRatingView ratingCell4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCell4 == null) {
        break missingId;
      }

      id = R.id.ratingCell5;
      StudyRatingView ratingCell5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCell5 == null) {
        break missingId;
      }

      id = R.id.ratingCell6;
      StudyRatingView ratingCell6 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCell6 == null) {
        break missingId;
      }

      id = R.id.ratingCell7;
      StudyRatingView ratingCell7 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCell7 == null) {
        break missingId;
      }

      // The row root is the inflated root view itself
      ConstraintLayout rowRoot = (ConstraintLayout) rootView;

      // Labels are resolved last, so a missing label is only noticed once every cell and rating
      // view has been found.
      id = R.id.tvCell1;
      TextView tvCell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell1 == null) {
        break missingId;
      }

      id = R.id.tvCell2;
      TextView tvCell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell2 == null) {
        break missingId;
      }

      id = R.id.tvCell3;
      TextView tvCell3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell3 == null) {
        break missingId;
      }

      id = R.id.tvCell4;
      TextView tvCell4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell4 == null) {
        break missingId;
      }

      id = R.id.tvCell5;
      TextView tvCell5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell5 == null) {
        break missingId;
      }

      id = R.id.tvCell6;
      TextView tvCell6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell6 == null) {
        break missingId;
      }

      id = R.id.tvCell7;
      TextView tvCell7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell7 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the argument order must match the
      // constructor's parameter list exactly.
      return new ItemGeneratePlanCalendarRowBinding((ConstraintLayout) rootView, cell1, cell2,
          cell3, cell4, cell5, cell6, cell7, ratingCell1, ratingCell2, ratingCell3, ratingCell4,
          ratingCell5, ratingCell6, ratingCell7, rowRoot, tvCell1, tvCell2, tvCell3, tvCell4, tvCell5,
          tvCell6, tvCell7);
    }
    // getResourceName turns the int id back into a package-qualified name, such as one ending in
    // id/cell3, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout lacking a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
