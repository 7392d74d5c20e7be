/*
 * Text fields and jump URL for the AI writing correction card, each nullable.
 */
package com.youdao.homepage.model.home

data class HomeAiWritingCorrectionBean(
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val jumpUrl: String? = null
)
