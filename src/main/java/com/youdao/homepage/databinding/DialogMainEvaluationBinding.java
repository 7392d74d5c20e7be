/*
 * View binding for dialog_main_evaluation. It inflates the layout, resolves a LinearLayout, a
 * CustomRatingBar and five TextViews under a FrameLayout root, and returns them in a holder whose
 * fields never change. bind checks the seven ids in declaration order and stops at the first
 * absent one, throwing a NullPointerException that carries that view's resource name. Because of
 * this, a partial binding is never returned. Both inflate overloads end in bind, which can also be
 * called directly on a view inflated elsewhere.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;
import com.youdao.ui.customRatingBar.CustomRatingBar;

public final class DialogMainEvaluationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout evaluationLl;

  /**
   * Typed as CustomRatingBar, so if the layout declares another view class for study_plan_star,
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final CustomRatingBar studyPlanStar;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEvaluationCancel;

  @NonNull
  public final TextView tvEvaluationSubmit;

  @NonNull
  public final TextView tvProduct;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private DialogMainEvaluationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout evaluationLl, @NonNull CustomRatingBar studyPlanStar,
      @NonNull TextView subContent, @NonNull TextView title, @NonNull TextView tvEvaluationCancel,
      @NonNull TextView tvEvaluationSubmit, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.evaluationLl = evaluationLl;
    this.studyPlanStar = studyPlanStar;
    this.subContent = subContent;
    this.title = title;
    this.tvEvaluationCancel = tvEvaluationCancel;
    this.tvEvaluationSubmit = tvEvaluationSubmit;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, when asked, adds the root through addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_main_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainEvaluationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step records its id before searching. If title is missing, the four earlier views were
    // found, id holds R.id.title, and the last three ids are skipped.
    missingId: {
      id = R.id.evaluation_ll;
      LinearLayout evaluationLl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLl == null) {
        break missingId;
      }

      id = R.id.study_plan_star;
      CustomRatingBar studyPlanStar = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanStar == null) {
        break missingId;
      }

      id = R.id.sub_content;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_cancel;
      TextView tvEvaluationCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationCancel == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_submit;
      TextView tvEvaluationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationSubmit == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even when all seven children were found.
      return new DialogMainEvaluationBinding((FrameLayout) rootView, evaluationLl, studyPlanStar,
          subContent, title, tvEvaluationCancel, tvEvaluationSubmit, tvProduct);
    }
    // Only reached after a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
