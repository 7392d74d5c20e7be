/*
 * Abstract binding for study_dialog_essay_sensitive_words that exposes a FlexboxLayout and a
 * TextView. The inflate overloads without a component fall back to DataBindingUtil's default
 * component, then inflate the layout through ViewDataBinding.inflateInternal. bind wraps an
 * existing view by the same layout id.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.youdao.study.R;

public abstract class StudyDialogEssaySensitiveWordsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexSensitiveWords;

  @NonNull
  public final TextView tvBackModify;

  /**
   * The subclass supplies both views it has already found, the flex layout first.
   */
  protected StudyDialogEssaySensitiveWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexSensitiveWords, TextView tvBackModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexSensitiveWords = flexSensitiveWords;
    this.tvBackModify = tvBackModify;
  }

  @NonNull
  public static StudyDialogEssaySensitiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyDialogEssaySensitiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false; a null root drops
    // them.
    return ViewDataBinding.<StudyDialogEssaySensitiveWordsBinding>inflateInternal(inflater, R.layout.study_dialog_essay_sensitive_words, root, attachToRoot, component);
  }

  @NonNull
  public static StudyDialogEssaySensitiveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyDialogEssaySensitiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<StudyDialogEssaySensitiveWordsBinding>inflateInternal(inflater, R.layout.study_dialog_essay_sensitive_words, null, false, component);
  }

  public static StudyDialogEssaySensitiveWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyDialogEssaySensitiveWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id and the view's tag, and the
    // result is cast to this type.
    return (StudyDialogEssaySensitiveWordsBinding)bind(component, view, R.layout.study_dialog_essay_sensitive_words);
  }
}
