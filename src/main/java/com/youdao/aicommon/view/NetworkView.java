/*
 * Hosts a NetFailView from its data-bound layout and passes title, button text and button taps
 * through to it. Taps on the inner view reach this view's own OnBtnClickListener. showNetFailView
 * makes the inner view visible and then refreshes its network-dependent title and image.
 * hideNetworkView removes it from layout with GONE.
 */
package com.youdao.aicommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.youdao.aicommon.R;
import com.youdao.aicommon.databinding.BaseViewNetworkBinding;

/**
 * 用于 网络异常 时 展示相关信息
 */
public class NetworkView extends FrameLayout {
    private Context mContext;
    private BaseViewNetworkBinding mBinding;
    private OnBtnClickListener listener;
    private int gravity;

    public NetworkView(Context context) {
        this(context, null);
    }

    public NetworkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In layout-editor preview nothing is inflated, so mBinding and mContext stay null.
        if (isInEditMode()) {
            return;
        }
        mContext = context;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.base_view_network, this, true);
        // Bridges the inner view's listener type to this view's. The outer listener is read at tap
        // time and may be null.
        mBinding.nfvNetFail.setBtnOnClick(() -> {
            if (listener == null)
                return;

            listener.onBtnClick();
        });
    }

    public void setBtnOnClick(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        mBinding.nfvNetFail.setTitle(title);
    }

    public void setButtonText(CharSequence btnTxt) {
        mBinding.nfvNetFail.setButtonText(btnTxt);
    }

    public void showNetFailView() {
        mBinding.nfvNetFail.setVisibility(VISIBLE);
        // Runs after the visibility change. It replaces any title given earlier through setTitle.
        mBinding.nfvNetFail.setNetWorkStatus();

    }

    public void hideNetworkView() {
        mBinding.nfvNetFail.setVisibility(GONE);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public interface OnBtnClickListener {
        void onBtnClick();
    }

}
