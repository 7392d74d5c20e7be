/*
 * Holds the detail of one author for a screen: getAuthorDetailData fetches it through the home
 * repository and publishes the result in authorDetailData for observers.
 */
package com.youdao.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.homepage.model.author.AuthorDetailEntity
import com.youdao.homepage.repository.HomeRepository
import com.youdao.homepage.repository.InjectorUtil
import com.youdao.seniorbase.base.BaseViewModel

/**
 * Description : 名师详情
 */
class AuthorDetailViewModel : BaseViewModel() {
    /**
     * Resolved on first use, so constructing the view model does no repository lookup.
     */
    private val repository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    var authorDetailData = MutableLiveData<AuthorDetailEntity>()

    fun getAuthorDetailData(authorId: Int?, regionId: Int, gradeId: Int) {
        // Only a successful result reaches the LiveData; the empty error block leaves the previous
        // value in place.
        launchOnlyresult(
            block = {
                repository.getAuthorDetailData(authorId, regionId, gradeId)
            },
            success = {
                authorDetailData.value = it
            },
            error = {
            },
            complete = {
            }, true, true
        )
    }
}
