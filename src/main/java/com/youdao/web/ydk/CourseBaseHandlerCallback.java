/*
 * Answers JavaScript bridge calls from course web pages on behalf of the YDK manager. Some calls
 * return a value straight back (product info, user info, toast status, log status). Others reply
 * later through mYDKManager.response with the same Message the page sent. Ajax GET and POST
 * requests become Retrofit calls that carry the common-info query string and the account cookie
 * header; a success reply wraps the body under "data" and a failure reply carries code 43004 or
 * 43006. Image downloads run on an IO thread and reply on the main thread. mActivity and
 * mYDKManager are fixed by the constructor and used by nearly every method.
 */
package com.youdao.web.ydk;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.youdao.aicommon.utils.FileUtils;
import com.youdao.aicommon.utils.ToastCustomUtils;
import com.youdao.commoninfo.Env;
import com.youdao.commoninfo.info.YDAccountInfoManager;
import com.youdao.commoninfo.info.YDCommonLogManager;
import com.youdao.commoninfo.info.base.YDBaseAccountInfo;
import com.youdao.jssdk.HandlerCallback;
import com.youdao.jssdk.YDKManager;
import com.youdao.jssdk.common.util.JsonUtils;
import com.youdao.jssdk.common.util.Logcat;
import com.youdao.jssdk.common.util.YDKUtils;
import com.youdao.jssdk.jsbridge.entity.Message;
import com.youdao.jssdk.model.AjaxInfo;
import com.youdao.jssdk.model.ImageInfo;
import com.youdao.jssdk.model.ProductInfo;
import com.youdao.jssdk.model.ShareInfo;
import com.youdao.jssdk.model.UserInfo;
import com.youdao.retrofitlib.MyCallback;
import com.youdao.retrofitlib.ResponseError;
import com.youdao.retrofitlib.RetrofitManager;
import com.youdao.seniorbase.utils.GsonUtils;
import com.youdao.web.utils.WebViewUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bridge 默认数据，跟课程对应
 */
public class CourseBaseHandlerCallback implements HandlerCallback {

    /**
     * Log tag used by rLog.
     */
    private final static String TAG = "BaseHandlerCallback";

    /**
     * Context for toasts, Glide loads, the external pictures directory, the login flow and common
     * logging.
     */
    private Activity mActivity;

    /**
     * Every delayed reply goes through this manager's response(msg, result), so each reply must
     * pass the Message of the request it answers.
     */
    private YDKManager mYDKManager;
    private String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    private long durationTime;
    private long current;

    public CourseBaseHandlerCallback(Activity activity, YDKManager ydkManager) {
        mActivity = activity;
        this.mYDKManager = ydkManager;
    }

    @Override
    public ProductInfo getProductInfo() {
        // Values are fixed except the product name, which is set only when Env.agent() is non-null
        // and otherwise keeps ProductInfo's default.
        ProductInfo productInfo = new ProductInfo();
        productInfo.setDebug(false);
        productInfo.setVersion("1.0.0");

        if (Env.agent() != null) {
            productInfo.setProductName("tikuDemo");
        }

        productInfo.setLastVersion(false);
        productInfo.setDownloadUrl("");
        return productInfo;
    }

    @Override
    public boolean toast(String text, String type, int duration) {
        // The type and duration arguments are ignored; the custom toast is always shown and true
        // is returned.
        ToastCustomUtils.INSTANCE.toastCustom(mActivity, text, true);
        return true;
    }

    @Override
    public void chooseImage(Message msg) {

    }

    @Override
    public boolean previewImage(ImageInfo image) {
        return false;
    }

    @Override
    public void uploadImage(Message msg, String localId, int isShowProgressTips) {

    }

    @Override
    public void downloadImage(Message msg, String serverId, int isShowProgressTips) {
        // The Glide load uses submit().get(), which blocks, so the work is subscribed on the IO
        // scheduler and observed on the main thread before replying. Any exception thrown while
        // creating the directory, loading or copying reaches onError and produces an error reply.
        Observable.<String>create(e -> {
            try {
                // Files land in <external pictures dir>/temp; the directory is created on first
                // use and the result of mkdirs is not checked.
                File tempFile = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp");
                if (!tempFile.exists()) {
                    tempFile.mkdirs();
                }
                String dirPath = tempFile.getAbsolutePath();
                // The name is the current time in milliseconds plus ".png", for example
                // 1234567890.png inside the temp directory.
                String filePath = dirPath + File.separator + String.valueOf(System.currentTimeMillis()) + ".png";
                File sourceFile = Glide.with(mActivity)
                        .asFile()
                        .load(serverId).submit().get();

                // Copies the file Glide fetched into the temp directory so the page receives a
                // path under this app's own pictures folder.
                FileUtils.copyFile(sourceFile.getPath(), dirPath, filePath);
                e.onNext(filePath);
            } catch (Exception error) {
                e.onError(error);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                JsonObject result = JsonUtils.makeOkJsonObject();
                // The page receives a localId derived from the copied file's path, not the path
                // itself.
                result.addProperty("localId", YDKUtils.getLocalIdByPath(s));
                mYDKManager.response(msg, result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The error reply holds only the generic error object; the exception is printed to
                // the log and not sent to the page.
                JsonObject result = JsonUtils.makeErrorJsonObject();
                mYDKManager.response(msg, result);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Recording and voice playback do nothing here: startRecord, stopRecord and playVoice report
     * false, while pauseVoice and stopVoice report true.
     */
    @Override
    public boolean startRecord() {
        return false;
    }

    @Override
    public boolean stopRecord() {
        return false;
    }

    @Override
    public boolean playVoice(Message msg, String localId, float seconds) {
        return false;
    }

    @Override
    public boolean pauseVoice(Message msg, String localId) {
        return true;
    }

    @Override
    public boolean stopVoice(Message msg, String localId) {
        return true;
    }

    @Override
    public void share(Message msg, ShareInfo shareInfo) {

    }

    @Override
    public UserInfo getUserInfo() {
        // Returns null when the account manager has no instance; otherwise it copies login state,
        // nickname, avatar and user id.
        UserInfo user = null;
        if (YDAccountInfoManager.INSTANCE.getInstance() != null) {
            user = new UserInfo();
            YDBaseAccountInfo accountInfo = YDAccountInfoManager.INSTANCE.getInstance();
            user.setLogin(accountInfo.isLogin());
            user.setUserName(accountInfo.getNickName());
            user.setUserAvatar(accountInfo.getUserImageUrl());
            user.setUserId(accountInfo.getUserId());
            // The account type comes from the user id prefix: "qq123" gives "qq", "sina123" gives
            // "weibo", and any other id, including an empty one, gives "mail".
            String type = "mail";
            if (!TextUtils.isEmpty(accountInfo.getUserId())) {
                if (accountInfo.getUserId().startsWith("qq")) {
                    type = "qq";
                } else if (accountInfo.getUserId().startsWith("sina")) {
                    type = "weibo";
                }
            }
            user.setType(type);
        }
        return user;
    }

    @Override
    public void login(Message msg) {
        if (YDAccountInfoManager.INSTANCE.getInstance() != null) {
            // Starts the account login flow with request code 0; no reply is sent to msg from
            // here.
            YDAccountInfoManager.INSTANCE.getInstance().loginForResult(mActivity, 0);
        }
    }

    @Override
    public void handleAjaxRequest(Message msg, AjaxInfo ajaxInfo) {
        // A null request, a synchronous request, or a type other than the exact strings "GET" and
        // "POST" gets no reply at all.
        if (null == ajaxInfo) {
            return;
        }

        if (!ajaxInfo.isAsync()) {
            return;
        }

        if ("GET".equals(ajaxInfo.getType())) {
            handleAjaxGet(msg, ajaxInfo.getUrl(), ajaxInfo.getData());
        } else if ("POST".equals(ajaxInfo.getType())) {
            handleAjaxPost(ajaxInfo, msg);
        }
    }

    private HashMap<String, String> params = new HashMap<>();

    private void handleAjaxGet(Message msg, String url, JsonObject data) {
        // The request data is read as a flat string map and merged into the URL's query by
        // WebViewUtils.getUrl.
        Map<String, String> params = GsonUtils.getGson().fromJson(data, new TypeToken<Map<String, String>>() {
        }.getType());
        String finalUrl = WebViewUtils.getUrl(url, params);
        if (finalUrl.contains("?")) {
            finalUrl += Env.agent().getCommonInfo();
        } else {
            finalUrl += "?" + Env.agent().getCommonInfo();
        }
        RetrofitManager.getInstance().getResponseToString(finalUrl, YDAccountInfoManager.INSTANCE.getInstance().getCookieHeader(), new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null response or a non-2xx status goes to the Response overload of
                // handleError; on success the raw body string is returned under "data".
                if (null == response || !response.isSuccessful()) {
                    handleError(msg, response);
                } else {
                    Logcat.d(this.toString(), response.body());
                    JsonObject result = JsonUtils.makeOkJsonObject();
                    result.addProperty("data", response.body());
                    mYDKManager.response(msg, result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures such as timeouts or no connection always reply with code
                // 43004 and the throwable's text.
                Logcat.d(this.toString(), t.toString());
                JsonObject errorResult = new JsonObject();
                errorResult.addProperty("code", 43004);
                errorResult.addProperty("errMsg", "Unexpected code " + t.toString());
                mYDKManager.response(msg, errorResult);
            }
        });

    }

    /**
     * Appends common info to the URL the same way the GET path does, then picks the sender by
     * content type. Only the exact value "application/json" goes to postJson; any other value,
     * null included, is posted through handleAjaxPostString.
     */
    private void handleAjaxPost(AjaxInfo info, Message msg) {
        String url = info.getUrl();
        if (url.contains("?")) {
            url += Env.agent().getCommonInfo();
        } else {
            url += "?" + Env.agent().getCommonInfo();
        }
        if ("application/json".equals(info.getContentType())) {
            RetrofitManager.getInstance().postJson(url, YDAccountInfoManager.INSTANCE.getInstance().getCookieHeader(), buildAjaxParam(info.getData()), new MyCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    JsonObject result = JsonUtils.makeOkJsonObject();
                    result.addProperty("data", response.toString());
                    mYDKManager.response(msg, result);
                }

                @Override
                public void onFail(ResponseError error, Throwable throwable) {
                    Log.d(this.toString(), error.toString());
                    JsonObject errorResult = new JsonObject();
                    errorResult.addProperty("code", 43004);
                    errorResult.addProperty("errMsg", "Unexpected code " + error.toString());
                    mYDKManager.response(msg, errorResult);

                }
            });
        } else {
            handleAjaxPostString(msg, url, info.getData());
        }
    }

    /**
     * Parses the string as an org.json object and returns null after logging if parsing fails.
     */
    private JSONObject buildJson(String url) {
        JSONObject jsonp = null;
        try {
            jsonp = new JSONObject(url);
        } catch (Exception e) {
            Log.d(this.toString(), e.toString());
        }
        return jsonp;
    }

    private void handleAjaxPostString(Message msg, String url, JsonObject data) {
        // Sends the request data as a string map through postResponseToString with the account
        // cookie header, replying with the body under "data" or with code 43004.
        RetrofitManager.getInstance().postResponseToString(url, YDAccountInfoManager.INSTANCE.getInstance().getCookieHeader(), buildAjaxParam(data), new MyCallback<String>() {
            @Override
            public void onSuccess(String s) {
                JsonObject result = JsonUtils.makeOkJsonObject();
                result.addProperty("data", s);
                mYDKManager.response(msg, result);
            }

            @Override
            public void onFail(ResponseError error, Throwable throwable) {
                Log.d(this.toString(), error.toString());
                JsonObject errorResult = new JsonObject();
                errorResult.addProperty("code", 43004);
                errorResult.addProperty("errMsg", "Unexpected code " + error.toString());
                mYDKManager.response(msg, errorResult);

            }
        });
    }

    /**
     * Always returns a new mutable map, which is empty when the request carried no data. Values
     * must convert to strings for the Gson conversion to a string map to succeed.
     */
    private Map<String, String> buildAjaxParam(JsonObject object) {
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> contentParams = null;
        if (object != null) {
            contentParams = GsonUtils.getGson().fromJson(object, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        if (null != contentParams) {
            paramsMap.putAll(contentParams);
        }
        return paramsMap;
    }

    /**
     * With a non-null message, only HTTP 401 or 403 produces a reply (43006); other codes send
     * nothing. With a null message, the reply is 43004 carrying the error's text.
     */
    private void handleError(Message msg, ResponseError response) {
        if (response.getMessage() != null) {
            int code = response.getCode();
            if (code == 401 || code == 403) {
                JsonObject errorResult = new JsonObject();
                errorResult.addProperty("code", 43006);
                errorResult.addProperty("errMsg", "Unexpected code " + code);
                mYDKManager.response(msg, errorResult);
            }
        } else {
            JsonObject errorResult = new JsonObject();
            errorResult.addProperty("code", 43004);
            errorResult.addProperty("errMsg", "Unexpected code " + response.toString());
            mYDKManager.response(msg, errorResult);
        }
    }

    /**
     * 401 and 403 map to bridge code 43006, which sets authorization failures apart from other
     * failures; any other status maps to 43004, for example 500 gives "Unexpected code 500".
     */
    private void handleError(Message msg, Response<String> response) {
        if (response != null) {
            int code = response.code();
            if (code == 401 || code == 403) {
                JsonObject errorResult = new JsonObject();
                errorResult.addProperty("code", 43006);
                errorResult.addProperty("errMsg", "Unexpected code " + code);
                mYDKManager.response(msg, errorResult);
            } else {
                JsonObject errorResult = new JsonObject();
                errorResult.addProperty("code", 43004);
                errorResult.addProperty("errMsg", "Unexpected code " + code);
                mYDKManager.response(msg, errorResult);
            }
        } else {
            JsonObject errorResult = new JsonObject();
            errorResult.addProperty("code", 43004);
            errorResult.addProperty("errMsg", "Unexpected code " + response.errorBody());
            mYDKManager.response(msg, errorResult);
        }
    }

    @Override
    public boolean rLog(String jsonLog) {
        try {
            // The whole payload is written to the info log before parsing.
            Log.i(TAG, "rLog jsonLog " + jsonLog);

            Map<String, String> logParamsMap = new HashMap<>();
            // Only top-level keys are read; each value is stored as its string form, so a nested
            // object is passed on as JSON text.
            JSONObject jsonObject = new JSONObject(jsonLog);
            Iterator<String> iterator = jsonObject.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();
                logParamsMap.put(key, jsonObject.optString(key, null));
            }
            // The map is forwarded only when a common log manager exists; malformed JSON is caught
            // and printed, and the method returns true in every case.
            if (YDCommonLogManager.getInstance() != null) {
                YDCommonLogManager.getInstance().logMap(
                        mActivity, logParamsMap);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Share state that manualShare reads; it does nothing until both this field and shareMessage
     * are non-null.
     */
    public ShareInfo shareInfo;
    private Message shareMessage;

    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * creates this callback.
     */
    Handler mHandler = new Handler();


    /**
     * 手动分享
     */

    public void manualShare() {
        if (shareInfo != null && shareMessage != null) {
            // Clears the silence flag before passing the stored share to share, together with the
            // Message saved with it.
            shareInfo.setSilence(false);
            share(shareMessage, shareInfo);
        }
    }
}
