/*
 * Resolves an ARouter postcard by hand and starts its destination with the fragment's own
 * startActivityForResult, so the result for requestCode goes to that fragment rather than to its
 * host Activity.
 */
package com.youdao.aicommon.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从 Fragment 打开 postcard 指向的 Activity，并让结果回到该 Fragment 的 onActivityResult。
 * 路由没有对应的页面时不做任何事。
 */
fun ARouter.fragmentNavigation(fragment: Fragment, postcard: Postcard, requestCode: Int) {
    try {
        // completion fills destination and extras from the route table; an unknown path throws
        // NoRouteFoundException, which is caught here.
        LogisticsCenter.completion(postcard)
    } catch (e: NoRouteFoundException) {
        return
    }
    val destination = postcard.destination ?: return
    // requireContext throws IllegalStateException if the fragment is not attached.
    val intent = Intent(fragment.requireContext(), destination)
    intent.putExtras(postcard.extras)
    fragment.startActivityForResult(intent, requestCode)
}
