package com.youdao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.pay.R;

/**
 * The layout's root is itself the TextView, so getRoot and tvName return the same object.
 */
public final class PayItemProductBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private PayItemProductBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_item_product} without a parent.
   *
   * @param inflater The inflater used to create the views
   * @return Instance of {@link com.youdao.pay.databinding.PayItemProductBinding}
   */
  @NonNull
  public static PayItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_item_product} given {@code inflater}
   * with {@code parent} optionally.
   *
   * @param parent The parent that this view will be attached to
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * @return Instance of {@link com.youdao.pay.databinding.PayItemProductBinding}
   */
  @NonNull
  public static PayItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params while the inflated root stays the
    // return value.
    View root = inflater.inflate(R.layout.pay_item_product, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link com.youdao.pay.databinding.PayItemProductBinding}
   *
   * @return An instance of {@link com.youdao.pay.databinding.PayItemProductBinding}
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static PayItemProductBinding bind(@NonNull View rootView) {
    // With no child lookups here, a null rootView would otherwise pass both casts and be stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if rootView is not a TextView.
    return new PayItemProductBinding((TextView) rootView, (TextView) rootView);
  }
}
