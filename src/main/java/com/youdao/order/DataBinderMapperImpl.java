/*
 * Maps this module's data-bound layouts to their binding classes. getDataBinder converts a layout
 * resource id to a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one expected for that layout, and constructs the matching binding. getLayoutId goes
 * the other way, from a tag string to a layout resource id, and convertBrIdToString turns a BR id
 * back into its name. collectDependencies returns a fresh list of eight mappers from other
 * packages.
 */
package com.youdao.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youdao.order.databinding.DialogOrderDetailCancelPayBindingImpl;
import com.youdao.order.databinding.ItemAddressInfoBindingImpl;
import com.youdao.order.databinding.OrderItemPreferentialDetailBindingImpl;
import com.youdao.order.databinding.OrderItemRefundProductBindingImpl;
import com.youdao.order.databinding.OrderItemRefundRecordBindingImpl;
import com.youdao.order.databinding.OrderItemRefundStatusBindingImpl;
import com.youdao.order.databinding.OrderItemSelectProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGORDERDETAILCANCELPAY = 1;

  private static final int LAYOUT_ITEMADDRESSINFO = 2;

  private static final int LAYOUT_ORDERITEMPREFERENTIALDETAIL = 3;

  private static final int LAYOUT_ORDERITEMREFUNDPRODUCT = 4;

  private static final int LAYOUT_ORDERITEMREFUNDRECORD = 5;

  private static final int LAYOUT_ORDERITEMREFUNDSTATUS = 6;

  private static final int LAYOUT_ORDERITEMSELECTPRODUCT = 7;

  /**
   * Keyed by layout resource id, with a capacity matching the seven layouts added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_detail_cancel_pay, LAYOUT_DIALOGORDERDETAILCANCELPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_info, LAYOUT_ITEMADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_preferential_detail, LAYOUT_ORDERITEMPREFERENTIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_refund_product, LAYOUT_ORDERITEMREFUNDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_refund_record, LAYOUT_ORDERITEMREFUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_refund_status, LAYOUT_ORDERITEMREFUNDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_select_product, LAYOUT_ORDERITEMSELECTPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_address_info yields 2 and reaches the LAYOUT_ITEMADDRESSINFO case;
    // any layout id not put in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must already be set on the root view; for a known layout a missing tag is an
      // error, not a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGORDERDETAILCANCELPAY: {
          // Only the exact string layout/dialog_order_detail_cancel_pay_0 is accepted; any other
          // tag on this layout's root throws below instead of returning null.
          if ("layout/dialog_order_detail_cancel_pay_0".equals(tag)) {
            return new DialogOrderDetailCancelPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_detail_cancel_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSINFO: {
          if ("layout/item_address_info_0".equals(tag)) {
            return new ItemAddressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPREFERENTIALDETAIL: {
          if ("layout/order_item_preferential_detail_0".equals(tag)) {
            return new OrderItemPreferentialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_preferential_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMREFUNDPRODUCT: {
          if ("layout/order_item_refund_product_0".equals(tag)) {
            return new OrderItemRefundProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_refund_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMREFUNDRECORD: {
          if ("layout/order_item_refund_record_0".equals(tag)) {
            return new OrderItemRefundRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_refund_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMREFUNDSTATUS: {
          if ("layout/order_item_refund_status_0".equals(tag)) {
            return new OrderItemRefundStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_refund_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSELECTPRODUCT: {
          if ("layout/order_item_select_product_0".equals(tag)) {
            return new OrderItemSelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_select_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, but no binding is built from several
    // root views here; every path ends in null.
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
    // A null tag and an unknown tag both give 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; the capacity of 8 matches the mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.youdao.aicommon.DataBinderMapperImpl());
    result.add(new com.youdao.jssdk.DataBinderMapperImpl());
    result.add(new com.youdao.pay.DataBinderMapperImpl());
    result.add(new com.youdao.seniorbase.DataBinderMapperImpl());
    result.add(new com.youdao.ui.DataBinderMapperImpl());
    result.add(new com.youdao.ydeyeprotect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so its table is filled only when convertBrIdToString first reads it; the names mirror
   * BR.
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
   * The reverse of the tags checked in getDataBinder: each tag maps back to its layout resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_order_detail_cancel_pay_0", R.layout.dialog_order_detail_cancel_pay);
      sKeys.put("layout/item_address_info_0", R.layout.item_address_info);
      sKeys.put("layout/order_item_preferential_detail_0", R.layout.order_item_preferential_detail);
      sKeys.put("layout/order_item_refund_product_0", R.layout.order_item_refund_product);
      sKeys.put("layout/order_item_refund_record_0", R.layout.order_item_refund_record);
      sKeys.put("layout/order_item_refund_status_0", R.layout.order_item_refund_status);
      sKeys.put("layout/order_item_select_product_0", R.layout.order_item_select_product);
    }
  }
}
