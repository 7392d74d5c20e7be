/*
 * Inflates the not-login layout into this LinearLayout through data binding. Taps on its button
 * text view go to an optional OnBtnClickListener. Each constructor chains to the three-argument
 * one, so the binding and tap handler are set up before the object is returned.
 */
package com.youdao.aicommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.youdao.aicommon.R;
import com.youdao.aicommon.databinding.BaseViewNotLoginBinding;
import com.youdao.keuirepos.util.OnValidClickListener;

/**
 * 用于 未登录 时 展示相关信息
 */
public class NotLoginView extends LinearLayout {
    private Context mContext;
    private BaseViewNotLoginBinding mBinding;
    private OnBtnClickListener onBtnClickListener;

    public NotLoginView(Context context) {
        this(context, null);
    }

    public NotLoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Attaching to this view makes the inflated views its children. This happens only once, in
        // the constructor.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.base_view_not_login, this, true);

        mBinding.tvBtnTitle.setOnClickListener(new OnValidClickListener() {
            @Override
            public void onValidClick(View v) {
                // Looked up at tap time, so a listener set later still receives taps. With none
                // set, the tap does nothing.
                if (onBtnClickListener != null) {
                    onBtnClickListener.onBtnClick();
                }
            }
        });
    }

    public void setBtnOnClick(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        void onBtnClick();
    }
}
