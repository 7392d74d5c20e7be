/*
 * Immutable tag entry carrying its span size, selection state and the stage it leads to.
 */
package com.youdao.homepage.model.choose

data class TagItem(
    val spanSize: Int,
    val tagId: String,
    val tagName: String,
    val nextStage: String,
    val isChoosed: Boolean,
    val showNext: Boolean,
    val firstTagId: String
) {
    /**
     * Stage type codes are shared constants, not instance fields.
     */
    companion object {
        const val STAGE_TYPE_TAG = 1
        const val STAGE_TYPE_TITLE = 3
    }
}
