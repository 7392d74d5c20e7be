/*
 * Binds a layout whose root view is itself the RecyclerView, so no child lookups are needed. The
 * inflate overloads load R.layout.study_fragment_ps_video_download_complete and pass the root to
 * bind, which casts that root and stores it twice.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youdao.study.R;

public final class StudyFragmentPsVideoDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlPlanService;

  private StudyFragmentPsVideoDownloadCompleteBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlPlanService) {
    this.rootView = rootView;
    this.rlPlanService = rlPlanService;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentPsVideoDownloadCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentPsVideoDownloadCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_fragment_ps_video_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyFragmentPsVideoDownloadCompleteBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there is no child search here to fail, so a null root is rejected
    // up front with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list field is the root itself, so rlPlanService and getRoot() return the same object. A
    // root of any other class throws ClassCastException here.
    RecyclerView rlPlanService = (RecyclerView) rootView;

    return new StudyFragmentPsVideoDownloadCompleteBinding((RecyclerView) rootView, rlPlanService);
  }
}
