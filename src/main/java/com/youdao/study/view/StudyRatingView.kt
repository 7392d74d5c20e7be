/*
 * Shows an integer rating as a horizontal row of star ImageViews, one child per star. Settings
 * come from styled attributes or setters and are kept in fields. buildStars recreates the children
 * whenever the count, size, gap or clickability changes, and refreshStars must follow it to set
 * each child's image, visibility and tint from the rating. Tapping a star, when enabled, sets the
 * rating and calls the listener; setRating on its own never calls the listener.
 */
package com.youdao.study.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.ImageViewCompat

import com.youdao.study.R

import kotlin.math.roundToInt

/**
 * 评分组件，基于水平 LinearLayout + ImageView 实现。
 * 每颗星的图标通过 [ImageViewCompat] 设置 tintList。
 */
class StudyRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** 星星总数 */
    private var starCount: Int = 5
    /** 当前评分 */
    private var rating: Int = 0

    /** 选中星星drawable */
    private var selectedStarRes: Int = R.drawable.sutdy_plan_star
    /** 未选中星星drawable */
    private var unselectedStarRes: Int = R.drawable.sutdy_plan_un_star

    /** 选中star的tint色值；null为不着色 */
    private var selectedStarTint: Int? = null
    /** 未选中star的tint色值；null为不着色 */
    private var unselectedStarTint: Int? = null

    /** 是否隐藏未选中的星 */
    private var hideUnselectedStar: Boolean = false

    /** 星图标尺寸(px) */
    private var starSizePx: Int = (18 * Resources.getSystem().displayMetrics.density).roundToInt()
    /** star之间间隔(px) */
    private var starGapPx: Int = (2 * Resources.getSystem().displayMetrics.density).roundToInt()

    /** 是否可点击以修改rating */
    private var clickableStar: Boolean = false

    /** 星图标点击回调，返回所选rating */
    private var onRatingChanged: ((Int) -> Unit)? = null

    /**
     * Attributes are read before the stars are built, so the count, size, gap and clickability
     * from them take effect. Tint and hiding only come from setters.
     */
    init {
        orientation = HORIZONTAL
        initAttrs(context, attrs)
        buildStars()
        refreshStars()
    }

    /**
     * 解析XML属性。
     * @param context 上下文环境
     * @param attrs 来自XML的属性集
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return

        val ta = context.obtainStyledAttributes(attrs, R.styleable.StudyRatingView)
        try {
            starCount = ta.getInt(R.styleable.StudyRatingView_srv_starCount, 5)
            // Neither value is clamped here. A rating at or above starCount selects every star and
            // a negative one selects none; a starCount of zero or less creates no children.
            rating = ta.getInt(R.styleable.StudyRatingView_srv_rating, 0)

            selectedStarRes = ta.getResourceId(R.styleable.StudyRatingView_srv_selectedStarSrc, R.drawable.sutdy_plan_star)
            unselectedStarRes = ta.getResourceId(R.styleable.StudyRatingView_srv_unselectedStarSrc, R.drawable.sutdy_plan_un_star)

            starSizePx = ta.getDimensionPixelSize(
                R.styleable.StudyRatingView_srv_starSize,
                (18 * Resources.getSystem().displayMetrics.density).roundToInt()
            )
            starGapPx = ta.getDimensionPixelSize(
                R.styleable.StudyRatingView_srv_starGap,
                (2 * Resources.getSystem().displayMetrics.density).roundToInt()
            )

            clickableStar = ta.getBoolean(R.styleable.StudyRatingView_srv_clickable, false)
        } finally {
            // Recycled in finally, so it is released even if reading an attribute throws.
            ta.recycle()
        }
    }

    /**
     * 根据starCount动态创建ImageView。
     */
    private fun buildStars() {
        // Removes every child, not just earlier stars, and recreates any click listeners.
        removeAllViews()
        for (i in 0 until starCount) {
            val iv = ImageView(context)
            val lp = LayoutParams(starSizePx, starSizePx)
            // The gap is a start margin on every star except the first. For example, at density 2
            // with 5 stars the width is 5·36 + 4·4 = 196px.
            if (i > 0) lp.marginStart = starGapPx
            iv.layoutParams = lp
            iv.scaleType = ImageView.ScaleType.FIT_CENTER

            if (clickableStar) {
                // Each listener captures its own i, so tapping the third star sets rating 3 and
                // reports 3. It reports even when the rating was already 3.
                iv.setOnClickListener {
                    setRating(i + 1)
                    onRatingChanged?.invoke(i + 1)
                }
            }

            addView(iv)
        }
    }

    /**
     * 更新各ImageView的可见性、图片与tint。
     */
    private fun refreshStars() {
        for (i in 0 until childCount) {
            // Any child that is not an ImageView is skipped.
            val iv = getChildAt(i) as? ImageView ?: continue
            val isSelected = i < rating

            // INVISIBLE keeps the space of a hidden star, so the selected stars do not shift.
            iv.visibility = if (!isSelected && hideUnselectedStar) INVISIBLE else VISIBLE
            iv.setImageResource(if (isSelected) selectedStarRes else unselectedStarRes)

            val tintColor = if (isSelected) selectedStarTint else unselectedStarTint
            // A null color gives a null tint list, which clears any earlier tint.
            val tintList = tintColor?.let { ColorStateList.valueOf(it) }
            ImageViewCompat.setImageTintList(iv, tintList)
        }
    }

    /**
     * 设置评分值。
     * @param value 评分值，范围[0, starCount]
     */
    fun setRating(value: Int) {
        // Clamps the value, so setRating(7) with 5 stars gives 5. An equal value still refreshes,
        // which brings the children back in sync.
        val coerced = value.coerceIn(0, starCount)
        if (rating == coerced) {
            refreshStars()
            return
        }
        rating = coerced
        refreshStars()
    }

    /**
     * 获取当前评分
     */
    fun getRatingValue(): Int = rating

    /**
     * 设置星总数，调整后会自动重新生成子控件。
     */
    fun setStarCount(count: Int) {
        // The count is at least 1. The rating is clamped again, so shrinking the count can lower
        // the rating.
        val newCount = count.coerceAtLeast(1)
        if (starCount == newCount) return
        starCount = newCount
        rating = rating.coerceIn(0, starCount)
        buildStars()
        refreshStars()
    }

    /**
     * 设置星图标drawable。
     */
    fun setStarDrawable(selectedRes: Int, unselectedRes: Int) {
        selectedStarRes = selectedRes
        unselectedStarRes = unselectedRes
        refreshStars()
    }

    /**
     * 设置星的tint颜色，传null则恢复图片原色。
     */
    fun setStarTint(selectedColor: Int? = null, unselectedColor: Int? = null) {
        selectedStarTint = selectedColor
        unselectedStarTint = unselectedColor
        refreshStars()
    }

    /**
     * 设置是否隐藏未选中的星。
     * @param hide true为隐藏未选中
     */
    fun setHideUnselectedStar(hide: Boolean) {
        if(hideUnselectedStar == hide){
            refreshStars()
            return
        }
        hideUnselectedStar = hide
        refreshStars()
    }

    /**
     * 设置星尺寸(dp)
     */
    fun setStarSizeDp(sizeDp: Int) {
        // Uses the system display density rather than this view's context resources. An equal
        // pixel size skips the rebuild.
        val newPx = (sizeDp * Resources.getSystem().displayMetrics.density).roundToInt()
        if (starSizePx == newPx) return
        starSizePx = newPx
        buildStars()
        refreshStars()
    }

    /**
     * 设置星与星间距(dp)
     */
    fun setStarGapDp(gapDp: Int) {
        val newPx = (gapDp * Resources.getSystem().displayMetrics.density).roundToInt()
        if (starGapPx == newPx) return
        starGapPx = newPx
        buildStars()
        refreshStars()
    }

    /**
     * 开启/关闭点击交互。
     */
    fun setStarClickable(enable: Boolean) {
        // There is no equality check; it always rebuilds so click listeners are added or dropped.
        clickableStar = enable
        buildStars()
        refreshStars()
    }

    /**
     * 设置评分变化监听。
     */
    fun setOnRatingChangedListener(block: ((Int) -> Unit)?) {
        // Only star taps call this; setRating does not.
        onRatingChanged = block
    }
}
