/*
 * Binds the region selector layout: a LinearLayout root with a title, a tab row, a recycler list
 * and a confirm text button. The static inflate methods build the layout detached and optionally
 * attach it. bind then resolves the four children in order and either returns a fully populated
 * binding or throws, naming the first absent id.
 */
package com.youdao.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.youdao.ui.R;

public final class RegionSelectorCoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvBtnOk;

  private RegionSelectorCoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcv, @NonNull TabLayout tabLayout, @NonNull TextView titleView,
      @NonNull TextView tvBtnOk) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvBtnOk = tvBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionSelectorCoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root element are not applied
    // until a caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionSelectorCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.region_selector_core_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionSelectorCoreViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id still holding that child's id; for example, a
    // missing tab_layout after rcv was found leaves id equal to R.id.tab_layout.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_btn_ok;
      TextView tvBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOk == null) {
        break missingId;
      }

      return new RegionSelectorCoreViewBinding((LinearLayout) rootView, rcv, tabLayout, titleView,
          tvBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
