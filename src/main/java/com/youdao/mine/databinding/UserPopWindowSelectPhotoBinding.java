/*
 * Binds the user_pop_window_select_photo layout, a LinearLayout holding three TextViews that bind
 * resolves in the order camera, cancel, photo. The inflate overloads build the tree and delegate
 * to bind, and bind alone can wrap a tree built elsewhere. A missing view aborts construction with
 * a NullPointerException naming the first absent ID, so a returned binding always has every field
 * set.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;

public final class UserPopWindowSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectPhotoPopwindowCamera;

  @NonNull
  public final TextView tvSelectPhotoPopwindowCancel;

  @NonNull
  public final TextView tvSelectPhotoPopwindowPhoto;

  private UserPopWindowSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectPhotoPopwindowCamera,
      @NonNull TextView tvSelectPhotoPopwindowCancel,
      @NonNull TextView tvSelectPhotoPopwindowPhoto) {
    this.rootView = rootView;
    this.tvSelectPhotoPopwindowCamera = tvSelectPhotoPopwindowCamera;
    this.tvSelectPhotoPopwindowCancel = tvSelectPhotoPopwindowCancel;
    this.tvSelectPhotoPopwindowPhoto = tvSelectPhotoPopwindowPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopWindowSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopWindowSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent, then adds it
    // explicitly. The one-argument overload passes a null parent and false, so the root has no
    // parent until a caller adds it.
    View root = inflater.inflate(R.layout.user_pop_window_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPopWindowSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup, leaving id at the missing view. With
    // camera present and cancel missing, photo is never checked and the error names
    // tv_select_photo_popwindow_cancel.
    missingId: {
      id = R.id.tv_select_photo_popwindow_camera;
      TextView tvSelectPhotoPopwindowCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoPopwindowCamera == null) {
        break missingId;
      }

      id = R.id.tv_select_photo_popwindow_cancel;
      TextView tvSelectPhotoPopwindowCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoPopwindowCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_photo_popwindow_photo;
      TextView tvSelectPhotoPopwindowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoPopwindowPhoto == null) {
        break missingId;
      }

      return new UserPopWindowSelectPhotoBinding((LinearLayout) rootView,
          tvSelectPhotoPopwindowCamera, tvSelectPhotoPopwindowCancel, tvSelectPhotoPopwindowPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
