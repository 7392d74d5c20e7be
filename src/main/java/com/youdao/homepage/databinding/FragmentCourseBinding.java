/*
 * Binds the course fragment layout. The static inflate methods build the view tree and hand its
 * ConstraintLayout root to bind. bind looks up each of the nine child views by id and either
 * returns an object holding all of them or throws, naming the first one missing. The fields are
 * final and set only in the private constructor, so callers read them directly instead of calling
 * findViewById.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.homepage.R;
import com.youdao.ui.textview.DrawableTextView;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslToolbar;

  @NonNull
  public final FrameLayout flGradeLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final TextView tvEnvironmentBadge;

  /**
   * Declared as DrawableTextView, so the view with id tv_grade must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvGrade;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslToolbar, @NonNull FrameLayout flGradeLayout,
      @NonNull ImageView ivLogo, @NonNull NetworkView nvNetWork,
      @NonNull SwipeRefreshLayout refreshView, @NonNull RecyclerView rv,
      @NonNull Space spaceStatusBar, @NonNull TextView tvEnvironmentBadge,
      @NonNull DrawableTextView tvGrade) {
    this.rootView = rootView;
    this.cslToolbar = cslToolbar;
    this.flGradeLayout = flGradeLayout;
    this.ivLogo = ivLogo;
    this.nvNetWork = nvNetWork;
    this.refreshView = refreshView;
    this.rv = rv;
    this.spaceStatusBar = spaceStatusBar;
    this.tvEnvironmentBadge = tvEnvironmentBadge;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not part of any view
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; whether the root is added to it is decided
    // by attachToParent on the following lines.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The nine lookups run in field order. If refresh_view is missing, the four views before it
    // were found, id equals R.id.refresh_view when the block is left, and rv and every later view
    // are never searched.
    missingId: {
      id = R.id.csl_toolbar;
      ConstraintLayout cslToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cslToolbar == null) {
        break missingId;
      }

      id = R.id.fl_grade_layout;
      FrameLayout flGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flGradeLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_environment_badge;
      TextView tvEnvironmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentBadge == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      DrawableTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast; a layout with another root type fails
      // here with ClassCastException.
      return new FragmentCourseBinding((ConstraintLayout) rootView, cslToolbar, flGradeLayout,
          ivLogo, nvNetWork, refreshView, rv, spaceStatusBar, tvEnvironmentBadge, tvGrade);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
