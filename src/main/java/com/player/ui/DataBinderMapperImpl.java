/*
 * Resolves this module's layouts to their binding classes. A layout resource id is first narrowed
 * to a local constant, and then the view's tag must match the exact layout tag before the matching
 * BindingImpl is built. getLayoutId and convertBrIdToString go the other way, from tag to layout
 * id and from BR id to name. Unknown layouts give null, and collectDependencies supplies the other
 * modules' mappers.
 */
package com.player.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.player.ui.databinding.PlayeruiItemScoreCriterionListBindingImpl;
import com.player.ui.databinding.PlayeruiItemScoreListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PLAYERUIITEMSCORECRITERIONLIST = 1;

  private static final int LAYOUT_PLAYERUIITEMSCORELIST = 2;

  /**
   * Maps layout resource ids to the local constants 1 and 2. SparseIntArray.get returns 0 for an
   * absent key, so 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playerui_item_score_criterion_list, LAYOUT_PLAYERUIITEMSCORECRITERIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playerui_item_score_list, LAYOUT_PLAYERUIITEMSCORELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled here: an unknown id gives 0, and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched against its layout, so it is rejected before the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLAYERUIITEMSCORECRITERIONLIST: {
          // The tag must equal this string exactly; any other tag for the same layout id throws
          // below.
          if ("layout/playerui_item_score_criterion_list_0".equals(tag)) {
            return new PlayeruiItemScoreCriterionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playerui_item_score_criterion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERUIITEMSCORELIST: {
          if ("layout/playerui_item_score_list_0".equals(tag)) {
            return new PlayeruiItemScoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playerui_item_score_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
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
    // Returns 0 for unknown tags, which matches the absent-key result of the forward lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for ids outside 0 to 4, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.player.core.DataBinderMapperImpl());
    result.add(new com.youdao.aicommon.DataBinderMapperImpl());
    result.add(new com.youdao.jssdk.DataBinderMapperImpl());
    result.add(new com.youdao.seniorbase.DataBinderMapperImpl());
    result.add(new com.youdao.ui.DataBinderMapperImpl());
    result.add(new com.youdao.ydeyeprotect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names indexed by the BR constants; these entries must stay in step with BR's values.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "check_box");
      sKeys.put(2, "checkedId");
      sKeys.put(3, "click");
      sKeys.put(4, "title");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Like InnerBrLookup, it is a holder
   * class whose map is filled only when the class is first used.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/playerui_item_score_criterion_list_0", R.layout.playerui_item_score_criterion_list);
      sKeys.put("layout/playerui_item_score_list_0", R.layout.playerui_item_score_list);
    }
  }
}
