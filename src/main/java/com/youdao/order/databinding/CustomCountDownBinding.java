/*
 * Holds typed references to a countdown layout whose LinearLayout root contains the hour, minute
 * and second text views and two further text views. inflate builds the tree without letting the
 * inflater attach it, adds it to a parent only on request, and passes it to bind. bind checks each
 * child in turn and throws, naming the first ID it cannot find, so a returned binding never holds
 * a null view.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class CustomCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself: bind casts the root into this field, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenter1;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  private CustomCountDownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCountDown,
      @NonNull TextView tvCenter, @NonNull TextView tvCenter1, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMinute, @NonNull TextView tvCountdownSecond) {
    this.rootView = rootView;
    this.llCountDown = llCountDown;
    this.tvCenter = tvCenter;
    this.tvCenter1 = tvCenter1;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; if attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.custom_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCountDownBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout llCountDown = (LinearLayout) rootView;

      // id is set before each search, so after a break it names the missing view; for example, if
      // only tv_countdown_minute is absent, the message reports that ID.
      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_center1;
      TextView tvCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_minute;
      TextView tvCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tv_countdown_second;
      TextView tvCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSecond == null) {
        break missingId;
      }

      return new CustomCountDownBinding((LinearLayout) rootView, llCountDown, tvCenter, tvCenter1,
          tvCountdownHour, tvCountdownMinute, tvCountdownSecond);
    }
    // getResourceName turns the saved numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
