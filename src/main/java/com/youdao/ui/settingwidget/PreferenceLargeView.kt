/*
 * A settings row built on RelativeLayout that inflates its own layout into itself and shows a
 * title, an optional summary and introduction, a left icon, a background and an arrow. Values read
 * from XML attributes at construction are only stored in fields. onFinishInflate later looks up
 * the child views and calls setParams to apply them. The public setters change both the stored
 * field and the bound view, and setSelected passes selection on to the arrow image.
 */
package com.youdao.ui.settingwidget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.youdao.ui.R

/**
 * 含有简介的PreferenceView
 */
class PreferenceLargeView : RelativeLayout {
    private var mTitle: String? = null
    private var mSummary: String? = null
    private var mIntroduction: String? = null
    private var mIconId: Int? = null
    private var mLeftIconId: Int? = null
    private var mLayoutBgId: Int? = null
    /**
     * Pixel padding for the top and bottom of the root, or -1 when the attribute is unset;
     * setParams only touches the padding when this is zero or more, so 12 gives top and bottom 12
     * and keeps left and right as the layout has them.
     */
    private var verticalContentPadding = -1

    /**
     * Child views are null until onFinishInflate binds them, and every setter and setParams
     * dereferences them with !!, so none of these may run before that callback.
     */
    private var mViewTitle: TextView? = null
    private var mViewSummary: TextView? = null
    private var mViewIntroduction: TextView? = null
    private var mViewIcon: ImageView? = null
    private var mViewRlRoot: RelativeLayout? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
        initAttrs(context, attrs)
    }

    /**
     * Children are found by id only here, so the values initAttrs stored have no visible effect
     * until setParams runs at the end of this method.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mViewTitle = findViewById<View>(R.id.title) as TextView
        mViewSummary = findViewById<View>(R.id.summary) as TextView
        mViewIntroduction = findViewById<View>(R.id.title_introduction) as TextView
        // rightImg is declared further down, next to the selection flag it mirrors.
        rightImg = findViewById<View>(R.id.arrow) as ImageView
        mViewIcon = findViewById<View>(R.id.iv_icon) as ImageView
        mViewRlRoot = findViewById<View>(R.id.rl_root) as RelativeLayout
        setParams()
    }

    /**
     * Applies the values that were read from XML to the bound views, hiding each optional text
     * view when its text is missing.
     */
    private fun setParams() {
        if (verticalContentPadding >= 0) {
            mViewRlRoot!!.setPadding(mViewRlRoot!!.paddingLeft, verticalContentPadding,
                    mViewRlRoot!!.paddingRight, verticalContentPadding)
        }
        mViewTitle!!.text = mTitle
        // A null or empty summary hides the view instead of showing blank space; the introduction
        // below follows the same rule.
        if (TextUtils.isEmpty(mSummary)) {
            mViewSummary!!.visibility = GONE
        } else {
            mViewSummary!!.visibility = VISIBLE
            mViewSummary!!.text = mSummary
        }
        if (TextUtils.isEmpty(mIntroduction)) {
            mViewIntroduction!!.visibility = GONE
        } else {
            mViewIntroduction!!.visibility = VISIBLE
            mViewIntroduction!!.text = mIntroduction
        }
        if (mLeftIconId == null || mLeftIconId != 0) {
            mViewIcon!!.visibility = VISIBLE
            mViewIcon!!.setImageDrawable(ContextCompat.getDrawable(context, mLeftIconId!!))
        } else {
            mViewIcon!!.visibility = GONE
        }
        if (mLayoutBgId == null || mLayoutBgId != 0) {
            mViewRlRoot!!.background = ContextCompat.getDrawable(context, mLayoutBgId!!)
        }
    }

    //设置标题
    fun setTitle(title: String?) {
        // Null or empty input is ignored, so the previous text stays; none of the setters change
        // visibility, so a summary or introduction that was hidden at inflation stays hidden after
        // it is set.
        if (TextUtils.isEmpty(title)) {
            return
        }
        mTitle = title
        mViewTitle!!.text = title
    }

    //设置副标题
    fun setSummary(summary: String?) {
        if (TextUtils.isEmpty(summary)) {
            return
        }
        mSummary = summary
        mViewSummary!!.text = summary
    }

    //设置简介
    fun setIntroduction(introduction: String?) {
        if (TextUtils.isEmpty(introduction)) {
            return
        }
        mIntroduction = introduction
        mViewIntroduction!!.text = introduction
    }

    /**
     * 设置简介颜色
     */
    fun setIntroductionColor(colorId: Int) {
        mViewIntroduction!!.setTextColor(colorId)
    }

    /**
     * The arrow image, bound in onFinishInflate; setSelected drives its selected state.
     */
    private var rightImg: ImageView? = null
    private var isSelect = false
    private fun initView(context: Context) {
        // Inflating with this view as the parent adds the layout's children under this
        // RelativeLayout, which is why findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.user_setting_pref_large, this)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet) {
        // The TypedArray is recycled in finally, so it is released even if a read throws.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserSettingCheck)
        try {
            verticalContentPadding = ta.getDimensionPixelSize(R.styleable.UserSettingCheck_user_verticalPadding, -1)
            // getString returns null for an unset attribute, which setParams treats as empty and
            // hides for the summary and introduction.
            mTitle = ta.getString(R.styleable.UserSettingCheck_user_title)
            mSummary = ta.getString(R.styleable.UserSettingCheck_user_summary)
            mIntroduction = ta.getString(R.styleable.UserSettingCheck_user_introduction)
            // Resource ids default to 0 when their attribute is absent.
            mIconId = ta.getResourceId(R.styleable.UserSettingCheck_user_icon, 0)
            mLeftIconId = ta.getResourceId(R.styleable.UserSettingCheck_user_itemLeftIcon, 0)
            mLayoutBgId = ta.getResourceId(R.styleable.UserSettingCheck_user_layout_bg, 0)
        } finally {
            ta.recycle()
        }
    }

    /**
     * Stores the flag and sets the same selected state on the arrow image, which must already be
     * bound.
     */
    override fun setSelected(selected: Boolean) {
        isSelect = selected
        rightImg!!.isSelected = selected
    }

    companion object {
        //普通类型
        const val TYPE_PREFERENCE_NORMAL = 0
        //选择类型
        const val TYPE_PREFERENCE_RADIO = 1
    }
}
