package com.youdao.homepage.model

/**
 * Data class for PopInfo
 *
 * @property productId Product ID
 * @property year Year
 * @property quarter Quarter
 * @property popup Whether to show popup
 * @property popTitle Popup title
 * @property popSubtitle Popup subtitle
 * @property productName Product name, default to null
 */
data class PopInfo(
    val productId: Int,
    val year: Int,
    val quarter: Int,
    val popup: Boolean,
    val popTitle: String,
    val popSubtitle: String,
    val productName: String? = null
)
