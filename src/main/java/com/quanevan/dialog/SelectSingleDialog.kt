/*
 * A bottom sheet that lists ConfigItem options and passes the chosen item, tagged with a
 * SelectType, to the listener given at construction. Callers chain bindData, which sets the title,
 * fills the list and wires the dismiss handlers, and then call show with an anchor view. The
 * anchor rotates to 180 degrees while the sheet opens and turns back to 0 when the dismiss
 * animation starts. The sheet slides in from the bottom and slides back out to it.
 */
package com.quanevan.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.adapter.SelectSingleAdapter
import com.quanevan.bean.ConfigItem
import com.youdao.aicommon.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectSingleDialog(context: Context, private val listener: SelectItemClickListener<ConfigItem>) :
    BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    var type = SelectType.TYPE_GRADE

    override fun onCreateContentView(): View = createPopupById(R.layout.common_dialog_select_single)

    fun bindData(title: String, data: List<ConfigItem>, type: SelectType): SelectSingleDialog {
        findViewById<TextView>(R.id.tv_title).text = title

        val rv = findViewById<RecyclerView>(R.id.rv)
        // The adapter gets a new mutable copy, so the caller's list is never handed to it.
        val adapter = SelectSingleAdapter(data.toMutableList())
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as? ConfigItem)?.let { listener.onClick(type, it) }
            dismiss()
        }

        // A tap on the root layout also closes the sheet, in addition to touches outside it.
        findViewById<View>(R.id.rl_root).setOnClickListener { dismiss() }
        setOutSideTouchable(true)
        setOutSideDismiss(true)
        return this
    }

    fun show(view: View) {
        view.animate().rotation(180f).setDuration(300L).start()
        // Each call to show replaces the dismiss listener, so only the most recently passed anchor
        // is rotated back.
        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {}
            override fun onDismissAnimationStart() {
                super.onDismissAnimationStart()
                view.animate().rotation(0f).setDuration(300L).start()
            }
        })
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    enum class SelectType {
        TYPE_GRADE,
        TYPE_LEVEL,
        TYPE_REQUIRE,
        TYPE_CHANNEL
    }

    interface SelectItemClickListener<T> {
        fun onClick(type: SelectType, data: T)
    }
}
