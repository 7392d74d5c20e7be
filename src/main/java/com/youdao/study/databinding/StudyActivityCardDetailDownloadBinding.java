/*
 * Binds the study_activity_card_detail_download layout, whose root is a LinearLayout, to typed
 * fields. One of these fields is the binding of an included layout rather than a view. inflate
 * builds the tree and calls bind. bind finds each view by id in order, binds the included layout
 * with its own binding class, and builds the object or throws naming the first missing id.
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

import com.youdao.aicommon.databinding.BaseViewEmptyBinding;
import com.youdao.study.R;
import com.youdao.ydtoolbar.YDToolBar;

public final class StudyActivityCardDetailDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds BaseViewEmptyBinding's binding for the included layout under ll_empty, not a view. Its
   * views are reached through that object.
   */
  @NonNull
  public final BaseViewEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rlCardPoint;

  @NonNull
  public final RecyclerView rlCardSpecialTopic;

  @NonNull
  public final RecyclerView rlModule;

  @NonNull
  public final YDToolBar toolbar;

  private StudyActivityCardDetailDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull BaseViewEmptyBinding llEmpty,
      @NonNull RecyclerView rlCardPoint, @NonNull RecyclerView rlCardSpecialTopic,
      @NonNull RecyclerView rlModule, @NonNull YDToolBar toolbar) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.rlCardPoint = rlCardPoint;
    this.rlCardSpecialTopic = rlCardSpecialTopic;
    this.rlModule = rlModule;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityCardDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityCardDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by the addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.study_activity_card_detail_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityCardDetailDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Looked up as plain View because it is only the root handed to the included layout's
      // binding below.
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it fails, its failure leaves this
      // method before rl_card_point and the views after it are looked up.
      BaseViewEmptyBinding binding_llEmpty = BaseViewEmptyBinding.bind(llEmpty);

      id = R.id.rl_card_point;
      RecyclerView rlCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlCardPoint == null) {
        break missingId;
      }

      id = R.id.rl_card_specialTopic;
      RecyclerView rlCardSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlCardSpecialTopic == null) {
        break missingId;
      }

      id = R.id.rl_module;
      RecyclerView rlModule = ViewBindings.findChildViewById(rootView, id);
      if (rlModule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The binding object for the include is stored, not the raw view found under ll_empty.
      return new StudyActivityCardDetailDownloadBinding((LinearLayout) rootView, llBottom,
          binding_llEmpty, rlCardPoint, rlCardSpecialTopic, rlModule, toolbar);
    }
    // id is the last lookup attempted, so the message names the first view of this layout found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
