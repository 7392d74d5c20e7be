/*
 * All three checks read the capabilities of the active network. A null context, no
 * ConnectivityManager, or no active network makes each of them return false.
 */
package com.youdao.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * 网络状态
 */
object NetWorkUtils {

    private fun capabilities(context: Context?): NetworkCapabilities? {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        // activeNetwork can be null, and then this returns null capabilities.
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }

    /**
     * 当前是否有可用网络
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        // NET_CAPABILITY_INTERNET only says the network should reach the internet, not that it has
        // been validated.
        return capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * 当前是否连着 WiFi
     */
    fun isConnectWifi(context: Context?): Boolean {
        return capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    /**
     * 当前是否在用移动网络（不是 WiFi）
     */
    fun is4GEnvironment(context: Context?): Boolean {
        val capabilities = capabilities(context) ?: return false
        // A network that reports both cellular and WiFi transport counts as not mobile.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
