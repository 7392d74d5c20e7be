/*
 * Gives subclasses a cache-first fetch: non-null local data that passes the check is returned;
 * otherwise the remote response is checked, saved and returned.
 */
package com.youdao.seniorbase.base

import com.common.network.bean.IBaseResponse
import com.youdao.seniorbase.error.ResponseThrowable

/**
 * class：BaseModel
 *
 * fun: 基础MVVM BaseModel 无业务请求
 */
abstract class BaseModel {


    suspend fun<T> cacheNetCall(remoteCall:suspend ()->IBaseResponse<T>, local: suspend () -> T, save: suspend (T) -> Unit, isUseCache: (T) -> Boolean = { true }): T {
        val cache = local()
        if (isUseCache(cache) &&cache!=null){
            return cache
        }
        val remote = remoteCall()
        // A failed response throws before save runs, so the local store keeps its previous value.
        if (!remote.isSuccess()) {
            throw ResponseThrowable(remote)
        }
        val data = remote.data() as T
        save(data)
        return data
    }


}
