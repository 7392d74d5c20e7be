/*
 * Plain view binding for common_dialog_content that uses none of the data-binding mapper: inflate
 * creates the layout, and bind finds the update_content TextView under the given root. The root
 * must be a LinearLayout, and a missing child view is reported with its resource name.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;

public final class CommonDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateContent;

  private CommonDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateContent) {
    this.rootView = rootView;
    this.updateContent = updateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches by hand, so bind receives the
    // layout's own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared throw below, while a found
    // view returns from inside it.
    missingId: {
      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new CommonDialogContentBinding((LinearLayout) rootView, updateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
