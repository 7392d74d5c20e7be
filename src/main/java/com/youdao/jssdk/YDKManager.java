/*
 * Registers handlers on a JsBridge built over the WebView, and forwards replies and native-to-page
 * calls to that bridge. Construction scans the target's public methods by reflection.
 * setHandlerCallback then adds a fixed set of CallbackHandler entries, skipping any name for which
 * mJsBridge.contains is true, so handlers from the target registered earlier keep their names.
 * Each CallbackHandler posts to the main thread, reads the current HandlerCallback and parses
 * arguments from the message with YDKMsgUtils or Gson. It then replies through response with a
 * code-bearing JsonObject, or leaves the reply to the callback. onDestroy clears the bridge and
 * drops the callback and context.
 */
package com.youdao.jssdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youdao.jssdk.common.util.JsonUtils;
import com.youdao.jssdk.common.util.Logcat;
import com.youdao.jssdk.common.util.YDKMsgUtils;
import com.youdao.jssdk.jsbridge.JsBridge;
import com.youdao.jssdk.jsbridge.JsBridgeInterface;
import com.youdao.jssdk.jsbridge.entity.Message;
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler;
import com.youdao.jssdk.jsbridge.handler.ResponseCallback;
import com.youdao.jssdk.model.AjaxInfo;
import com.youdao.jssdk.model.ImageInfo;
import com.youdao.jssdk.model.ShareInfo;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 把 WebView 的 JsBridge 和应用的 handler 连起来：
 * target 上标了 {@link JsBridgeInterface} 的无参方法各返回一个 handler，以方法名注册；
 * {@link HandlerCallback} 提供其余的默认 handler（同名时 target 的优先）。
 */
public class YDKManager {

    private static final String TAG = "YDKManager";
    /**
     * One shared Gson instance serialises beans for replies and parses message data into models.
     */
    private static final Gson sGson = new Gson();

    protected Context mContext;
    private final JsBridge mJsBridge;
    /**
     * Bound to the main looper so callback handlers run on the UI thread, whatever thread delivers
     * the message.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when a posted handler runs, so replacing or clearing it also affects messages already
     * queued.
     */
    private HandlerCallback mHandlerCallback;

    public YDKManager(Context context, Object target, WebView webView) {
        mContext = context;
        mJsBridge = new JsBridge(webView);
        // A null target registers nothing; callback handlers can still be added through
        // setHandlerCallback.
        if (target != null) {
            addHandlers(target);
        }
    }

    private void addHandlers(Object target) {
        // getMethods returns public methods, inherited ones included, so a handler factory must be
        // public to be found.
        for (Method method : target.getClass().getMethods()) {
            // A method qualifies only if it carries the annotation, takes no arguments and
            // declares BaseJsHandler or a subtype as its return type; others are skipped silently.
            if (method.getAnnotation(JsBridgeInterface.class) == null
                    || method.getParameterTypes().length != 0
                    || !BaseJsHandler.class.isAssignableFrom(method.getReturnType())) {
                continue;
            }
            try {
                // Each factory is invoked once here, and its returned instance serves every later
                // call to that name; a null return registers nothing.
                BaseJsHandler handler = (BaseJsHandler) method.invoke(target);
                if (handler != null) {
                    addHandler(method.getName(), handler);
                }
            } catch (Exception e) {
                Logcat.e(TAG, "add handler " + method.getName() + " failed: " + e);
            }
        }
    }

    public void addHandler(String name, BaseJsHandler handler) {
        // Gives the handler the manager it replies through before the bridge can dispatch to it.
        handler.setYdkManager(this);
        mJsBridge.addHandler(name, handler);
    }

    public void setHandlerCallback(HandlerCallback callback) {
        mHandlerCallback = callback;
        // The map is rebuilt on each call, and as a LinkedHashMap it registers entries in
        // insertion order.
        for (Map.Entry<String, BaseJsHandler> entry : callbackHandlers().entrySet()) {
            if (!mJsBridge.contains(entry.getKey())) {
                addHandler(entry.getKey(), entry.getValue());
            }
        }
    }

    public void response(Message message, JsonObject data) {
        mJsBridge.response(message, data);
    }

    public void callHandler(String handlerName, JsonObject data, ResponseCallback callback) {
        mJsBridge.callHandler(handlerName, data, callback);
    }

    /**
     * Handlers still queued on the main thread after this find no callback and reply with the
     * error object.
     */
    public void onDestroy() {
        mJsBridge.clear();
        mHandlerCallback = null;
        mContext = null;
    }

    private JsonObject okOrError(boolean ok) {
        // Maps the callback's boolean to a body with code 0 or code -1.
        return ok ? JsonUtils.makeOkJsonObject() : JsonUtils.makeErrorJsonObject();
    }

    private JsonObject okWith(Object bean) {
        // A null bean yields a null reply body rather than the error object.
        if (bean == null) {
            return null;
        }
        JsonObject result = JsonUtils.makeOkJsonObject();
        JsonElement tree = sGson.toJsonTree(bean);
        // Bean fields are merged next to code, and a bean field named code would replace it. For
        // example, a UserInfo with login true and a userName gives code 0, login and userName;
        // Gson leaves out null fields by default. A bean that does not serialise to an object
        // gives just code.
        if (tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                result.add(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    private <T> T fromData(Message message, Class<T> clazz) {
        // Without data there is no model, and the callback receives null.
        if (message.data == null) {
            return null;
        }
        try {
            return sGson.fromJson(message.data, clazz);
        } catch (Exception e) {
            Logcat.e(TAG, "parse " + message.handlerName + " failed: " + e);
            return null;
        }
    }

    /**
     * 把对 HandlerCallback 的调用放到主线程，回调已被 onDestroy 清掉时回复失败
     */
    private abstract class CallbackHandler extends BaseJsHandler {
        @Override
        public void handle(final Message message) {
            // Posting defers the work to a later turn of the main loop, even when the caller is
            // already on the main thread.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Copied to a local so that the null check and the call use the same instance.
                    HandlerCallback callback = mHandlerCallback;
                    if (callback == null) {
                        response(message, JsonUtils.makeErrorJsonObject());
                        return;
                    }
                    handle(callback, message);
                }
            });
        }

        /**
         * Implementations run on the main thread and always receive a non-null callback.
         */
        abstract void handle(HandlerCallback callback, Message message);
    }

    private Map<String, BaseJsHandler> callbackHandlers() {
        Map<String, BaseJsHandler> handlers = new java.util.LinkedHashMap<>();
        handlers.put("getProductInfo", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                response(message, okWith(callback.getProductInfo()));
            }
        });
        handlers.put("toast", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                // Missing text becomes an empty string, missing type stays null and missing
                // duration becomes 0.
                response(message, okOrError(callback.toast(
                        YDKMsgUtils.optString(message, "text", ""),
                        YDKMsgUtils.optString(message, "type", null),
                        YDKMsgUtils.optInt(message, "duration", 0))));
            }
        });
        handlers.put("chooseImage", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                // Nothing is sent here; the callback answers later through response.
                callback.chooseImage(message);
            }
        });
        handlers.put("previewImage", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                // Missing or unparsable data passes null to previewImage.
                response(message, okOrError(callback.previewImage(fromData(message, ImageInfo.class))));
            }
        });
        handlers.put("uploadImage", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                // The flag arrives as an int and defaults to 0 when it is absent or not numeric.
                callback.uploadImage(message,
                        YDKMsgUtils.optString(message, "localId", null),
                        YDKMsgUtils.optInt(message, "isShowProgressTips", 0));
            }
        });
        handlers.put("downloadImage", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                callback.downloadImage(message,
                        YDKMsgUtils.optString(message, "serverId", null),
                        YDKMsgUtils.optInt(message, "isShowProgressTips", 0));
            }
        });
        handlers.put("startRecord", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                response(message, okOrError(callback.startRecord()));
            }
        });
        handlers.put("stopRecord", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                response(message, okOrError(callback.stopRecord()));
            }
        });
        handlers.put("playVoice", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                response(message, okOrError(callback.playVoice(message,
                        YDKMsgUtils.optString(message, "localId", null),
                        YDKMsgUtils.optFloat(message, "seconds", 0f))));
            }
        });
        handlers.put("pauseVoice", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                response(message, okOrError(callback.pauseVoice(message,
                        YDKMsgUtils.optString(message, "localId", null))));
            }
        });
        handlers.put("stopVoice", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                response(message, okOrError(callback.stopVoice(message,
                        YDKMsgUtils.optString(message, "localId", null))));
            }
        });
        handlers.put("share", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                // No reply is sent here; the callback answers through response, and gets null when
                // the data is missing or malformed.
                callback.share(message, fromData(message, ShareInfo.class));
            }
        });
        handlers.put("getUserInfo", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                response(message, okWith(callback.getUserInfo()));
            }
        });
        handlers.put("login", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                callback.login(message);
            }
        });
        handlers.put("ajax", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                // The request is left to the callback, which replies through response when it
                // completes.
                callback.handleAjaxRequest(message, fromData(message, AjaxInfo.class));
            }
        });
        handlers.put("rlog", new CallbackHandler() {
            @Override
            void handle(HandlerCallback callback, Message message) {
                // The whole data object is passed as JSON text, and a message without data gives
                // the callback an empty object string.
                String jsonLog = message.data == null ? "{}" : message.data.toString();
                response(message, okOrError(callback.rLog(jsonLog)));
            }
        });
        return handlers;
    }
}
