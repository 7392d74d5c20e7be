/*
 * Holds typed references to the ten child views of the head_study_manager layout, so callers reach
 * them without repeated lookups. inflate inflates the layout straight into the given parent and
 * then passes that parent to bind, so the parent itself becomes the binding's root. bind looks up
 * every child by ID in a fixed order and builds the instance only when all of them are found. If
 * any is missing, it throws with the resource name of the first missing ID. After construction
 * every field is final and keeps pointing at the same view objects.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;
import com.youdao.homepage.widget.StudyManagerSummaryTextView;
import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.ui.shdow.ShadowLayout;

public final class HeadStudyManagerBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, and getRoot returns it. It
   * is typed as a plain View because inflate binds to whatever ViewGroup the caller supplies.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShadowLayout benefitsCard;

  @NonNull
  public final KERoundCornerImageView ivManagerAvatar;

  @NonNull
  public final LinearLayout layoutBenefits;

  @NonNull
  public final Space serviceSummaryBackgroundBottom;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvManagerTitle;

  @NonNull
  public final TextView tvServiceRecord;

  @NonNull
  public final TextView tvServiceStatus;

  /**
   * The lookup in bind is typed, so if a view of another class carries this ID, the assignment
   * there throws ClassCastException instead of binding it.
   */
  @NonNull
  public final StudyManagerSummaryTextView tvServiceSummary;

  @NonNull
  public final View viewServiceSummaryBackground;

  private HeadStudyManagerBinding(@NonNull View rootView, @NonNull ShadowLayout benefitsCard,
      @NonNull KERoundCornerImageView ivManagerAvatar, @NonNull LinearLayout layoutBenefits,
      @NonNull Space serviceSummaryBackgroundBottom, @NonNull TextView tvGreeting,
      @NonNull TextView tvManagerTitle, @NonNull TextView tvServiceRecord,
      @NonNull TextView tvServiceStatus, @NonNull StudyManagerSummaryTextView tvServiceSummary,
      @NonNull View viewServiceSummaryBackground) {
    // This is reached only from bind, after each lookup has been checked, so no field is ever
    // assigned null.
    this.rootView = rootView;
    this.benefitsCard = benefitsCard;
    this.ivManagerAvatar = ivManagerAvatar;
    this.layoutBenefits = layoutBenefits;
    this.serviceSummaryBackgroundBottom = serviceSummaryBackgroundBottom;
    this.tvGreeting = tvGreeting;
    this.tvManagerTitle = tvManagerTitle;
    this.tvServiceRecord = tvServiceRecord;
    this.tvServiceStatus = tvServiceStatus;
    this.tvServiceSummary = tvServiceSummary;
    this.viewServiceSummaryBackground = viewServiceSummaryBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadStudyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so the check is explicit; without it a null parent
    // would reach inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with this two-argument overload attaches the inflated views to parent. The
    // returned view is ignored because bind searches parent.
    inflater.inflate(R.layout.head_study_manager, parent);
    return bind(parent);
  }

  @NonNull
  public static HeadStudyManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Any break leaves this block with id still holding the ID that failed. The return inside runs
    // only when every lookup succeeded.
    missingId: {
      // The order only decides which ID is reported: if both benefitsCard and tvGreeting are
      // missing, the message names benefitsCard.
      id = R.id.benefitsCard;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // the ID is absent.
      ShadowLayout benefitsCard = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCard == null) {
        break missingId;
      }

      id = R.id.ivManagerAvatar;
      KERoundCornerImageView ivManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBenefits;
      LinearLayout layoutBenefits = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefits == null) {
        break missingId;
      }

      id = R.id.serviceSummaryBackgroundBottom;
      Space serviceSummaryBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceSummaryBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvManagerTitle;
      TextView tvManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceRecord;
      TextView tvServiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRecord == null) {
        break missingId;
      }

      id = R.id.tvServiceStatus;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tvServiceSummary;
      StudyManagerSummaryTextView tvServiceSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSummary == null) {
        break missingId;
      }

      id = R.id.viewServiceSummaryBackground;
      View viewServiceSummaryBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceSummaryBackground == null) {
        break missingId;
      }

      return new HeadStudyManagerBinding(rootView, benefitsCard, ivManagerAvatar, layoutBenefits,
          serviceSummaryBackgroundBottom, tvGreeting, tvManagerTitle, tvServiceRecord,
          tvServiceStatus, tvServiceSummary, viewServiceSummaryBackground);
    }
    // getResourceName turns the int ID into readable text, so a missing tvGreeting yields a
    // message ending in "id/tvGreeting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
