/*
 * Gives typed access to the view_steward_introduction layout: a CoordinatorLayout root with an app
 * bar, a hero block and hero surface, a tab strip with its tabs and indicator, and a RecyclerView
 * of sections. The inflate overloads build the tree and delegate to bind. bind resolves all seven
 * child views by ID in a fixed order and constructs the binding only if every one is found. A
 * binding returned from either path therefore has no null fields.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.youdao.mine.R;

public final class ViewStewardIntroductionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout hero;

  @NonNull
  public final FrameLayout heroSurface;

  @NonNull
  public final RecyclerView sections;

  /**
   * Declared as plain View, so bind does not check its concrete type; any view carrying the
   * tabIndicator ID satisfies the lookup.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final FrameLayout tabStrip;

  @NonNull
  public final LinearLayout tabs;

  private ViewStewardIntroductionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout hero, @NonNull FrameLayout heroSurface,
      @NonNull RecyclerView sections, @NonNull View tabIndicator, @NonNull FrameLayout tabStrip,
      @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.hero = hero;
    this.heroSurface = heroSurface;
    this.sections = sections;
    this.tabIndicator = tabIndicator;
    this.tabStrip = tabStrip;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStewardIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStewardIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit addView below
    // attaches the root when attachToParent is true, and throws NullPointerException if parent is
    // null in that case.
    View root = inflater.inflate(R.layout.view_steward_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStewardIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID an error reports. With appBar found but both hero and tabs
    // missing, the block exits at hero and the message names hero.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.hero;
      LinearLayout hero = ViewBindings.findChildViewById(rootView, id);
      if (hero == null) {
        break missingId;
      }

      id = R.id.heroSurface;
      FrameLayout heroSurface = ViewBindings.findChildViewById(rootView, id);
      if (heroSurface == null) {
        break missingId;
      }

      id = R.id.sections;
      RecyclerView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      FrameLayout tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's root to be a
      // CoordinatorLayout.
      return new ViewStewardIntroductionBinding((CoordinatorLayout) rootView, appBar, hero,
          heroSurface, sections, tabIndicator, tabStrip, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
