/*
 * Holds direct references to the views of the order_dialog_contact_manager layout, so callers can
 * reach the manager card, QR area, save controls and text fields without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves all seventeen child
 * IDs in a fixed order and calls the private constructor only after that, so an instance exists
 * only when every view was found. A missing view stops binding with a NullPointerException naming
 * the first absent ID, and the root must be a LinearLayout because bind casts it.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.CircleImageView2;
import com.youdao.keuirepos.layout.MaxHeightScrollView;
import com.youdao.order.R;
import com.youdao.ui.shdow.ShadowLayout;

public final class OrderDialogContactManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout answerCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView2 ivManager;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ConstraintLayout managerCard;

  @NonNull
  public final LinearLayout managerInfo;

  @NonNull
  public final FrameLayout qrContainer;

  @NonNull
  public final ProgressBar qrLoading;

  @NonNull
  public final ShadowLayout saveButtonShadow;

  @NonNull
  public final ShadowLayout saveCardShadow;

  @NonNull
  public final MaxHeightScrollView scrollContent;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerProfile;

  @NonNull
  public final TextView tvQrError;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSaveQr;

  @NonNull
  public final TextView tvServiceRemarks;

  /**
   * Private, so bind is the only way to get an instance; it just stores views that bind has
   * already checked, in the same order as bind's lookups.
   */
  private OrderDialogContactManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout answerCard, @NonNull ImageView ivClose,
      @NonNull CircleImageView2 ivManager, @NonNull ImageView ivQr,
      @NonNull ConstraintLayout managerCard, @NonNull LinearLayout managerInfo,
      @NonNull FrameLayout qrContainer, @NonNull ProgressBar qrLoading,
      @NonNull ShadowLayout saveButtonShadow, @NonNull ShadowLayout saveCardShadow,
      @NonNull MaxHeightScrollView scrollContent, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerProfile, @NonNull TextView tvQrError, @NonNull TextView tvResume,
      @NonNull TextView tvSaveQr, @NonNull TextView tvServiceRemarks) {
    this.rootView = rootView;
    this.answerCard = answerCard;
    this.ivClose = ivClose;
    this.ivManager = ivManager;
    this.ivQr = ivQr;
    this.managerCard = managerCard;
    this.managerInfo = managerInfo;
    this.qrContainer = qrContainer;
    this.qrLoading = qrLoading;
    this.saveButtonShadow = saveButtonShadow;
    this.saveCardShadow = saveCardShadow;
    this.scrollContent = scrollContent;
    this.tvManagerName = tvManagerName;
    this.tvManagerProfile = tvManagerProfile;
    this.tvQrError = tvQrError;
    this.tvResume = tvResume;
    this.tvSaveQr = tvSaveQr;
    this.tvServiceRemarks = tvServiceRemarks;
  }

  /**
   * Returns the LinearLayout that bind received, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the caller must place getRoot() in a container or dialog
   * themselves.
   */
  @NonNull
  public static OrderDialogContactManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogContactManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_dialog_contact_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Checks each required ID under rootView; rootView should be the root of this layout, since the
   * cast on success requires a LinearLayout.
   */
  @NonNull
  public static OrderDialogContactManagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so when a check breaks out of this
    // block, id still names the missing view and the code after the block can report it.
    missingId: {
      id = R.id.answer_card;
      // findChildViewById is generic, so this assignment casts to ShadowLayout; a view with this
      // ID but another class fails here with ClassCastException rather than reaching the null
      // check.
      ShadowLayout answerCard = ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      CircleImageView2 ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.manager_card;
      ConstraintLayout managerCard = ViewBindings.findChildViewById(rootView, id);
      if (managerCard == null) {
        break missingId;
      }

      id = R.id.manager_info;
      LinearLayout managerInfo = ViewBindings.findChildViewById(rootView, id);
      if (managerInfo == null) {
        break missingId;
      }

      id = R.id.qr_container;
      FrameLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.qr_loading;
      ProgressBar qrLoading = ViewBindings.findChildViewById(rootView, id);
      if (qrLoading == null) {
        break missingId;
      }

      id = R.id.save_button_shadow;
      ShadowLayout saveButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonShadow == null) {
        break missingId;
      }

      id = R.id.save_card_shadow;
      ShadowLayout saveCardShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveCardShadow == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      MaxHeightScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_manager_profile;
      TextView tvManagerProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerProfile == null) {
        break missingId;
      }

      id = R.id.tv_qr_error;
      TextView tvQrError = ViewBindings.findChildViewById(rootView, id);
      if (tvQrError == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_save_qr;
      TextView tvSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQr == null) {
        break missingId;
      }

      id = R.id.tv_service_remarks;
      TextView tvServiceRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRemarks == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new OrderDialogContactManagerBinding((LinearLayout) rootView, answerCard, ivClose,
          ivManager, ivQr, managerCard, managerInfo, qrContainer, qrLoading, saveButtonShadow,
          saveCardShadow, scrollContent, tvManagerName, tvManagerProfile, tvQrError, tvResume,
          tvSaveQr, tvServiceRemarks);
    }
    // Example: if answer_card and iv_close are found but iv_manager is not, the break leaves id at
    // R.id.iv_manager, and getResourceName gives a package:id/iv_manager style name for the
    // message. Lookups after the first missing view never run, so only that one ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
