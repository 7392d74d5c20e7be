/*
 * Builds the account-info request URL once, appending the environment's common query string.
 */
package com.youdao.splash.constant

import com.youdao.aicommon.consts.HttpConsts
import com.youdao.commoninfo.Env

object HttpConst {

    @JvmField
    val UPDATE_ACCOUNT_INFO = HttpConsts.BASE_AICOURSE_URL + "ai/api/app/v1/user/info?" + Env.agent().commonInfo

}
