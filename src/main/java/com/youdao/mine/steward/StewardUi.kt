/*
 * Kotlin extension helpers that build steward screens in code, not XML. They set up the page and a
 * document-style toolbar, convert dp to pixels, and create labels, rows, columns, buttons, cards
 * and images. rounded() supplies the background for cards, buttons and avatars, and label() is
 * reused by action() and line(). A caller typically makes a card() inside a parent LinearLayout,
 * then fills it with line() and longImage(), whose width math assumes that card's margins and
 * padding.
 */
package com.youdao.mine.steward

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.youdao.mine.R
import com.youdao.mine.databinding.ActivityStewardBinding
import com.youdao.ydtoolbar.YDToolBar

import kotlin.math.roundToInt

/**
 * The ARGB hex literals are Longs because they exceed Int range, so toInt() keeps the bit pattern
 * as an Int color.
 */
const val PAPER = 0xFFF4F6F8.toInt()
const val INK = 0xFF202A34.toInt()
const val MUTED = 0xFF687787.toInt()
const val ORANGE = 0xFFF76313.toInt()
const val NAVY = 0xFF062A4A.toInt()

fun AppCompatActivity.initPage(
    binding: ActivityStewardBinding,
    title: String,
    dark: Boolean = false,
) {
    binding.toolbar.setTitle(title)
    // The toolbar's left button closes the activity.
    binding.toolbar.setOnLeftClickListener { finish() }
    binding.content.setBackgroundColor(if (dark) NAVY else PAPER)
}

fun YDToolBar.configureDocumentToolbar(showShare: Boolean = false) {
    // This reads the existing layoutParams, so the toolbar must already have them, for example
    // from inflation.
    layoutParams = layoutParams.apply { height = context.dp(48) }
    setTitleColor(0xFF1F242E.toInt())
    getmTvFixTitle().apply {
        // Clearing the filters removes any input filter, such as a length limit, so the full title
        // shows on one line and is cut with an ellipsis at the end.
        filters = emptyArray()
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
    setLeftButtonImage(R.drawable.steward_report_back)
    if (showShare) {
        setRightButtonImage(R.drawable.steward_preview_share_upload)
    } else {
        // INVISIBLE still takes up its space in the layout, unlike GONE.
        rightButtonImage.visibility = View.INVISIBLE
    }
    (leftButtonImage.parent as? View)?.let { spacer ->
        spacer.setPadding(
            context.dp(4),
            spacer.paddingTop,
            context.dp(4),
            spacer.paddingBottom,
        )
    }
    // Each button is a 44dp square with 10dp padding on every side, which leaves 24dp for the
    // icon. The cast throws if the button's params are not MarginLayoutParams.
    listOf(leftButtonImage to "返回", rightButtonImage to "分享").forEach { (view, description) ->
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = context.dp(44)
            height = context.dp(44)
        }
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.setPadding(context.dp(10), context.dp(10), context.dp(10), context.dp(10))
        view.contentDescription = description
    }
}

/**
 * For example, at density 2.75, 48dp becomes 132px after rounding.
 */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

fun Context.column(): LinearLayout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
fun Context.row(): LinearLayout = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }

fun Context.label(
    value: String,
    size: Float = 14f,
    color: Int = INK,
    bold: Boolean = false,
): TextView = TextView(this).apply {
    this.text = value
    textSize = size
    setTextColor(color)
    // Passing the current typeface keeps its family and only adds bold.
    if (bold) setTypeface(typeface, Typeface.BOLD)
}

fun Context.rounded(color: Int, radius: Int = 16): GradientDrawable = GradientDrawable().apply {
    setColor(color)
    // The radius is given in dp and converted to pixels here.
    cornerRadius = dp(radius).toFloat()
}

fun Context.action(value: String, onClick: () -> Unit): TextView = label(
    value = value,
    size = 16f,
    color = Color.WHITE,
    bold = true,
).apply {
    gravity = Gravity.CENTER
    minHeight = dp(44)
    background = rounded(ORANGE, 24)
    setOnClickListener { onClick() }
}

fun Context.card(parent: LinearLayout, color: Int = Color.WHITE): LinearLayout {
    val view = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        background = rounded(color)
        setPadding(dp(16), dp(14), dp(16), dp(14))
    }
    parent.addView(
        view,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // A 16dp side margin plus 16dp side padding makes the card's content 64dp narrower
            // than the parent. longImage relies on this value.
            setMargins(dp(16), dp(6), dp(16), dp(6))
        },
    )
    return view
}

fun LinearLayout.line(
    value: String,
    size: Float = 14f,
    color: Int = INK,
    bold: Boolean = false,
) {
    // Blank text adds no view, so empty fields leave no gap.
    if (value.isBlank()) return
    addView(context.label(value, size, color, bold).apply {
        setPadding(0, context.dp(4), 0, context.dp(4))
        setLineSpacing(context.dp(3).toFloat(), 1f)
    })
}

fun Context.avatar(url: String?, size: Int = 48): ImageView = ImageView(this).apply {
    layoutParams = LinearLayout.LayoutParams(dp(size), dp(size)).apply { marginEnd = dp(10) }
    background = rounded(PAPER, 12)
    // This clips the image to the rounded background's outline.
    clipToOutline = true
    bindAvatar(this, url)
}

fun Context.bindAvatar(view: ImageView, url: String?) {
    // Glide shows the placeholder while loading, the error image on failure, and the fallback when
    // the URL is null.
    Glide.with(view).load(url).centerCrop()
        .placeholder(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
        .error(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
        .fallback(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
        .into(view)
}

/**
 * This caps the computed height so very tall images get a bounded pixel size.
 */
private const val MAX_STEWARD_IMAGE_TEXTURE_HEIGHT_PX = 16_000

fun LinearLayout.longImage(data: StewardImage?) {
    val url = data?.imgUrl?.takeIf(String::isNotBlank) ?: return
    val view = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
    val screenWidth = resources.displayMetrics.widthPixels
    // This is the screen width minus the 64dp a card takes up, and it is never below 1.
    val displayWidth = (screenWidth - context.dp(64)).coerceAtLeast(1)
    // 单位为像素；与 Glide width 一致。
    val displayHeight = if ((data.width ?: 0) > 0 && (data.height ?: 0) > 0) {
        ((displayWidth.toLong() * data.height!! / data.width!!)
            .coerceIn(1, MAX_STEWARD_IMAGE_TEXTURE_HEIGHT_PX.toLong()).toInt())
    } else {
        context.dp(100)
    }
    // This reserves the image's height before Glide finishes loading.
    view.minimumHeight = displayHeight
    Glide.with(view).load(url).override(displayWidth, displayHeight).fitCenter().into(view)
    addView(
        view,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ),
    )
}

fun Context.message(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

/**
 * An ISO-style timestamp becomes space-separated and keeps only its first 16 characters, the date
 * plus hours and minutes. A null value gives an empty string.
 */
fun Context.minute(value: String?): String = value.orEmpty().replace('T', ' ').take(16)
