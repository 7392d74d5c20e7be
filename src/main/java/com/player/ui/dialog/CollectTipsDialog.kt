/*
 * A tip popup that shows the collect-tips layout at bottom gravity, fading in and out. Before
 * delegating to the base show, showPopupWindow enables touches, clears the background, and, when
 * an anchor is given, lines the pointer triangle and content container up with that anchor.
 */
package com.player.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.player.ui.R
import com.youdao.aicommon.utils.ScreenUtils
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.ui.TriangleView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class CollectTipsDialog(context: Context) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.playerui_dialog_collect_tips)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    /**
     * Uses the anchor's window x. Example: anchor at x 100 and width 40 puts the triangle at 120
     * minus 6dp. If the container measures 300, it moves to 140 − 300 = −160, plus 10dp, so its
     * right edge sits near the anchor's right edge.
     */
    private fun setTriangleView(view: View) {
        val triangleView = findViewById<TriangleView>(R.id.master_triangle_view)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        var x = location[0] + view.width / 2
        triangleView.x = (x - DensityUtils.dp2px(context, 6F)).toFloat()

        val container = findViewById<ConstraintLayout>(R.id.container)
        x = location[0] + view.width - ScreenUtils.getMeasureWidth(container!!)
        container.x = (x + DensityUtils.dp2px(context, 10F)).toFloat()
    }

    override fun showPopupWindow(anchorView: View?) {
        setOutSideTouchable(true)
        setTouchable(true)
        setBackground(0)
        // With a null anchor, no positioning is done and the layout keeps its own placement.
        anchorView?.let { setTriangleView(it) }

        super.showPopupWindow(anchorView)
    }

}
