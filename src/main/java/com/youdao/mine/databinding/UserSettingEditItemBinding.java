/*
 * Provides typed references into the user_setting_edit_item layout: a RelativeLayout root with an
 * EditText and a TextView. The inflate overloads create the tree and delegate to bind. bind looks
 * up et_nick, then title, and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;

public final class UserSettingEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final TextView title;

  private UserSettingEditItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNick,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens on the next lines.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.user_setting_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingEditItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_nick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new UserSettingEditItemBinding((RelativeLayout) rootView, etNick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
