/*
 * Holds the calendar banner item's views: the subtitle, time, title and type texts, two images,
 * three RelativeLayouts and the class-type text. inflate creates the layout detached, adds it to
 * the parent only on request, and calls bind. bind finds nine children by ID, takes the root
 * itself as rlRoot, and builds the holder. The first missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemCalendarBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarSubtitle;

  @NonNull
  public final TextView calendarTime;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final TextView calendarType;

  @NonNull
  public final ImageView canlendarItemGif;

  @NonNull
  public final ImageView ivVideoStudyTag;

  @NonNull
  public final RelativeLayout rlCanlendarLabel;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvClassType;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private StudyItemCalendarBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calendarSubtitle, @NonNull TextView calendarTime,
      @NonNull TextView calendarTitle, @NonNull TextView calendarType,
      @NonNull ImageView canlendarItemGif, @NonNull ImageView ivVideoStudyTag,
      @NonNull RelativeLayout rlCanlendarLabel, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvClassType) {
    this.rootView = rootView;
    this.calendarSubtitle = calendarSubtitle;
    this.calendarTime = calendarTime;
    this.calendarTitle = calendarTitle;
    this.calendarType = calendarType;
    this.canlendarItemGif = canlendarItemGif;
    this.ivVideoStudyTag = ivVideoStudyTag;
    this.rlCanlendarLabel = rlCanlendarLabel;
    this.rlRoot = rlRoot;
    this.rlTime = rlTime;
    this.tvClassType = tvClassType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemCalendarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemCalendarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.study_item_calendar_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemCalendarBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id naming the view that was not found. Only
    // the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.calendar_subtitle;
      TextView calendarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarSubtitle == null) {
        break missingId;
      }

      id = R.id.calendar_time;
      TextView calendarTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarTime == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.calendar_type;
      TextView calendarType = ViewBindings.findChildViewById(rootView, id);
      if (calendarType == null) {
        break missingId;
      }

      id = R.id.canlendar_item_gif;
      ImageView canlendarItemGif = ViewBindings.findChildViewById(rootView, id);
      if (canlendarItemGif == null) {
        break missingId;
      }

      id = R.id.iv_video_study_tag;
      ImageView ivVideoStudyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyTag == null) {
        break missingId;
      }

      id = R.id.rl_canlendar_label;
      RelativeLayout rlCanlendarLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlCanlendarLabel == null) {
        break missingId;
      }

      // rlRoot comes from casting the root, not from a lookup, so it is never reported missing. A
      // root that is not a RelativeLayout throws ClassCastException here, before rl_time and
      // tv_class_type are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      // The same root view is passed twice, once as rootView and once as rlRoot.
      return new StudyItemCalendarBannerBinding((RelativeLayout) rootView, calendarSubtitle,
          calendarTime, calendarTitle, calendarType, canlendarItemGif, ivVideoStudyTag,
          rlCanlendarLabel, rlRoot, rlTime, tvClassType);
    }
    // Example: if calendar_title is absent, the subtitle and time lookups succeed, id holds
    // R.id.calendar_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
