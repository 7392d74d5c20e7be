/*
 * Wraps the user_view_toast layout, whose root is itself the only view: a TextView. The inflate
 * overloads build it and pass it to bind, which checks for null and casts, with no child lookups.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.mine.R;

public final class UserViewToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UserViewToastBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewToastBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, this null check is the only validation. A non-null root that
    // is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserViewToastBinding((TextView) rootView);
  }
}
