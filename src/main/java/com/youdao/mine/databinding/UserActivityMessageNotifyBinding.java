/*
 * Holds the root LinearLayout and the iv_sms_check image of the user_activity_message_notify
 * layout, found by id without any data-binding machinery. Both inflate overloads end in bind. bind
 * looks the image up under the root and either builds the binding or throws.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;

public final class UserActivityMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmsCheck;

  private UserActivityMessageNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmsCheck) {
    this.rootView = rootView;
    this.ivSmsCheck = ivSmsCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the new tree. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMessageNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sms_check;
      ImageView ivSmsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsCheck == null) {
        break missingId;
      }

      return new UserActivityMessageNotifyBinding((LinearLayout) rootView, ivSmsCheck);
    }
    // Reached only when the lookup failed. The error names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
