/*
 * Shows a two-step account-cancel dialog. The first positive tap only swaps the title and subtitle
 * to a second warning. The second tap notifies the listener without dismissing the dialog. The
 * negative button closes the dialog and restores the first-step texts and flag, so the next show
 * starts over.
 */
package com.youdao.mine.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.youdao.mine.R
import com.youdao.mine.databinding.UserDialogAccountCancelBinding

class AccountCancelDialog(context: Context, listener: OnSecondConfirmListener) : Dialog(context, R.style.ImageDialog) {

    /**
     * False while the first-step texts are shown. It is set by the first positive tap and cleared
     * by a negative tap.
     */
    private var isSecondConfirm = false
    private var mBinding: UserDialogAccountCancelBinding? = null
    private var mContext: Context? = context
    private var listener: OnSecondConfirmListener? = listener

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.user_dialog_account_cancel, null, false)
        mBinding = DataBindingUtil.bind(view)
        mBinding?.keBtPositive?.setOnClickListener {
            if (isSecondConfirm) {
                listener?.onSecondConfirmed()
            } else {
                mBinding?.tvTitle?.text = mContext?.getText(R.string.login_account_cancel_title8)
                mBinding?.tvSubTitle?.text = mContext?.getText(R.string.login_account_cancel_text2)
                isSecondConfirm = true
            }
        }
        mBinding?.keBtNegative?.setOnClickListener {
            // On a hidden dialog a negative tap does nothing, including no reset.
            if (isShowing) {
                dismiss()
                isSecondConfirm = false
                mBinding?.tvTitle?.text = mContext?.getText(R.string.login_account_cancel_title7)
                mBinding?.tvSubTitle?.text = mContext?.getText(R.string.login_account_cancel_text1)
            }
        }
        setContentView(view)
        // Back press and outside taps can't close it, so closing always goes through the negative
        // button's reset.
        setCancelable(false)
    }

    interface OnSecondConfirmListener {
        fun onSecondConfirmed()
    }

}
