/*
 * Parcelable data class holding the local user's profile so it can pass between Android
 * components; avatar and userId are fixed, while nickname, grade, province and token can change.
 */
package com.quanevan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 本地用户信息
 * */
@Parcelize
data class UserInfoBean(
    val avatar: String? = "",
    var nickName: String?,
    val userId: String?,
    /**
     * 当前年级
     * */
    var currentGrade: Grade?,
    /**
     * 当前省份
     * */
    var currentProvince: AreaInfo?,
    /**
     * 当前用户登录凭证
     * */
    var localToken: String?
) : Parcelable {

    /**
     * Compile-time Long constants numbered 21 to 25, read as UserInfoBean.L1 and so on without an
     * instance.
     */
    companion object {
        const val L1 = 21L
        const val L2 = 22L
        const val L3 = 23L
        const val L4 = 24L
        const val L5 = 25L
    }
}
