/*
 * Binds the views of the study_activity_download layout to typed fields: a LinearLayout root with
 * nine Buttons, four ProgressBars and four TextViews. inflate always inflates detached and then
 * calls bind. bind resolves each of the 17 ids in a fixed order and either returns a binding with
 * every field set or throws a NullPointerException naming the first absent id. The binding only
 * holds references and sets no listeners or values itself.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

/**
 * Final and built only through the private constructor, so every instance comes from bind with all
 * 17 views present.
 */
public final class StudyActivityDownloadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddTask;

  @NonNull
  public final Button btnAddTask1;

  @NonNull
  public final Button btnAddTask2;

  @NonNull
  public final Button btnAddTask3;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPauseAll;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final Button btnResumeAll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  /**
   * Nine parameters share the Button type and others share ProgressBar or TextView, so arguments
   * passed out of order would still compile and bind the wrong view; the order must match bind's
   * call exactly.
   */
  private StudyActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddTask,
      @NonNull Button btnAddTask1, @NonNull Button btnAddTask2, @NonNull Button btnAddTask3,
      @NonNull Button btnCancel, @NonNull Button btnPause, @NonNull Button btnPauseAll,
      @NonNull Button btnResume, @NonNull Button btnResumeAll, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatus2, @NonNull TextView tvStatus3) {
    this.rootView = rootView;
    this.btnAddTask = btnAddTask;
    this.btnAddTask1 = btnAddTask1;
    this.btnAddTask2 = btnAddTask2;
    this.btnAddTask3 = btnAddTask3;
    this.btnCancel = btnCancel;
    this.btnPause = btnPause;
    this.btnPauseAll = btnPauseAll;
    this.btnResume = btnResume;
    this.btnResumeAll = btnResumeAll;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated LinearLayout itself rather than
    // the parent; the parent still supplies layout params. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.study_activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Example: if both btn_pause and tv_status were absent, the lookup stops at btn_pause, the
    // sixth id checked, and the exception names only that id.
    missingId: {
      id = R.id.btn_add_task;
      Button btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.btn_add_task1;
      Button btnAddTask1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask1 == null) {
        break missingId;
      }

      id = R.id.btn_add_task2;
      Button btnAddTask2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask2 == null) {
        break missingId;
      }

      id = R.id.btn_add_task3;
      Button btnAddTask3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask3 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_pause_all;
      Button btnPauseAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseAll == null) {
        break missingId;
      }

      id = R.id.btn_resume;
      Button btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.btn_resume_all;
      Button btnResumeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeAll == null) {
        break missingId;
      }

      // ProgressBars are resolved after all nine buttons. Reordering these blocks changes which
      // missing id is reported first, but not the result when every view is present.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters. The cast requires the layout root to
      // be a LinearLayout, otherwise it throws a ClassCastException.
      return new StudyActivityDownloadBinding((LinearLayout) rootView, btnAddTask, btnAddTask1,
          btnAddTask2, btnAddTask3, btnCancel, btnPause, btnPauseAll, btnResume, btnResumeAll,
          progressBar, progressBar1, progressBar2, progressBar3, tvStatus, tvStatus1, tvStatus2,
          tvStatus3);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
