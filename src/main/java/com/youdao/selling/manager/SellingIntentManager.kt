/*
 * Starts the selling screens. Two methods put their payload into an explicit Intent and start it
 * from the given context, while the web page is reached through an ARouter route path.
 */
package com.youdao.selling.manager

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.selling.bean.detail.SellLayer
import com.youdao.selling.bean.detail.VideoOutline
import com.youdao.selling.consts.SellingConsts
import com.youdao.selling.ui.activity.KnowledgeVideoActivity
import com.youdao.selling.ui.activity.ProductIntroActivity

object SellingIntentManager {

    /**
     * A null layer is still stored under its key, so the receiving screen must allow for a missing
     * layer.
     */
    fun startKnowledgeVideoActivity(context: Context, videoOutline: VideoOutline, layer: SellLayer?) {
        Intent(context, KnowledgeVideoActivity::class.java).apply {
            putExtra(SellingConsts.KNOWLEDGE_VIDEO, videoOutline)
            putExtra(SellingConsts.KNOWLEDGE_VIDEO_LAYER, layer)
            context.startActivity(this)
        }
    }

    fun startProductIntroActivity(context: Context, intro: String) {
        Intent(context, ProductIntroActivity::class.java).apply {
            putExtra(SellingConsts.INTRO, intro)
            context.startActivity(this)
        }
    }

    /**
     * The route path is matched as text, so it must equal the path the web screen is registered
     * under.
     */
    fun gotoWebViewActivity(url: String) {
        ARouter.getInstance().build("/web/WebviewActivity")
            .withString(IntentConsts.WEB_URL, url)
            .navigation()
    }
}
