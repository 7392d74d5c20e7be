/*
 * Binds the download-complete product detail layout, whose root is a LinearLayout, to five view
 * references plus a nested binding for the empty-state view. inflate leads to bind. bind finds
 * each view by id under the root in field order and wraps the ll_empty view in
 * BaseViewEmptyBinding. It then either constructs the binding or throws naming the first id not
 * found.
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
import com.youdao.study.view.AdaptSlideRecyclerView;
import com.youdao.ydtoolbar.YDToolBar;

public final class StudyActivityProductDetailDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the ll_empty view, not the view itself.
   */
  @NonNull
  public final BaseViewEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final AdaptSlideRecyclerView rlCardPoint;

  @NonNull
  public final RecyclerView rlCardSpecialTopic;

  @NonNull
  public final RecyclerView rlModule;

  @NonNull
  public final YDToolBar toolbar;

  /**
   * Private; reached only through bind, which has already checked each view for null.
   */
  private StudyActivityProductDetailDownloadCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull BaseViewEmptyBinding llEmpty, @NonNull LinearLayout rlBottom,
      @NonNull AdaptSlideRecyclerView rlCardPoint, @NonNull RecyclerView rlCardSpecialTopic,
      @NonNull RecyclerView rlModule, @NonNull YDToolBar toolbar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlBottom = rlBottom;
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
  public static StudyActivityProductDetailDownloadCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityProductDetailDownloadCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attaching, when requested,
    // happens through the addView below.
    View root = inflater.inflate(R.layout.study_activity_product_detail_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityProductDetailDownloadCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested bind runs right after ll_empty is found, so any exception it raises occurs
      // before rl_bottom and the later ids are checked.
      BaseViewEmptyBinding binding_llEmpty = BaseViewEmptyBinding.bind(llEmpty);

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_card_point;
      // The lookup result is cast to AdaptSlideRecyclerView on assignment, so a different view
      // class under rl_card_point fails here with a ClassCastException instead of a null.
      AdaptSlideRecyclerView rlCardPoint = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all six lookups succeed. The LinearLayout cast comes last and throws
      // ClassCastException for a root of another type.
      return new StudyActivityProductDetailDownloadCompleteBinding((LinearLayout) rootView,
          binding_llEmpty, rlBottom, rlCardPoint, rlCardSpecialTopic, rlModule, toolbar);
    }
    // id holds the id of the lookup that broke out; for example, it is R.id.rl_module if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
