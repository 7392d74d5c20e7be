/*
 * Fetches and updates the user's SMS reminder setting through the mine repository, publishing each
 * fetched value or update outcome as LiveData for observers.
 */
package com.youdao.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.youdao.mine.model.SmsBean
import com.youdao.mine.reposity.InjectorUtil
import com.youdao.mine.reposity.MineRepository
import com.youdao.seniorbase.base.BaseViewModel

class MessageNotifyViewModel : BaseViewModel() {
    private val repository: MineRepository by lazy {
        InjectorUtil.getMineRepository()
    }

    /**
     * Only getSmsStatus writes this, so a successful setSmsStatus leaves it stale until fetched
     * again.
     */
    var mSmsStatus: MutableLiveData<Boolean> = MutableLiveData()

    var mSetSmsStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun getSmsStatus() {
        launchOnlyresult(
            { repository.getSmsStatus() },
            {
                mSmsStatus.value = it.smsEnabled
            },
            {},
            {},
            false,
            false
        )
    }
    /**
     * 设置短信提醒
     */
    fun setSmsStatus(status: Boolean) {
        launchOnlyresult(
            { repository.setSmsStatus(SmsBean(smsEnabled = status)) },
            {
                // A null success flag counts as false, so observers see true only for an explicit
                // success.
                mSetSmsStatus.value = it.success == true
            },
            {
                mSetSmsStatus.value = false
            },
            {},
            false,
            false
        )
    }
}
