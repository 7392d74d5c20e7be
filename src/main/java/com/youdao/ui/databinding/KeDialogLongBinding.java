/*
 * Binds the long-form dialog layout: a LinearLayout root with a title group, a title, a subtitle,
 * a sub-content container, a scroll view, positive and negative buttons, and two dividers. The
 * inflate overloads build the layout detached, attach it only when asked, and always pass the
 * inflated root to bind. bind resolves the nine children in a fixed sequence and returns a binding
 * only when every one is present.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.ui.R;

public final class KeDialogLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button keBtNegative;

  @NonNull
  public final Button keBtPositive;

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

  private KeDialogLongBinding(@NonNull LinearLayout rootView, @NonNull Button keBtNegative,
      @NonNull Button keBtPositive, @NonNull View keHorizontalDivider,
      @NonNull LinearLayout keSubContent, @NonNull TextView keTvSubTitle,
      @NonNull TextView keTvTitle, @NonNull View keVTwoDivider, @NonNull ScrollView scrollView,
      @NonNull LinearLayout titleGroup) {
    this.rootView = rootView;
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
  public static KeDialogLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeDialogLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root instead of the parent, which is what
    // bind must receive; attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.ke_dialog_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeDialogLongBinding bind(@NonNull View rootView) {
    int id;
    // The nine required children are found one after another; the first null result exits the
    // block with id naming the absent view, so a partial binding is never built.
    missingId: {
      id = R.id.ke_bt_negative;
      Button keBtNegative = ViewBindings.findChildViewById(rootView, id);
      if (keBtNegative == null) {
        break missingId;
      }

      id = R.id.ke_bt_positive;
      Button keBtPositive = ViewBindings.findChildViewById(rootView, id);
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

      // findChildViewById searches the hierarchy below rootView, so the scroll view and title
      // group need not be direct children of the root.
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

      return new KeDialogLongBinding((LinearLayout) rootView, keBtNegative, keBtPositive,
          keHorizontalDivider, keSubContent, keTvSubTitle, keTvTitle, keVTwoDivider, scrollView,
          titleGroup);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing id precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
