/*
 * Holds typed references to the views of the subject-select dialog layout, so callers reach the
 * container, the description and the confirm view without repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves each child once and
 * fails fast if one is absent. It can also be called on a root that was inflated elsewhere.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;

public final class DialogStudyPlanSubjectSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogSubjectContainer;

  @NonNull
  public final TextView tvDialogSubjectConfirm;

  @NonNull
  public final TextView tvDialogSubjectDesc;

  private DialogStudyPlanSubjectSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogSubjectContainer, @NonNull TextView tvDialogSubjectConfirm,
      @NonNull TextView tvDialogSubjectDesc) {
    this.rootView = rootView;
    this.llDialogSubjectContainer = llDialogSubjectContainer;
    this.tvDialogSubjectConfirm = tvDialogSubjectConfirm;
    this.tvDialogSubjectDesc = tvDialogSubjectDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyPlanSubjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyPlanSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent without adding it; adding is done explicitly below so it follows the caller's
    // flag.
    View root = inflater.inflate(R.layout.dialog_study_plan_subject_select, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyPlanSubjectSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if
    // tv_dialog_subject_confirm is absent, id still holds that value, the description view is
    // never searched and the exception names the confirm view.
    missingId: {
      id = R.id.ll_dialog_subject_container;
      LinearLayout llDialogSubjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogSubjectContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subject_confirm;
      TextView tvDialogSubjectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubjectConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subject_desc;
      TextView tvDialogSubjectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubjectDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new DialogStudyPlanSubjectSelectBinding((LinearLayout) rootView,
          llDialogSubjectContainer, tvDialogSubjectConfirm, tvDialogSubjectDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
