/*
 * Hashes strings with the JDK's MessageDigest.
 */
package com.youdao.utils

import java.security.MessageDigest

object Md5Util {

    /**
     * UTF-8 字符串的 MD5，32 位小写十六进制
     */
    fun MD5(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        // %02x prints each signed byte as two unsigned hex digits, for example -1 as ff.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
