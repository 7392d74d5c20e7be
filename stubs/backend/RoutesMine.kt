// Stand-in for the app's backend service (not reachable here): the "mine" tab (avatar limits,
// devices, SMS switch) and the study-manager service (period, introduction, likes, materials,
// reports) for users who bought it.
package backend

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal fun Router.mineRoutes(b: Backend) {

    // The avatar may be changed once a day: a refusal carries its message.
    get("ai/api/app/v1/user/limit-count") { c ->
        val canModify = c.user().avatarChangedOn != LocalDate.now()
        val data = linkedMapOf("canModify" to canModify, "maxCount" to 1)
        if (canModify) data else Notice(AVATAR_ONCE_A_DAY, data)
    }

    // No devices are bound.
    get("ai/api/app/v1/device/list") { c ->
        c.user()
        emptyList<Any>()
    }

    get("ai/api/app/v1/user-info") { c ->
        linkedMapOf("success" to true, "smsEnabled" to c.user().smsEnabled)
    }

    post("ai/api/app/v1/user-info/sms-switch") { c ->
        val user = c.user()
        c.json().bool("smsEnabled")?.let { user.smsEnabled = it }
        linkedMapOf("success" to true, "smsEnabled" to user.smsEnabled)
    }

    // ---- study manager ----

    // No data when the user has not bought the service.
    get("api/cqx-main/app/study-manager/service-period") { c -> b.servicePeriod(c.user()) }

    get("api/cqx-main/app/study-manager/report/page") { c ->
        val user = c.user()
        val reports = if (b.studyManagerSince(user) != null) b.seed.reports else emptyList()
        val pageIndex = c.qInt("pageIndex")
        val pageSize = c.qInt("pageSize")
        linkedMapOf(
            "list" to reports.page(pageIndex, pageSize).mapIndexed { i, r ->
                linkedMapOf(
                    "reportId" to "r${i + 1}",
                    "reportName" to r.name,
                    "generatedAt" to r.createTime,
                    "attackSubjects" to r.subjects,
                    "pdfUrl" to b.img(r.fileUrl),
                    "pdfImages" to listOf(linkedMapOf("url" to b.img("static/img/report-page.png"), "width" to 750, "height" to 1060))
                )
            },
            "totalCount" to reports.size.toLong(),
            "pageIndex" to (pageIndex ?: 1),
            "pageSize" to (pageSize ?: 20),
            "hasNext" to reports.hasNextPage(pageIndex, pageSize)
        )
    }

    get("api/cqx-main/app/study-manager/no-auth/steward/detail", auth = false) {
        val m = b.seed.studyManager
        fun notes(list: List<String>) = list.map { linkedMapOf("segments" to listOf(linkedMapOf("text" to it, "tone" to null))) }
        linkedMapOf(
            "serviceInfo" to linkedMapOf(
                "name" to m.serviceName,
                "intro" to m.serviceIntro,
                "metrics" to m.metrics.map { linkedMapOf("value" to it.value, "label" to it.label) }
            ),
            "serviceDetail" to linkedMapOf(
                "title" to m.serviceDetailTitle,
                "serviceContentImage" to m.serviceContentImage?.let {
                    linkedMapOf("imgUrl" to b.img(it.imgUrl), "width" to it.width, "height" to it.height)
                },
                "serviceTimeNote" to linkedMapOf(
                    "title" to m.serviceTimeTitle,
                    "items" to notes(m.serviceTimeNotes),
                    "specialNote" to linkedMapOf("title" to m.specialNoteTitle, "items" to notes(m.specialNotes))
                )
            ),
            "team" to linkedMapOf(
                "title" to m.teamTitle,
                "intro" to m.teamIntro,
                "membersTitle" to m.membersTitle,
                "members" to m.members.map {
                    linkedMapOf("managerUserId" to it.managerUserId, "name" to it.name, "avatar" to b.img(it.avatar), "profile" to it.profile)
                }
            ),
            "acquisitionUrl" to m.acquisitionUrl
        )
    }

    // No data when the user has not bought the service.
    get("api/cqx-main/app/study-manager/service-detail") { c ->
        val user = c.user()
        val (p, since) = b.studyManagerSince(user) ?: return@get null
        val m = b.seed.studyManager
        val start = dateOf(since)
        val end = start.plusDays(p.periodDays.toLong())
        val served = (LocalDate.now().toEpochDay() - start.toEpochDay()).toInt().coerceAtLeast(0)
        linkedMapOf(
            "managerUserId" to m.managerUserId,
            "managerName" to m.managerName,
            "managerAvatar" to b.img(m.managerAvatar),
            "managerProfile" to m.managerProfile,
            "serviceProgress" to linkedMapOf(
                "stage" to 2,
                "serviceStart" to start.toString(),
                "serviceEnd" to end.toString(),
                "periodDays" to p.periodDays,
                "servedDays" to served,
                "remainDays" to (p.periodDays - served).coerceAtLeast(0)
            ),
            "answerCount" to 0,
            "materialCount" to b.seed.materials.size,
            "reportCount" to b.seed.reports.size,
            "likeCount" to m.likeCount + if (user.managerLiked) 1 else 0,
            "liked" to user.managerLiked,
            "resumeVideoUrl" to null,
            "videoCoverUrl" to null,
            "resume" to m.resume
        )
    }

    post("api/cqx-main/app/study-manager/manager/{managerUserId}/like") { c -> b.like(c, true) }

    post("api/cqx-main/app/study-manager/manager/{managerUserId}/like/cancel") { c -> b.like(c, false) }

    // Word documents among the materials: a .docx whose text is the material's name and type.
    get("static/office/{dir}/{name}", auth = false) { c ->
        val key = "static/office/${c.p("dir")}/${c.p("name")}"
        val m = b.seed.materials.firstOrNull { it.fileUrl == key } ?: throw ApiError("404", "文件不存在")
        RawReply(
            MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                .setBody(Buffer().write(docx(listOf(m.name, m.fileTypeText))))
        )
    }

    get("api/cqx-main/app/study-manager/material/type/list") { c ->
        c.user()
        linkedMapOf(
            "fileTypes" to b.seed.materialTypes.map { linkedMapOf("id" to it.id.toLong(), "name" to it.name) },
            "subjects" to b.seed.materials.map { it.subjectId }.distinct().mapNotNull { b.seed.subject(it) }
                .map { linkedMapOf("id" to it.id.toLong(), "name" to it.name) }
        )
    }

    get("api/cqx-main/app/study-manager/material/page") { c ->
        val user = c.user()
        val m = b.seed.studyManager
        val type = c.qLong("fileType")
        val subject = c.qLong("subjectId")
        val list = (if (b.studyManagerSince(user) != null) b.seed.materials else emptyList())
            .filter { (type == null || it.fileType.toLong() == type) && (subject == null || it.subjectId.toLong() == subject) }
        val pageIndex = c.qInt("pageIndex")
        val pageSize = c.qInt("pageSize")
        linkedMapOf(
            "totalCount" to list.size.toLong(),
            "hasNext" to list.hasNextPage(pageIndex, pageSize),
            "list" to list.page(pageIndex, pageSize).map {
                linkedMapOf(
                    "reportName" to null,
                    "materialName" to it.name,
                    "reportType" to null,
                    "subjects" to listOfNotNull(b.seed.subject(it.subjectId)).map { s -> linkedMapOf("subjectName" to s.name) },
                    "fileType" to it.fileType,
                    "fileTypeText" to it.fileTypeText,
                    "fileName" to it.fileName,
                    "fileUrl" to b.img(it.fileUrl),
                    "uploaderName" to m.managerName,
                    "uploaderAvatarUrl" to b.img(m.managerAvatar),
                    "uploadTime" to it.uploadTime,
                    "createTime" to it.uploadTime
                )
            }
        )
    }

    get("api/cqx-main/app/study-manager/report/type/list") { c ->
        c.user()
        b.seed.reportTypes.map { linkedMapOf("id" to it.id.toLong(), "name" to it.name) }
    }

    get("api/cqx-main/app/study-manager/report/page/v2") { c ->
        val user = c.user()
        val m = b.seed.studyManager
        val type = c.qLong("reportType")
        val list = (if (b.studyManagerSince(user) != null) b.seed.reports else emptyList())
            .filter { type == null || it.reportType == type }
        val pageIndex = c.qInt("pageIndex")
        val pageSize = c.qInt("pageSize")
        linkedMapOf(
            "totalCount" to list.size.toLong(),
            "hasNext" to list.hasNextPage(pageIndex, pageSize),
            "list" to list.page(pageIndex, pageSize).map {
                linkedMapOf(
                    "reportName" to it.name,
                    "materialName" to null,
                    "reportType" to it.reportType,
                    "subjects" to it.subjects.map { s -> linkedMapOf("subjectName" to s) },
                    "fileType" to 1,
                    "fileTypeText" to "PDF",
                    "fileName" to it.fileName,
                    "fileUrl" to b.img(it.fileUrl),
                    "uploaderName" to m.managerName,
                    "uploaderAvatarUrl" to b.img(m.managerAvatar),
                    "uploadTime" to it.createTime,
                    "createTime" to it.createTime,
                    "reportTypeName" to b.seed.reportTypes.firstOrNull { t -> t.id.toLong() == it.reportType }?.name
                )
            }
        )
    }
}

internal const val AVATAR_ONCE_A_DAY = "每天只能修改一次头像哦"

/** A minimal .docx (zip) holding one paragraph per text. */
private fun docx(paragraphs: List<String>): ByteArray {
    fun esc(t: String) = t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    val body = paragraphs.joinToString("") { "<w:p><w:r><w:t>${esc(it)}</w:t></w:r></w:p>" }
    val out = ByteArrayOutputStream()
    ZipOutputStream(out).use { zip ->
        zip.putNextEntry(ZipEntry("word/document.xml"))
        zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><w:document " +
            "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>$body</w:body></w:document>")
            .toByteArray())
        zip.closeEntry()
    }
    return out.toByteArray()
}

private fun dateOf(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

/** StudyManagerServicePeriod of the bought service (stage 2 服务中), or null. */
internal fun Backend.servicePeriod(user: User?): Map<String, Any?>? {
    val (p, since) = studyManagerSince(user) ?: return null
    val m = seed.studyManager
    val start = dateOf(since)
    val end = start.plusDays(p.periodDays.toLong())
    return linkedMapOf(
        "managerUserId" to m.managerUserId,
        "managerName" to m.managerName,
        "managerAvatar" to img(m.managerAvatar),
        "managerQrCode" to img(m.managerQrCode),
        "serviceType" to 1,
        "serviceStart" to start.toString(),
        "serviceEnd" to end.toString(),
        "serviceStatus" to 1,
        "stage" to 2,
        "remainDays" to (end.toEpochDay() - LocalDate.now().toEpochDay()).toInt().coerceAtLeast(0),
        "evaluateRemain" to 1,
        "academicDiagnosisCount" to seed.reports.count { it.reportType == 1L },
        "examAnalysisCount" to 0,
        "answerCount" to 0,
        "essayCount" to essays.values.count { it.userId == user?.userId },
        "materialCount" to seed.materials.size,
        "monthlyFeedbackCount" to seed.reports.count { it.reportType == 2L }
    )
}

private fun Backend.like(c: Call, like: Boolean): Map<String, Any?> {
    val user = c.user()
    val m = seed.studyManager
    if (c.p("managerUserId") != m.managerUserId) throw ApiError("12070", "学习管家不存在")
    if (studyManagerSince(user) == null) throw ApiError("12071", "请先购买学习管家服务")
    user.managerLiked = like
    return linkedMapOf("likeCount" to m.likeCount + if (like) 1 else 0, "liked" to like)
}
