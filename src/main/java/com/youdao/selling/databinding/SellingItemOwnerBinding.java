/*
 * Binds the selling_item_owner layout, whose ConstraintLayout root holds a round avatar image and
 * a name text view. The root doubles as authorRoot, so only the avatar and name are looked up by
 * ID. inflate builds the tree and passes it to bind, which returns a binding or throws naming the
 * first missing child.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.CircleImageView;
import com.youdao.selling.R;

/**
 * authorRoot and the value returned by getRoot are the same view instance, so changes made through
 * either one show on both.
 */
public final class SellingItemOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private SellingItemOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorRoot, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.authorRoot = authorRoot;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.selling_item_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemOwnerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      // The root is taken as authorRoot without an ID lookup, so a wrong root type throws
      // ClassCastException here, before any ID is recorded.
      ConstraintLayout authorRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // CircleImageView comes from a separate UI library, and a view with this ID of another class
      // fails the cast instead of returning null.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // By this point iv_avatar and tv_name were both found, so every field of the new binding is
      // non-null.
      return new SellingItemOwnerBinding((ConstraintLayout) rootView, authorRoot, ivAvatar, tvName);
    }
    // id still holds whichever of the two lookups failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
