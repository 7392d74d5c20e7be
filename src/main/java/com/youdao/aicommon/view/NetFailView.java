/*
 * Inflates the net-fail layout into this LinearLayout through data binding, then relays taps on
 * the button text view to an optional OnBtnClickListener. All three constructors chain to the
 * three-argument one, which calls initView, so mBinding exists before any setter can run.
 * setNetWorkStatus picks the title and image from the current network state. setTitle and
 * setButtonText replace that text, until setNetWorkStatus runs again.
 */
package com.youdao.aicommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.youdao.aicommon.R;
import com.youdao.aicommon.databinding.BaseViewNetFailBinding;
import com.youdao.tools.NetWorkUtils;
import com.youdao.keuirepos.util.OnValidClickListener;

/**
 * 用于 网络异常 时 展示相关信息
 */
public class NetFailView extends LinearLayout {
    private Context mContext;
    private BaseViewNetFailBinding mBinding;

    private OnBtnClickListener onBtnClickListener;

    public NetFailView(Context context) {
        this(context, null);
    }

    public NetFailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetFailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With attachToRoot set to true, the layout's views become children of this view. The
        // setters below rely on mBinding being non-null.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.base_view_net_fail, this, true);


        mBinding.tvBtnTitle.setOnClickListener(new OnValidClickListener() {
            @Override
            public void onValidClick(View v) {
                // The listener is read when the tap happens, so setBtnOnClick can be called at any
                // time. Taps before a listener is set are ignored.
                if (onBtnClickListener != null) {
                    onBtnClickListener.onBtnClick();
                }
            }
        });
    }

    /**
     * Package-private and called from NetworkView.showNetFailView. It checks the network again on
     * each call and overwrites any title set by setTitle. Available network shows the
     * network_error resources, otherwise the no_network ones.
     */
    void setNetWorkStatus() {
        if (NetWorkUtils.INSTANCE.isNetworkAvailable(mContext)) {
            mBinding.tvTitle.setText(mContext.getString(R.string.common_network_error));
            mBinding.ivImg.setImageResource(R.drawable.network_error);
        } else {
            mBinding.tvTitle.setText(mContext.getString(R.string.common_network_no));
            mBinding.ivImg.setImageResource(R.drawable.no_network);
        }
    }

    public void setBtnOnClick(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public void setTitle(CharSequence title) {
        mBinding.tvTitle.setText(title);
    }

    public void setButtonText(CharSequence btnTxt) {
        mBinding.tvBtnTitle.setText(btnTxt);
    }

    public interface OnBtnClickListener {
        void onBtnClick();
    }
}
