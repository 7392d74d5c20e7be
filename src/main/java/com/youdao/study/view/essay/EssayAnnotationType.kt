/*
 * Lists the kinds of annotation that an EssayAnnotationItem can carry.
 */
package com.youdao.study.view.essay

enum class EssayAnnotationType {
    QUESTION_LABEL_BACKGROUND,
    QUESTION_KEYWORD_CIRCLE,
    KEYWORD_LINE,
    NUMBERED_BLUE_LINE,
    NUMBERED_YELLOW_WAVE,
    RED_WRONG_WORD,
    RED_NUMBERED_LINE,
    SCORE_STAMP,
}
