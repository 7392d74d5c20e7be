// Stand-in for the app's backend service (not reachable here): one local HTTP server, built on
// okhttp's MockWebServer, that answers every endpoint the app's Retrofit services declare with
// the BaseResult envelope {success, errCode, errMessage, data}, from the seed file and from state
// it keeps while it runs.
package backend

import android.app.Application
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanevan.pilotage.init.NetworkInit
import com.youdao.tools.PreferenceUtil
import java.net.InetAddress
import java.net.URLDecoder
import okhttp3.Headers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object BackendServer {

    /** The app's own base-URL setting, the one the developer screen writes. */
    const val BASE_URL_PREFERENCE = "aicourse_dev_mode_base_url"

    private var server: MockWebServer? = null
    private var backend: Backend? = null

    /**
     * Starts the server on 127.0.0.1 at a free port and returns its base URL (with a trailing
     * slash). A second call while it runs returns the same URL.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return urlOf(it) }
        val seed = Seed.load()
        val mock = MockWebServer()
        mock.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = urlOf(mock)
        val b = Backend(seed) { url }
        mock.dispatcher = BackendDispatcher(b, Router().also { it.registerAll(b) })
        server = mock
        backend = b
        return url
    }

    private fun urlOf(mock: MockWebServer): String = "http://127.0.0.1:${mock.port}/"

    @JvmStatic
    @Synchronized
    fun shutdown() {
        server?.shutdown()
        server = null
        backend = null
    }

    /** Base URL of the running server (trailing slash), or null when it is not running. */
    @JvmStatic
    val baseUrl: String?
        @Synchronized get() = server?.let { urlOf(it) }

    /**
     * Starts the server if needed, writes its URL (without trailing slash) into the app's
     * base-URL preference and rebuilds the app's network clients from it.
     */
    @JvmStatic
    fun pointAppAt(application: Application): String {
        val url = start().trimEnd('/')
        PreferenceUtil.putString(BASE_URL_PREFERENCE, url)
        NetworkInit.initInternet(application)
        return url
    }

    /** How many requests the server has received since it started (0 when it is not running). */
    @JvmStatic
    fun requestCount(): Int = server?.requestCount ?: 0

    /** The last SMS code sent to this phone, or null when none was sent (or it was used). */
    @JvmStatic
    fun lastCode(phone: String): String? = requireBackend().let { synchronized(it) { it.smsCodes[phone] } }

    /** The token a login handed out most recently to this phone, or null. */
    @JvmStatic
    fun tokenOf(phone: String): String? = requireBackend().let { b ->
        synchronized(b) {
            val user = b.userByPhone(phone) ?: return null
            b.sessions.entries.lastOrNull { it.value == user.userId }?.key
        }
    }

    /** Ends every session of this phone's user, so its token is answered as signed out (12010). */
    @JvmStatic
    fun expireSessions(phone: String) {
        val b = requireBackend()
        synchronized(b) {
            val user = b.userByPhone(phone) ?: return
            b.sessions.entries.removeAll { it.value == user.userId }
        }
    }

    /**
     * Publishes a new app release that the version endpoint offers (isPrompt 1), with its
     * package served at static/app/; forceVersions lists the app versions that must update.
     */
    @JvmStatic
    fun publishRelease(version: String, versionName: String, description: List<String>, forceVersions: List<String> = emptyList()) {
        val b = requireBackend()
        synchronized(b) {
            b.release = Release(version, versionName, description, b.baseUrl() + "static/app/pilotage-$versionName.apk", 1, forceVersions)
        }
    }

    /** Takes a published release back: the version endpoint again offers no update. */
    @JvmStatic
    fun withdrawRelease() {
        val b = requireBackend()
        synchronized(b) { b.release = Release() }
    }

    private fun requireBackend(): Backend =
        synchronized(this) { backend } ?: throw IllegalStateException("BackendServer is not started")
}

/** An error answer: success false with this errCode and errMessage. */
internal class ApiError(val code: String, message: String) : Exception(message)

internal const val NOT_LOGGED_IN = "12010"

/** A handler's answer that is not the envelope (a file, a bare JSON value). */
internal class RawReply(val response: MockResponse)

/** A success answer whose envelope also carries a message (errMessage), as a refusal told in the data. */
internal class Notice(val message: String, val data: Any?)

internal class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val params: Map<String, String>,
    val headers: Headers,
    val body: ByteArray,
    val token: String?,
    private val currentUser: User?
) {
    val userOrNull: User? get() = currentUser

    fun user(): User = currentUser ?: throw ApiError(NOT_LOGGED_IN, "登录信息已过期，请重新登录")

    val text: String get() = String(body, Charsets.UTF_8)

    /** The body as a JSON object; an empty or non-object body reads as an empty object. */
    fun json(): JsonObject = try {
        JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    } catch (e: Exception) {
        JsonObject()
    }

    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qLong(name: String): Long? = q(name)?.toLongOrNull()
    fun qInt(name: String): Int? = q(name)?.toIntOrNull()
    fun p(name: String): String = params[name].orEmpty()

    val contentType: String? get() = headers["Content-Type"]
}

internal fun JsonObject.str(name: String): String? =
    get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.long(name: String): Long? =
    get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asLong }.getOrNull() ?: it.asString.toDoubleOrNull()?.toLong() }

internal fun JsonObject.int(name: String): Int? = long(name)?.toInt()

internal fun JsonObject.double(name: String): Double? =
    get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asDouble }.getOrNull() }

internal fun JsonObject.bool(name: String): Boolean? =
    get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asBoolean }.getOrNull() }

internal fun JsonObject.obj(name: String): JsonObject? =
    get(name)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.longs(name: String): List<Long> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e: JsonElement ->
        runCatching { e.asLong }.getOrNull() ?: e.asString.toLongOrNull()
    }.orEmpty()

internal class Route(
    val method: String,
    val segments: List<String>,
    val auth: Boolean,
    val handler: (Call) -> Any?
)

internal class Router {
    private val routes = ArrayList<Route>()

    fun get(pattern: String, auth: Boolean = true, handler: (Call) -> Any?) = add("GET", pattern, auth, handler)
    fun post(pattern: String, auth: Boolean = true, handler: (Call) -> Any?) = add("POST", pattern, auth, handler)
    fun put(pattern: String, auth: Boolean = true, handler: (Call) -> Any?) = add("PUT", pattern, auth, handler)
    fun delete(pattern: String, auth: Boolean = true, handler: (Call) -> Any?) = add("DELETE", pattern, auth, handler)

    private fun add(method: String, pattern: String, auth: Boolean, handler: (Call) -> Any?) {
        routes.add(Route(method, pattern.trim('/').split('/'), auth, handler))
    }

    fun registerAll(b: Backend) {
        accountRoutes(b)
        homeRoutes(b)
        shopRoutes(b)
        studyRoutes(b)
        planRoutes(b)
        essayRoutes(b)
        mineRoutes(b)
    }

    /** The route for this method and path, with the values of its {name} segments. */
    fun match(method: String, path: String): Pair<Route, Map<String, String>>? {
        val parts = path.split('/')
        for (route in routes) {
            if (route.method != method || route.segments.size != parts.size) continue
            val params = HashMap<String, String>()
            var ok = true
            for (i in parts.indices) {
                val seg = route.segments[i]
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params[seg.substring(1, seg.length - 1)] = parts[i]
                } else if (seg != parts[i]) {
                    ok = false
                    break
                }
            }
            if (ok) return route to params
        }
        return null
    }

}

private class BackendDispatcher(private val backend: Backend, private val router: Router) : Dispatcher() {

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val rawPath = request.path ?: "/"
        // The app's base-URL code may add a slash: "//api/..." is "api/...".
        val path = rawPath.substringBefore('?').trimStart('/').trimEnd('/')
        val query = parseQuery(rawPath.substringAfter('?', ""))
        val method = request.method ?: "GET"
        val matched = router.match(method, path)
            ?: return json(404, envelope(false, "404", "接口不存在：$method /$path", null))
        val (route, params) = matched
        val body = request.body.readByteArray()
        return synchronized(backend) {
            val token = tokenOf(request.getHeader("Authorization"))
            val user = token?.let { backend.userOfToken(it) }
            val call = Call(method, path, query, params, request.headers, body, token, user)
            try {
                if (route.auth && user == null) {
                    throw ApiError(NOT_LOGGED_IN, "登录信息已过期，请重新登录")
                }
                when (val data = route.handler(call)) {
                    is RawReply -> data.response
                    is Notice -> json(200, envelope(true, "0", data.message, data.data))
                    // An answer without data says "done": the app reads a non-null data then too.
                    null, Unit -> json(200, envelope(true, "0", "", true))
                    else -> json(200, envelope(true, "0", "", data))
                }
            } catch (e: ApiError) {
                json(200, envelope(false, e.code, e.message, null))
            } catch (e: Exception) {
                json(500, envelope(false, "500", "服务异常：${e.javaClass.simpleName}", null))
            }
        }
    }

    /** Accepts "Bearer <token>" (any case) and a bare token. */
    private fun tokenOf(header: String?): String? {
        val value = header?.trim().orEmpty()
        if (value.isEmpty()) return null
        val token = if (value.startsWith("Bearer ", ignoreCase = true)) value.substring(7).trim() else value
        return token.takeIf { it.isNotEmpty() }
    }

    private fun envelope(success: Boolean, code: String, message: String?, data: Any?): String =
        gson.toJson(linkedMapOf("success" to success, "errCode" to code, "errMessage" to message, "data" to data))

    private fun json(status: Int, body: String): MockResponse =
        MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(body)

    private fun parseQuery(query: String): Map<String, String> {
        if (query.isEmpty()) return emptyMap()
        val map = LinkedHashMap<String, String>()
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val key = decode(pair.substringBefore('='))
            val value = decode(pair.substringAfter('=', ""))
            map.putIfAbsent(key, value)
        }
        return map
    }

    private fun decode(s: String): String = try {
        URLDecoder.decode(s, "UTF-8")
    } catch (e: IllegalArgumentException) {
        s
    }
}
