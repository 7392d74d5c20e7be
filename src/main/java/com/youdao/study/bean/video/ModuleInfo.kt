/*
 * Serializable module record whose id defaults to 0, plus title and order.
 */
package com.youdao.study.bean.video

import java.io.Serializable

data class ModuleInfo constructor(var id: Long=0, var title : String, var order: Int) : Serializable
