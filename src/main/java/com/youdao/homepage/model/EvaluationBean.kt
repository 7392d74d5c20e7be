/*
 * Holds an evaluation's product id, quarter, score and year, each null by default.
 */
package com.youdao.homepage.model

data class EvaluationBean(var productId: Long? = null,
                          var quarter: Int? = null,
                          var score: Int? = null,
                          var year: Int? = null)
