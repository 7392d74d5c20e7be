/*
 * Wraps the study_item_ps_empty1 layout, whose LinearLayout root has no child views that callers
 * need. The holder therefore exposes only getRoot(). Inflation ends in bind, which does nothing
 * beyond a null check and a cast.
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

public final class StudyItemPsEmpty1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StudyItemPsEmpty1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemPsEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemPsEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards when asked, so passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.study_item_ps_empty1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemPsEmpty1Binding bind(@NonNull View rootView) {
    // Null input fails fast with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a LinearLayout.
    return new StudyItemPsEmpty1Binding((LinearLayout) rootView);
  }
}
