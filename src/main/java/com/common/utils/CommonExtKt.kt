/*
 * Kotlin extension helpers that convert dp and sp values using the system display metrics, start
 * activities by reified type, and read strings, colors, drawables and dimensions from a Context or
 * Fragment. The save helpers replace null with a type default before storing under a key through
 * MMKVUtils. setLinkedText wraps every occurrence of each keyword in a SpannableString with
 * clickable colored spans. It then installs LinkMovementMethod so the TextView passes taps to
 * those spans.
 */
@file:JvmName("CommonExtKt")

package com.common.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.youdao.seniorbase.R
import com.youdao.seniorbase.base.BaseApplication
import com.youdao.seniorbase.utils.MMKVUtils
import kotlin.math.roundToInt

/**
 * Returns the application instance stored in BaseApplication.mApplication.
 */
fun app(): Application = BaseApplication.mApplication

val density: Float
    get() = Resources.getSystem().displayMetrics.density

val scaledDensity: Float
    get() = Resources.getSystem().displayMetrics.scaledDensity

/**
 * Scales by the system display density and rounds to the nearest pixel, e.g. 10.dp at density 2.75
 * is 27.5, which rounds to 28.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Int.sp: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

/**
 * Unlike Float.dp below, this rounds the scaled result to an Int.
 */
val Float.sp: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

/**
 * The block runs on the intent before it is started, so extras and flags can be added; outside an
 * Activity, Android requires FLAG_ACTIVITY_NEW_TASK.
 */
inline fun <reified T> Context.launchActivity(block: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    intent.block()
    startActivity(intent)
}

inline fun <reified T> Context.launchActivity() {
    startActivity(Intent(this, T::class.java))
}

/**
 * Without args the raw string is returned unformatted, so a literal % in the resource is left as
 * it is.
 */
fun Context.string(resId: Int, vararg args: Any): String =
    if (args.isNotEmpty()) getString(resId, *args) else getString(resId)

fun Context.color(resColor: Int): Int = ContextCompat.getColor(this, resColor)

fun Context.drawable(resId: Int): Drawable? = AppCompatResources.getDrawable(this, resId)

fun Context.dimenPx(resId: Int): Int = resources.getDimensionPixelSize(resId)

fun Fragment.string(resStr: Int, vararg args: Any): String =
    if (args.isNotEmpty()) getString(resStr, *args) else getString(resStr)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.color(resColor: Int): Int = ContextCompat.getColor(requireContext(), resColor)

fun Fragment.drawable(resId: Int): Drawable? = AppCompatResources.getDrawable(requireContext(), resId)

fun Fragment.dimenPx(resId: Int): Int = resources.getDimensionPixelSize(resId)

/**
 * Null is stored as an empty string, so a later read cannot tell a saved null from a saved "".
 */
fun String?.save(key: String) {
    MMKVUtils.put(key, this ?: "")
}

fun Int?.save(key: String) {
    MMKVUtils.put(key, this ?: 0)
}

fun Long?.save(key: String) {
    MMKVUtils.put(key, this ?: 0L)
}

fun Boolean?.save(key: String) {
    MMKVUtils.put(key, this ?: false)
}

fun Float?.save(key: String) {
    MMKVUtils.put(key, this ?: 0f)
}

fun Double?.save(key: String) {
    MMKVUtils.put(key, this ?: 0.0)
}

fun TextView.setLinkedText(
    source: CharSequence, items: List<LinkItem>,
    linkColor: Int = context.color(R.color.common_theme_color), underline: Boolean = false
) {
    val spannable = SpannableString(source)
    items.forEach { item ->
        var index = source.indexOf(item.keyword)
        while (index >= 0) {
            val end = index + item.keyword.length
            // The anonymous ClickableSpan runs the item's callback on tap and draws the text in
            // linkColor, underlined only when underline is true.
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        item.onClick.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = underline
                        ds.color = linkColor
                    }
                }, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A ForegroundColorSpan is set on the same range to paint linkColor as well.
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                index,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Searching again from the end of the match keeps matches from overlapping, e.g. "aa"
            // in "aaaa" is linked at 0 and 2.
            index = source.indexOf(item.keyword, end)
        }
    }
    text = spannable
    // ClickableSpan receives clicks only when LinkMovementMethod is set on the TextView.
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the background that would otherwise show while a link is
    // pressed.
    highlightColor = Color.TRANSPARENT
}

fun TextView.setLinkedText(
    source: CharSequence, item: LinkItem,
    linkColor: Int = context.color(R.color.common_theme_color), underline: Boolean = false
) = setLinkedText(source, listOf(item), linkColor = linkColor, underline = underline)

/**
 * Keeps the fractional result, unlike Int.dp, which rounds.
 */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
