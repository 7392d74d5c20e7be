package com.youdao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.pay.R;

/**
 * Holds the pay_dialog_pay_fail hierarchy, rooted in a LinearLayout, with required tv_content and
 * tv_sure children.
 */
public final class PayDialogPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private PayDialogPayFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_dialog_pay_fail} without a parent.
   *
   * @param inflater The inflater used to create the views
   * @return Instance of {@link com.youdao.pay.databinding.PayDialogPayFailBinding}
   */
  @NonNull
  public static PayDialogPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_dialog_pay_fail} given {@code inflater}
   * with {@code parent} optionally.
   *
   * @param parent The parent that this view will be attached to
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * @return Instance of {@link com.youdao.pay.databinding.PayDialogPayFailBinding}
   */
  @NonNull
  public static PayDialogPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params while the inflated root stays the
    // return value. Attaching here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.pay_dialog_pay_fail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link com.youdao.pay.databinding.PayDialogPayFailBinding}
   *
   * @return An instance of {@link com.youdao.pay.databinding.PayDialogPayFailBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static PayDialogPayFailBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so if both children are absent the exception names
    // tv_content.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PayDialogPayFailBinding((LinearLayout) rootView, tvContent, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
