/*
 * Binds the two text views of the order_dialog_after_rules layout, whose root is a LinearLayout,
 * to typed fields. Both inflate methods hand the inflated root to bind, which looks up each id and
 * throws, naming the first one missing.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class OrderDialogAfterRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvRulesHint;

  private OrderDialogAfterRulesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRules,
      @NonNull TextView tvRulesHint) {
    this.rootView = rootView;
    this.tvRules = tvRules;
    this.tvRulesHint = tvRulesHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogAfterRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogAfterRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_dialog_after_rules, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogAfterRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_rules is checked before tv_rules_hint, so if both are absent only tv_rules is named in
      // the exception.
      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_rules_hint;
      TextView tvRulesHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesHint == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new OrderDialogAfterRulesBinding((LinearLayout) rootView, tvRules, tvRulesHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
