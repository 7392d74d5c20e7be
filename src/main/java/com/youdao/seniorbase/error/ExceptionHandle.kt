/*
 * Maps any throwable from a request into a ResponseThrowable carrying an ERROR code and message,
 * so callers handle one exception type. A ResponseThrowable keeps its code and message unless the
 * code equals TOKEN_INVALID. In that case it also posts an expired-login HttpErrorEvent on the
 * LiveEventBus under HttpErrorEvent.key. Transport and parsing failures are grouped into a few
 * ERROR categories, and every input is logged before the mapped exception is returned.
 */
package com.youdao.seniorbase.error

import android.net.ParseException
import android.util.Log
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.seniorbase.event.HttpErrorEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    /**
     * Compared by string equality against ResponseThrowable.code.
     */
    val TOKEN_INVALID = "12010"
    const val NET_ERROR_CODE_CONFLICT = "12025"

    fun handleException(e: Throwable): ResponseThrowable {
        var responseThrowable: ResponseThrowable
        when (e) {
            is ResponseThrowable -> {
                if (e.code == TOKEN_INVALID) {
                    // Posted before returning, so observers of HttpErrorEvent.key learn of the
                    // expired login even if the caller ignores the result.
                    LiveEventBus.get(HttpErrorEvent.key, HttpErrorEvent::class.java)
                        .post(HttpErrorEvent(ERROR.LOGIN_FAIL, "您的登录信息已过期\n请重新登录", ""))
                    responseThrowable = ResponseThrowable(ERROR.LOGIN_FAIL, e)
                } else {
                    // The incoming exception becomes the cause, and its code and errMsg are
                    // copied. dataType is reset to 0 and error is left null.
                    responseThrowable = ResponseThrowable(e.code, e.errMsg, e)
                }
            }
            is HttpException -> {
                responseThrowable = ResponseThrowable(ERROR.HTTP_ERROR, e)
            }
            is JsonParseException, is JSONException, is ParseException,is MalformedJsonException -> {
                responseThrowable = ResponseThrowable(ERROR.PARSE_ERROR, e)
            }
            is ConnectException -> {
                responseThrowable = ResponseThrowable(ERROR.NETWORD_ERROR, e)
            }
            is SSLException -> {
                // SSL, timeout and unknown-host failures all map to REQUEST_FAILED, while a
                // refused connection above gets NETWORD_ERROR.
                responseThrowable = ResponseThrowable(ERROR.REQUEST_FAILED, e)
            }
            is SocketTimeoutException -> {
                responseThrowable = ResponseThrowable(ERROR.REQUEST_FAILED, e)
            }
            is UnknownHostException -> {
                responseThrowable = ResponseThrowable(ERROR.REQUEST_FAILED, e)
            }
            else -> {
                // Anything unmatched, including ordinary runtime errors, falls back to HTTP_ERROR,
                // the same code as HttpException.
                responseThrowable = ResponseThrowable(ERROR.HTTP_ERROR, e)
            }
        }
        // Logs the original throwable, not the mapped one.
        Log.i("net-------", e.toString())
        return responseThrowable
    }
}
