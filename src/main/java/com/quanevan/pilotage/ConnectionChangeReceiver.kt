/*
 * Reacts to connectivity broadcasts by checking only the Wi-Fi network state. On the first change
 * away from a connected Wi-Fi, it pauses all media downloads and notifies an optional handler. The
 * last-known Wi-Fi flag lives in the companion object, so all receiver instances share it. Each
 * instance keeps its own upload flag and handler. Callers attach a handler with setHandler and
 * detach it with clearHandler, and a message goes out only while one is attached.
 */
package com.quanevan.pilotage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import com.youdao.download.AliMediaDownloadManager

class ConnectionChangeReceiver : BroadcastReceiver() {

    private var IS_UPLOAD_OFFLINE_DATA = false
    private var mHandler: Handler? = null

    companion object{
        private val TAG = "ConnectionChangeReceiver"
        private var IS_LAST_WIFI = true
        const val DISCONNECTED_FROM_ETHERNET = "disconnected_from_ethernet"
        const val DISCONNECTED_FROM_WIFI = "disconnected_from_wifi"
    }

    /**
     * Each new receiver resets the shared flag to true, so the next non-connected broadcast pauses
     * downloads even if Wi-Fi was already down.
     */
    init {
        IS_LAST_WIFI = true
    }

    override fun onReceive(context: Context, intent: Intent) {

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var wifiInfo: NetworkInfo? = null
        wifiInfo = connectivityManager
            .getNetworkInfo(ConnectivityManager.TYPE_WIFI)

        // A missing wifi info counts as disconnected
        wifiInfo?.state.let {
            when(it){
                NetworkInfo.State.CONNECTED ->{
                    IS_LAST_WIFI = true
                    if( !IS_UPLOAD_OFFLINE_DATA){
                        IS_UPLOAD_OFFLINE_DATA = true
                    }
                }
                else -> {
                    // Only the first non-connected event after a connected one acts. Later ones
                    // are skipped until Wi-Fi reconnects, so downloads are not paused again and
                    // again.
                    if(IS_LAST_WIFI){

                        IS_LAST_WIFI = false
                        IS_UPLOAD_OFFLINE_DATA = false

                        // This is an empty message with what set to 33, and nothing is sent when
                        // no handler is attached.
                        mHandler?.sendEmptyMessage(33)
                        pauseAllDownloadingTask(context)
                    }


                }
            }

        }
    }

    private fun pauseAllDownloadingTask(context: Context){
        val downloadManager = AliMediaDownloadManager.getInstance(context)
        downloadManager.pauseAllTasks()

    }

    fun setHandler(handler: Handler?){
        this.mHandler = handler
    }

    fun clearHandler(){
        this.mHandler = null
    }

}
