/*
 * Fixed Chinese display names for three pages, as compile-time string constants.
 */
package com.youdao.aicommon.consts

object PageNameConst {
    const val HOME = "首页"
    const val STUDY = "讲堂tab"
    const val MINE = "个人中心"
}
