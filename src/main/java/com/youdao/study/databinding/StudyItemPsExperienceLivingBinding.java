/*
 * Declares the abstract data-binding holder for the study_item_ps_experience_living layout. It
 * exposes sixteen child views as final fields, covering title, type and time text, live-status
 * indicators, an author row with avatar and name, a quiz row, a divider and a video ID label.
 * Callers obtain instances only through the static inflate and bind methods. These hand the layout
 * ID and a binding component to ViewDataBinding, which builds the concrete subclass and supplies
 * the views through the protected constructor.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.keuirepos.image.CircleImageView2;
import com.youdao.study.R;

public abstract class StudyItemPsExperienceLivingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView2 ivAuthorAvatar;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivStatusArrow;

  /**
   * This is the author row that holds ivAuthorAvatar and tvName in the layout. It is the part this
   * holder has beyond StudyItemPsLivingBinding's fields.
   */
  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llLivingStatus;

  @NonNull
  public final LinearLayout llQuiz;

  @NonNull
  public final TextView tvLivingStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuiz;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoId;

  @NonNull
  public final View vQuizDot;

  @NonNull
  public final View vStatusDot;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order fixes which view lands in which field.
   * StudyItemPsExperienceLivingBindingImpl passes its bindings array entries in this same order,
   * so reordering here without matching that call would assign views to the wrong fields.
   */
  protected StudyItemPsExperienceLivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView2 ivAuthorAvatar, ImageView ivLiving, ImageView ivStatusArrow,
      LinearLayout llAuthor, LinearLayout llLivingStatus, LinearLayout llQuiz,
      TextView tvLivingStatus, TextView tvName, TextView tvQuiz, TextView tvTime, TextView tvTitle,
      TextView tvType, TextView tvVideoId, View vQuizDot, View vStatusDot, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivLiving = ivLiving;
    this.ivStatusArrow = ivStatusArrow;
    this.llAuthor = llAuthor;
    this.llLivingStatus = llLivingStatus;
    this.llQuiz = llQuiz;
    this.tvLivingStatus = tvLivingStatus;
    this.tvName = tvName;
    this.tvQuiz = tvQuiz;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVideoId = tvVideoId;
    this.vQuizDot = vQuizDot;
    this.vStatusDot = vStatusDot;
    this.viewLine = viewLine;
  }

  @NonNull
  public static StudyItemPsExperienceLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload,
    // so all parent-aware inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsExperienceLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates study_item_ps_experience_living into root and lets the library
    // create and type the binding. attachToRoot decides whether the view is left attached to root.
    return ViewDataBinding.<StudyItemPsExperienceLivingBinding>inflateInternal(inflater, R.layout.study_item_ps_experience_living, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemPsExperienceLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsExperienceLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null parent and no attachment, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<StudyItemPsExperienceLivingBinding>inflateInternal(inflater, R.layout.study_item_ps_experience_living, null, false, component);
  }

  public static StudyItemPsExperienceLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemPsExperienceLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up or creates the binding for a view already inflated from this layout, then
    // casts the inherited result to this type.
    return (StudyItemPsExperienceLivingBinding)bind(component, view, R.layout.study_item_ps_experience_living);
  }
}
