/*
 * Holds a LinearLayout root from order_logistics_dialog_vp_view, along with its RecyclerView, four
 * TextViews and two plain Views. inflate always inflates detached, adds the root to the parent
 * only when asked, then runs bind. bind resolves the seven children one at a time in a fixed order
 * and stops at the first one that is absent. A layout missing several of them therefore reports
 * only the earliest in that order.
 */
package com.youdao.order.databinding;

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

import com.youdao.order.R;

public final class OrderLogisticsDialogVpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, because instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private OrderLogisticsDialogVpViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLogistics, @NonNull TextView tvExpressName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvProductName, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvLogistics = rvLogistics;
    this.tvExpressName = tvExpressName;
    this.tvGoodsName = tvGoodsName;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvProductName = tvProductName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogisticsDialogVpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned unattached and its layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogisticsDialogVpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root instead of parent, which bind
    // needs; addView then does the attaching. A true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.order_logistics_dialog_vp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogisticsDialogVpViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception,
    // with id still set to the failed lookup. For example, if tv_goods_name is absent, id equals
    // R.id.tv_goods_name and the later lookups never run.
    missingId: {
      id = R.id.rv_logistics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // after all seven lookups have succeeded.
      return new OrderLogisticsDialogVpViewBinding((LinearLayout) rootView, rvLogistics,
          tvExpressName, tvGoodsName, tvLogisticsStatus, tvProductName, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
