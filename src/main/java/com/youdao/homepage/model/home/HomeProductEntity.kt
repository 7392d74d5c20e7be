/*
 * Carries one home-page product, and every field except clickLocation is nullable and read-only.
 */
package com.youdao.homepage.model.home

import com.quanevan.bean.TeacherBean
import com.youdao.aicommon.bean.BusinessType

data class HomeProductEntity(
        val id: Long?,
        val spuId: String?,
        val name: String?,
        val detailHeaderImage: String?,
        val goodsAmount: Long?,
        val teachers: MutableList<TeacherBean>?,
        val businessType: BusinessType?,
        var clickLocation:Int
)
