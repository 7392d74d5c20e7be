/*
 * Binds the item_study_plan_points_recommend_header layout. Its ShadowLayout root holds a
 * RecyclerView, three text views and a divider. inflate builds the tree and calls bind. bind
 * resolves five children in a fixed order and either returns a binding with all of them set or
 * throws a NullPointerException naming the first missing id. The binding only holds references;
 * nothing here configures the RecyclerView or sets any text.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.ui.shdow.ShadowLayout;

public final class ItemStudyPlanPointsRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Only the view is held here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvRecommendPlanPoints;

  @NonNull
  public final TextView tvRecommendSubTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSelectUnlearned;

  @NonNull
  public final View vRecommendDivider;

  private ItemStudyPlanPointsRecommendHeaderBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView rvRecommendPlanPoints, @NonNull TextView tvRecommendSubTitle,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvSelectUnlearned,
      @NonNull View vRecommendDivider) {
    this.rootView = rootView;
    this.rvRecommendPlanPoints = rvRecommendPlanPoints;
    this.tvRecommendSubTitle = tvRecommendSubTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSelectUnlearned = tvSelectUnlearned;
    this.vRecommendDivider = vRecommendDivider;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Narrows the return type to ShadowLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanPointsRecommendHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not resolved and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanPointsRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the ShadowLayout rather than parent; the explicit addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.item_study_plan_points_recommend_header, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanPointsRecommendHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.rvRecommendPlanPoints;
      // The result is inferred as RecyclerView, so an id on a view of another class throws
      // ClassCastException here rather than being treated as absent.
      RecyclerView rvRecommendPlanPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendPlanPoints == null) {
        break missingId;
      }

      id = R.id.tvRecommendSubTitle;
      TextView tvRecommendSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectUnlearned;
      TextView tvSelectUnlearned = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnlearned == null) {
        break missingId;
      }

      // Checked last, so a missing divider is reported only when the four earlier children are all
      // present.
      id = R.id.vRecommendDivider;
      View vRecommendDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendDivider == null) {
        break missingId;
      }

      // The bound root must be a ShadowLayout; any other root type throws ClassCastException here.
      return new ItemStudyPlanPointsRecommendHeaderBinding((ShadowLayout) rootView,
          rvRecommendPlanPoints, tvRecommendSubTitle, tvRecommendTitle, tvSelectUnlearned,
          vRecommendDivider);
    }
    // Reached only through a break, leaving id at the failed lookup. For example, with
    // rvRecommendPlanPoints present and tvRecommendSubTitle missing, the message names
    // tvRecommendSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
