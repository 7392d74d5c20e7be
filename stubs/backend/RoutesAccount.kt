// Stand-in for the app's backend service (not reachable here): login by SMS code, sessions, user
// info, uploads, dictionaries (grades, areas) and the start-up configuration.
package backend

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.time.LocalDate
import java.util.Base64

/**
 * Registers the login, user, dictionary, configuration and file routes on the router, with all
 * their state held only in the Backend's in-memory maps, so users, sessions, codes and uploads are
 * lost when the server stops, unlike a real backend, which keeps accounts between runs. The code
 * endpoint sends no SMS, unlike a real verification service, which texts the code to the phone; a
 * test reads the code through BackendServer.lastCode.
 */
internal fun Router.accountRoutes(b: Backend) {

    // ---- login ----

    post("api/cqx-main/app/no-auth/get-verify-code", auth = false) { c ->
        val phone = c.json().str("phone")?.trim().orEmpty()
        if (!PHONE.matches(phone)) throw ApiError("12002", "请输入正确的手机号")
        b.smsCodes[phone] = b.newSmsCode()
        null
    }

    post("api/cqx-gateway/app/no-auth/login", auth = false) { c ->
        val body = c.json()
        val phone = body.str("phone")?.trim().orEmpty()
        val code = body.str("verifyCode")?.trim().orEmpty()
        if (!PHONE.matches(phone)) throw ApiError("12002", "请输入正确的手机号")
        val sent = b.smsCodes[phone] ?: throw ApiError("12003", "请先获取验证码")
        if (code != sent) throw ApiError("12004", "验证码错误，请重新输入")
        b.smsCodes.remove(phone)
        val user = b.userByPhone(phone) ?: b.createUser(phone)
        val token = b.newToken()
        b.sessions[token] = user.userId
        linkedMapOf("token" to token)
    }

    // Always answered: the app has already cleared its session before it calls this.
    post("api/cqx-gateway/main/logout", auth = false) { c ->
        c.token?.let { b.sessions.remove(it) }
        null
    }

    // ---- user ----

    get("api/cqx-main/app/user/info") { c -> b.userInfo(c.user()) }

    post("api/cqx-main/app/user/info") { c ->
        val user = c.user()
        val body = c.json()
        body.str("nickName")?.trim()?.takeIf { it.isNotEmpty() }?.let { user.nickName = it }
        body.int("currentGradeId")?.let { id ->
            if (b.seed.grade(id) == null) throw ApiError("12011", "年级不存在")
            user.gradeId = id
        }
        body.int("currentProvinceCode")?.let { code ->
            if (b.seed.area(code) == null) throw ApiError("12012", "省份不存在")
            user.provinceCode = code
        }
        body.str("avatar")?.takeIf { it.isNotBlank() }?.let { user.avatar = it }
        null
    }

    post("api/cqx-main/app/user/close-account") { c ->
        val user = c.user()
        b.sessions.entries.removeAll { it.value == user.userId }
        b.users.remove(user.userId)
        null
    }

    post("user/avatar") { c ->
        val user = c.user()
        if (user.avatarChangedOn == LocalDate.now()) throw ApiError("12014", AVATAR_ONCE_A_DAY)
        val url = uploads(b, c).firstOrNull() ?: throw ApiError("12013", "请选择图片")
        user.avatar = url
        user.avatarChangedOn = LocalDate.now()
        linkedMapOf("avatar" to url)
    }

    post("api/cqx-main/app/oss/file/multiupload") { c ->
        c.user()
        val urls = uploads(b, c)
        if (urls.isEmpty()) throw ApiError("12013", "请选择文件")
        urls.map { linkedMapOf("url" to it) }
    }

    get("ai/api/app/v1/user/order/contains") { c ->
        val user = c.user()
        b.orders.any { it.userId == user.userId && b.statusOf(it) in listOf(3, 5, 6) }
    }

    // ---- dictionaries and configuration ----

    get("api/cqx-main/app/dict/no-auth/grade-list", auth = false) {
        linkedMapOf("gradeList" to b.seed.grades.map { b.idName(it.id, it.name) })
    }

    // level: 1 省 2 市 3 区 (or the level name); parentAreaCode narrows to one parent.
    get("api/cqx-main/app/dict/no-auth/area/list-by-level", auth = false) { c ->
        val level = when (val l = c.q("level")?.uppercase()) {
            null, "1" -> "PROVINCE"
            "2" -> "CITY"
            "3" -> "DISTRICT"
            else -> l
        }
        val parent = c.qInt("parentAreaCode") ?: c.qInt("parentCode")
        linkedMapOf("list" to b.seed.areas
            .filter { it.level == level && (parent == null || it.parentAreaCode == parent) }
            .map { b.areaBean(it) })
    }

    get("configs", auth = false) {
        fun items(list: List<SeedIdName>) = list.map { linkedMapOf("id" to it.id.toLong(), "name" to it.name, "check" to false) }
        val grades = b.seed.grades.map { SeedIdName(it.id, it.name) }
        linkedMapOf(
            "grade" to items(grades),
            "filterGrade" to items(grades),
            "level" to items(b.seed.levels),
            "filterLevel" to items(b.seed.levels),
            "requirement" to items(b.seed.requirements),
            "channel" to items(b.seed.channels),
            "filterChannel" to items(b.seed.channels)
        )
    }

    // The start-up configuration (key=classRoomLauncherConfig...): "data" is one JSON object.
    get("api/cqx-main/app/no-auth/config", auth = false) {
        linkedMapOf(
            "clientServerPhone" to b.seed.config.clientServerPhone,
            "bigEventGray" to b.seed.config.bigEventGray
        )
    }

    // The generic config entry read by key (address tips).
    get("ai/api/app/v1/config", auth = false) { c ->
        when (c.q("key")) {
            "change_order_address_tips" -> b.seed.config.addressTips
            else -> null
        }
    }

    // The newest release (at start no newer version: isPrompt 0 and no forced versions).
    get("api/cqx-main/app/version/no-auth/newest-version", auth = false) {
        val r = b.release
        linkedMapOf(
            "version" to r.version,
            "versionName" to r.versionName,
            "description" to r.description,
            "packageSize" to 0,
            "downloadUrl" to r.downloadUrl,
            "isPrompt" to r.isPrompt,
            "needForceUpdate" to false,
            "size" to "",
            "forceVersion" to r.forceVersion
        )
    }

    // ---- files: seed images and documents, uploads ----

    get("static/{dir}/{name}", auth = false) { c ->
        val key = "static/${c.p("dir")}/${c.p("name")}"
        val uploaded = b.files[key]
        val (bytes, type) = when {
            uploaded != null -> uploaded
            key.endsWith(".pdf") -> PDF.toByteArray() to "application/pdf"
            key.endsWith(".mp4") -> MP4 to "video/mp4"
            else -> PNG to "image/png"
        }
        RawReply(MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(Buffer().write(bytes)))
    }
}

private val PHONE = Regex("1\\d{10}")

/** Keeps every file part of a multipart body and answers the URLs they are served at. */
private fun uploads(b: Backend, c: Call): List<String> {
    val type = c.contentType?.toMediaTypeOrNull() ?: return emptyList()
    val boundary = type.parameter("boundary") ?: return emptyList()
    val urls = ArrayList<String>()
    MultipartReader(Buffer().write(c.body), boundary).use { reader ->
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val bytes = part.body.readByteArray()
            if (fileName == null) continue
            val ext = fileName.substringAfterLast('.', "").takeIf { it.isNotEmpty() }?.let { ".$it" } ?: ".png"
            val partType = part.headers["Content-Type"] ?: "application/octet-stream"
            val key = "static/upload/" + b.newFileName(ext.lowercase())
            b.files[key] = bytes to partType
            urls.add(b.baseUrl() + key)
        }
    }
    return urls
}

/** A 1×1 PNG, answered for every seed image. */
private val PNG: ByteArray = Base64.getDecoder().decode(
    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
)

/** An MP4 holding a 1 s movie with no tracks, answered for every .mp4 file. */
private val MP4: ByteArray = Base64.getDecoder().decode(
    "AAAAGGZ0eXBpc29tAAACAGlzb21tcDQxAAAAdG1vb3YAAABsbXZoZAAAAAAAAAAAAAAAAAAAA+gAAAPoAAEAAAEAAAAAAAAAAAAAAAABAAAAAAAA" +
        "AAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAE="
)

/** A one-page PDF, answered for every seed document and essay report. */
private const val PDF = "%PDF-1.4\n" +
    "1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
    "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
    "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n" +
    "trailer<</Root 1 0 R>>\n%%EOF\n"
