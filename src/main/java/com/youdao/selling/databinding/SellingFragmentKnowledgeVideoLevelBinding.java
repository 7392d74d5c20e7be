/*
 * View binding for the knowledge video level list. It holds the list's RecyclerView and its title
 * TextView under a LinearLayout root. bind finds both views after the inflate overloads have built
 * the layout.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.selling.R;

public final class SellingFragmentKnowledgeVideoLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private SellingFragmentKnowledgeVideoLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingFragmentKnowledgeVideoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingFragmentKnowledgeVideoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so bind always
    // receives the layout's own root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.selling_fragment_knowledge_video_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingFragmentKnowledgeVideoLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the labeled break leaves id at the first absent view. For example,
    // if recycler_view is found but tv_title is not, the error names tv_title.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SellingFragmentKnowledgeVideoLevelBinding((LinearLayout) rootView, recyclerView,
          tvTitle);
    }
    // Reached only through a break; the exception text carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
