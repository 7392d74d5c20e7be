/*
 * Lets the data binding runtime turn one of this module's three web-activity layouts into its
 * binding class. getDataBinder translates a layout resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root's tag names the same layout, and then builds the
 * matching BindingImpl. getLayoutId maps a tag back to the resource id. Layouts not listed give
 * null or 0, and collectDependencies returns the base adapters mapper alongside this one.
 */
package com.youdao.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.web.databinding.WebActivityFullScreenKnowNewBindingImpl;
import com.youdao.web.databinding.WebActivityLandscapeWebviewBindingImpl;
import com.youdao.web.databinding.WebActivityWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * the layout is not handled here.
   */
  private static final int LAYOUT_WEBACTIVITYFULLSCREENKNOWNEW = 1;

  private static final int LAYOUT_WEBACTIVITYLANDSCAPEWEBVIEW = 2;

  private static final int LAYOUT_WEBACTIVITYWEBVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.web.R.layout.web_activity_full_screen_know_new, LAYOUT_WEBACTIVITYFULLSCREENKNOWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.web.R.layout.web_activity_landscape_webview, LAYOUT_WEBACTIVITYLANDSCAPEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.web.R.layout.web_activity_webview, LAYOUT_WEBACTIVITYWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag holds the layout name plus a _0 suffix, such as
      // layout/web_activity_webview_0; without a tag the layout cannot be confirmed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WEBACTIVITYFULLSCREENKNOWNEW: {
          // A tag that names another layout throws with the received tag instead of returning
          // null, so each BindingImpl is built only on a root whose tag names its own layout.
          if ("layout/web_activity_full_screen_know_new_0".equals(tag)) {
            return new WebActivityFullScreenKnowNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_full_screen_know_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYLANDSCAPEWEBVIEW: {
          if ("layout/web_activity_landscape_webview_0".equals(tag)) {
            return new WebActivityLandscapeWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_landscape_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYWEBVIEW: {
          if ("layout/web_activity_webview_0".equals(tag)) {
            return new WebActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root lookups, a known layout only has its tag checked, and every path that does
    // not throw ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags are matched exactly against InnerLayoutIdLookup; an unknown tag gives 0, just as an
    // unknown layout does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is in the table; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built on the first call to convertBrIdToString
   * rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/web_activity_full_screen_know_new_0", com.youdao.web.R.layout.web_activity_full_screen_know_new);
      sKeys.put("layout/web_activity_landscape_webview_0", com.youdao.web.R.layout.web_activity_landscape_webview);
      sKeys.put("layout/web_activity_webview_0", com.youdao.web.R.layout.web_activity_webview);
    }
  }
}
