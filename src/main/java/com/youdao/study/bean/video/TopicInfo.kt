/*
 * Serializable topic record of id, title and order, each required by the constructor.
 */
package com.youdao.study.bean.video

import java.io.Serializable

data class TopicInfo constructor(var id: Long, var title : String, var order: Int) : Serializable
