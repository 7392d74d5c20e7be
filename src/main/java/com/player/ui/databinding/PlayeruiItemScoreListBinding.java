/*
 * Abstract data-binding base for the score list item layout, exposing a RecyclerView and two
 * TextViews. Overloads without a component add DataBindingUtil's default component and forward to
 * the deprecated ones, which call ViewDataBinding with this layout's id. bind goes through the
 * module mapper, which returns PlayeruiItemScoreListBindingImpl only when the root tag matches.
 */
package com.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.player.ui.R;

public abstract class PlayeruiItemScoreListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  protected PlayeruiItemScoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PlayeruiItemScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayeruiItemScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent.
    return ViewDataBinding.<PlayeruiItemScoreListBinding>inflateInternal(inflater, R.layout.playerui_item_score_list, null, false, component);
  }

  @NonNull
  public static PlayeruiItemScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayeruiItemScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so attaching is left to the inflater here. This
    // differs from the ViewBinding classes, which inflate detached and add the view themselves.
    return ViewDataBinding.<PlayeruiItemScoreListBinding>inflateInternal(inflater, R.layout.playerui_item_score_list, root, attachToRoot, component);
  }

  public static PlayeruiItemScoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayeruiItemScoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // In the mapper, a tag other than the expected one throws IllegalArgumentException, and a view
    // with no tag throws RuntimeException.
    return (PlayeruiItemScoreListBinding)bind(component, view, R.layout.playerui_item_score_list);
  }
}
