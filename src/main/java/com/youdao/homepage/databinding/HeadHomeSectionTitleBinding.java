/*
 * Binds the section-title layout, whose views go straight into a caller-supplied parent. inflate
 * adds them to that parent and then binds the parent itself. bind needs only tvSectionTitle and
 * returns a binding holding it with the parent as root, or throws a NullPointerException naming
 * the id if it is absent.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.homepage.R;

public final class HeadHomeSectionTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private HeadHomeSectionTitleBinding(@NonNull View rootView, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, even though the parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.head_home_section_title, parent);
    // Because the parent is bound, getRoot returns the caller's container, not a view created by
    // this call.
    return bind(parent);
  }

  @NonNull
  public static HeadHomeSectionTitleBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new HeadHomeSectionTitleBinding(rootView, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
