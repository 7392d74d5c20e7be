/*
 * Binds the selling_activity_knowledge_video layout, a LinearLayout root with five required
 * children, to typed fields. Both inflate overloads end in bind, which looks the children up in a
 * fixed order and throws a NullPointerException naming the first id it cannot resolve. getRoot
 * then returns that root.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.youdao.selling.R;

public final class SellingActivityKnowledgeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ViewPager2 viewPager2;

  private SellingActivityKnowledgeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvReleaseTime, @NonNull TextView tvTitle,
      @NonNull View viewEmpty, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingActivityKnowledgeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingActivityKnowledgeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.selling_activity_knowledge_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingActivityKnowledgeVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the child that was not found, and control skips to the exception
    // after the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Typed as plain View, so any view kind carrying view_empty satisfies the check.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root with all five
      // ids present throws ClassCastException here rather than the NullPointerException below.
      return new SellingActivityKnowledgeVideoBinding((LinearLayout) rootView, ivClose,
          tvReleaseTime, tvTitle, viewEmpty, viewPager2);
    }
    // Builds a message such as one ending in id/tv_title when tv_title is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
