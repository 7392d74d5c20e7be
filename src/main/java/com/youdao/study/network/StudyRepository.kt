/*
 * Gives callers one entry point to two sources: remote calls, each forwarded unchanged to
 * StudyNetwork, and card-detail rows of type SqlProductDetail read and written through
 * SqlCardDetailDao. Nothing merges the two, because each method touches exactly one source and
 * returns its value untouched. A single instance is kept in the companion and built by getInstance
 * with double-checked locking. As a result, the network and DAO passed on the first call are the
 * ones every later caller gets.
 */
package com.youdao.study.network

import com.common.network.bean.BaseResult
import com.player.core.bean.VideoDetailBean
import com.youdao.study.bean.BodyCollectBean
import com.youdao.study.bean.collect.CollectDetailListBean
import com.youdao.study.bean.collect.CollectListBean
import com.youdao.study.bean.detail.CardDetail
import com.youdao.study.bean.download.DownloadFinish
import com.youdao.study.bean.download.DownloadNode
import com.youdao.study.bean.essay.EssayModuleViewReq
import com.youdao.study.bean.essay.EssayOcrEditReq
import com.youdao.study.bean.essay.EssayOcrRecognizeReq
import com.youdao.study.bean.essay.EssayReportGenerateReq
import com.youdao.study.bean.essay.EssayRequestIdReq
import com.youdao.study.bean.home.Course
import com.youdao.study.bean.studyplan.GenerateStudyPlanReq
import com.youdao.study.bean.studyplan.SaveLearningInfoReq
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.db.dao.SqlCardDetailDao

/**
 * network is public, so callers can also reach StudyNetwork directly; cardDetailDao stays private,
 * so local rows change only through the methods below.
 */
class StudyRepository private constructor(
    val network: StudyNetwork,
    private val cardDetailDao: SqlCardDetailDao
) {

    suspend fun getCollectListData(): BaseResult<CollectListBean> =
        network.getCollectListData()

    suspend fun getCollectDetailData(productId: Long): BaseResult<CollectDetailListBean> =
        network.getCollectDetailData(productId)

    suspend fun collectAndCancel(bodyCollectBean: BodyCollectBean): BaseResult<Any> =
        network.collectAndCancel(bodyCollectBean)

    suspend fun getCardList(): BaseResult<Course> = network.getCardList()

    suspend fun getVideoDetail(videoId: String, courseId: String): BaseResult<VideoDetailBean?> =
        network.getVideoDetail(videoId, courseId)

    suspend fun getDownloadInfo(productId: String, videoId: String): BaseResult<DownloadNode?> =
        network.getDownloadInfo(productId, videoId)

    /**
     * This returns Unit, since StudyNetwork.postDownloadFinish returns nothing.
     */
    suspend fun postDownloadFinish(downloadFinish: DownloadFinish) =
        network.postDownloadFinish(downloadFinish)

    suspend fun getCardDetail(id: Long): BaseResult<CardDetail> = network.getCardDetail(id)

    suspend fun getIsValidity(productId: Long, videoId: Long): BaseResult<Int> =
        network.getIsValidity(productId, videoId)

    /**
     * Looks a row up by product id and card package content id through the DAO's two-argument
     * getCardDetail. The result is nullable, so callers must handle a missing row.
     */
    suspend fun getCardDetailOnlyVideoType(
        productId: Long,
        cardPackageContentId: Long
    ): SqlProductDetail? =
        this.cardDetailDao.getCardDetail(productId, cardPackageContentId)

    suspend fun getCardDetailLists(): List<SqlProductDetail> =
        this.cardDetailDao.getCardDetailLists()

    suspend fun getCardDetailList(productId: Long): List<SqlProductDetail> =
        this.cardDetailDao.getCardDetailTypeList(productId)


    suspend fun getCardDetailVideoList(productId: Long): List<SqlProductDetail> =
        this.cardDetailDao.getCardDetailTypeVideoList(productId)


    /**
     * This shares its name with the three-argument overload below but runs a different DAO query,
     * keyed only by product id, so pick the overload by argument count with care.
     */
    suspend fun getCardDetailById(productId: Long): SqlProductDetail? =
        this.cardDetailDao.getCardDetail(productId)

    suspend fun getCardDetailById(
        id: Long,
        productId: Long,
        type: Int
    ): SqlProductDetail? =
        this.cardDetailDao.getCardDetail(id, productId, type)


    /**
     * Insert and update are separate DAO calls. What an insert does over an existing key depends
     * on the DAO, so use updateCardDetail for rows already stored.
     */
    suspend fun insertCardDetail(courseListBean: SqlProductDetail) {
        this.cardDetailDao.insertData(courseListBean)
    }


    suspend fun updateCardDetail(courseListBean: SqlProductDetail) {
        this.cardDetailDao.updateData(courseListBean)
    }

    /**
     * deleteCardDetail and deleteProductDetail call different DAO methods with one Long each, so
     * pass the right kind of id to each.
     */
    suspend fun deleteCardDetail(detailId: Long) {
        this.cardDetailDao.deleteCardDetail(detailId)
    }

    suspend fun deleteProductDetail(id: Long) {
        this.cardDetailDao.deleteProductDetail(id)
    }

    /**
     * From here down, the return types are inferred from StudyNetwork, so changing a signature
     * there also changes the repository's API.
     */
    suspend fun getStudyPlanCalendar(startDate: String, endDate: String) =
        network.getStudyPlanCalendar(startDate, endDate)

    suspend fun getStep1Info(quarterId: Long, classId: Long) =
        network.getStep1Info(quarterId, classId)

    suspend fun saveStep1Info(req: SaveLearningInfoReq) =
        network.saveStep1Info(req)

    suspend fun getPlanVideoPackage(quarterId: Long, classId: Long) =
        network.getPlanVideoPackage(quarterId, classId)

    suspend fun getStep2Info(quarterId: Long, classId: Long) =
        network.getStep2Info(quarterId, classId)

    suspend fun getAiSuggest(quarterId: Long, classId: Long) =
        network.getAiSuggest(quarterId, classId)

    suspend fun getAiSummary(scheduleId: Long) =
        network.getAiSummary(scheduleId)

    suspend fun generateStudyPlan(req: GenerateStudyPlanReq) =
        network.generateStudyPlan(req)

    suspend fun getScheduleDetail(scheduleId: Long) =
        network.getScheduleDetail(scheduleId)

    suspend fun recognizeEssayOcr(req: EssayOcrRecognizeReq) =
        network.recognizeEssayOcr(req)

    suspend fun getEssayOcrRecognizeResult(requestId: String) =
        network.getEssayOcrRecognizeResult(requestId)

    suspend fun editEssayOcr(req: EssayOcrEditReq) =
        network.editEssayOcr(req)

    suspend fun correctEssay(req: EssayRequestIdReq) =
        network.correctEssay(req)

    suspend fun getEssayCorrectResult(requestId: String, moduleIds: String) =
        network.getEssayCorrectResult(requestId, moduleIds)

    suspend fun getEssayDetail(requestId: String) =
        network.getEssayDetail(requestId)

    suspend fun reportEssayModuleViewed(req: EssayModuleViewReq) =
        network.reportEssayModuleViewed(req)

    suspend fun generateEssayReport(req: EssayReportGenerateReq) =
        network.generateEssayReport(req)

    suspend fun getEssayHistoryPage(month: String, pageSize: Int, pageIndex: Int) =
        network.getEssayHistoryPage(month, pageSize, pageIndex)

    companion object {
        // @Volatile makes the write in getInstance visible to threads that read `repository`
        // outside the lock.
        @Volatile
        private var repository: StudyRepository? = null

        // Only the first call's arguments are used; once the instance exists, later network and
        // localData values are ignored. The unlocked read gives a fast path after creation.
        fun getInstance(network: StudyNetwork, localData: SqlCardDetailDao) =
            repository ?: synchronized(this) {
                // The null check is repeated inside the lock so that two threads that both saw
                // null on the fast path do not both construct a repository.
                repository ?: StudyRepository(
                    network,
                    localData
                ).also {
                    // The instance is stored before getInstance returns, so the next caller's
                    // fast-path read finds it.
                    repository = it
                }
            }
    }
}
