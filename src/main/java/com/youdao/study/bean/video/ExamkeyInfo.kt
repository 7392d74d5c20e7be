/*
 * Serializable holder for an exam key's id, title and order.
 */
package com.youdao.study.bean.video

import java.io.Serializable

data class ExamkeyInfo constructor(var id: Long, var title : String, var order: Int) : Serializable
