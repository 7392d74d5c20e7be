/*
 * Holds the author item layout's avatar and name views. inflate creates the layout detached, adds
 * it to the parent only on request, and passes it to bind. bind looks up the two children by ID
 * and builds the holder. The root ConstraintLayout is exposed both through getRoot and as
 * authorRoot. If a required child is absent, bind throws NullPointerException naming that view's
 * resource.
 */
package com.youdao.study.databinding;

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
import com.youdao.study.R;

public final class StudyItemAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private StudyItemAuthorBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Creates the view with no parent, so no parent-based layout params are applied.
   */
  @NonNull
  public static StudyItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is done by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.study_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemAuthorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found;
    // only full success returns from inside it.
    missingId: {
      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      ConstraintLayout authorRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new StudyItemAuthorBinding((ConstraintLayout) rootView, authorRoot, ivAvatar, tvName);
    }
    // getResourceName gives the full resource name, such as package:id/tv_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
