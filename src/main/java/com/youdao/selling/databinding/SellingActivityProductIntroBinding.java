/*
 * View binding for the product intro screen. bind finds five required children under a
 * LinearLayout root and stores them in final fields. The inflate overloads build the root from the
 * layout and then call bind. A missing child stops bind with an exception that names the first
 * absent id.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.selling.R;

public final class SellingActivityProductIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final View viewEmpty;

  private SellingActivityProductIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ImageView ivClose, @NonNull TextView tvIntro,
      @NonNull TextView tvIntroTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.ivClose = ivClose;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root as
    // the inflated view itself. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.selling_activity_product_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingActivityProductIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When the block is left early, id holds the first view
    // not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new SellingActivityProductIntroBinding((LinearLayout) rootView, cslContent, ivClose,
          tvIntro, tvIntroTitle, viewEmpty);
    }
    // getResourceName gives the package-qualified entry name, in the form package:id/iv_close, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
