/*
 * Keeps the signed-in user's profile and authorization header in memory, and persists the profile
 * as JSON in MMKV together with its token. On first access the init block restores the saved
 * profile and puts its stored token back into mHeader, so isLogin needs both a profile and a
 * non-blank header. The no-argument updateUserInfo fetches the profile with a copy of the header,
 * drops the reply if the token changed meanwhile, and hands it to the one-argument overload, which
 * stamps the current token and saves the profile only when it differs. signOut clears local state
 * first, then tells the server on an IO scope using the token captured beforehand.
 */
package com.quanevan.manager

import android.app.Activity
import android.util.Log
import android.webkit.CookieManager
import com.common.network.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.bean.UserInfoBean
import com.quanevan.event.LoginStateEvent
import com.quanevan.repository.ComInjectorUtil
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.retrofitlib.MyCallback
import com.youdao.retrofitlib.ResponseError
import com.youdao.retrofitlib.RetrofitManager
import com.youdao.seniorbase.utils.GsonUtils
import com.youdao.seniorbase.utils.MMKVUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object UserInfoManager {
    private const val TAG = "UserInfoManager"
    private const val USER_LOGIN_KEY = "teacher_user_info"
    private const val USER_AVATAR_MODIFY_TIME = "user_upload_avatar_time"

    /**
     * SupervisorJob keeps one failed logout request from cancelling later launches; the scope is
     * never cancelled, so a server logout outlives the screen that started it.
     */
    private val logoutScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mHeader: HashMap<String, String> by lazy {
        HashMap<String, String>()
    }
    var mUserInfo: UserInfoBean? = null

    init {
        val loginInfoJson = MMKVUtils.getString(USER_LOGIN_KEY, null)
        val userInfo: UserInfoBean? = GsonUtils.fromJson(loginInfoJson, UserInfoBean::class.java)
        // A missing or unparsable record leaves mUserInfo null; a profile without localToken
        // leaves the header empty, so isLogin stays false.
        if (userInfo != null) {
            mUserInfo = userInfo
            mUserInfo?.localToken?.let {
                setToken(it)
            }
        }
    }

    /**
     * 设置token
     */
    fun setToken(token: String) {
        mHeader["Authorization"] = token
    }

    /**
     * 用户登录
     */
    fun isLogin(): Boolean = mUserInfo != null && getSessionToken() != null

    fun getSessionToken(): String? {
        // Blank counts as absent, so "" or "  " gives null and isLogin false.
        return mHeader["Authorization"]?.takeIf { it.isNotBlank() }
    }

    fun getMark(): String {
        return if (isLogin()) {
            "${mUserInfo?.nickName} "
        } else {
            "未登录"
        }
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(userInfo: UserInfoBean) {
        // With no session token the incoming profile is dropped, so a fetch finishing after
        // sign-out cannot write a profile back.
        val token = getSessionToken() ?: return
        userInfo.localToken = token
        // The token is stamped before the comparison, so a changed token alone makes the profile
        // differ and get saved.
        if (userInfo != mUserInfo) {
            mUserInfo = userInfo
            MMKVUtils.put(USER_LOGIN_KEY, GsonUtils.toJson(mUserInfo))
        }
    }

    fun updateUserInfo() {
        val token = getSessionToken() ?: return
        // Both the local header and the account SDK must report a login before any request is
        // made.
        if (YDAccountInfoManager.getInstance()?.isLogin != true) {
            return
        }
        val userInfoUrl = HttpConsts.BASE_AICOURSE_URL + HttpConsts.TEACHER_USER_INFO
        RetrofitManager.getInstance().getResponseToString(
            userInfoUrl, HashMap(this.mHeader), object : MyCallback<String>() {
                override fun onSuccess(json: String) {
                    // Discards the reply if the user signed out or switched tokens while the
                    // request ran.
                    if (getSessionToken() != token) return
                    try {
                        // The profile sits under the "data" field; any parse exception is printed
                        // and the stored profile stays unchanged.
                        val userInfo = JsonUtils.getString(json, "data", null)
                        GsonUtils.fromJson<UserInfoBean?>(
                            userInfo, object : TypeToken<UserInfoBean?>() {}.type
                        )?.let {
                            updateUserInfo(it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Failures are ignored and the previous profile is kept.
                override fun onFail(responseError: ResponseError, throwable: Throwable) {
                }
            })
    }

    fun signOut(activity: Activity? = null) {
        // Captured before logoutWithoutFinish clears mHeader, which would otherwise leave nothing
        // to send.
        val token = getSessionToken()
        val baseUrl = HttpConsts.BASE_AICOURSE_URL
        logoutWithoutFinish(activity)

        if (token == null) return

        // "abc" becomes "Bearer abc"; "bearer abc" is kept as is because the prefix check ignores
        // case.
        val authorization = if (token.startsWith("Bearer ", ignoreCase = true)) {
            token
        } else {
            "Bearer $token"
        }

        logoutScope.launch {
            try {
                val result = ComInjectorUtil.getComRepository().logout(
                    authorization = authorization,
                    baseUrl = baseUrl
                )
                if (!result.isSuccess()) {
                    Log.w(TAG, "Server logout was not accepted")
                }
            } catch (cancellationException: CancellationException) {
                // Rethrown so coroutine cancellation still propagates instead of being logged as a
                // failure.
                throw cancellationException
            } catch (exception: Exception) {
                Log.w(TAG, "Server logout request failed: ${exception.javaClass.simpleName}")
            }
        }
    }

    /**
     * 登出
     */
    fun logout(activity: Activity? = null) {
       logoutWithoutFinish(activity)
    }

    fun logoutWithoutFinish(activity: Activity?) {
        // Only sets the result on a live activity; it does not finish it.
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_OK)
        }
        clearUserInfo()
        // Posted after clearing, so observers already see a logged-out state.
        LiveEventBus.get("LoginStateEvent", LoginStateEvent::class.java).post(
            LoginStateEvent(LoginStateEvent.LOGOUT)
        )
    }

    private fun clearUserInfo() {
        mHeader.clear()
        mUserInfo = null
        MMKVUtils.removeKey(USER_LOGIN_KEY)
        MMKVUtils.removeKey(USER_AVATAR_MODIFY_TIME)
        try {
            // A RuntimeException here is only logged; header, profile and stored keys are already
            // cleared by then.
            CookieManager.getInstance().removeAllCookies(null)
        } catch (_: RuntimeException) {
            Log.w(TAG, "Unable to clear WebView cookies")
        }
    }
}
