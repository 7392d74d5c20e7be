/*
 * Keeps a list of named launcher settings, each with an expected value type, and fills in their
 * values from a JSON reply fetched from a URL. Callers register entries with addConfig, then call
 * config, and read results with getConfigValue once the callback's onSuc has fired. Parsing runs
 * inside the network callback and writes each entry's result in place. Failures are only logged
 * under one action name with the stored context, and they never reach the callback.
 */
package com.youdao.splash.manager;

import android.content.Context;

import com.youdao.commoninfo.info.YDCommonLogManager;
import com.youdao.retrofitlib.MyCallback;
import com.youdao.retrofitlib.ResponseError;
import com.youdao.retrofitlib.RetrofitManager;
import com.youdao.yjson.YJson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLauncherConfigManager {

    /**
     * Replaced on every getInstance call, so it only points at the newest manager.
     */
    private static AppLauncherConfigManager mInstance;
    private static WeakReference<Context> activityWeakReference;

    /**
     * Builds a new manager with an empty list on each call instead of reusing mInstance, so
     * entries added through an earlier returned object are not seen by a later one; the context is
     * held weakly and used only for error logging.
     */
    public static AppLauncherConfigManager getInstance(Context mContext) {
        synchronized (AppLauncherConfigManager.class) {
            activityWeakReference = new WeakReference<>(mContext);
            mInstance = new AppLauncherConfigManager();
            return mInstance;
        }
    }

    private List<LauncherDataModel> list = new ArrayList<>();


    /**
     * Reads typed values out of the reply's data object. For example, the reply
     * {"data":{"showAd":true}} with the entry ("showAd", BOOLEN) leaves Boolean true for
     * getConfigValue("showAd"). Keys absent from data get the org.json defaults: false, an empty
     * string, 0, NaN or null.
     */
    public void config(String url, LauncherConfigCallBack config) {
        RetrofitManager.getInstance().getResponseToString(url, new MyCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonTotal;
                try {
                    jsonTotal = new JSONObject(response);
                    // data is re-parsed from its string form, and a missing or non-object value
                    // makes this throw, which skips every entry and the success callback.
                    JSONObject json = new JSONObject(jsonTotal.optString("data"));
                    if (list != null) {
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i) != null && list.get(i).dataType != null) {
                                    switch (list.get(i).dataType) {
                                        case BOOLEN:
                                            list.get(i).resultModel = json.optBoolean(list.get(i).key);
                                            break;
                                        case STRING:
                                            list.get(i).resultModel = json.optString(list.get(i).key);
                                            break;
                                        case JSON_ARRAY:
                                            list.get(i).resultModel = json.optJSONArray(list.get(i).key);
                                            break;
                                        case JSON_OBJECT:
                                            // Unlike the other types, objects are looked up on the
                                            // top-level reply, not inside data, and nothing is
                                            // stored when no class is set.
                                            if (list.get(i).clazz != null) {
                                                // Matching uses the class's printed name, so any
                                                // class whose name contains JSONObject is stored
                                                // unconverted.
                                                if (list.get(i).clazz.toString().contains("JSONObject")) {
                                                    list.get(i).resultModel = jsonTotal.optJSONObject(list.get(i).key);
                                                } else {
                                                    // Any other class is mapped from the JSON object by
                                                    // YJson.
                                                    list.get(i).resultModel = YJson.getObj(jsonTotal.optJSONObject(list.get(i).key), list.get(i).clazz);
                                                }
                                            }
                                            break;
                                        case LONG:
                                            list.get(i).resultModel = json.optLong(list.get(i).key);
                                            break;
                                        case DOUBLE:
                                            list.get(i).resultModel = json.optDouble(list.get(i).key);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after a full parse, so a parse error or a failed fetch leaves
                    // the callback uncalled.
                    config.onSuc();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Map<String, String> map = new HashMap<>();
                    map.put("desc", e.toString());
                    YDCommonLogManager.getInstance().logWithActionName(activityWeakReference.get(), "LauncherConfigError", map);
                }
            }

            @Override
            public void onFail(ResponseError retrofitError, Throwable throwable) {
                //日志收集
                Map<String, String> map = new HashMap<>();
                map.put("desc", throwable.toString());
                YDCommonLogManager.getInstance().logWithActionName(activityWeakReference.get(), "LauncherConfigError", map);
            }
        });
    }

    public interface LauncherConfigCallBack {
        void onSuc();
    }

    /**
     * Resolves the class by name up front; an unknown name prints the trace and registers nothing.
     */
    public void addConfig(String key, ConfigDataType dataType, String clazz) {
        try {
            Class<?> model = Class.forName(clazz);
            LauncherDataModel lauModel = new LauncherDataModel();
            lauModel.key = key;
            lauModel.clazz = model;
            lauModel.dataType = dataType;
            list.add(lauModel);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void addConfig(String key, ConfigDataType dataType) {
        LauncherDataModel lauModel = new LauncherDataModel();
        lauModel.dataType = dataType;
        lauModel.key = key;
        // Only JSON_OBJECT needs a class here, and JSONObject makes config store the raw object.
        switch (dataType) {
            case JSON_OBJECT:
                lauModel.clazz = JSONObject.class;
                break;
        }
        list.add(lauModel);
    }

    /**
     * Returns the first entry with this key, so later duplicates are never read. Gives null before
     * config succeeds, or for a null or unknown key.
     */
    public Object getConfigValue(String key) {
        for (int i = 0; i < list.size(); i++) {
            if (key != null && list.get(i) != null && key.equals(list.get(i).key)) {
                return list.get(i).resultModel;
            }
        }
        return null;
    }

    @SuppressWarnings("ALL")
    private class LauncherDataModel {

        private Object resultModel;
        private ConfigDataType dataType;
        private String key;
        private Class<?> clazz;
    }

    public enum ConfigDataType {
        /**
         * 基本数据类型给予支持
         */
        JSON_OBJECT, JSON_ARRAY, BOOLEN, DOUBLE, LONG, STRING
    }
}
