/*
 * Typed binding for the item_recommend_list layout that exposes six views as public final fields.
 * The concrete subclass supplies those views to the constructor, and they are fixed for the
 * binding's lifetime. Creation goes through the inflate overloads for a new tree or bind for an
 * existing one, and overloads without a component delegate with DataBindingUtil's default
 * component.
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

public abstract class ItemRecommendListBinding extends ViewDataBinding {
  /**
   * Each field below is set exactly once, in the constructor, from a view the subclass found in
   * the inflated tree, so callers can update those views directly.
   */
  @NonNull
  public final TextView debugProductId;

  /**
   * Unlike the other fields, itemRoot is the root of the layout itself.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llDebugId;

  @NonNull
  public final LinearLayout productDesc;

  @NonNull
  public final TextView productTitle;

  protected ItemRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debugProductId, LinearLayout itemRoot, ImageView ivProduct, LinearLayout llDebugId,
      LinearLayout productDesc, TextView productTitle) {
    // The super call must come first; the view fields are assigned after it, in the order of the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.debugProductId = debugProductId;
    this.itemRoot = itemRoot;
    this.ivProduct = ivProduct;
    this.llDebugId = llDebugId;
    this.productDesc = productDesc;
    this.productTitle = productTitle;
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the three-argument form suits adapters that pass a
    // parent with false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, false only borrows root's layout parameters when
    // root is non-null.
    return ViewDataBinding.<ItemRecommendListBinding>inflateInternal(inflater, R.layout.item_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached and must be placed by the caller.
    return ViewDataBinding.<ItemRecommendListBinding>inflateInternal(inflater, R.layout.item_recommend_list, null, false, component);
  }

  public static ItemRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recommend_list tree, or the result is not this type.
    return (ItemRecommendListBinding)bind(component, view, R.layout.item_recommend_list);
  }
}
