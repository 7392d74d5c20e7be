/*
 * Binds the download-complete layout, whose root is a LinearLayout, to six typed child views. Both
 * inflate overloads inflate R.layout.study_fragment_ps_download_complete and pass the root to
 * bind. bind looks up each child by ID and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing ID.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youdao.study.R;

public final class StudyFragmentPsDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBtnTitle;

  @NonNull
  public final ViewPager2 viewPagerService;

  private StudyFragmentPsDownloadCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlEmpty,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBtnTitle,
      @NonNull ViewPager2 viewPagerService) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.rlEmpty = rlEmpty;
    this.tabLayout = tabLayout;
    this.tvBtnTitle = tvBtnTitle;
    this.viewPagerService = viewPagerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentPsDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentPsDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The add happens below only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.study_fragment_ps_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static StudyFragmentPsDownloadCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if several IDs are missing, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Assigning to TabLayout makes the generic lookup cast the result, so a view of another
      // class under tab_layout throws ClassCastException rather than reaching the missing-ID path.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_title;
      TextView tvBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_service;
      ViewPager2 viewPagerService = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a missing child
      // is reported before a wrong root class.
      return new StudyFragmentPsDownloadCompleteBinding((LinearLayout) rootView, ivImg, llContent,
          rlEmpty, tabLayout, tvBtnTitle, viewPagerService);
    }
    // id still holds the ID of the lookup that broke out of the block, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
