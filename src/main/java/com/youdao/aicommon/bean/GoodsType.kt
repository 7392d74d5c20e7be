package com.youdao.aicommon.bean

import androidx.annotation.Keep

/**
 * 商品类型
 * @param id StudyManagementCollegeTypeId = 6，PeriodicPackageTypeId = 11, BigBrotherTypeId = 10校管家/大哥
 * @param name 类型名字
 */
@Keep
data class GoodsType (
    val id: Int? = null,
    val name: String? = null
)
