/*
 * Carries an avatarStatus integer and a flag telling whether the nickname is valid.
 */
package com.youdao.mine.model

data class NickNameResponse(
    val avatarStatus: Int,
    val validNickName: Boolean
)
