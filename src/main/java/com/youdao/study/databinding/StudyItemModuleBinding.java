/*
 * Wraps the study_item_module layout so callers get its root LinearLayout and title TextView as
 * typed fields. Both inflate overloads end in bind, which looks up the one child ID and either
 * builds the holder or throws naming the missing ID.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorRoot;

  @NonNull
  public final TextView tvTitle;

  private StudyItemModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authorRoot = authorRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout's
    // own root rather than the parent. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.study_item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemModuleBinding bind(@NonNull View rootView) {
    LinearLayout authorRoot = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was searched, so
    // the code after the block can report it.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StudyItemModuleBinding((LinearLayout) rootView, authorRoot, tvTitle);
    }
    // getResourceName turns the integer ID into a readable name such as one ending in id/tv_title
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
