/*
 * Binds the common_item_taecher layout, a ConstraintLayout root holding a round image view and a
 * text view that are both found by id when bind runs. inflate creates the tree and passes it to
 * bind. bind returns a binding only when both children exist; otherwise it throws, naming the
 * first missing id, and it checks iv_owner before tv_owner.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;
import com.youdao.keuirepos.image.CircleImageView2;

public final class CommonItemTaecherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView2 ivOwner;

  @NonNull
  public final TextView tvOwner;

  private CommonItemTaecherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView2 ivOwner, @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.ivOwner = ivOwner;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemTaecherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemTaecherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflater returns this layout's root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.common_item_taecher, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemTaecherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_owner;
      CircleImageView2 ivOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if rootView is not a ConstraintLayout, even
      // after both children were found.
      return new CommonItemTaecherBinding((ConstraintLayout) rootView, ivOwner, tvOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
