/*
 * Shows a countdown as separate hour, minute and second text fields inside one inflated layout.
 * Every constructor runs initView, which looks those fields up once. setContent then writes
 * strings that are already formatted, so timing, padding and refresh are left to the caller.
 */
package com.youdao.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.youdao.order.R

class CustomCountDownView : LinearLayout {
    private var mTvBefore: TextView? = null
    private var mTvCenter: TextView? = null
    private var mTvCountdownHour: TextView? = null
    private var mTvCountdownMinute: TextView? = null
    private var mTvCountdownSecond: TextView? = null

    private var mTvAfter: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the layout to this view, so findViewById on the result
        // finds the inner text views.
        val inflate = LayoutInflater.from(context).inflate(R.layout.custom_count_down, this)

        mTvCenter = inflate.findViewById(R.id.tv_center)
        mTvCountdownHour = inflate.findViewById(R.id.tv_countdown_hour)
        mTvCountdownMinute = inflate.findViewById(R.id.tv_countdown_minute)
        mTvCountdownSecond = inflate.findViewById(R.id.tv_countdown_second)

    }


    /**
     * Each value is shown exactly as given. The ?. calls skip any field whose id was not found in
     * the layout.
     */
    fun setContent(hour: String, minute: String, second: String) {
        mTvCountdownHour?.text = hour
        mTvCountdownMinute?.text = minute
        mTvCountdownSecond?.text = second
    }


}
