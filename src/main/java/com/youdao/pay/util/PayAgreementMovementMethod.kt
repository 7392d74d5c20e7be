/*
 * Makes only the ClickableSpan parts of agreement text respond to touch. Any touch elsewhere is
 * declined so a parent can take it, and the selection is removed after every touch so no highlight
 * remains.
 */
package com.youdao.pay.util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 协议文字的点击：只有落在 ClickableSpan 上的触摸被消费（抬起时触发 onClick），
 * 其余触摸不消费，交给父布局（如勾选框扩大的点击区域）；点击不留选中高亮。
 */
class PayAgreementMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // Only down and up are handled. Moves and cancels return false and go to the view and its
        // parents.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false
        }
        val layout = widget.layout ?: return false
        // Converts the touch to layout coordinates by taking away the padding and adding the
        // scroll. For example, a touch at x 50 with 20 left padding and no scroll maps to layout x
        // 30.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        // A touch beside the end of a line is not on its last character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            Selection.removeSelection(buffer)
            return false
        }
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        if (spans.isEmpty()) {
            Selection.removeSelection(buffer)
            return false
        }
        // Down is consumed so that the following up reaches this method; the span's click fires
        // only on up.
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget)
        }
        Selection.removeSelection(buffer)
        return true
    }
}
