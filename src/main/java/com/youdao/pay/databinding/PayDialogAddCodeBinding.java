package com.youdao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.pay.R;

/**
 * Holds the pay_dialog_add_code hierarchy, rooted in a ConstraintLayout, with five required
 * children.
 */
public final class PayDialogAddCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private PayDialogAddCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrcode, @NonNull TextView tvContent, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.tvContent = tvContent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_dialog_add_code} without a parent.
   *
   * @param inflater The inflater used to create the views
   * @return Instance of {@link com.youdao.pay.databinding.PayDialogAddCodeBinding}
   */
  @NonNull
  public static PayDialogAddCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_dialog_add_code} given {@code inflater}
   * with {@code parent} optionally.
   *
   * @param parent The parent that this view will be attached to
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * @return Instance of {@link com.youdao.pay.databinding.PayDialogAddCodeBinding}
   */
  @NonNull
  public static PayDialogAddCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params while the inflated root stays the
    // return value. Attaching here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.pay_dialog_add_code, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link com.youdao.pay.databinding.PayDialogAddCodeBinding}
   *
   * @return An instance of {@link com.youdao.pay.databinding.PayDialogAddCodeBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static PayDialogAddCodeBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the exception names the first missing child in this
    // order, from iv_close through tv_title.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The assignment throws ClassCastException if the found view is not an ImageView; the
      // lookups below fail the same way on a mismatched class.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PayDialogAddCodeBinding((ConstraintLayout) rootView, ivClose, ivQrcode, tvContent,
          tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
