/*
 * Looks up and holds typed references to the views of the selling_activity_course_details layout,
 * whose root must be a LinearLayout. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * resolves each required id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The resulting instance keeps the root for getRoot and exposes each found child
 * as a final public field, so later code can read views without further lookups.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youdao.aicommon.view.NetworkView;
import com.youdao.keuirepos.image.KECornersImageView;
import com.youdao.selling.R;
import com.youdao.selling.view.CustomExpandableTextView;
import com.youdao.selling.view.CustomScrollView;
import com.youdao.ui.textview.MoneyTextView;

/**
 * Instances come only from bind, because the constructor is private. Each field is therefore
 * filled and non-null before any caller sees the object.
 */
public final class SellingActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which holds this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout cslPrice;

  @NonNull
  public final CustomScrollView customScrollview;

  @NonNull
  public final Group groupAuthor;

  @NonNull
  public final ImageView ivAuthorMask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final KECornersImageView ivNameTip;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llKnowTab;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView rlAuthor;

  @NonNull
  public final LinearLayout rlSubscribe;

  /**
   * Same object as rootView_. bind casts the one root view to LinearLayout and passes it for both
   * constructor arguments, so setting properties through either field changes the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKnowTab;

  @NonNull
  public final RecyclerView rvKv;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final HorizontalScrollView svHorizontal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAuthorHint;

  @NonNull
  public final CustomExpandableTextView tvIntroContent;

  @NonNull
  public final TextView tvIntroHint;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final MoneyTextView tvProductPrice;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeHint;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Stores the arguments unchanged. The parameter order must match the argument order in bind,
   * because many neighbours share a type (rvKnowTab, rvKv and rvService are all RecyclerView), so
   * a swap would still compile but hand out the wrong view.
   */
  private SellingActivityCourseDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout cslPrice, @NonNull CustomScrollView customScrollview,
      @NonNull Group groupAuthor, @NonNull ImageView ivAuthorMask, @NonNull ImageView ivBack,
      @NonNull KECornersImageView ivNameTip, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llKnowTab, @NonNull NetworkView nvNetWork,
      @NonNull RecyclerView rlAuthor, @NonNull LinearLayout rlSubscribe,
      @NonNull LinearLayout rootView2, @NonNull RecyclerView rvKnowTab,
      @NonNull RecyclerView rvKv, @NonNull RecyclerView rvService,
      @NonNull HorizontalScrollView svHorizontal, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAuthorHint, @NonNull CustomExpandableTextView tvIntroContent,
      @NonNull TextView tvIntroHint, @NonNull TextView tvPageTitle, @NonNull TextView tvPriceTip,
      @NonNull TextView tvProductName, @NonNull MoneyTextView tvProductPrice,
      @NonNull TextView tvQuestion, @NonNull TextView tvServiceTime,
      @NonNull TextView tvServiceTimeHint, @NonNull TextView tvSkill,
      @NonNull TextView tvSubscribe) {
    this.rootView_ = rootView_;
    this.appBar = appBar;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cslPrice = cslPrice;
    this.customScrollview = customScrollview;
    this.groupAuthor = groupAuthor;
    this.ivAuthorMask = ivAuthorMask;
    this.ivBack = ivBack;
    this.ivNameTip = ivNameTip;
    this.ivProduct = ivProduct;
    this.llKnowTab = llKnowTab;
    this.nvNetWork = nvNetWork;
    this.rlAuthor = rlAuthor;
    this.rlSubscribe = rlSubscribe;
    this.rootView = rootView2;
    this.rvKnowTab = rvKnowTab;
    this.rvKv = rvKv;
    this.rvService = rvService;
    this.svHorizontal = svHorizontal;
    this.tabLayout = tabLayout;
    this.tvAuthorHint = tvAuthorHint;
    this.tvIntroContent = tvIntroContent;
    this.tvIntroHint = tvIntroHint;
    this.tvPageTitle = tvPageTitle;
    this.tvPriceTip = tvPriceTip;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuestion = tvQuestion;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeHint = tvServiceTimeHint;
    this.tvSkill = tvSkill;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, never the parent passed to inflate.
    return rootView_;
  }

  @NonNull
  public static SellingActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container, and the
    // root is attached nowhere until the caller adds or sets it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater generate the root's layout params
    // from the parent, while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.selling_activity_course_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if an id is then missing, the exception is
    // thrown with the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks live in bind, so inflating and binding an existing view fail the same way on a
    // layout that lacks a required child.
    return bind(root);
  }

  @NonNull
  public static SellingActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path. Finishing every lookup returns from inside the block instead.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants and yields null rather than throwing
      // when no view carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.csl_price;
      ConstraintLayout cslPrice = ViewBindings.findChildViewById(rootView, id);
      if (cslPrice == null) {
        break missingId;
      }

      id = R.id.custom_scrollview;
      CustomScrollView customScrollview = ViewBindings.findChildViewById(rootView, id);
      if (customScrollview == null) {
        break missingId;
      }

      id = R.id.group_author;
      Group groupAuthor = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthor == null) {
        break missingId;
      }

      id = R.id.iv_author_mask;
      ImageView ivAuthorMask = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorMask == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_name_tip;
      KECornersImageView ivNameTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNameTip == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_know_tab;
      LinearLayout llKnowTab = ViewBindings.findChildViewById(rootView, id);
      if (llKnowTab == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.rl_author;
      RecyclerView rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = R.id.rl_subscribe;
      LinearLayout rlSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribe == null) {
        break missingId;
      }

      // This cast sits among the lookups. A root that is not a LinearLayout throws
      // ClassCastException here only when app_bar through rl_subscribe were all found. If one of
      // those earlier ids is missing, that id is reported instead.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rv_know_tab;
      RecyclerView rvKnowTab = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowTab == null) {
        break missingId;
      }

      id = R.id.rv_kv;
      RecyclerView rvKv = ViewBindings.findChildViewById(rootView, id);
      if (rvKv == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.sv_horizontal;
      HorizontalScrollView svHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (svHorizontal == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_author_hint;
      TextView tvAuthorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorHint == null) {
        break missingId;
      }

      id = R.id.tv_intro_content;
      CustomExpandableTextView tvIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tv_intro_hint;
      TextView tvIntroHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroHint == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      MoneyTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time_hint;
      TextView tvServiceTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The root is cast again here, which cannot fail
      // because the same cast already passed above.
      return new SellingActivityCourseDetailsBinding((LinearLayout) rootView, appBar, clContent,
          collapsingToolbarLayout, cslPrice, customScrollview, groupAuthor, ivAuthorMask, ivBack,
          ivNameTip, ivProduct, llKnowTab, nvNetWork, rlAuthor, rlSubscribe, rootView2, rvKnowTab,
          rvKv, rvService, svHorizontal, tabLayout, tvAuthorHint, tvIntroContent, tvIntroHint,
          tvPageTitle, tvPriceTip, tvProductName, tvProductPrice, tvQuestion, tvServiceTime,
          tvServiceTimeHint, tvSkill, tvSubscribe);
    }
    // Turns the numeric id into its full resource name. For example, if tv_skill was the first
    // view not found, the name ends in id/tv_skill.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported and later ids are never looked up. Adding one missing
    // view to the layout may therefore surface another missing view on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
