package testsupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.Backend
import backend.BackendServer
import com.quanevan.login.repository.InjectorUtil
import com.quanevan.manager.UserInfoManager
import com.quanevan.repository.ComInjectorUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Shared setup for the app's Robolectric tests: the backend stand-in (started once per JVM; the
 * app's network singletons outlive a test), a network the app sees as connected, and a session.
 */
object AppTest {

    /** Seed user who owns courses and the study-manager service. */
    const val SEED_PHONE = "13800000000"

    /** Points the app at the backend stand-in and reports the network as connected. */
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BackendServer.pointAppAt(app)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm.getNetworkCapabilities(cm.activeNetwork))
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Logs in through the app's own login repository and stores the session as the login screen does. */
    fun login(phone: String = SEED_PHONE) = runBlocking {
        val repository = InjectorUtil.getLoginRepository()
        repository.requestCode(phone)
        val token = repository.login(phone, BackendServer.lastCode(phone)!!).data!!.token!!
        UserInfoManager.setToken(token)
        UserInfoManager.updateUserInfo(ComInjectorUtil.getComRepository().getUserInfo().data!!)
    }

    fun logout() = UserInfoManager.logoutWithoutFinish(null)

    /** Pays an order in the backend stand-in as a payment service would (the app's own payment stays unpaid). */
    fun payOrder(orderNo: String): Boolean {
        val backend = backend()
        return synchronized(backend) { backend.markPaid(orderNo, "alipay_app") }
    }

    private fun backend(): Backend =
        BackendServer::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(null) as Backend

    /** The courses the backend stand-in holds as bought by this phone's user (skuId → time), to change in place. */
    fun owned(phone: String): MutableMap<Long, Long> = synchronized(backend()) { backend().userByPhone(phone)!!.owned }

    /**
     * After a test: lets the requests its screens still have going answer on the main looper
     * (until the backend has had none for 300 ms, at most 10 s), so that no late answer reaches
     * the next test while Robolectric sets it up.
     */
    fun settle() {
        var count = -1
        var since = 0L
        waitFor(10) {
            val now = BackendServer.requestCount()
            if (now != count) {
                count = now
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since >= 300
        }
    }

    /**
     * Runs the main looper until the condition holds (background requests finish meanwhile), for at
     * most [seconds] of wall time: a busy machine may take seconds for one request.
     */
    fun waitFor(seconds: Int = 20, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }
}
