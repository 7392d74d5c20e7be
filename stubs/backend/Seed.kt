// Stand-in for the app's backend service (not reachable here): the seed data the local server
// answers from, read from the class-path resource backend/seed.json.
package backend

import com.google.gson.Gson

internal data class SeedGrade(val id: Int = 0, val name: String = "", val stage: String = "")

internal data class SeedArea(
    val areaCode: Int = 0,
    val parentAreaCode: Int = 0,
    val name: String = "",
    val level: String = ""
)

internal data class SeedIdName(val id: Int = 0, val name: String = "")

internal data class SeedTitleContent(val title: String = "", val content: String = "")

internal data class SeedTeacher(
    val id: Int = 0,
    val name: String = "",
    val avatar: String = "",
    val photo: String = "",
    val tags: List<String> = emptyList(),
    val certificate: String = "",
    val desc: List<SeedTitleContent> = emptyList()
)

internal data class SeedQuarter(
    val id: Long = 0,
    val name: String = "",
    val fullName: String = "",
    val typeId: Int = 0,
    val typeName: String = "",
    val startYear: Int = 0,
    val endYear: Int = 0,
    val startMonth: Int = 0,
    val endMonth: Int = 0
)

internal data class SeedCard(val id: Long = 0, val name: String = "", val skuIds: List<Long> = emptyList())

internal data class SeedVideo(
    val id: Long = 0,
    val title: String = "",
    val duration: Long = 0,
    val difficulty: Int = 0,
    val releaseDate: String = ""
)

internal data class SeedExamKey(val id: Long = 0, val title: String = "", val videos: List<SeedVideo> = emptyList())

internal data class SeedTopic(val id: Long = 0, val title: String = "", val examKeys: List<SeedExamKey> = emptyList())

internal data class SeedModule(val id: Long = 0, val title: String = "", val topics: List<SeedTopic> = emptyList())

internal data class SeedProduct(
    val skuId: Long = 0,
    val spuId: Long = 0,
    val name: String = "",
    val extendName: String = "",
    val title: String = "",
    val image: String = "",
    val intro: String = "",
    val introImages: List<String> = emptyList(),
    val goodsAmount: Long = 0,
    val businessType: SeedIdName? = null,
    val goodsType: SeedIdName? = null,
    val gradeId: Int = 0,
    val subjectId: Int = 0,
    val quarterId: Long = 0,
    val classId: Long = 0,
    val className: String = "",
    val classColor: String = "",
    val teacherIds: List<Int> = emptyList(),
    val periodDays: Int = 0,
    val status: Int = 1,
    val outlines: List<SeedModule> = emptyList(),
    /** 未开售商品的开售时间（ISO 日期时间） */
    val openSaleTime: String = ""
) {
    /** 学管服务商品（类型 id 6） */
    val isStudyManager: Boolean get() = goodsType?.id == 6
}

internal data class SeedBanner(val imageUrl: String = "", val jumpUrl: String = "")

internal data class SeedInformation(
    val id: Long = 0,
    val title: String = "",
    val secondTile: String = "",
    val imageUrl: String = "",
    val publishTime: String = "",
    val topPost: Boolean = false,
    val readTotal: Long = 0,
    val likedTotal: Long = 0,
    val collectTotal: Long = 0
)

internal data class SeedImage(val imgUrl: String = "", val width: Int = 0, val height: Int = 0)

internal data class SeedMember(
    val managerUserId: String = "",
    val name: String = "",
    val avatar: String = "",
    val profile: String = ""
)

internal data class SeedMetric(val value: String = "", val label: String = "")

internal data class SeedStudyManager(
    val managerUserId: String = "",
    val managerName: String = "",
    val managerAvatar: String = "",
    val managerQrCode: String = "",
    val managerFeature: String = "",
    val managerProfile: String = "",
    val resumeImages: List<SeedImage> = emptyList(),
    val resume: List<String> = emptyList(),
    val likeCount: Int = 0,
    val serviceName: String = "",
    val serviceIntro: String = "",
    val metrics: List<SeedMetric> = emptyList(),
    val teamTitle: String = "",
    val teamIntro: String = "",
    val membersTitle: String = "",
    val members: List<SeedMember> = emptyList(),
    val serviceDetailTitle: String = "",
    val serviceContentImage: SeedImage? = null,
    val serviceTimeTitle: String = "",
    val serviceTimeNotes: List<String> = emptyList(),
    val specialNoteTitle: String = "",
    val specialNotes: List<String> = emptyList(),
    val acquisitionUrl: String? = null
)

internal data class SeedMaterial(
    val name: String = "",
    val fileType: Int = 0,
    val fileTypeText: String = "",
    val subjectId: Int = 0,
    val fileName: String = "",
    val fileUrl: String = "",
    val uploadTime: String = ""
)

internal data class SeedReport(
    val name: String = "",
    val reportType: Long = 0,
    val fileName: String = "",
    val fileUrl: String = "",
    val createTime: String = "",
    val subjects: List<String> = emptyList()
)

internal data class SeedEssay(
    val rights: Int = 0,
    val topic: String = "",
    val title: String = "",
    val content: String = ""
)

internal data class SeedConfig(
    val clientServerPhone: String = "",
    val bigEventGray: Boolean = false,
    val addressTips: String = ""
)

internal data class SeedUser(
    val phone: String = "",
    val nickName: String = "",
    val gradeId: Int = 0,
    val provinceCode: Int = 0,
    val ownedSkuIds: List<Long> = emptyList(),
    val ownedSince: Map<String, String> = emptyMap()
)

internal data class Seed(
    val grades: List<SeedGrade> = emptyList(),
    val areas: List<SeedArea> = emptyList(),
    val subjects: List<SeedIdName> = emptyList(),
    val levels: List<SeedIdName> = emptyList(),
    val requirements: List<SeedIdName> = emptyList(),
    val channels: List<SeedIdName> = emptyList(),
    val teachers: List<SeedTeacher> = emptyList(),
    val quarters: List<SeedQuarter> = emptyList(),
    val currentQuarterId: Long = 0,
    val cards: List<SeedCard> = emptyList(),
    val products: List<SeedProduct> = emptyList(),
    val banners: List<SeedBanner> = emptyList(),
    val informations: List<SeedInformation> = emptyList(),
    val studyManager: SeedStudyManager = SeedStudyManager(),
    val materialTypes: List<SeedIdName> = emptyList(),
    val reportTypes: List<SeedIdName> = emptyList(),
    val materials: List<SeedMaterial> = emptyList(),
    val reports: List<SeedReport> = emptyList(),
    val essay: SeedEssay = SeedEssay(),
    val config: SeedConfig = SeedConfig(),
    val users: List<SeedUser> = emptyList()
) {
    fun product(skuId: Long): SeedProduct? = products.firstOrNull { it.skuId == skuId }

    fun productOfClass(classId: Long): SeedProduct? =
        products.firstOrNull { it.classId == classId && classId != 0L }

    fun teacher(id: Int): SeedTeacher? = teachers.firstOrNull { it.id == id }

    fun grade(id: Int): SeedGrade? = grades.firstOrNull { it.id == id }

    fun subject(id: Int): SeedIdName? = subjects.firstOrNull { it.id == id }

    fun quarter(id: Long): SeedQuarter? = quarters.firstOrNull { it.id == id }

    fun area(code: Int): SeedArea? = areas.firstOrNull { it.areaCode == code }

    /** Every video of every product, with the tree nodes above it, in outline order. */
    val videoRefs: List<VideoRef>
        get() = videoRefCache ?: buildVideoRefs().also { videoRefCache = it }

    @Transient
    private var videoRefCache: List<VideoRef>? = null

    private fun buildVideoRefs(): List<VideoRef> =
        products.flatMap { p ->
            val list = ArrayList<VideoRef>()
            p.outlines.forEachIndexed { mi, m ->
                m.topics.forEachIndexed { ti, t ->
                    t.examKeys.forEachIndexed { ei, e ->
                        e.videos.forEachIndexed { vi, v ->
                            list.add(VideoRef(p, m, mi + 1, t, ti + 1, e, ei + 1, v, vi + 1))
                        }
                    }
                }
            }
            if (list.isNotEmpty()) {
                list[list.size - 1] = list.last().copy(isLast = true)
            }
            list
        }

    fun videosOf(skuId: Long): List<VideoRef> = videoRefs.filter { it.product.skuId == skuId }

    fun video(skuId: Long, videoId: Long): VideoRef? =
        videoRefs.firstOrNull { it.product.skuId == skuId && it.video.id == videoId }

    fun video(videoId: Long): VideoRef? = videoRefs.firstOrNull { it.video.id == videoId }

    companion object {
        const val RESOURCE = "backend/seed.json"

        fun load(): Seed {
            val stream = Seed::class.java.classLoader?.getResourceAsStream(RESOURCE)
                ?: throw IllegalStateException("class-path resource $RESOURCE is missing")
            return stream.reader(Charsets.UTF_8).use { Gson().fromJson(it, Seed::class.java) }
        }
    }
}

/** One video with the module, topic and exam key it sits under (orders count from 1). */
internal data class VideoRef(
    val product: SeedProduct,
    val module: SeedModule,
    val moduleOrder: Int,
    val topic: SeedTopic,
    val topicOrder: Int,
    val examKey: SeedExamKey,
    val examKeyOrder: Int,
    val video: SeedVideo,
    val order: Int,
    val isLast: Boolean = false
)
