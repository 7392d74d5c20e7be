/*
 * Holds the root LinearLayout and eleven child views of splash_ke_privacy_dialog. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order and either returns a
 * fully filled binding or throws, so no field is left null. The root stays private and is reached
 * through getRoot.
 */
package com.youdao.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.splash.R;

public final class SplashKePrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customView;

  @NonNull
  public final TextView keBtBrowse;

  @NonNull
  public final TextView keBtNegative;

  @NonNull
  public final TextView keBtPositive;

  @NonNull
  public final View keHorizontalDivider;

  @NonNull
  public final LinearLayout keSubContent;

  @NonNull
  public final TextView keTvSubTitle;

  @NonNull
  public final TextView keTvTitle;

  @NonNull
  public final View keVTwoDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout titleGroup;

  private SplashKePrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customView, @NonNull TextView keBtBrowse,
      @NonNull TextView keBtNegative, @NonNull TextView keBtPositive,
      @NonNull View keHorizontalDivider, @NonNull LinearLayout keSubContent,
      @NonNull TextView keTvSubTitle, @NonNull TextView keTvTitle, @NonNull View keVTwoDivider,
      @NonNull ScrollView scrollView, @NonNull LinearLayout titleGroup) {
    this.rootView = rootView;
    this.customView = customView;
    this.keBtBrowse = keBtBrowse;
    this.keBtNegative = keBtNegative;
    this.keBtPositive = keBtPositive;
    this.keHorizontalDivider = keHorizontalDivider;
    this.keSubContent = keSubContent;
    this.keTvSubTitle = keTvSubTitle;
    this.keTvTitle = keTvTitle;
    this.keVTwoDivider = keVTwoDivider;
    this.scrollView = scrollView;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashKePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashKePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while false makes the inflated root, not
    // the parent, the return value; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.splash_ke_privacy_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashKePrivacyDialogBinding bind(@NonNull View rootView) {
    // Holds the id under test, so after a break it names the first view not found.
    int id;
    // Each absent view breaks out of this labelled block; the return inside runs only when all
    // eleven lookups succeed.
    missingId: {
      // Ids are checked in alphabetical order, so when several views are absent the alphabetically
      // first one is reported.
      id = R.id.custom_view;
      // findChildViewById returns null for an id not found under rootView, and the check right
      // after turns that into a break.
      LinearLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.ke_bt_browse;
      TextView keBtBrowse = ViewBindings.findChildViewById(rootView, id);
      if (keBtBrowse == null) {
        break missingId;
      }

      id = R.id.ke_bt_negative;
      TextView keBtNegative = ViewBindings.findChildViewById(rootView, id);
      if (keBtNegative == null) {
        break missingId;
      }

      id = R.id.ke_bt_positive;
      TextView keBtPositive = ViewBindings.findChildViewById(rootView, id);
      if (keBtPositive == null) {
        break missingId;
      }

      id = R.id.ke_horizontal_divider;
      View keHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (keHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.ke_sub_content;
      LinearLayout keSubContent = ViewBindings.findChildViewById(rootView, id);
      if (keSubContent == null) {
        break missingId;
      }

      id = R.id.ke_tv_sub_title;
      TextView keTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (keTvSubTitle == null) {
        break missingId;
      }

      id = R.id.ke_tv_title;
      TextView keTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (keTvTitle == null) {
        break missingId;
      }

      id = R.id.ke_v_two_divider;
      View keVTwoDivider = ViewBindings.findChildViewById(rootView, id);
      if (keVTwoDivider == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SplashKePrivacyDialogBinding((LinearLayout) rootView, customView, keBtBrowse,
          keBtNegative, keBtPositive, keHorizontalDivider, keSubContent, keTvSubTitle, keTvTitle,
          keVTwoDivider, scrollView, titleGroup);
    }
    // getResourceName gives the full package:type/name form for the message, e.g. ending in
    // id/title_group when title_group is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
