package com.youdao.aicommon.bean

import androidx.annotation.Keep

/**
 * 业务类型
 * @param id 业务类型id，取值见 GoodsBean.businessType
 * @param name 类型名字
 */
@Keep
data class BusinessType(
    val id: Int? = null,
    val name: String? = null
)
