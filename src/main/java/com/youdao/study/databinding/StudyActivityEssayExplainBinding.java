/*
 * Inflates the essay explanation layout and binds its root ConstraintLayout plus twenty-seven
 * public view fields, including a RecyclerView, a ScrollView, a PageStateView, an
 * ImagePreviewPagerOverlay and a SyncTextPanelView. Both inflate overloads route into bind, which
 * checks twenty-six ids one after another and stops at the first missing one. The field root is
 * not looked up; it is the root view itself cast to ConstraintLayout, so root and rootView refer
 * to the same object. The binding keeps only these final references and has no other state.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.PageStateView;
import com.youdao.aicommon.view.picture.ImagePreviewPagerOverlay;
import com.youdao.study.R;
import com.youdao.study.view.essay.SyncTextPanelView;

public final class StudyActivityEssayExplainBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. The same object is also published as the public field
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null after construction, because bind constructs the binding
   * only once every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View holderStatusBarBg;

  @NonNull
  public final ImagePreviewPagerOverlay imagePreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout ivSkip;

  @NonNull
  public final ImageView ivSkipIcon;

  @NonNull
  public final ImageView ivStatusLoading;

  @NonNull
  public final ImageView ivStatusRetry;

  @NonNull
  public final FrameLayout muteContainer;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final FrameLayout playContainer;

  /**
   * Unlike the other fields, this one comes from no id lookup. bind assigns it the root view cast
   * to ConstraintLayout, so changing the root's type in the layout breaks both this field and
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final FrameLayout speedContainer;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final SyncTextPanelView textPanel;

  @NonNull
  public final ScrollView textScroll;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with parameters in the same alphabetical order as the fields. bind is the only
   * caller, and it passes the cast root twice, once as rootView and once as root.
   */
  private StudyActivityEssayExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull View holderStatusBarBg,
      @NonNull ImagePreviewPagerOverlay imagePreview, @NonNull ImageView ivBack,
      @NonNull ImageView ivMute, @NonNull ImageView ivPlay, @NonNull LinearLayout ivSkip,
      @NonNull ImageView ivSkipIcon, @NonNull ImageView ivStatusLoading,
      @NonNull ImageView ivStatusRetry, @NonNull FrameLayout muteContainer,
      @NonNull PageStateView pageStateView, @NonNull FrameLayout playContainer,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvPages,
      @NonNull FrameLayout speedContainer, @NonNull View statusBarBg,
      @NonNull LinearLayout statusContainer, @NonNull SyncTextPanelView textPanel,
      @NonNull ScrollView textScroll, @NonNull FrameLayout titleBar, @NonNull TextView tvSkip,
      @NonNull TextView tvSpeed, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.holderStatusBarBg = holderStatusBarBg;
    this.imagePreview = imagePreview;
    this.ivBack = ivBack;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.ivSkip = ivSkip;
    this.ivSkipIcon = ivSkipIcon;
    this.ivStatusLoading = ivStatusLoading;
    this.ivStatusRetry = ivStatusRetry;
    this.muteContainer = muteContainer;
    this.pageStateView = pageStateView;
    this.playContainer = playContainer;
    this.root = root;
    this.rvPages = rvPages;
    this.speedContainer = speedContainer;
    this.statusBarBg = statusBarBg;
    this.statusContainer = statusContainer;
    this.textPanel = textPanel;
    this.textScroll = textScroll;
    this.titleBar = titleBar;
    this.tvSkip = tvSkip;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityEssayExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent informs the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityEssayExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater derive layout params for its type, while
    // attachToRoot false leaves attaching to the check below.
    View root = inflater.inflate(R.layout.study_activity_essay_explain, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityEssayExplainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Breaking out of this label skips the return and lands on the throw after the block, with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.holderStatusBarBg;
      View holderStatusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (holderStatusBarBg == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImagePreviewPagerOverlay imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSkip;
      LinearLayout ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.ivSkipIcon;
      ImageView ivSkipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipIcon == null) {
        break missingId;
      }

      id = R.id.ivStatusLoading;
      ImageView ivStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLoading == null) {
        break missingId;
      }

      id = R.id.ivStatusRetry;
      ImageView ivStatusRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRetry == null) {
        break missingId;
      }

      id = R.id.muteContainer;
      FrameLayout muteContainer = ViewBindings.findChildViewById(rootView, id);
      if (muteContainer == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.playContainer;
      FrameLayout playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }

      // This cast sits between the playContainer and rvPages lookups. A root of the wrong type
      // therefore throws ClassCastException after the first fifteen lookups pass but before the
      // remaining eleven run. Moving this line changes which error a broken layout reports.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // From here the order again follows the constructor. For example, if statusBarBg is absent,
      // rvPages and speedContainer are found first, then the break leaves id as R.id.statusBarBg.
      id = R.id.rvPages;
      RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
      if (rvPages == null) {
        break missingId;
      }

      id = R.id.speedContainer;
      FrameLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.statusBarBg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.textPanel;
      SyncTextPanelView textPanel = ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.textScroll;
      ScrollView textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView again, which cannot fail here because the same cast already succeeded when
      // root was assigned.
      return new StudyActivityEssayExplainBinding((ConstraintLayout) rootView, bottomBar,
          contentContainer, contentLayout, holderStatusBarBg, imagePreview, ivBack, ivMute, ivPlay,
          ivSkip, ivSkipIcon, ivStatusLoading, ivStatusRetry, muteContainer, pageStateView,
          playContainer, root, rvPages, speedContainer, statusBarBg, statusContainer, textPanel,
          textScroll, titleBar, tvSkip, tvSpeed, tvStatus, tvTitle);
    }
    // Converts the numeric id into a resource name of the form package:id/entry, such as
    // package:id/statusBarBg in the case above, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
