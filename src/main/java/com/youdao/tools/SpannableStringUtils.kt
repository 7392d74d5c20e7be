/*
 * Tests a string for ASCII or full-width punctuation with one regex compiled once.
 */
package com.youdao.tools

object SpannableStringUtils {

    private val SPECIAL_CHAR = Regex("[`~!@#$%^&*()+=|{}':;,\\\\\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]")

    /**
     * 是否含有特殊符号（中英文标点等）
     */
    fun isIncludeSpecialChar(str: String?): Boolean = str != null && SPECIAL_CHAR.containsMatchIn(str)
}
