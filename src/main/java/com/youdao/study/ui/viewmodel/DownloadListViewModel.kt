/*
 * Builds the list of products that have at least one finished download and publishes it through
 * LiveData. The product list and each product's video list are read from the repository on the IO
 * dispatcher, one product after another. Each video list is then checked against the download
 * manager for a completed task. The collected list is published even when a step fails, and the
 * failure is also reported as a network error.
 */
package com.youdao.study.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.youdao.download.AliMediaDownloadManager
import com.youdao.seniorbase.app.CommonUtil
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.util.StudyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadListViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is only fetched once something is loaded.
     */
    private val studyRepository: StudyRepository by lazy { StudyRepositoryUtil.getRepository() }

    var sqlCardDetailList: MutableLiveData<List<SqlProductDetail>> = MutableLiveData()

    /**
     * For example, with three products where only the second has a completed video download,
     * observers receive a list holding just the second product.
     */
    fun getProductDetailList() {
        val list = ArrayList<SqlProductDetail>()
        lateinit var sqlProductDetailLists: List<SqlProductDetail>
        lateinit var sqlProductDetailVideoList: List<SqlProductDetail>
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    sqlProductDetailLists = studyRepository.getCardDetailLists()
                }
                // Products are handled in order, each waiting for its own query, so the output
                // keeps the repository's order.
                repeat(sqlProductDetailLists.size) {
                    withContext(Dispatchers.IO) {
                        sqlProductDetailVideoList = studyRepository.getCardDetailVideoList(sqlProductDetailLists[it].id)
                    }
                    // keep only products that have at least one completed download
                    if (checkKnowledgeHave(sqlProductDetailVideoList)) {
                        list.add(sqlProductDetailLists[it])
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including one partway through the loop, lands here.
                defUI.showNetError.postValue(
                    ErrorEvent(CommonUtil.config.globalExceptionHandle(e).dataType, true)
                )
            } finally {
                // Runs on every path, so observers get the products collected before a failure, or
                // an empty list.
                sqlCardDetailList.value = list
            }
        }
    }

    /**
     * Returns true at the first video whose task id has a completed download entry, and false for
     * an empty list.
     */
    private suspend fun checkKnowledgeHave(list: List<SqlProductDetail>) : Boolean {
        list.forEach {
            val id = it.id
            val entity = AliMediaDownloadManager.getInstance(getApplication<Application>())
                .getTaskComplete(StudyUtils.getDownloadTaskId(it.productId, id))
            Log.i("DownloadListViewModel", entity.toString())
            if (entity != null) {
                return true
            }
        }
        return false
    }
}
