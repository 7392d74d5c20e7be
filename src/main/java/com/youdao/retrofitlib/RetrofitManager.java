/*
 * Keeps one process-wide Retrofit service for string requests to absolute URLs, and sends GET,
 * JSON POST and form POST through it. The service is rebuilt whenever a client is set, and built
 * with a default OkHttpClient if a request arrives before init. Null header and form maps become
 * empty maps. Every call is enqueued, and the callback executor posts results to the main looper.
 * init's debug flag only controls one Log.d line per request.
 */
package com.youdao.retrofitlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Requests to full URLs that answer with a string: GET, a JSON body POST and a form POST. The
 * callbacks run on the main thread.
 */
public class RetrofitManager {

    private static final String TAG = "RetrofitManager";
    /** Every request passes its full URL, so this base only satisfies Retrofit.Builder. */
    private static final String UNUSED_BASE_URL = "http://localhost/";
    /**
     * Because the charset is in the media type, RequestBody.create encodes the JSON string as
     * UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Retrofit runs callbacks on this executor, so every callback passed to the request methods
     * runs on the main thread through the handler.
     */
    private final Executor mMainExecutor = mMainHandler::post;
    /**
     * Set by init; while false, log writes nothing.
     */
    private boolean mDebug;
    private OkHttpClient mOkHttpClient;
    private StringService mService;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds a plain client when none is set yet; debug logs every request.
     */
    public void init(Context context, boolean debug) {
        mDebug = debug;
        // A client set before init is kept; init only supplies a default when none exists.
        if (mOkHttpClient == null) {
            setOkHttpClient(new OkHttpClient());
        }
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Synchronized like service(), so a request made while the client is replaced waits and then
     * gets a complete service.
     */
    public synchronized void setOkHttpClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
        // A new service is built on each call. Calls enqueued afterwards use the new client, while
        // calls already enqueued stay on the old one.
        mService = new Retrofit.Builder()
                .baseUrl(UNUSED_BASE_URL)
                .client(okHttpClient)
                .callbackExecutor(mMainExecutor)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(StringService.class);
    }

    public void getResponseToString(String url, Callback<String> callback) {
        getResponseToString(url, null, callback);
    }

    public void getResponseToString(String url, Map<String, String> headers, Callback<String> callback) {
        log("GET", url);
        // Enqueued, so this returns at once and the callback gets the response body as a String.
        service().get(url, headersOf(headers)).enqueue(callback);
    }

    public void postJson(String url, Map<String, String> headers, String json, Callback<String> callback) {
        log("POST json", url);
        service().postBody(url, headersOf(headers), RequestBody.create(json, JSON)).enqueue(callback);
    }

    /**
     * Sends the params as a JSON object.
     */
    public void postJson(String url, Map<String, String> headers, Map<String, String> params, Callback<String> callback) {
        // Gson turns the map into a flat JSON object of strings, so {a=1} is sent as {"a":"1"}. A
        // null map is sent as the JSON literal null.
        postJson(url, headers, new Gson().toJson(params), callback);
    }

    /**
     * Sends the params form-encoded.
     */
    public void postResponseToString(String url, Map<String, String> headers, Map<String, String> params, Callback<String> callback) {
        log("POST form", url);
        // A null params map is sent as an empty form, because Retrofit's FieldMap does not accept
        // a null map.
        service().postForm(url, headersOf(headers), params == null ? new HashMap<>() : params).enqueue(callback);
    }

    private synchronized StringService service() {
        // Covers requests made before init or setOkHttpClient. Calling the synchronized setter
        // from here works because Java monitors are reentrant.
        if (mService == null) {
            setOkHttpClient(new OkHttpClient());
        }
        return mService;
    }

    private static Map<String, String> headersOf(Map<String, String> headers) {
        // Retrofit's HeaderMap does not accept null either, so a missing map becomes an empty one.
        return headers == null ? new HashMap<>() : headers;
    }

    private void log(String method, String url) {
        if (mDebug) {
            Log.d(TAG, method + " " + url);
        }
    }

    interface StringService {
        @GET
        Call<String> get(@Url String url, @HeaderMap Map<String, String> headers);

        @POST
        Call<String> postBody(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

        @FormUrlEncoded
        @POST
        Call<String> postForm(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);
    }
}
