package com.youdao.study.ui.viewmodel

import com.youdao.study.bean.essay.EssaySectionBean

/**
 * 范文听力详情数据
 * @property audioUrl 音频地址
 * @property durationMs 音频总时长（毫秒）
 * @property sections 范文听力信息，包含句子/词语时间信息
 */
data class EssayDemoState(
    val audioUrl: String,
    val durationMs: Long,
    val sections: List<EssaySectionBean>
)
