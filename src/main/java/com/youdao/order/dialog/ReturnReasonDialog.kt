/*
 * Bottom popup that lists refund reasons and hands the chosen Status to the selectReason callback.
 * Construction only sets bottom gravity and the slide animations, so initView must then be called
 * with the reasons to wire the close button, the confirm button and the list. Row taps keep at
 * most one Status selected and mirror it into reasonStatus, which the confirm button checks before
 * calling back and dismissing.
 */
package com.youdao.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.youdao.order.R
import com.youdao.order.adapter.ReturnReasonAdapter
import com.youdao.order.bean.order.Status
import com.youdao.order.utils.OrderUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 功  能：退款原因
 */
class ReturnReasonDialog(context: Context,
                         private val selectReason: (status: Status) -> Unit) :
    BasePopupWindow(context) {
    /**
     * Selected reason, or null when no row is selected; written only by the row click handler and
     * read by the confirm button.
     */
    private var reasonStatus: Status? = null
    
    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.order_dialog_return_reason)

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()


    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()

    /**
     * Looks views up by id, so the content view must already exist; calling it again replaces the
     * click listeners and builds a fresh adapter.
     */
    fun initView(reason:List<Status>) {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            if (reasonStatus != null) {
                selectReason(reasonStatus!!)
                dismiss()
            } else {
                OrderUtils.toastCustom(context, "请选择退款原因")
            }
        }

        findViewById<RecyclerView>(R.id.rl_reason).apply {
            layoutManager = LinearLayoutManager(this@ReturnReasonDialog.context)
            adapter = ReturnReasonAdapter(reason.toMutableList()).apply {
                // Flips the tapped row and clears all others, e.g. tapping row 2 twice selects and
                // then deselects it, leaving reasonStatus null. toMutableList copies only the
                // list, so the isSelect changes land on the caller's Status objects.
                setOnItemClickListener { adapter, _, position ->
                    with(adapter.data as MutableList<Status>) {
                        for (index in 0 until size) {
                            if (index == position) {
                                this[index].isSelect = !this[position].isSelect
                            } else {
                                this[index].isSelect = false
                            }
                        }
                        reasonStatus = if (this[position].isSelect) this[position] else null
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
