/*
 * Entry point for the study_item_knowledge_empty_scroll layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view. The
 * overloads without a component pass DataBindingUtil's default one, and the deprecated ones accept
 * an explicit component.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public abstract class StudyItemKnowledgeEmptyScrollBinding extends ViewDataBinding {
  protected StudyItemKnowledgeEmptyScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count goes to ViewDataBinding unchanged, and the implementation class passes 0 because
    // it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static StudyItemKnowledgeEmptyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the real work to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemKnowledgeEmptyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyItemKnowledgeEmptyScrollBinding>inflateInternal(inflater, R.layout.study_item_knowledge_empty_scroll, root, attachToRoot, component);
  }

  public static StudyItemKnowledgeEmptyScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemKnowledgeEmptyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false and the caller must place the returned
    // root itself.
    return ViewDataBinding.<StudyItemKnowledgeEmptyScrollBinding>inflateInternal(inflater, R.layout.study_item_knowledge_empty_scroll, null, false, component);
  }

  public static StudyItemKnowledgeEmptyScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemKnowledgeEmptyScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyItemKnowledgeEmptyScrollBinding)bind(component, view, R.layout.study_item_knowledge_empty_scroll);
  }
}
