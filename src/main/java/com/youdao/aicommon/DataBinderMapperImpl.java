/*
 * Turns an inflated view plus a layout resource id into the matching binding object for this
 * module's thirteen layouts. It also answers reverse lookups from tag to layout id and from
 * bindable id to name. getDataBinder first maps the resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string
 * accepted for that layout before constructing the implementation class. InnerLayoutIdLookup and
 * InnerBrLookup hold the reverse tables, and collectDependencies lists the mappers of other
 * modules.
 */
package com.youdao.aicommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.databinding.ActivityDevModeBindingImpl;
import com.youdao.aicommon.databinding.BaseViewEmptyBindingImpl;
import com.youdao.aicommon.databinding.BaseViewNetFailBindingImpl;
import com.youdao.aicommon.databinding.BaseViewNetworkBindingImpl;
import com.youdao.aicommon.databinding.BaseViewNotLoginBindingImpl;
import com.youdao.aicommon.databinding.CommonDialogHorizontalBindingImpl;
import com.youdao.aicommon.databinding.CommonDialogVerticalBindingImpl;
import com.youdao.aicommon.databinding.CommonItemSelectComBindingImpl;
import com.youdao.aicommon.databinding.CommonItemTeacherListBindingImpl;
import com.youdao.aicommon.databinding.ItemDevCheckBoxBindingImpl;
import com.youdao.aicommon.databinding.ItemDevRadioGroupBindingImpl;
import com.youdao.aicommon.databinding.ItemDevSimpleButtonBindingImpl;
import com.youdao.aicommon.databinding.ItemDevSimpleTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 so that 0 can mean absent: SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYDEVMODE = 1;

  private static final int LAYOUT_BASEVIEWEMPTY = 2;

  private static final int LAYOUT_BASEVIEWNETFAIL = 3;

  private static final int LAYOUT_BASEVIEWNETWORK = 4;

  private static final int LAYOUT_BASEVIEWNOTLOGIN = 5;

  private static final int LAYOUT_COMMONDIALOGHORIZONTAL = 6;

  private static final int LAYOUT_COMMONDIALOGVERTICAL = 7;

  private static final int LAYOUT_COMMONITEMSELECTCOM = 8;

  private static final int LAYOUT_COMMONITEMTEACHERLIST = 9;

  private static final int LAYOUT_ITEMDEVCHECKBOX = 10;

  private static final int LAYOUT_ITEMDEVRADIOGROUP = 11;

  private static final int LAYOUT_ITEMDEVSIMPLEBUTTON = 12;

  private static final int LAYOUT_ITEMDEVSIMPLETEXT = 13;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above. A layout that lacks
   * an entry here or a case in the switch below gets null from getDataBinder, and one that lacks a
   * tag in InnerLayoutIdLookup gets 0 from getLayoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_mode, LAYOUT_ACTIVITYDEVMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_empty, LAYOUT_BASEVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_net_fail, LAYOUT_BASEVIEWNETFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_network, LAYOUT_BASEVIEWNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_not_login, LAYOUT_BASEVIEWNOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_horizontal, LAYOUT_COMMONDIALOGHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_vertical, LAYOUT_COMMONDIALOGVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_select_com, LAYOUT_COMMONITEMSELECTCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_teacher_list, LAYOUT_COMMONITEMTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_check_box, LAYOUT_ITEMDEVCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_radio_group, LAYOUT_ITEMDEVRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_simple_button, LAYOUT_ITEMDEVSIMPLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dev_simple_text, LAYOUT_ITEMDEVSIMPLETEXT);
  }

  /**
   * Builds the binding for a single-root layout; the view passed in must be that layout's root and
   * carry its tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is absent from the table, so get yields 0 and the method
    // falls through to return null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVMODE: {
          // Each case accepts exactly one tag string, the layout name written as
          // "layout/<name>_0". equals is called on the literal, so a non-String tag fails the
          // comparison and reaches the IllegalArgumentException.
          if ("layout/activity_dev_mode_0".equals(tag)) {
            return new ActivityDevModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dev_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWEMPTY: {
          if ("layout/base_view_empty_0".equals(tag)) {
            return new BaseViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWNETFAIL: {
          if ("layout/base_view_net_fail_0".equals(tag)) {
            return new BaseViewNetFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_net_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWNETWORK: {
          if ("layout/base_view_network_0".equals(tag)) {
            return new BaseViewNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_network is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWNOTLOGIN: {
          if ("layout/base_view_not_login_0".equals(tag)) {
            return new BaseViewNotLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_not_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGHORIZONTAL: {
          if ("layout/common_dialog_horizontal_0".equals(tag)) {
            return new CommonDialogHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGVERTICAL: {
          if ("layout/common_dialog_vertical_0".equals(tag)) {
            return new CommonDialogVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMSELECTCOM: {
          if ("layout/common_item_select_com_0".equals(tag)) {
            return new CommonItemSelectComBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_select_com is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMTEACHERLIST: {
          if ("layout/common_item_teacher_list_0".equals(tag)) {
            return new CommonItemTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVCHECKBOX: {
          if ("layout/item_dev_check_box_0".equals(tag)) {
            return new ItemDevCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVRADIOGROUP: {
          if ("layout/item_dev_radio_group_0".equals(tag)) {
            return new ItemDevRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVSIMPLEBUTTON: {
          if ("layout/item_dev_simple_button_0".equals(tag)) {
            return new ItemDevSimpleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_simple_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVSIMPLETEXT: {
          if ("layout/item_dev_simple_text_0".equals(tag)) {
            return new ItemDevSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_simple_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of this mapper's layouts, since every known
    // layout either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The switch has no cases, so a known layout whose
      // first view is tagged ends at return null, while an untagged one throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0. For example, "layout/base_view_empty_0" yields
    // R.layout.base_view_empty, while any string not in the table yields 0. Reading
    // InnerLayoutIdLookup here is what first builds its map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 4 as listed in BR, and null for any other id, since
    // SparseArray.get has no default value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list holding a new instance of each of the six dependency mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.youdao.jssdk.DataBinderMapperImpl());
    result.add(new com.youdao.seniorbase.DataBinderMapperImpl());
    result.add(new com.youdao.ui.DataBinderMapperImpl());
    result.add(new com.youdao.ydeyeprotect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the BR constants: each key must equal the matching BR field value, for example 3
   * maps to "click" just as BR.click is 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "check_box");
      sKeys.put(2, "checkedId");
      sKeys.put(3, "click");
      sKeys.put(4, "title");
    }
  }

  /**
   * Maps each tag string accepted in getDataBinder to its R.layout id. Because the map sits in a
   * nested class, its static block runs only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_dev_mode_0", com.youdao.aicommon.R.layout.activity_dev_mode);
      sKeys.put("layout/base_view_empty_0", com.youdao.aicommon.R.layout.base_view_empty);
      sKeys.put("layout/base_view_net_fail_0", com.youdao.aicommon.R.layout.base_view_net_fail);
      sKeys.put("layout/base_view_network_0", com.youdao.aicommon.R.layout.base_view_network);
      sKeys.put("layout/base_view_not_login_0", com.youdao.aicommon.R.layout.base_view_not_login);
      sKeys.put("layout/common_dialog_horizontal_0", com.youdao.aicommon.R.layout.common_dialog_horizontal);
      sKeys.put("layout/common_dialog_vertical_0", com.youdao.aicommon.R.layout.common_dialog_vertical);
      sKeys.put("layout/common_item_select_com_0", com.youdao.aicommon.R.layout.common_item_select_com);
      sKeys.put("layout/common_item_teacher_list_0", com.youdao.aicommon.R.layout.common_item_teacher_list);
      sKeys.put("layout/item_dev_check_box_0", com.youdao.aicommon.R.layout.item_dev_check_box);
      sKeys.put("layout/item_dev_radio_group_0", com.youdao.aicommon.R.layout.item_dev_radio_group);
      sKeys.put("layout/item_dev_simple_button_0", com.youdao.aicommon.R.layout.item_dev_simple_button);
      sKeys.put("layout/item_dev_simple_text_0", com.youdao.aicommon.R.layout.item_dev_simple_text);
    }
  }
}
