/*
 * Wraps the view_steward_record layout: a ScrollView root around a LinearLayout with the cards ID.
 * The inflate overloads build the tree and call bind, which finds cards and returns the binding,
 * or throws naming the ID when it is absent.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.mine.R;

public final class ViewStewardRecordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout cards;

  private ViewStewardRecordBinding(@NonNull ScrollView rootView, @NonNull LinearLayout cards) {
    this.rootView = rootView;
    this.cards = cards;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_steward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStewardRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cards;
      LinearLayout cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other type throws
      // ClassCastException.
      return new ViewStewardRecordBinding((ScrollView) rootView, cards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
