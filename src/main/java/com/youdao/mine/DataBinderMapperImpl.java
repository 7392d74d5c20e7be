/*
 * Maps the layout resource ids of the mine module to their binding classes, and checks that each
 * inflated root carries the expected tag before it builds one. getDataBinder takes a layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, switches on it, and compares the
 * root's tag with one exact string. getLayoutId goes the other way, from a tag string to a layout
 * id, through InnerLayoutIdLookup. convertBrIdToString names binding variables by the ids in BR,
 * and collectDependencies returns the mappers of seven other packages. All lookup tables are
 * static and are filled once when their class is initialised; the methods here only read them.
 */
package com.youdao.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.databinding.FragmentMineBindingImpl;
import com.youdao.mine.databinding.FragmentMineNewBindingImpl;
import com.youdao.mine.databinding.UserActivityAboutBindingImpl;
import com.youdao.mine.databinding.UserActivityAccountBindingImpl;
import com.youdao.mine.databinding.UserActivityClipImageBindingImpl;
import com.youdao.mine.databinding.UserActivityEyesProtectBindingImpl;
import com.youdao.mine.databinding.UserActivityInformationBindingImpl;
import com.youdao.mine.databinding.UserActivityRealZxBindingImpl;
import com.youdao.mine.databinding.UserActivityReportBindingImpl;
import com.youdao.mine.databinding.UserActivityZxFailBindingImpl;
import com.youdao.mine.databinding.UserCouponAdapterViewEmptyBindingImpl;
import com.youdao.mine.databinding.UserDialogAccountCancelBindingImpl;
import com.youdao.mine.databinding.UserDialogCacheBindingImpl;
import com.youdao.mine.databinding.UserDialogLogoutBindingImpl;
import com.youdao.mine.databinding.UserItemCouponBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTMINE = 1;

  private static final int LAYOUT_FRAGMENTMINENEW = 2;

  private static final int LAYOUT_USERACTIVITYABOUT = 3;

  private static final int LAYOUT_USERACTIVITYACCOUNT = 4;

  private static final int LAYOUT_USERACTIVITYCLIPIMAGE = 5;

  private static final int LAYOUT_USERACTIVITYEYESPROTECT = 6;

  private static final int LAYOUT_USERACTIVITYINFORMATION = 7;

  private static final int LAYOUT_USERACTIVITYREALZX = 8;

  private static final int LAYOUT_USERACTIVITYREPORT = 9;

  private static final int LAYOUT_USERACTIVITYZXFAIL = 10;

  private static final int LAYOUT_USERCOUPONADAPTERVIEWEMPTY = 11;

  private static final int LAYOUT_USERDIALOGACCOUNTCANCEL = 12;

  private static final int LAYOUT_USERDIALOGCACHE = 13;

  private static final int LAYOUT_USERDIALOGLOGOUT = 14;

  private static final int LAYOUT_USERITEMCOUPON = 15;

  /**
   * Keys are layout resource ids and values are the local numbers above; the capacity of 15 equals
   * the entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each of the 15 layouts gets its own local number. A layout left out here makes getDataBinder
    // return null for it, and so does a number that has no case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_about, LAYOUT_USERACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account, LAYOUT_USERACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_clip_image, LAYOUT_USERACTIVITYCLIPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_eyes_protect, LAYOUT_USERACTIVITYEYESPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_information, LAYOUT_USERACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_real_zx, LAYOUT_USERACTIVITYREALZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_report, LAYOUT_USERACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_zx_fail, LAYOUT_USERACTIVITYZXFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_coupon_adapter_view_empty, LAYOUT_USERCOUPONADAPTERVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_account_cancel, LAYOUT_USERDIALOGACCOUNTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_cache, LAYOUT_USERDIALOGCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_logout, LAYOUT_USERDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_coupon, LAYOUT_USERITEMCOUPON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a dense number from 1 to 15 for the switch; for example,
    // R.layout.user_dialog_cache becomes 13.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so an untagged root of a foreign
      // layout still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and throws otherwise, so a root whose tag does not
      // match the given layout id is never bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMINE: {
          // The comparison is exact, so a root tagged layout/fragment_mine_1 for this layout falls
          // through to the exception below.
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the layout id and the
          // root's tag can be traced.
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new FragmentMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYABOUT: {
          if ("layout/user_activity_about_0".equals(tag)) {
            return new UserActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYACCOUNT: {
          if ("layout/user_activity_account_0".equals(tag)) {
            return new UserActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCLIPIMAGE: {
          if ("layout/user_activity_clip_image_0".equals(tag)) {
            return new UserActivityClipImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_clip_image is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEYESPROTECT: {
          if ("layout/user_activity_eyes_protect_0".equals(tag)) {
            return new UserActivityEyesProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_eyes_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYINFORMATION: {
          if ("layout/user_activity_information_0".equals(tag)) {
            return new UserActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREALZX: {
          if ("layout/user_activity_real_zx_0".equals(tag)) {
            return new UserActivityRealZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_real_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREPORT: {
          if ("layout/user_activity_report_0".equals(tag)) {
            return new UserActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYZXFAIL: {
          if ("layout/user_activity_zx_fail_0".equals(tag)) {
            return new UserActivityZxFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_zx_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCOUPONADAPTERVIEWEMPTY: {
          if ("layout/user_coupon_adapter_view_empty_0".equals(tag)) {
            return new UserCouponAdapterViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_coupon_adapter_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGACCOUNTCANCEL: {
          if ("layout/user_dialog_account_cancel_0".equals(tag)) {
            return new UserDialogAccountCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_account_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGCACHE: {
          if ("layout/user_dialog_cache_0".equals(tag)) {
            return new UserDialogCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGLOGOUT: {
          if ("layout/user_dialog_logout_0".equals(tag)) {
            return new UserDialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOUPON: {
          if ("layout/user_item_coupon_0".equals(tag)) {
            return new UserItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_coupon is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is absent from the lookup, so layouts outside this table give
    // null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Layouts unknown to this mapper return null without reading any tag, just as in the
    // single-view overload.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout the method throws when that tag is
    // missing and otherwise returns null.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Looks up the whole tag string; for example, layout/user_dialog_cache_0 gives
    // R.layout.user_dialog_cache, and a null or unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for a variable id from BR; for example, 3 gives click. SparseArray.get
    // returns null for an unlisted id such as 5, and that null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the mappers added below, and each call returns a new list holding
    // new mapper instances in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.youdao.aicommon.DataBinderMapperImpl());
    result.add(new com.youdao.jssdk.DataBinderMapperImpl());
    result.add(new com.youdao.seniorbase.DataBinderMapperImpl());
    result.add(new com.youdao.ui.DataBinderMapperImpl());
    result.add(new com.youdao.ydeyeprotect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table of BR: the ids 0 to 4 put below equal the BR constants, and keeping the two in
   * step keeps convertBrIdToString naming the right variable.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. The capacity of 5 equals the
     * entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "check_box");
      sKeys.put(2, "checkedId");
      sKeys.put(3, "click");
      sKeys.put(4, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tag strings and values are layout resource ids. The 15 entries match the tags
     * getDataBinder accepts, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the layout name between layout/ and _0, the same text the switch in
      // getDataBinder compares against.
      sKeys.put("layout/fragment_mine_0", com.youdao.mine.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_new_0", com.youdao.mine.R.layout.fragment_mine_new);
      sKeys.put("layout/user_activity_about_0", com.youdao.mine.R.layout.user_activity_about);
      sKeys.put("layout/user_activity_account_0", com.youdao.mine.R.layout.user_activity_account);
      sKeys.put("layout/user_activity_clip_image_0", com.youdao.mine.R.layout.user_activity_clip_image);
      sKeys.put("layout/user_activity_eyes_protect_0", com.youdao.mine.R.layout.user_activity_eyes_protect);
      sKeys.put("layout/user_activity_information_0", com.youdao.mine.R.layout.user_activity_information);
      sKeys.put("layout/user_activity_real_zx_0", com.youdao.mine.R.layout.user_activity_real_zx);
      sKeys.put("layout/user_activity_report_0", com.youdao.mine.R.layout.user_activity_report);
      sKeys.put("layout/user_activity_zx_fail_0", com.youdao.mine.R.layout.user_activity_zx_fail);
      sKeys.put("layout/user_coupon_adapter_view_empty_0", com.youdao.mine.R.layout.user_coupon_adapter_view_empty);
      sKeys.put("layout/user_dialog_account_cancel_0", com.youdao.mine.R.layout.user_dialog_account_cancel);
      sKeys.put("layout/user_dialog_cache_0", com.youdao.mine.R.layout.user_dialog_cache);
      sKeys.put("layout/user_dialog_logout_0", com.youdao.mine.R.layout.user_dialog_logout);
      sKeys.put("layout/user_item_coupon_0", com.youdao.mine.R.layout.user_item_coupon);
    }
  }
}
