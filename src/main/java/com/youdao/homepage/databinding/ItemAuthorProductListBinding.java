/*
 * Gives typed access to the item_author_product_list layout and exposes six views: the product
 * image, title and description container, the ll_debug_id row with its debugProductId text, and
 * itemRoot, which the subclass fills from slot 0, the root slot. Every inflate overload ends in
 * inflateInternal with this layout id, using the default component unless one is passed. The bind
 * overloads wrap a view that already exists.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public abstract class ItemAuthorProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorIvProduct;

  @NonNull
  public final LinearLayout authorProductDesc;

  @NonNull
  public final TextView authorProductTitle;

  @NonNull
  public final TextView debugProductId;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout llDebugId;

  /**
   * Subclasses supply all six views after locating them; they are assigned once and stay final.
   */
  protected ItemAuthorProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorIvProduct, LinearLayout authorProductDesc, TextView authorProductTitle,
      TextView debugProductId, LinearLayout itemRoot, LinearLayout llDebugId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorIvProduct = authorIvProduct;
    this.authorProductDesc = authorProductDesc;
    this.authorProductTitle = authorProductTitle;
    this.debugProductId = debugProductId;
    this.itemRoot = itemRoot;
    this.llDebugId = llDebugId;
  }

  @NonNull
  public static ItemAuthorProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemAuthorProductListBinding>inflateInternal(inflater, R.layout.item_author_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view must be added by the caller.
    return ViewDataBinding.<ItemAuthorProductListBinding>inflateInternal(inflater, R.layout.item_author_product_list, null, false, component);
  }

  public static ItemAuthorProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for view, so view should come from
    // item_author_product_list.
    return (ItemAuthorProductListBinding)bind(component, view, R.layout.item_author_product_list);
  }
}
