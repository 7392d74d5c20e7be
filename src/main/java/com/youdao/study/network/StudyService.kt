/*
 * Declares the suspend Retrofit endpoints for course cards, favourites, video playback and
 * download, study-plan scheduling and essay correction, each mapping one HTTP path to a
 * BaseResult-wrapped reply. Most methods end with a @QueryMap whose Kotlin default reads
 * Env.agent().commonInfoMap whenever the caller omits it, so the map is re-read on each such call
 * and its entries are appended to the query string. The study-plan methods declare no such map.
 * Essay results are fetched by a requestId string, while the essay POST calls return
 * BaseResult<Any> with no typed payload.
 */
package com.youdao.study.network

import com.common.network.bean.BaseResult
import com.player.core.bean.VideoDetailBean
import com.youdao.commoninfo.Env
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StudyService {

    /**
     * The favourite toggle goes in the request body while the common map still travels in the
     * query string; the Any payload gives callers no typed result beyond the wrapper.
     */
    @POST("api/cqx-main/app/course/collect/video")
    suspend fun collectAndCancel(
        @Body bean: BodyCollectBean, @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * Takes no argument of its own, so the only query parameters are the common map's entries; the
     * Course payload is declared non-null, unlike most replies here.
     */
    @GET("api/cqx-main/app/course/list")
    suspend fun getCardList(
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    )
            : BaseResult<Course>


    /**
     * productId is a Long written into the query as its decimal string, for example 42 becomes
     * productId=42.
     */
    @GET("api/cqx-main/app/course/after-sale/detail")
    suspend fun getCardDetail(
        @Query("productId") productId: Long,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<CardDetail>

    @GET("api/cqx-main/app/course/collect/products")
    suspend fun getCollectList(
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    )
            : BaseResult<CollectListBean>


    /**
     * Same productId-plus-common-map shape as getCardDetail, returning the favourites detail
     * instead.
     */
    @GET("api/cqx-main/app/course/collect/product/detail")
    suspend fun getCollectDetail(
        @Query("productId") productId: Long,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<CollectDetailListBean>

    @GET("api/cqx-main/app/course/video/service-status")
    suspend fun getIsValidity(
        @Query("productId") productId: Long,
        @Query("videoId") videoId: Long?,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Int>

    /**
     * The parameter named courseId is sent under the key productId; both ids are Strings here,
     * unlike the Long ids of the card and favourite calls.
     */
    @GET("api/cqx-main/app/course/video/playConfig")
    suspend fun getVideoDetail(
        @Query("videoId") videoId: String,
        @Query("productId") courseId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    )
            : BaseResult<VideoDetailBean?>

    /**
     * Uses the same String productId and videoId pair as getVideoDetail; the DownloadNode payload
     * may be null even when the wrapper arrives.
     */
    @GET("api/cqx-main/app/course/content/download-info")
    suspend fun getDownloadInfo(
        @Query("productId") productId: String,
        @Query("videoId") videoId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<DownloadNode?>


    /**
     * The path has a different first segment from the others and no leading slash, so it resolves
     * against the base URL; with no declared return type the suspend call yields Unit and the
     * caller gets no response data.
     */
    @POST("ai-rights/api/app/v1/progress/video/download-finish")
    suspend fun postDownloadFinish(
        @Body body: DownloadFinish, @QueryMap params: Map<String, String> = Env.agent().commonInfoMap
    )

    // --- 学习计划 API ---

    @POST("api/cqx-main/app/videoschedule/generate")
    suspend fun generateStudyPlan(
        @Body req: GenerateStudyPlanReq
    ): BaseResult<GenerateStudyPlanResult?>

    @GET("api/cqx-main/app/videoschedule/ai-summary")
    suspend fun getAiSummary(
        @Query("scheduleId") scheduleId: Long
    ): BaseResult<String?>

    /**
     * Step-1 config, AI suggestion and video package all take the same quarterId and classId pair.
     */
    @GET("api/cqx-main/app/videoschedule/step1-info")
    suspend fun getStep1Info(
        @Query("quarterId") quarterId: Long,
        @Query("classId") classId: Long
    ): BaseResult<StudyPlanConfigDTO?>

    @GET("api/cqx-main/app/videoschedule/ai-suggest")
    suspend fun getAiSuggest(
        @Query("quarterId") quarterId: Long,
        @Query("classId") classId: Long
    ): BaseResult<String?>

    @GET("api/cqx-main/app/videoschedule/video-package")
    suspend fun getPlanVideoPackage(
        @Query("quarterId") quarterId: Long,
        @Query("classId") classId: Long
    ): BaseResult<VideoPackageResult?>

    /**
     * The save reply is BaseResult<Any>, so only the wrapper can be inspected.
     */
    @POST("api/cqx-main/app/videoschedule/step1-save")
    suspend fun saveStep1Info(
        @Body req: SaveLearningInfoReq
    ): BaseResult<Any>

    /**
     * Both date bounds are forwarded as plain strings with no formatting here, so their format is
     * set entirely by the caller.
     */
    @GET("api/cqx-main/app/videoschedule/calendar")
    suspend fun getStudyPlanCalendar(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResult<StudyPlanResult?>

    /**
     * Takes the same Long scheduleId as getAiSummary.
     */
    @GET("api/cqx-main/app/videoschedule/detail")
    suspend fun getScheduleDetail(
        @Query("scheduleId") scheduleId: Long
    ): BaseResult<ScheduleDetailResult?>

    // --- 学习计划配置 (Step2) API ---

    @GET("api/cqx-main/app/videoschedule/step2-info")
    suspend fun getStep2Info(
        @Query("quarterId") quarterId: Long,
        @Query("classId") classId: Long
    ): BaseResult<StudyPlanStep2InfoDTO?>

    // --- 作文批改 API ---

    @POST("api/cqx-main/app/essay/ocr/recognize")
    suspend fun recognizeEssayOcr(
        @Body req: EssayOcrRecognizeReq,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * The edited OCR content goes in the body next to the common query map; the payload is
     * untyped.
     */
    @POST("api/cqx-main/app/essay/ocr/edit")
    suspend fun editEssayOcr(
        @Body req: EssayOcrEditReq,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * The payload is nullable, so a reply for a given requestId may carry no recognition result.
     */
    @GET("api/cqx-main/app/essay/ocr/recognize/result")
    suspend fun getEssayOcrRecognizeResult(
        @Query("requestId") requestId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<EssayOcrRecognizeResultBean?>

    /**
     * The id travels inside an EssayRequestIdReq body here, whereas the GET calls below pass
     * requestId as a query string.
     */
    @POST("api/cqx-main/app/essay/correct")
    suspend fun correctEssay(
        @Body req: EssayRequestIdReq,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * The value passed as stepId goes out under the query key moduleIds, alongside requestId and
     * the common map.
     */
    @GET("api/cqx-main/app/essay/correct/result")
    suspend fun getEssayCorrectResult(
        @Query("requestId") requestId: String,
        @Query("moduleIds") stepId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<EssayCorrectStatusBean?>

    /**
     * Looks up by requestId alone; the EssayCorrectDetailBean payload may be null.
     */
    @GET("api/cqx-main/app/essay/detail")
    suspend fun getEssayDetail(
        @Query("requestId") requestId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<EssayCorrectDetailBean?>

    /**
     * pageSize and pageIndex are plain Ints forwarded without range checks, so paging bounds are
     * left to the caller.
     */
    @GET("api/cqx-main/app/essay/page")
    suspend fun getEssayHistoryPage(
        @Query("month") month: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<EssayHistoryResult?>

    /**
     * Another essay write with an untyped BaseResult<Any> reply.
     */
    @POST("api/cqx-main/app/essay/view/modules-id")
    suspend fun reportEssayModuleViewed(
        @Body req: EssayModuleViewReq,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * Sends the report request in the body with the common query map; the reply payload is
     * untyped.
     */
    @POST("api/cqx-main/app/essay/report/generate")
    suspend fun generateEssayReport(
        @Body req: EssayReportGenerateReq,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>
}
