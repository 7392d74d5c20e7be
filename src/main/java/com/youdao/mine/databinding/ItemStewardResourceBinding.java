/*
 * Wraps the item_steward_resource layout: a LinearLayout root with seven required children: an
 * avatar ImageView, two nested LinearLayouts and four text views. Here tags is a plain TextView,
 * unlike in the document item binding. inflate inflates detached, adds the root to the parent only
 * when asked, and calls bind. bind resolves author, avatar, card, info, name, tags and time in
 * that order, throwing NullPointerException with the first missing view's resource name.
 */
package com.youdao.mine.databinding;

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

import com.youdao.mine.R;

public final class ItemStewardResourceBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView time;

  private ItemStewardResourceBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull ImageView avatar, @NonNull LinearLayout card, @NonNull LinearLayout info,
      @NonNull TextView name, @NonNull TextView tags, @NonNull TextView time) {
    this.rootView = rootView;
    this.author = author;
    this.avatar = avatar;
    this.card = card;
    this.info = info;
    this.name = name;
    this.tags = tags;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStewardResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStewardResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns this layout's root, so the addView below and bind both
    // act on the item view.
    View root = inflater.inflate(R.layout.item_steward_resource, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStewardResourceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Breaking out leaves id naming the lookup that returned null; lookups after it are skipped.
    missingId: {
      id = R.id.author;
      // Searches only the root's descendants; a match on the root itself is not found.
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tags;
      // Declared as TextView here, so the view with this id in this layout must be a TextView or
      // the lookup fails with ClassCastException.
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Built only when all seven views were found; the root must be a LinearLayout for the cast.
      return new ItemStewardResourceBinding((LinearLayout) rootView, author, avatar, card, info,
          name, tags, time);
    }
    // Turns the integer id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
