/*
 * Binds the login screen layout, whose root is a ComposeView, and exposes that root as a typed
 * field. Both inflate overloads finish in bind, which casts the root; the one-argument form passes
 * no parent and does not attach.
 */
package com.youdao.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.youdao.login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private LoginActivityLoginBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root itself, so
    // the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the Compose view itself, so one object fills both fields; a root of another type
    // fails here with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new LoginActivityLoginBinding((ComposeView) rootView, composeView);
  }
}
