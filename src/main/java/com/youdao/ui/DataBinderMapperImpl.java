/*
 * Maps layout resource ids and view tags to the generated binding classes of this module's six
 * data-binding layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small positive constant. The root view's tag must then match that layout's expected tag string
 * before a binding is built. getLayoutId runs the reverse path from tag to layout id, and
 * convertBrIdToString turns BR ids into names. collectDependencies hands back the mappers of three
 * further modules.
 */
package com.youdao.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.ui.databinding.KeDialogTipsBindingImpl;
import com.youdao.ui.databinding.UiViewDevCheckBoxBindingImpl;
import com.youdao.ui.databinding.UiViewDevInputTextBindingImpl;
import com.youdao.ui.databinding.UiViewDevRadioGroupBindingImpl;
import com.youdao.ui.databinding.UiViewDevSimpleButtonBindingImpl;
import com.youdao.ui.databinding.UiViewDevSimpleTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this module.
   */
  private static final int LAYOUT_KEDIALOGTIPS = 1;

  private static final int LAYOUT_UIVIEWDEVCHECKBOX = 2;

  private static final int LAYOUT_UIVIEWDEVINPUTTEXT = 3;

  private static final int LAYOUT_UIVIEWDEVRADIOGROUP = 4;

  private static final int LAYOUT_UIVIEWDEVSIMPLEBUTTON = 5;

  private static final int LAYOUT_UIVIEWDEVSIMPLETEXT = 6;

  /**
   * Maps resource layout ids to the constants above; both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.ui.R.layout.ke_dialog_tips, LAYOUT_KEDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.ui.R.layout.ui_view_dev_check_box, LAYOUT_UIVIEWDEVCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.ui.R.layout.ui_view_dev_input_text, LAYOUT_UIVIEWDEVINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.ui.R.layout.ui_view_dev_radio_group, LAYOUT_UIVIEWDEVRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.ui.R.layout.ui_view_dev_simple_button, LAYOUT_UIVIEWDEVSIMPLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.youdao.ui.R.layout.ui_view_dev_simple_text, LAYOUT_UIVIEWDEVSIMPLETEXT);
  }

  /**
   * Creates the binding for a single root view. Example: R.layout.ui_view_dev_check_box maps to 2,
   * and a view tagged "layout/ui_view_dev_check_box_0" yields a UiViewDevCheckBoxBindingImpl. The
   * same id with any other tag throws IllegalArgumentException, and an id from another module
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant put into the lookup has a case here, and each case either returns or
      // throws, so only unknown ids reach the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_KEDIALOGTIPS: {
          if("layout/ke_dialog_tips_0".equals(tag)) {
            return new KeDialogTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ke_dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWDEVCHECKBOX: {
          if("layout/ui_view_dev_check_box_0".equals(tag)) {
            return new UiViewDevCheckBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_dev_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWDEVINPUTTEXT: {
          if("layout/ui_view_dev_input_text_0".equals(tag)) {
            return new UiViewDevInputTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_dev_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWDEVRADIOGROUP: {
          if("layout/ui_view_dev_radio_group_0".equals(tag)) {
            return new UiViewDevRadioGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_dev_radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWDEVSIMPLEBUTTON: {
          if("layout/ui_view_dev_simple_button_0".equals(tag)) {
            return new UiViewDevSimpleButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_dev_simple_button is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWDEVSIMPLETEXT: {
          if("layout/ui_view_dev_simple_text_0".equals(tag)) {
            return new UiViewDevSimpleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_dev_simple_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array and throws when the first view of a
   * known layout has no tag. Every other case returns null, because no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its layout resource id. Null
   * or unrecognised tags give 0, the same sentinel the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, e.g. 2 gives "checkedId"; ids missing from
   * InnerBrLookup give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the mappers of three other modules alongside this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.youdao.seniorbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it lazily, so this table is built only when
   * convertBrIdToString first reads sKeys. Keys match the constants in BR.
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
   * Holder class built on the first getLayoutId call; each tag here is the one getDataBinder
   * demands for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/ke_dialog_tips_0", com.youdao.ui.R.layout.ke_dialog_tips);
      sKeys.put("layout/ui_view_dev_check_box_0", com.youdao.ui.R.layout.ui_view_dev_check_box);
      sKeys.put("layout/ui_view_dev_input_text_0", com.youdao.ui.R.layout.ui_view_dev_input_text);
      sKeys.put("layout/ui_view_dev_radio_group_0", com.youdao.ui.R.layout.ui_view_dev_radio_group);
      sKeys.put("layout/ui_view_dev_simple_button_0", com.youdao.ui.R.layout.ui_view_dev_simple_button);
      sKeys.put("layout/ui_view_dev_simple_text_0", com.youdao.ui.R.layout.ui_view_dev_simple_text);
    }
  }
}
