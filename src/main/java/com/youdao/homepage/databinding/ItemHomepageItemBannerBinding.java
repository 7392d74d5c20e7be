/*
 * Holds a view binding for the item_homepage_item_banner layout, whose root is a FrameLayout
 * containing the ImageView item_banner_img. The inflate overloads build the tree and pass its root
 * to bind. bind looks up the required child and creates the immutable holder, or throws when the
 * child is absent.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;

public final class ItemHomepageItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemBannerImg;

  private ItemHomepageItemBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemBannerImg) {
    this.rootView = rootView;
    this.itemBannerImg = itemBannerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root; attaching, if requested, is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_homepage_item_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the error path below instead of returning.
    missingId: {
      id = R.id.item_banner_img;
      ImageView itemBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerImg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type raises
      // ClassCastException here.
      return new ItemHomepageItemBannerBinding((FrameLayout) rootView, itemBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that was not found, such as
    // item_banner_img when the layout lacks the image view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
