/*
 * Starts the study module's screens: three methods build an explicit Intent, put their arguments
 * into named extras and start it from the given context, while startPlayerActivity hands off to
 * JumpManager with its ids turned into strings.
 */
package com.youdao.study.manager

import android.content.Context
import android.content.Intent
import com.youdao.aicommon.manager.JumpManager
import com.youdao.study.bean.detail.CardDetail
import com.youdao.study.ui.activity.CardDetailDownloadActivity
import com.youdao.study.ui.activity.CollectDetailActivity
import com.youdao.study.ui.activity.ProductDetailDownloadCompleteActivity
import java.io.Serializable

object StudyIntentManager {

    fun startCardDetailDownloadActivity(context: Context, cardDetail: CardDetail) {
        val intent = Intent(context, CardDetailDownloadActivity::class.java)
        // The cast selects the Serializable overload of putExtra for the cardDetail extra.
        intent.putExtra("cardDetail", cardDetail as Serializable)
        context.startActivity(intent)
    }

    fun startProductDetailDownloadCompleteActivity(context: Context, id: Long, name: String) {
        val intent = Intent(context, ProductDetailDownloadCompleteActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("name", name)
        context.startActivity(intent)
    }

    fun startPlayerActivity(
        context: Context,
        productId: Long,
        videoId: Long,
        isOffline: Boolean = false,
        offlineTitle: String = ""
    ) {
        // The ids go over as decimal strings, e.g. videoId 42 becomes "42"; by default isOffline
        // is false and the title is empty.
        JumpManager.startVideoActivity(videoId.toString(), productId.toString(), isOffline, offlineTitle)
    }

    fun startCollectDetailActivity(context: Context, productId: Long?) {
        val intent = Intent(context, CollectDetailActivity::class.java)
        // A null productId is still stored, as a null Serializable extra under product_id.
        intent.putExtra("product_id", productId as Serializable?)
        context.startActivity(intent)
    }

}
