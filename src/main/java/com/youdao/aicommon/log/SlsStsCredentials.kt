/*
 * Holds temporary SLS credentials plus the target host, project and logstore. validate checks that
 * every field is present, that the lifetime is in range and that the host forms a valid https
 * endpoint. refreshDelayMillis turns the lifetime into a renewal delay.
 */
package com.youdao.aicommon.log

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * SLS STS 临时凭证
 */
class SlsStsCredentials {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null

    /** 秒，需 1～604800 */
    var expiresIn: Long? = null
    var host: String? = null
    var project: String? = null
    var logstore: String? = null

    /** `https://{host}`，无尾斜杠；只允许 https 的 scheme+authority */
    fun endpoint(): String {
        val trimmed = (host ?: "").trim()
        // A bare host gets an https prefix. A host that already has another scheme keeps it and is
        // then rejected by the isHttps check.
        val withScheme = if (trimmed.contains("://")) trimmed else "https://$trimmed"
        val url = withScheme.toHttpUrlOrNull()
        require(url != null && url.isHttps && url.username.isEmpty() && url.password.isEmpty())
        // Only a scheme and authority may remain, so a host that carries a path, query or fragment
        // fails here.
        require(url.query == null && url.fragment == null && url.encodedPath == "/")
        // HttpUrl renders an empty path as "/", which is trimmed to give the form without a
        // trailing slash.
        return url.toString().trimEnd('/')
    }

    fun validate() {
        require(!accessKeyId.isNullOrBlank())
        require(!accessKeySecret.isNullOrBlank())
        require(!securityToken.isNullOrBlank())
        require(!project.isNullOrBlank())
        require(!logstore.isNullOrBlank())
        // 604800 seconds is seven days.
        require(expiresIn != null && expiresIn!! in 1L..604800L)
        // Called only for its checks, so an invalid host makes validate throw as well.
        endpoint()
    }

    /**
     * 刷新延迟：有效期减去 min(60 秒, 有效期的 10%)
     */
    fun refreshDelayMillis(): Long {
        val exp = requireNotNull(expiresIn)
        val fullMs = exp * 1000L
        // For example, 3600 s gives 3,600,000 ms; 10% is 360,000, so 60,000 is subtracted, giving
        // 3,540,000. With 300 s the result is 270,000.
        return fullMs - minOf(60_000L, fullMs / 10)
    }
}
