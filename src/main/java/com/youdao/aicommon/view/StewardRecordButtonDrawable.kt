/*
 * A variant of the gradient button drawable whose corners are capped at 12 density units instead
 * of being fully rounded.
 */
package com.youdao.aicommon.view

class StewardRecordButtonDrawable : StewardButtonDrawable() {
    override val cornerRadiusDp: Float = 12f
}
