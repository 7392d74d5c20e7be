/*
 * Binds the study_activity_download_list layout: a LinearLayout root with a RecyclerView and a
 * YDToolBar. inflate always inflates detached and then calls bind. bind looks up the RecyclerView
 * first and the toolbar second, returning a binding with both set or throwing a
 * NullPointerException naming the first id not found.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;
import com.youdao.ydtoolbar.YDToolBar;

public final class StudyActivityDownloadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlDownload;

  @NonNull
  public final YDToolBar toolbar;

  private StudyActivityDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlDownload, @NonNull YDToolBar toolbar) {
    this.rootView = rootView;
    this.rlDownload = rlDownload;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view instead of the parent. The view is added by hand only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.study_activity_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityDownloadListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If both ids were absent, only rl_download is reported, since it is checked first.
    missingId: {
      id = R.id.rl_download;
      RecyclerView rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout whose root is another type fails here.
      return new StudyActivityDownloadListBinding((LinearLayout) rootView, rlDownload, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
