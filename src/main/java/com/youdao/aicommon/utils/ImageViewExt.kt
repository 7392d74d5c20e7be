/*
 * Loads any Glide model into this ImageView and lets configure adjust the request before into().
 */
package com.youdao.aicommon.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

fun ImageView.load(model: Any?, configure: RequestBuilder<Drawable>.() -> Unit = {}) {
    Glide.with(this).load(model).apply {
        configure()
    }.into(this)
}
