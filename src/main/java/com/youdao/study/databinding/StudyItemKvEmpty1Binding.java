/*
 * View binding for the study_item_kv_empty1 layout, which has no bound children, so the binding
 * holds only its LinearLayout root. inflate creates the view detached and attaches it on request.
 * bind rejects a null root before casting.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youdao.study.R;

public final class StudyItemKvEmpty1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StudyItemKvEmpty1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately so that bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.study_item_kv_empty1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvEmpty1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new StudyItemKvEmpty1Binding((LinearLayout) rootView);
  }
}
