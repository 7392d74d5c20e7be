/*
 * Binds the views of the activity_address layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout with one of the inflate methods, which
 * pass the new root on to bind, or hands an already inflated root straight to bind. bind looks up
 * every child id in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first id that was absent. Once built, the binding holds final references to
 * the root and each child, so none of them change for its lifetime.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;
import com.youdao.order.widget.AddressEditTextView;
import com.youdao.ydtoolbar.YDToolBar;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the given view to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once by the constructor from a lookup in bind, and none
   * can be null once the binding exists.
   */
  @NonNull
  public final TextView addressBtnSave;

  @NonNull
  public final CheckBox addressDefaultCheck;

  @NonNull
  public final TextView addressDefaultLabel;

  @NonNull
  public final AddressEditTextView addressDetail;

  @NonNull
  public final RelativeLayout addressRegion;

  @NonNull
  public final TextView addressRegionLabel;

  @NonNull
  public final RelativeLayout addressRegionRl;

  @NonNull
  public final TextView addressRegionTv;

  @NonNull
  public final AddressEditTextView addressUserphone;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final AddressEditTextView tvAddressUsername;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressBtnSave,
      @NonNull CheckBox addressDefaultCheck, @NonNull TextView addressDefaultLabel,
      @NonNull AddressEditTextView addressDetail, @NonNull RelativeLayout addressRegion,
      @NonNull TextView addressRegionLabel, @NonNull RelativeLayout addressRegionRl,
      @NonNull TextView addressRegionTv, @NonNull AddressEditTextView addressUserphone,
      @NonNull ImageView iconSelect, @NonNull YDToolBar toolbar,
      @NonNull AddressEditTextView tvAddressUsername, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.addressBtnSave = addressBtnSave;
    this.addressDefaultCheck = addressDefaultCheck;
    this.addressDefaultLabel = addressDefaultLabel;
    this.addressDetail = addressDetail;
    this.addressRegion = addressRegion;
    this.addressRegionLabel = addressRegionLabel;
    this.addressRegionRl = addressRegionRl;
    this.addressRegionTv = addressRegionTv;
    this.addressUserphone = addressUserphone;
    this.iconSelect = iconSelect;
    this.toolbar = toolbar;
    this.tvAddressUsername = tvAddressUsername;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the inflater returns the layout root rather than the parent, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the lookup that
    // failed, skipping the constructor and falling through to the throw below.
    missingId: {
      id = R.id.address_btn_save;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, which is why every result is checked.
      TextView addressBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (addressBtnSave == null) {
        break missingId;
      }

      id = R.id.address_default_check;
      CheckBox addressDefaultCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressDefaultCheck == null) {
        break missingId;
      }

      id = R.id.address_default_label;
      TextView addressDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressDefaultLabel == null) {
        break missingId;
      }

      id = R.id.address_detail;
      AddressEditTextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_region;
      RelativeLayout addressRegion = ViewBindings.findChildViewById(rootView, id);
      if (addressRegion == null) {
        break missingId;
      }

      id = R.id.address_region_label;
      TextView addressRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressRegionLabel == null) {
        break missingId;
      }

      id = R.id.address_region_rl;
      RelativeLayout addressRegionRl = ViewBindings.findChildViewById(rootView, id);
      if (addressRegionRl == null) {
        break missingId;
      }

      id = R.id.address_region_tv;
      TextView addressRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (addressRegionTv == null) {
        break missingId;
      }

      id = R.id.address_userphone;
      AddressEditTextView addressUserphone = ViewBindings.findChildViewById(rootView, id);
      if (addressUserphone == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_username;
      AddressEditTextView tvAddressUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUsername == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAddressBinding((RelativeLayout) rootView, addressBtnSave,
          addressDefaultCheck, addressDefaultLabel, addressDetail, addressRegion,
          addressRegionLabel, addressRegionRl, addressRegionTv, addressUserphone, iconSelect,
          toolbar, tvAddressUsername, viewLine, viewLine1, viewLine2, viewLine3);
    }
    // Example: if only address_detail and view_line are absent, the first three lookups pass and
    // id holds R.id.address_detail at the break. The message then ends with that view's resource
    // name in package:id/address_detail form, and view_line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
