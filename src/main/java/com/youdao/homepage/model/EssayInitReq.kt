/*
 * Carries a max score and an area as two required integers.
 */
package com.youdao.homepage.model

data class EssayInitReq(val maxScore:Int,
                        val area:Int)
