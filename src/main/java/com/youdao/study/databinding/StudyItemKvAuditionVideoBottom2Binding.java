/*
 * View binding for the study_item_kv_audition_video_bottom2 layout: a LinearLayout root with one
 * required TextView, tvOpen. inflate inflates the view detached, attaches it to the parent only on
 * request, and passes the root to bind. bind looks up tv_open and throws with its resource name
 * when it is absent.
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

public final class StudyItemKvAuditionVideoBottom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpen;

  private StudyItemKvAuditionVideoBottom2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKvAuditionVideoBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKvAuditionVideoBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent, and
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.study_item_kv_audition_video_bottom2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKvAuditionVideoBottom2Binding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException.
      return new StudyItemKvAuditionVideoBottom2Binding((LinearLayout) rootView, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
