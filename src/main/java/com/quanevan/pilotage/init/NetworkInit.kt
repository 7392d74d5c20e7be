/*
 * Sets up the app's HTTP stacks from the environment stored in preferences. It reloads HttpConsts
 * and gives RetrofitManager and OkHttpUtils one shared OkHttp client. It then configures
 * NetWorkConfig, RetrofitClient and RetrofitHelper with the base URLs. These URLs are passed as
 * string values, so a later reassignment in HttpConsts does not reach the clients until
 * initInternet runs again.
 */
package com.quanevan.pilotage.init

import android.content.Context
import android.util.Log
import com.common.network.RetrofitClient
import com.common.network.constants.NetWorkConfig
import com.common.network.retrofithelper.RetrofitHelper
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.network.HeaderInterceptor
import com.youdao.aicommon.network.OkHttpClientProvider
import com.youdao.retrofitlib.RetrofitManager
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Interceptor

object NetworkInit {

    fun initInternet(context: Context){
        // Reloading first matters because every URL read below comes from HttpConsts after this
        // call.
        HttpConsts.reloadEnvironmentFromPreferences()
        RetrofitManager.getInstance().init(context, true)
        val okHttpClient = OkHttpClientProvider.getOkHttpClient()
        RetrofitManager.getInstance().okHttpClient = okHttpClient
        OkHttpUtils.initClient(okHttpClient)

        initNetwork(context)
        Log.i(
            "AppEnvironment",
            "Network base URL applied: ${HttpConsts.BASE_AICOURSE_URL}"
        )

    }

    private fun initNetwork(context: Context){
        val hostList = ArrayList<String>()
        val interceptorList = ArrayList<Interceptor>()
        // HeaderInterceptor is the only interceptor given to NetWorkConfig, and the hot-domain
        // list stays empty.
        interceptorList.add(HeaderInterceptor())

        NetWorkConfig.instance
            .setBaseUrl(HttpConsts.BASE_AICOURSE_URL)
            .setLogEnabled(false)
            .setHotDomainList(hostList)
            .setInterceptorList(interceptorList)
        RetrofitClient.getInstance().createClient(context)

        val helper = RetrofitHelper.instance
        helper.setBaseUrl(HttpConsts.BASE_AICOURSE_URL)
        // Each named domain maps a key to its own base URL next to the default one set above.
        helper.putDomain("StudyPlan", HttpConsts.BASE_STUDY_PLAN_URL)
        helper.putDomain("CourseJudge", HttpConsts.BASE_COURSE_JUDGE_URL)
        helper.putDomain("Exam", HttpConsts.BASE_AICOURSE_EXAM_EVALUATION_URL)
        helper.putDomain("KnowledgeUpload", HttpConsts.BASE_AICOURSE_KNOWLEDGE_UPLOAD_URL)
    }

}
