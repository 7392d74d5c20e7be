/*
 * View binding for dialog_home_ai_score_select. inflate creates the layout, and bind resolves
 * fourteen child views by id and stores them, together with the ConstraintLayout root, in a holder
 * whose fields never change. The fields come in three sets suffixed 50, 60 and 70 (a LinearLayout
 * and two TextViews each), plus scoreContainer and five more TextViews. bind checks the ids in a
 * fixed order and stops at the first one it cannot find, turning it into a NullPointerException
 * that names the missing resource. As a result, a returned binding always has every field
 * non-null.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;

/**
 * All view references are final, so one binding always refers to the single view tree it was built
 * from.
 */
public final class DialogHomeAiScoreSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutScore50;

  @NonNull
  public final LinearLayout layoutScore60;

  @NonNull
  public final LinearLayout layoutScore70;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView tvArea50;

  @NonNull
  public final TextView tvArea60;

  @NonNull
  public final TextView tvArea70;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScore50;

  @NonNull
  public final TextView tvScore60;

  @NonNull
  public final TextView tvScore70;

  @NonNull
  public final TextView tvStartCamera;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private DialogHomeAiScoreSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutScore50, @NonNull LinearLayout layoutScore60,
      @NonNull LinearLayout layoutScore70, @NonNull LinearLayout scoreContainer,
      @NonNull TextView tvArea50, @NonNull TextView tvArea60, @NonNull TextView tvArea70,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvScore50,
      @NonNull TextView tvScore60, @NonNull TextView tvScore70, @NonNull TextView tvStartCamera,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutScore50 = layoutScore50;
    this.layoutScore60 = layoutScore60;
    this.layoutScore70 = layoutScore70;
    this.scoreContainer = scoreContainer;
    this.tvArea50 = tvArea50;
    this.tvArea60 = tvArea60;
    this.tvArea70 = tvArea70;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvScore50 = tvScore50;
    this.tvScore60 = tvScore60;
    this.tvScore70 = tvScore70;
    this.tvStartCamera = tvStartCamera;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAiScoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAiScoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the explicit addView below does the attach. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_home_ai_score_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAiScoreSelectBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Labeled block: each step assigns id before its lookup, so a null view breaks out with id
    // still holding that view's resource. For example, if layoutScore50 is found but layoutScore60
    // is absent, id equals R.id.layoutScore60, the exception names it, and the later ids are never
    // looked up.
    missingId: {
      id = R.id.layoutScore50;
      LinearLayout layoutScore50 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore50 == null) {
        break missingId;
      }

      id = R.id.layoutScore60;
      LinearLayout layoutScore60 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore60 == null) {
        break missingId;
      }

      id = R.id.layoutScore70;
      LinearLayout layoutScore70 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore70 == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.tvArea50;
      TextView tvArea50 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea50 == null) {
        break missingId;
      }

      id = R.id.tvArea60;
      TextView tvArea60 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea60 == null) {
        break missingId;
      }

      id = R.id.tvArea70;
      TextView tvArea70 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea70 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvScore50;
      TextView tvScore50 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore50 == null) {
        break missingId;
      }

      id = R.id.tvScore60;
      TextView tvScore60 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore60 == null) {
        break missingId;
      }

      id = R.id.tvScore70;
      TextView tvScore70 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore70 == null) {
        break missingId;
      }

      id = R.id.tvStartCamera;
      TextView tvStartCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCamera == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the given root, so a root that is not a ConstraintLayout throws ClassCastException
      // here even when every child exists.
      return new DialogHomeAiScoreSelectBinding((ConstraintLayout) rootView, layoutScore50,
          layoutScore60, layoutScore70, scoreContainer, tvArea50, tvArea60, tvArea70, tvCancel,
          tvDesc, tvScore50, tvScore60, tvScore70, tvStartCamera, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
