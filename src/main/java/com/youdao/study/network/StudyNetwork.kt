/*
 * Wraps the study API service in a single shared client. Each of its suspend methods forwards its
 * arguments unchanged to the matching StudyService call and hands back that call's BaseResult as
 * is. The service is created lazily from RetrofitClient's instance, so nothing is built until the
 * first request. No method maps, caches, retries or catches anything, so callers must run these
 * from a coroutine and check the result themselves. Most return types wrap a nullable payload, so
 * the data inside a BaseResult can still be null.
 */
package com.youdao.study.network

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.player.core.bean.VideoDetailBean
import com.youdao.study.bean.BodyCollectBean
import com.youdao.study.bean.collect.CollectDetailListBean
import com.youdao.study.bean.collect.CollectListBean
import com.youdao.study.bean.detail.CardDetail
import com.youdao.study.bean.download.DownloadFinish
import com.youdao.study.bean.download.DownloadNode
import com.youdao.study.bean.essay.EssayCorrectDetailBean
import com.youdao.study.bean.essay.EssayCorrectStatusBean
import com.youdao.study.bean.essay.EssayHistoryResult
import com.youdao.study.bean.essay.EssayModuleViewReq
import com.youdao.study.bean.essay.EssayOcrEditReq
import com.youdao.study.bean.essay.EssayOcrRecognizeReq
import com.youdao.study.bean.essay.EssayOcrRecognizeResultBean
import com.youdao.study.bean.essay.EssayReportGenerateReq
import com.youdao.study.bean.essay.EssayRequestIdReq
import com.youdao.study.bean.home.Course
import com.youdao.study.bean.studyplan.GenerateStudyPlanReq
import com.youdao.study.bean.studyplan.GenerateStudyPlanResult
import com.youdao.study.bean.studyplan.SaveLearningInfoReq
import com.youdao.study.bean.studyplan.ScheduleDetailResult
import com.youdao.study.bean.studyplan.StudyPlanConfigDTO
import com.youdao.study.bean.studyplan.StudyPlanResult
import com.youdao.study.bean.studyplan.StudyPlanStep2InfoDTO
import com.youdao.study.bean.studyplan.VideoPackageResult

/**
 * The private constructor leaves the companion's network property as the only way to get an
 * instance.
 */
class StudyNetwork private constructor() {

    /**
     * This uses the default lazy, which is synchronized, so concurrent first calls create the
     * service only once; the instance then lives as long as this object.
     */
    private val service: StudyService by lazy { RetrofitClient.getInstance().create(StudyService::class.java) }

    companion object {
        /**
         * SYNCHRONIZED is also Kotlin's default mode; it makes every thread get the same single
         * StudyNetwork.
         */
        val network: StudyNetwork by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { StudyNetwork() }
    }

    suspend fun getCardList(): BaseResult<Course> =
        service.getCardList()

    suspend fun getCardDetail(id: Long): BaseResult<CardDetail> = service.getCardDetail(id)

    suspend fun getCollectListData(): BaseResult<CollectListBean> = service.getCollectList()

    suspend fun getCollectDetailData(productId: Long): BaseResult<CollectDetailListBean> =
        service.getCollectDetail(productId)

    suspend fun collectAndCancel(bodyCollectBean: BodyCollectBean): BaseResult<Any> =
        service.collectAndCancel(bodyCollectBean)

    /**
     * Unlike the other methods, this one drops the service's result and returns Unit, so nothing
     * of the server's answer reaches the caller.
     */
    suspend fun postDownloadFinish(downloadFinish: DownloadFinish) {
        service.postDownloadFinish(downloadFinish)
    }

    suspend fun getIsValidity(productId: Long, videoId: Long): BaseResult<Int> =
        service.getIsValidity(productId, videoId)

    /**
     * The ids here are Strings, while the product and video ids of getIsValidity are Longs, so
     * callers must convert to match each method.
     */
    suspend fun getVideoDetail(videoId: String, courseId: String): BaseResult<VideoDetailBean?> =
        service.getVideoDetail(videoId, courseId)

    /**
     * Both dates pass through as plain strings with no format check here, so their format is
     * whatever the service expects.
     */
    suspend fun getStudyPlanCalendar(
        startDate: String,
        endDate: String
    ): BaseResult<StudyPlanResult?> =
        service.getStudyPlanCalendar(startDate, endDate)

    suspend fun getStep1Info(quarterId: Long, classId: Long): BaseResult<StudyPlanConfigDTO?> =
        service.getStep1Info(quarterId, classId)

    suspend fun saveStep1Info(req: SaveLearningInfoReq): BaseResult<Any> =
        service.saveStep1Info(req)

    suspend fun getPlanVideoPackage(quarterId: Long, classId: Long): BaseResult<VideoPackageResult?> =
        service.getPlanVideoPackage(quarterId, classId)

    suspend fun getStep2Info(quarterId: Long, classId: Long): BaseResult<StudyPlanStep2InfoDTO?> =
        service.getStep2Info(quarterId, classId)

    suspend fun getAiSuggest(quarterId: Long, classId: Long): BaseResult<String?> =
        service.getAiSuggest(quarterId, classId)

    suspend fun getAiSummary(scheduleId: Long): BaseResult<String?> =
        service.getAiSummary(scheduleId)

    suspend fun generateStudyPlan(req: GenerateStudyPlanReq): BaseResult<GenerateStudyPlanResult?> =
        service.generateStudyPlan(req)

    suspend fun getScheduleDetail(scheduleId: Long): BaseResult<ScheduleDetailResult?> =
        service.getScheduleDetail(scheduleId)

    suspend fun getDownloadInfo(productId: String, videoId: String): BaseResult<DownloadNode?> =
        service.getDownloadInfo(productId, videoId)

    suspend fun recognizeEssayOcr(req: EssayOcrRecognizeReq): BaseResult<Any> =
        service.recognizeEssayOcr(req)

    suspend fun getEssayOcrRecognizeResult(requestId: String): BaseResult<EssayOcrRecognizeResultBean?> =
        service.getEssayOcrRecognizeResult(requestId)

    suspend fun editEssayOcr(req: EssayOcrEditReq): BaseResult<Any> =
        service.editEssayOcr(req)

    suspend fun correctEssay(req: EssayRequestIdReq): BaseResult<Any> =
        service.correctEssay(req)

    /**
     * moduleIds is one String, not a list, so any joining of several ids has to happen before this
     * call.
     */
    suspend fun getEssayCorrectResult(
        requestId: String,
        moduleIds: String
    ): BaseResult<EssayCorrectStatusBean?> =
        service.getEssayCorrectResult(requestId, moduleIds)

    suspend fun getEssayDetail(requestId: String): BaseResult<EssayCorrectDetailBean?> =
        service.getEssayDetail(requestId)

    suspend fun reportEssayModuleViewed(req: EssayModuleViewReq): BaseResult<Any> =
        service.reportEssayModuleViewed(req)

    suspend fun generateEssayReport(req: EssayReportGenerateReq): BaseResult<Any> =
        service.generateEssayReport(req)

    /**
     * The parameter order is month, pageSize, pageIndex, so positional calls must not swap size
     * and index; for example, (month, 20, 1) asks for page 1 with 20 items.
     */
    suspend fun getEssayHistoryPage(
        month: String,
        pageSize: Int,
        pageIndex: Int
    ): BaseResult<EssayHistoryResult?> =
        service.getEssayHistoryPage(month, pageSize, pageIndex)
}
