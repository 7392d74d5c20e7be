/*
 * Sends an account-update request through the mine repository on a coroutine started by the base
 * view model, with no loading dialog shown; on failure, the error message is written to the debug
 * log.
 */
package com.youdao.mine.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.common.network.bean.BaseResult
import com.youdao.keuirepos.util.Logcat
import com.youdao.mine.model.NickNameResponse
import com.youdao.mine.reposity.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

class AccountChangeViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so the repository is only obtained once an update is requested.
     */
    private val accountChangeRepository by lazy { InjectorUtil.getMineRepository() }

    var accountChangeModel = MediatorLiveData<BaseResult<NickNameResponse>>()


    /**
     * 修改昵称
     */
    fun updateAccountInfo(params: Map<String, String>) {

        launchOnlyResultLocal(
            {
                accountChangeRepository.updateAccountInfo(
                    params
                )
            },
            { data ->

            }, {
                Logcat.d("$this updateNickname", "updateNickname Failure, " + it.errMsg)
            },
            {},
            isShowDialog = false
        )
    }

}
