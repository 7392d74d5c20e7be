/*
 * Gives typed access to the update dialog layout, whose LinearLayout root holds two text buttons,
 * a custom content frame, two images, a card container and a version text. The inflate overloads
 * create the layout without attaching it, optionally add it to a parent, then pass it to bind.
 * bind resolves each child by id in declaration order and fails on the first absent one, naming
 * its resource.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.ui.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final ImageView keIvImage;

  @NonNull
  public final ConstraintLayout rlCard;

  @NonNull
  public final ImageView updateDialogText;

  @NonNull
  public final TextView updateDialogVersion;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView btnDismiss, @NonNull FrameLayout customView,
      @NonNull ImageView keIvImage, @NonNull ConstraintLayout rlCard,
      @NonNull ImageView updateDialogText, @NonNull TextView updateDialogVersion) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnDismiss = btnDismiss;
    this.customView = customView;
    this.keIvImage = keIvImage;
    this.rlCard = rlCard;
    this.updateDialogText = updateDialogText;
    this.updateDialogVersion = updateDialogVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root receives no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so attachToParent
    // true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to the lookup that failed, and the
    // code after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.custom_view;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.ke_iv_image;
      ImageView keIvImage = ViewBindings.findChildViewById(rootView, id);
      if (keIvImage == null) {
        break missingId;
      }

      id = R.id.rl_card;
      ConstraintLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.update_dialog_text;
      ImageView updateDialogText = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogText == null) {
        break missingId;
      }

      id = R.id.update_dialog_version;
      TextView updateDialogVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogVersion == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout, which matches the
      // type that getRoot returns.
      return new DialogUpdateBinding((LinearLayout) rootView, btn, btnDismiss, customView,
          keIvImage, rlCard, updateDialogText, updateDialogVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
