/*
 * Binds the view_mine_study_manager_card layout by inflating its contents straight into a caller's
 * parent rather than creating a standalone root. inflate adds the layout's views to parent and
 * then runs bind on parent, so the binding's root is that parent and its four views are found
 * among the parent's children. Unlike the other bindings here, there is no overload that inflates
 * without a parent.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.mine.R;

public final class ViewMineStudyManagerCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KERoundCornerImageView ivManager;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTitle;

  private ViewMineStudyManagerCardBinding(@NonNull View rootView,
      @NonNull KERoundCornerImageView ivManager, @NonNull TextView tvPeriod,
      @NonNull TextView tvRemaining, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.tvPeriod = tvPeriod;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineStudyManagerCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent and not a separate root.
    inflater.inflate(R.layout.view_mine_study_manager_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineStudyManagerCardBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order ivManager, tvPeriod, tvRemaining, tvTitle, and the first one
    // missing from rootView's children is reported by name.
    missingId: {
      id = R.id.ivManager;
      KERoundCornerImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMineStudyManagerCardBinding(rootView, ivManager, tvPeriod, tvRemaining,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
