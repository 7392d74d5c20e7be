/*
 * Holds one message of a streamed AI essay result, with fields for sections, a demo answer and its
 * audio, question analysis, extracts and score info.
 */
package com.youdao.study.bean.essay

/**
 * Every field is nullable and defaults to null, so a message can fill in only the parts it
 * carries.
 */
data class EssayAiStreamResultBean(
    var id: Int? = null,
    var index: Int? = null,
    var type: String? = null,
    var error: String? = null,
    var sections: MutableList<EssaySectionBean>? = null,
    var demoSections: MutableList<EssaySectionBean>? = null,
    var demoAudioUrl: String? = null,
    var demoAudioDuration: Int? = null,
    var questionAnalysis: EssayQuestionAnalysisBean? = null,
    var levelExtract: MutableList<EssaySentenceExtractBean>? = null,
    var keywordExtract: MutableList<EssayKeywordExtractBean>? = null,
    var scoreExtract: EssayScoreExtractBean? = null,
    var scoreInfo: EssayScoreInfoBean? = null,
)
