/*
 * Holds the author intro item's hint image, content text and title text. inflate creates the
 * layout detached, adds it to the parent only on request, and calls bind. bind looks up the three
 * children by ID in that order and stops at the first missing one with a NullPointerException
 * naming it. The root LinearLayout is reached only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.study.R;

public final class StudyItemAuthorIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private StudyItemAuthorIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemAuthorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemAuthorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.study_item_author_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemAuthorIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the lookups; any break leaves id set to the missing view's ID for
    // the message below.
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces here as ClassCastException, not as a missing ID.
      return new StudyItemAuthorIntroBinding((LinearLayout) rootView, ivHint, tvContent, tvTitle);
    }
    // Example: with tv_content absent, the iv_hint lookup succeeds, id holds R.id.tv_content, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
