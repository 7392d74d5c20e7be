/*
 * Wraps the week bar layout, which exposes no child views by id, so the binding keeps only its
 * root.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youdao.ui.R;

public final class CvWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CvWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated directly into parent, so parent becomes the binding's root and cannot
    // be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CvWeekBarBinding bind(@NonNull View rootView) {
    // No child ids are checked, so a null root is the only failure here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CvWeekBarBinding(rootView);
  }
}
