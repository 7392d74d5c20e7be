/*
 * Drives a local BackendServer over real HTTP, starting it before each test and shutting it down
 * after. call sends JSON as a POST or else a plain GET, and parses the reply as a JSON object. One
 * test walks through a code request, a refused wrong code, login and authorised calls. The other
 * checks that an unknown token gets error 12010 while public no-auth paths still answer.
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The backend stand-in over HTTP: the SMS-code login and the signed-out answer. */
class BackendServerTest {

    private val client = OkHttpClient()
    private lateinit var base: String

    @Before
    fun setUp() {
        // start returns the base URL that each request path is appended to.
        base = BackendServer.start()
    }

    @After
    fun tearDown() {
        BackendServer.shutdown()
    }

    private fun call(path: String, json: String? = null, token: String? = null): JsonObject {
        val builder = Request.Builder().url(base + path)
        // A body makes the request a POST; without one OkHttp sends a GET.
        if (json != null) builder.post(json.toRequestBody("application/json".toMediaType()))
        if (token != null) builder.header("Authorization", token)
        // use closes the response; the body is read as a JSON object, so any other reply fails the
        // test with an exception.
        client.newCall(builder.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Test
    fun loginWithTheSentCodeOnly() {
        val phone = "13911112222"
        assertTrue(call("api/cqx-main/app/no-auth/get-verify-code", """{"phone":"$phone"}""")["success"].asBoolean)
        // lastCode reads back the code the server issued for this phone.
        val code = BackendServer.lastCode(phone)
        assertNotNull(code)

        // Chooses a code that is sure to differ from the real one.
        val wrong = if (code == "000000") "111111" else "000000"
        val refused = call("api/cqx-gateway/app/no-auth/login", """{"phone":"$phone","verifyCode":"$wrong"}""")
        assertFalse(refused["success"].asBoolean)
        assertNotEquals("", refused["errMessage"].asString)

        val login = call("api/cqx-gateway/app/no-auth/login", """{"phone":"$phone","verifyCode":"$code"}""")
        assertTrue(login["success"].asBoolean)
        val token = login["data"].asJsonObject["token"].asString

        // Bearer and bare token both work, and a doubled slash in the path is tolerated.
        val info = call("/api/cqx-main/app/user/info", token = "Bearer $token")
        assertTrue(info["success"].asBoolean)
        // Only the last four digits are compared, so the nickname may carry any prefix.
        assertEquals(phone.takeLast(4), info["data"].asJsonObject["nickName"].asString.takeLast(4))
        assertTrue(call("api/cqx-main/app/course/list", token = token)["success"].asBoolean)
    }

    @Test
    fun unknownTokenIsSignedOut() {
        val answer = call("api/cqx-main/app/user/info", token = "Bearer nobody")
        assertFalse(answer["success"].asBoolean)
        // Read with asString, so the check passes whether the server sends 12010 as a string or as
        // a number.
        assertEquals("12010", answer["errCode"].asString)
        // Public endpoints answer without a token.
        assertTrue(call("api/cqx-main/app/dict/no-auth/grade-list")["success"].asBoolean)
    }
}
