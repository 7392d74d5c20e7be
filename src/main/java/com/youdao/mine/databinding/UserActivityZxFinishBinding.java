/*
 * Binds the user_activity_zx_finish layout: a LinearLayout root with a TextView and a YDToolBar.
 * The inflate overloads produce the view and then call bind. bind finds both children by id and
 * throws, naming the first missing one, if either is absent.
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
import com.youdao.ydtoolbar.YDToolBar;

public final class UserActivityZxFinishBinding implements ViewBinding {
  /**
   * getRoot returns this; bind requires the root to be a LinearLayout because of its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final YDToolBar toolbar;

  private UserActivityZxFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull YDToolBar toolbar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityZxFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityZxFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; a true attachToParent then adds the view and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.user_activity_zx_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityZxFinishBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups go btn_login, then toolbar. A null result breaks here with id still set, so if both
    // are missing the error names btn_login.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so both fields are non-null.
      return new UserActivityZxFinishBinding((LinearLayout) rootView, btnLogin, toolbar);
    }
    // Builds the readable resource name only on the failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
