/*
 * Holds typed references to the ID'd views of the order detail layout,
 * R.layout.activity_order_detail, so callers read fields instead of searching the view tree. A
 * binding is made either by inflate, which inflates the layout and passes its root to bind, or by
 * calling bind directly on a view that is already inflated. bind looks up each required ID in a
 * fixed order. On the first ID it cannot find, it throws a NullPointerException naming that ID, so
 * a binding that is returned never holds a null field. The private constructor only copies the
 * found views into final fields, and no method reassigns them afterwards.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.CustomScrollView2;
import com.youdao.aicommon.view.NetworkView;
import com.youdao.order.R;
import com.youdao.order.widget.CustomCountDownView;
import com.youdao.ui.shdow.ShadowLayout;
import com.youdao.ui.textview.MoneyTextView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; every other
 * member is a public final view reference set once in the constructor.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Root handed to bind, cast to RelativeLayout; it is the same object as container, because
     * bind takes both from its rootView argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.cl_content, the first ID bind checks, so a layout lacking it fails before
     * anything else is examined.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clPrice;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it and getRoot refer to one
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ConstraintLayout cslOrderInfo;

    @NonNull
    public final ConstraintLayout cslRefundInfo;

    //标题栏返回按钮
    @NonNull
    public final ImageView ivBack;

    /**
     * Bound from R.id.iv_bg; like every ImageView field here, the layout must declare an ImageView
     * or a subclass under that ID.
     */
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivOrderInfoTip;
    @NonNull
    public final ImageView ivPriceTip;
    @NonNull
    public final ImageView ivRefundInfoTip;
    /**
     * Bound from R.id.iv_state; it is checked before tv_state, so if both are missing only
     * iv_state is reported.
     */
    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llDetailNum;

    @NonNull
    public final LinearLayout llRefundNum;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Typed as the custom NetworkView from com.youdao.aicommon.view; the layout must use that
     * class under R.id.nv_net_work or bind fails with a ClassCastException.
     */
    @NonNull
    public final NetworkView nvNetWork;

    @NonNull
    public final TextView orderDetailContactManager;

    /**
     * Custom ShadowLayout from com.youdao.ui.shdow, bound from
     * R.id.order_detail_contact_manager_shadow; it is looked up right after
     * order_detail_contact_manager.
     */
    @NonNull
    public final ShadowLayout orderDetailContactManagerShadow;

    @NonNull
    public final LinearLayout orderDetailLlBtn;

    //倒计时
    @NonNull
    public final CustomCountDownView orderDetailLlTimer;

    //订单号
    @NonNull
    public final TextView orderDetailNum;

    @NonNull
    public final TextView orderDetailPayTime;

    //支付时间
    @NonNull
    public final TextView orderDetailPayTimeLabel;


    @NonNull
    public final TextView orderDetailSubmit;

    @NonNull
    public final TextView orderDetailType;

    @NonNull
    public final TextView orderDetailTypeLabel;

    //商品信息列表
    @NonNull
    public final RecyclerView rvProduct;

    /**
     * Custom CustomScrollView2 bound from R.id.scrollview; a plain ScrollView under that ID would
     * fail the type cast in bind.
     */
    @NonNull
    public final CustomScrollView2 scrollview;

    /**
     * Typed as androidx.legacy.widget.Space, so the layout must use that class; a framework
     * android.widget.Space under this ID fails the cast.
     */
    @NonNull
    public final Space spacePayPrice;

    //状态栏占位
    @NonNull
    public final View statusbar;

    /**
     * SwipeRefreshLayout bound from R.id.swl_order_detail; the binding only exposes it and sets no
     * refresh listener.
     */
    @NonNull
    public final SwipeRefreshLayout swlOrderDetail;

    /**
     * One of five MoneyTextView fields, for the coupon, pay, refund, total and voucher prices;
     * each of their matching title fields is a plain TextView.
     */
    @NonNull
    public final MoneyTextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponTitle;

    //订单号复制
    @NonNull
    public final TextView tvOrderDetailNumCopy;

    @NonNull
    public final TextView tvOrderDetailNumLabel;


    @NonNull
    public final TextView tvOrderDetailTime;

    // 下单时间
    @NonNull
    public final TextView tvOrderDetailTimeLabel;

    @NonNull
    public final TextView tvOrderInfoTip;

    @NonNull
    public final TextView tvOrderStatusTip;

    //顶部标题栏
    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final MoneyTextView tvPayPrice;

    @NonNull
    public final TextView tvPayTitle;


    @NonNull
    public final TextView tvPriceTip;

    @NonNull
    public final TextView tvRefundInfoTip;

    @NonNull
    public final TextView tvRefundNum;

    /**
     * Bound from R.id.tv_refund_num_copy; like the order-number copy view, the binding only
     * exposes it and attaches no click handling.
     */
    @NonNull
    public final TextView tvRefundNumCopy;

    @NonNull
    public final TextView tvRefundNumLabel;

    @NonNull
    public final MoneyTextView tvRefundPrice;

    @NonNull
    public final TextView tvRefundPriceTitle;

    @NonNull
    public final TextView tvRefundTime;

    @NonNull
    public final TextView tvRefundTimeLabel;

    /**
     * Bound from R.id.tv_state, a TextView found separately from ivState.
     */
    @NonNull
    public final TextView tvState;

    @NonNull
    public final MoneyTextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceTitle;

    @NonNull
    public final MoneyTextView tvVoucherPrice;

    @NonNull
    public final TextView tvVoucherTitle;

    /**
     * Declared as plain View, so any widget class carrying R.id.view_line3 satisfies bind; only
     * its presence is checked.
     */
    @NonNull
    public final View viewLine3;

    /**
     * Bound from R.id.view_order_num, the last ID bind checks before building the binding.
     */
    @NonNull
    public final View viewOrderNum;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null. Parameters follow the same order as the fields, and a new view must be added in
     * the same position here, in the assignments and in bind's call.
     */
    private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clPrice, @NonNull RelativeLayout container,
            @NonNull ConstraintLayout cslOrderInfo, @NonNull ConstraintLayout cslRefundInfo, @NonNull ImageView ivBack,
            @NonNull ImageView ivBg, @NonNull ImageView ivOrderInfoTip, @NonNull ImageView ivPriceTip,
            @NonNull ImageView ivRefundInfoTip, @NonNull ImageView ivState, @NonNull LinearLayout llDetailNum,
            @NonNull LinearLayout llRefundNum, @NonNull LinearLayout llTitle, @NonNull NetworkView nvNetWork,
            @NonNull TextView orderDetailContactManager, @NonNull ShadowLayout orderDetailContactManagerShadow,
            @NonNull LinearLayout orderDetailLlBtn, @NonNull CustomCountDownView orderDetailLlTimer,
            @NonNull TextView orderDetailNum, @NonNull TextView orderDetailPayTime,
            @NonNull TextView orderDetailPayTimeLabel, @NonNull TextView orderDetailSubmit,
            @NonNull TextView orderDetailType, @NonNull TextView orderDetailTypeLabel, @NonNull RecyclerView rvProduct,
            @NonNull CustomScrollView2 scrollview, @NonNull Space spacePayPrice, @NonNull View statusbar,
            @NonNull SwipeRefreshLayout swlOrderDetail, @NonNull MoneyTextView tvCouponPrice,
            @NonNull TextView tvCouponTitle, @NonNull TextView tvOrderDetailNumCopy,
            @NonNull TextView tvOrderDetailNumLabel, @NonNull TextView tvOrderDetailTime,
            @NonNull TextView tvOrderDetailTimeLabel, @NonNull TextView tvOrderInfoTip,
            @NonNull TextView tvOrderStatusTip, @NonNull TextView tvPageTitle, @NonNull MoneyTextView tvPayPrice,
            @NonNull TextView tvPayTitle, @NonNull TextView tvPriceTip, @NonNull TextView tvRefundInfoTip,
            @NonNull TextView tvRefundNum, @NonNull TextView tvRefundNumCopy, @NonNull TextView tvRefundNumLabel,
            @NonNull MoneyTextView tvRefundPrice, @NonNull TextView tvRefundPriceTitle,
            @NonNull TextView tvRefundTime, @NonNull TextView tvRefundTimeLabel, @NonNull TextView tvState,
            @NonNull MoneyTextView tvTotalPrice, @NonNull TextView tvTotalPriceTitle,
            @NonNull MoneyTextView tvVoucherPrice, @NonNull TextView tvVoucherTitle, @NonNull View viewLine3,
            @NonNull View viewOrderNum) {
        // Plain assignments only; no view is configured here, so text, visibility and listeners
        // are left to the caller.
        this.rootView = rootView;
        this.clContent = clContent;
        this.clPrice = clPrice;
        this.container = container;
        this.cslOrderInfo = cslOrderInfo;
        this.cslRefundInfo = cslRefundInfo;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivOrderInfoTip = ivOrderInfoTip;
        this.ivPriceTip = ivPriceTip;
        this.ivRefundInfoTip = ivRefundInfoTip;
        this.ivState = ivState;
        this.llDetailNum = llDetailNum;
        this.llRefundNum = llRefundNum;
        this.llTitle = llTitle;
        this.nvNetWork = nvNetWork;
        this.orderDetailContactManager = orderDetailContactManager;
        this.orderDetailContactManagerShadow = orderDetailContactManagerShadow;
        this.orderDetailLlBtn = orderDetailLlBtn;
        this.orderDetailLlTimer = orderDetailLlTimer;
        this.orderDetailNum = orderDetailNum;
        this.orderDetailPayTime = orderDetailPayTime;
        this.orderDetailPayTimeLabel = orderDetailPayTimeLabel;
        this.orderDetailSubmit = orderDetailSubmit;
        this.orderDetailType = orderDetailType;
        this.orderDetailTypeLabel = orderDetailTypeLabel;
        this.rvProduct = rvProduct;
        this.scrollview = scrollview;
        this.spacePayPrice = spacePayPrice;
        this.statusbar = statusbar;
        this.swlOrderDetail = swlOrderDetail;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTitle = tvCouponTitle;
        this.tvOrderDetailNumCopy = tvOrderDetailNumCopy;
        this.tvOrderDetailNumLabel = tvOrderDetailNumLabel;
        this.tvOrderDetailTime = tvOrderDetailTime;
        this.tvOrderDetailTimeLabel = tvOrderDetailTimeLabel;
        this.tvOrderInfoTip = tvOrderInfoTip;
        this.tvOrderStatusTip = tvOrderStatusTip;
        this.tvPageTitle = tvPageTitle;
        this.tvPayPrice = tvPayPrice;
        this.tvPayTitle = tvPayTitle;
        this.tvPriceTip = tvPriceTip;
        this.tvRefundInfoTip = tvRefundInfoTip;
        this.tvRefundNum = tvRefundNum;
        this.tvRefundNumCopy = tvRefundNumCopy;
        this.tvRefundNumLabel = tvRefundNumLabel;
        this.tvRefundPrice = tvRefundPrice;
        this.tvRefundPriceTitle = tvRefundPriceTitle;
        this.tvRefundTime = tvRefundTime;
        this.tvRefundTimeLabel = tvRefundTimeLabel;
        this.tvState = tvState;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
        this.tvVoucherPrice = tvVoucherPrice;
        this.tvVoucherTitle = tvVoucherTitle;
        this.viewLine3 = viewLine3;
        this.viewOrderNum = viewOrderNum;
    }

    /**
     * Returns the RelativeLayout root that bind received, the same object exposed as container.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach; the root then gets no
     * parent-derived layout params and stays detached until the caller attaches it.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to parent if asked, then binds.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always passed as false so that inflate returns the layout root rather
        // than parent; when parent is non-null, LayoutInflater still uses it to build the root's
        // layout params, which addView then keeps.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The add happens before bind, so a layout missing a required ID is already in
        // parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs all of the ID and type checks; inflate adds none of its own.
        return bind(root);
    }

    /**
     * Builds a binding for an already inflated view. rootView must be a RelativeLayout, and each
     * required ID must be present below it with a matching class. Otherwise bind throws
     * NullPointerException for a missing ID or ClassCastException for a wrong class or root type,
     * and returns nothing.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the search.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, and id still
        // holds the failing ID because it is assigned just before each lookup. A new lookup that
        // skips that assignment would report the previous view's ID instead.
        missingId:
        {
            // Lookups run in field order. If both cl_content and tv_state are absent, only
            // cl_content appears in the message, and restoring it then reveals tv_state on the
            // next run.
            id = R.id.cl_content;
            // findChildViewById searches below rootView and returns null when no view has the ID.
            // The assignment casts the result to the declared type, so a view of another class
            // surfaces here as ClassCastException rather than the missing-view message.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            // This cast is not a lookup because the root itself serves as container. It runs after
            // two lookups, so a root of another class fails with ClassCastException only once
            // cl_content and cl_price have been found.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.csl_order_info;
            ConstraintLayout cslOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (cslOrderInfo == null) {
                break missingId;
            }

            id = R.id.csl_refund_info;
            ConstraintLayout cslRefundInfo = ViewBindings.findChildViewById(rootView, id);
            if (cslRefundInfo == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_order_info_tip;
            ImageView ivOrderInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderInfoTip == null) {
                break missingId;
            }

            id = R.id.iv_price_tip;
            ImageView ivPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceTip == null) {
                break missingId;
            }

            id = R.id.iv_refund_info_tip;
            ImageView ivRefundInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (ivRefundInfoTip == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.ll_detail_num;
            LinearLayout llDetailNum = ViewBindings.findChildViewById(rootView, id);
            if (llDetailNum == null) {
                break missingId;
            }

            id = R.id.ll_refund_num;
            LinearLayout llRefundNum = ViewBindings.findChildViewById(rootView, id);
            if (llRefundNum == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // Custom widget types are matched exactly like framework ones: the declared class or a
            // subclass must carry this ID.
            id = R.id.nv_net_work;
            NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
            if (nvNetWork == null) {
                break missingId;
            }

            id = R.id.order_detail_contact_manager;
            TextView orderDetailContactManager = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailContactManager == null) {
                break missingId;
            }

            id = R.id.order_detail_contact_manager_shadow;
            ShadowLayout orderDetailContactManagerShadow = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailContactManagerShadow == null) {
                break missingId;
            }

            id = R.id.order_detail_ll_btn;
            LinearLayout orderDetailLlBtn = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailLlBtn == null) {
                break missingId;
            }

            id = R.id.order_detail_ll_timer;
            CustomCountDownView orderDetailLlTimer = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailLlTimer == null) {
                break missingId;
            }

            id = R.id.order_detail_num;
            TextView orderDetailNum = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailNum == null) {
                break missingId;
            }

            id = R.id.order_detail_pay_time;
            TextView orderDetailPayTime = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailPayTime == null) {
                break missingId;
            }

            id = R.id.order_detail_pay_time_label;
            TextView orderDetailPayTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailPayTimeLabel == null) {
                break missingId;
            }

            id = R.id.order_detail_submit;
            TextView orderDetailSubmit = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailSubmit == null) {
                break missingId;
            }

            id = R.id.order_detail_type;
            TextView orderDetailType = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailType == null) {
                break missingId;
            }

            id = R.id.order_detail_type_label;
            TextView orderDetailTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailTypeLabel == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.scrollview;
            CustomScrollView2 scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            // The declared Space type is the androidx.legacy class, so the match depends on the
            // layout using that exact widget.
            id = R.id.space_pay_price;
            Space spacePayPrice = ViewBindings.findChildViewById(rootView, id);
            if (spacePayPrice == null) {
                break missingId;
            }

            // statusbar is declared as plain View, so this check only confirms that some view
            // carries the ID.
            id = R.id.statusbar;
            View statusbar = ViewBindings.findChildViewById(rootView, id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.swl_order_detail;
            SwipeRefreshLayout swlOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (swlOrderDetail == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            MoneyTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_num_copy;
            TextView tvOrderDetailNumCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailNumCopy == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_num_label;
            TextView tvOrderDetailNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailNumLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_time;
            TextView tvOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailTime == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_time_label;
            TextView tvOrderDetailTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_info_tip;
            TextView tvOrderInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInfoTip == null) {
                break missingId;
            }

            id = R.id.tv_order_status_tip;
            TextView tvOrderStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusTip == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            MoneyTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.tv_price_tip;
            TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_refund_info_tip;
            TextView tvRefundInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundInfoTip == null) {
                break missingId;
            }

            id = R.id.tv_refund_num;
            TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNum == null) {
                break missingId;
            }

            id = R.id.tv_refund_num_copy;
            TextView tvRefundNumCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNumCopy == null) {
                break missingId;
            }

            id = R.id.tv_refund_num_label;
            TextView tvRefundNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNumLabel == null) {
                break missingId;
            }

            id = R.id.tv_refund_price;
            MoneyTextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPrice == null) {
                break missingId;
            }

            id = R.id.tv_refund_price_title;
            TextView tvRefundPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_refund_time;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }

            id = R.id.tv_refund_time_label;
            TextView tvRefundTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            MoneyTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_title;
            TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_voucher_price;
            MoneyTextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherPrice == null) {
                break missingId;
            }

            id = R.id.tv_voucher_title;
            TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherTitle == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // This is the last required ID; passing this check means every local below is
            // non-null.
            id = R.id.view_order_num;
            View viewOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderNum == null) {
                break missingId;
            }

            // The root reaches the binding twice, here as the cast root and earlier as container.
            // Many arguments share the TextView type, so swapping two still compiles but binds
            // each field to the other's view.
            return new ActivityOrderDetailBinding((RelativeLayout) rootView, clContent, clPrice, container,
                    cslOrderInfo, cslRefundInfo, ivBack, ivBg, ivOrderInfoTip, ivPriceTip, ivRefundInfoTip, ivState,
                    llDetailNum, llRefundNum, llTitle, nvNetWork, orderDetailContactManager,
                    orderDetailContactManagerShadow, orderDetailLlBtn, orderDetailLlTimer, orderDetailNum,
                    orderDetailPayTime, orderDetailPayTimeLabel, orderDetailSubmit, orderDetailType,
                    orderDetailTypeLabel, rvProduct, scrollview, spacePayPrice, statusbar, swlOrderDetail,
                    tvCouponPrice, tvCouponTitle, tvOrderDetailNumCopy, tvOrderDetailNumLabel, tvOrderDetailTime,
                    tvOrderDetailTimeLabel, tvOrderInfoTip, tvOrderStatusTip, tvPageTitle, tvPayPrice, tvPayTitle,
                    tvPriceTip, tvRefundInfoTip, tvRefundNum, tvRefundNumCopy, tvRefundNumLabel, tvRefundPrice,
                    tvRefundPriceTitle, tvRefundTime, tvRefundTimeLabel, tvState, tvTotalPrice, tvTotalPriceTitle,
                    tvVoucherPrice, tvVoucherTitle, viewLine3, viewOrderNum);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // gives the package:type/entry form, so a missing cl_price yields a message ending in
        // :id/cl_price.
        String missingId = rootView.getResources().getResourceName(id);
        // The mismatch is reported as a plain NullPointerException, so callers that want to catch
        // it must catch that type; the full resource name in the message points to the missing
        // view in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
