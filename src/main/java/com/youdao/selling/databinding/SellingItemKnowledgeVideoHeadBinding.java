/*
 * Holds typed references to the views of the selling_item_knowledge_video_head layout. Its root is
 * a ConstraintLayout holding a horizontal scroller, a tab row, nine text views and four plain
 * views. Both inflate overloads build the view tree and pass it to bind. bind finds each child by
 * ID in a fixed order, then either returns a binding holding all fifteen references or throws
 * naming the first ID it could not find. The constructor is private, so a binding exists only
 * after every lookup has succeeded.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.selling.R;

public final class SellingItemKnowledgeVideoHeadBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached through getRoot, so callers attach or detach the
   * whole header as one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvClassHorizontal;

  @NonNull
  public final LinearLayout llClassTab;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvExamNum;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvModuleNum;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectNum;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final View viewO1;

  @NonNull
  public final View viewS1;

  @NonNull
  public final View viewS2;

  @NonNull
  public final View viewS3;

  /**
   * Only bind calls this, and only once all fifteen lookups have returned non-null views.
   */
  private SellingItemKnowledgeVideoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvClassHorizontal, @NonNull LinearLayout llClassTab,
      @NonNull TextView tvExam, @NonNull TextView tvExamNum, @NonNull TextView tvModule,
      @NonNull TextView tvModuleNum, @NonNull TextView tvProject, @NonNull TextView tvProjectNum,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvVideo, @NonNull TextView tvVideoNum,
      @NonNull View viewO1, @NonNull View viewS1, @NonNull View viewS2, @NonNull View viewS3) {
    this.rootView = rootView;
    this.hsvClassHorizontal = hsvClassHorizontal;
    this.llClassTab = llClassTab;
    this.tvExam = tvExam;
    this.tvExamNum = tvExamNum;
    this.tvModule = tvModule;
    this.tvModuleNum = tvModuleNum;
    this.tvProject = tvProject;
    this.tvProjectNum = tvProjectNum;
    this.tvServiceTitle = tvServiceTitle;
    this.tvVideo = tvVideo;
    this.tvVideoNum = tvVideoNum;
    this.viewO1 = viewO1;
    this.viewS1 = viewS1;
    this.viewS2 = viewS2;
    this.viewS3 = viewS3;
  }

  /**
   * Returns the same root on every call, which lets generic ViewBinding code place the header
   * without knowing its layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static SellingItemKnowledgeVideoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemKnowledgeVideoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach forced to false lets the inflater build layout params suited
    // to the parent without adding the view; adding happens below. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.selling_item_knowledge_video_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemKnowledgeVideoHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's ID,
    // which skips the return. Only the first missing view in this order is reported. For example,
    // if tv_exam is absent, the two views before it were found, id equals R.id.tv_exam, and the
    // lookups after it never run.
    missingId: {
      id = R.id.hsv_class_horizontal;
      // findChildViewById searches only the root's descendants, never the root itself. Its generic
      // result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException instead of returning null.
      HorizontalScrollView hsvClassHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (hsvClassHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_class_tab;
      LinearLayout llClassTab = ViewBindings.findChildViewById(rootView, id);
      if (llClassTab == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNum == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_module_num;
      TextView tvModuleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleNum == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_num;
      TextView tvProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNum == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.view_o1;
      View viewO1 = ViewBindings.findChildViewById(rootView, id);
      if (viewO1 == null) {
        break missingId;
      }

      id = R.id.view_s1;
      View viewS1 = ViewBindings.findChildViewById(rootView, id);
      if (viewS1 == null) {
        break missingId;
      }

      id = R.id.view_s2;
      View viewS2 = ViewBindings.findChildViewById(rootView, id);
      if (viewS2 == null) {
        break missingId;
      }

      id = R.id.view_s3;
      View viewS3 = ViewBindings.findChildViewById(rootView, id);
      if (viewS3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every lookup has passed; a layout with
      // another root type throws ClassCastException at this point.
      return new SellingItemKnowledgeVideoHeadBinding((ConstraintLayout) rootView,
          hsvClassHorizontal, llClassTab, tvExam, tvExamNum, tvModule, tvModuleNum, tvProject,
          tvProjectNum, tvServiceTitle, tvVideo, tvVideoNum, viewO1, viewS1, viewS2, viewS3);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
