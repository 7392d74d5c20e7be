/*
 * Binds a LinearLayout root holding a content LinearLayout and a toolbar. inflate builds
 * R.layout.activity_steward and passes the root to bind. bind checks content, then toolbar, and
 * returns an instance only when both exist.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;
import com.youdao.ydtoolbar.YDToolBar;

public final class ActivityStewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final YDToolBar toolbar;

  private ActivityStewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull YDToolBar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes are then ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view manually, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_steward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The id variable records the lookup in progress so the throw after the block can name
    // whichever view was absent first.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; the content field is a separate LinearLayout
      // found inside it.
      return new ActivityStewardBinding((LinearLayout) rootView, content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
