/*
 * Wraps an inflated study_fragment_study layout in an object whose final fields hold its views, so
 * callers read each view once instead of searching for it again. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or they call bind directly on a
 * view that already holds this layout. bind looks up each required child by id in a fixed order.
 * It then either builds the binding from all of them or throws, naming the first id it could not
 * find. No field changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youdao.study.R;
import com.youdao.study.view.StudyTabSwipeRegion;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field holds a
 * view that was already checked to be non-null.
 */
public final class StudyFragmentStudyBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind fills it with the very view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivSj;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final StudyTabSwipeRegion moduleSwipeRegion;

  @NonNull
  public final NestedScrollView nsvEmpty;

  @NonNull
  public final RecyclerView rlAuthor;

  @NonNull
  public final RecyclerView rlCardPoint;

  @NonNull
  public final RecyclerView rlCardSpecialTopic;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final LinearLayout rlContentEmpty;

  @NonNull
  public final RecyclerView rlModule;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContentAndValid;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private StudyFragmentStudyBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout clBottom,
      @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivDownload,
      @NonNull ImageView ivNum, @NonNull ImageView ivSj, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llKnowledge, @NonNull StudyTabSwipeRegion moduleSwipeRegion,
      @NonNull NestedScrollView nsvEmpty, @NonNull RecyclerView rlAuthor,
      @NonNull RecyclerView rlCardPoint, @NonNull RecyclerView rlCardSpecialTopic,
      @NonNull LinearLayout rlContent, @NonNull LinearLayout rlContentEmpty,
      @NonNull RecyclerView rlModule, @NonNull RelativeLayout rlRoot, @NonNull View statusbar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvContentAndValid, @NonNull TextView tvDot,
      @NonNull TextView tvHint, @NonNull TextView tvLast, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivDownload = ivDownload;
    this.ivNum = ivNum;
    this.ivSj = ivSj;
    this.llEmpty = llEmpty;
    this.llKnowledge = llKnowledge;
    this.moduleSwipeRegion = moduleSwipeRegion;
    this.nsvEmpty = nsvEmpty;
    this.rlAuthor = rlAuthor;
    this.rlCardPoint = rlCardPoint;
    this.rlCardSpecialTopic = rlCardSpecialTopic;
    this.rlContent = rlContent;
    this.rlContentEmpty = rlContentEmpty;
    this.rlModule = rlModule;
    this.rlRoot = rlRoot;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.tvContentAndValid = tvContentAndValid;
    this.tvDot = tvDot;
    this.tvHint = tvHint;
    this.tvLast = tvLast;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies none of the root's XML layout parameters, and the view
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static StudyFragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because LayoutInflater returns the parent rather than the new
    // view when it attaches, and bind needs the layout's own root; passing parent still lets the
    // inflater build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.study_fragment_study, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout with every listed id among its descendants; each
   * successful call returns a new binding, so two calls on one view give two objects over the same
   * views.
   */
  @NonNull
  public static StudyFragmentStudyBinding bind(@NonNull View rootView) {
    // id keeps the lookup in progress so a missing view can be named in the exception.
    int id;
    // The success path returns inside this labeled block, so reaching the code after it always
    // means some lookup broke out.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the id is absent. The first missing id in this order is the one reported: if both
      // tv_hint and tv_title are absent, tv_hint is named.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_sj;
      ImageView ivSj = ViewBindings.findChildViewById(rootView, id);
      if (ivSj == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_knowledge;
      LinearLayout llKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledge == null) {
        break missingId;
      }

      id = R.id.moduleSwipeRegion;
      StudyTabSwipeRegion moduleSwipeRegion = ViewBindings.findChildViewById(rootView, id);
      if (moduleSwipeRegion == null) {
        break missingId;
      }

      id = R.id.nsv_empty;
      NestedScrollView nsvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nsvEmpty == null) {
        break missingId;
      }

      id = R.id.rl_author;
      RecyclerView rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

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

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_content_empty;
      LinearLayout rlContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlContentEmpty == null) {
        break missingId;
      }

      id = R.id.rl_module;
      RecyclerView rlModule = ViewBindings.findChildViewById(rootView, id);
      if (rlModule == null) {
        break missingId;
      }

      // The root itself backs rlRoot, so it is cast rather than looked up; a root that is not a
      // RelativeLayout fails here with ClassCastException, after the seventeen earlier lookups
      // have passed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_and_valid;
      TextView tvContentAndValid = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAndValid == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rlRoot end up as the same object.
      return new StudyFragmentStudyBinding((RelativeLayout) rootView, appBar, bannerView, clBottom,
          clContent, collapsingToolbarLayout, ivDownload, ivNum, ivSj, llEmpty, llKnowledge,
          moduleSwipeRegion, nsvEmpty, rlAuthor, rlCardPoint, rlCardSpecialTopic, rlContent,
          rlContentEmpty, rlModule, rlRoot, statusbar, tabLayout, tvContentAndValid, tvDot, tvHint,
          tvLast, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view's
    // id entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
