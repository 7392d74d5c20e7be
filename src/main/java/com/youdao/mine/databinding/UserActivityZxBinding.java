/*
 * Binds the user_activity_zx layout, a LinearLayout root holding a ScrollView, a
 * PreferenceLargeView and a YDToolBar. Both inflate methods inflate the layout and pass its root
 * to bind. bind resolves the three children by id, in order, and either returns a binding holding
 * all of them or throws naming the first id it could not find.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;
import com.youdao.ui.settingwidget.PreferenceLargeView;
import com.youdao.ydtoolbar.YDToolBar;

public final class UserActivityZxBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PreferenceLargeView settingZx;

  @NonNull
  public final YDToolBar toolbarName;

  private UserActivityZxBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
      @NonNull PreferenceLargeView settingZx, @NonNull YDToolBar toolbarName) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.settingZx = settingZx;
    this.toolbarName = toolbarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. Attaching is done below, and then only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityZxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to that lookup's id, so the throw below
    // can name it. The view ids are checked in the order written.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_zx;
      PreferenceLargeView settingZx = ViewBindings.findChildViewById(rootView, id);
      if (settingZx == null) {
        break missingId;
      }

      id = R.id.toolbar_name;
      YDToolBar toolbarName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarName == null) {
        break missingId;
      }

      // Only reached with all three views found.
      return new UserActivityZxBinding((LinearLayout) rootView, scrollView, settingZx, toolbarName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
