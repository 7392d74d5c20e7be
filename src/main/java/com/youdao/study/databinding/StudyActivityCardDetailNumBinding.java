/*
 * Binds the four child views of the study_activity_card_detail_num layout, whose root is a
 * LinearLayout, to typed fields. inflate builds the tree, optionally attaches it, and calls bind.
 * bind returns the binding only when every view is found and otherwise throws, naming the first
 * missing id.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyActivityCardDetailNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so only the View API is available for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rlNum;

  @NonNull
  public final TextView tvHint;

  private StudyActivityCardDetailNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull RecyclerView rlNum,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.rlNum = rlNum;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityCardDetailNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityCardDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and attaching needs
    // attachToParent true with a non-null parent.
    View root = inflater.inflate(R.layout.study_activity_card_detail_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityCardDetailNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return, leaving id on the failed lookup. For example, with line absent,
    // iv_close is found, id is R.id.line at the break, and rl_num and tv_hint are not looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RecyclerView rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another class throws
      // ClassCastException.
      return new StudyActivityCardDetailNumBinding((LinearLayout) rootView, ivClose, line, rlNum,
          tvHint);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
