/*
 * Wraps the item_steward_document layout: a LinearLayout root with eight required children, among
 * them a StewardDocumentTags view and two nested LinearLayouts. inflate inflates without
 * attaching, adds the root to the parent only when requested, and passes it to bind. bind looks
 * the children up in a fixed order: author, avatar, card, documentContent, fileIcon, name, tags,
 * time. It fails fast with NullPointerException carrying the resource name of the first missing
 * one, so later views are never checked.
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
import com.youdao.mine.steward.StewardDocumentTags;

public final class ItemStewardDocumentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout.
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
  public final LinearLayout documentContent;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final StewardDocumentTags tags;

  @NonNull
  public final TextView time;

  private ItemStewardDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull ImageView avatar, @NonNull LinearLayout card,
      @NonNull LinearLayout documentContent, @NonNull ImageView fileIcon, @NonNull TextView name,
      @NonNull StewardDocumentTags tags, @NonNull TextView time) {
    this.rootView = rootView;
    this.author = author;
    this.avatar = avatar;
    this.card = card;
    this.documentContent = documentContent;
    this.fileIcon = fileIcon;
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
  public static ItemStewardDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStewardDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root, so bind receives the
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.item_steward_document, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStewardDocumentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // A break here leaves id set to the view whose lookup returned null, which the code after the
    // block reports.
    missingId: {
      id = R.id.author;
      // findChildViewById searches the root's descendants but not the root itself.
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

      id = R.id.documentContent;
      LinearLayout documentContent = ViewBindings.findChildViewById(rootView, id);
      if (documentContent == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tags;
      // The lookup returns the view under the declared type StewardDocumentTags; a view with this
      // id of another class fails with ClassCastException, not the missing-view error.
      StewardDocumentTags tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemStewardDocumentBinding((LinearLayout) rootView, author, avatar, card,
          documentContent, fileIcon, name, tags, time);
    }
    // Gives the full resource name of the missing id so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
