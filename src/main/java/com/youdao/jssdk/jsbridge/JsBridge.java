/*
 * Connects a WebView page to native code in both directions. The constructor enables JavaScript
 * and registers an inner object under the name _WebViewJavascriptBridge_. Through that object the
 * page pushes messages into JsBridgeImpl and pulls queued native messages out. Whenever
 * JsBridgeImpl queues something, the dispatch listener posts a javascript: URL that calls the
 * page's _androidDispatchRequest. The WebView is held only weakly, so once it is collected, setup
 * and dispatches quietly do nothing.
 */
package com.youdao.jssdk.jsbridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.youdao.jssdk.common.util.Logcat;
import com.youdao.jssdk.jsbridge.entity.Message;
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler;
import com.youdao.jssdk.jsbridge.handler.ResponseCallback;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class JsBridge {
    private static final String TAG = "JsBridge";
    private static final String JS_BRIDGE_SPACENAME = "_WebViewJavascriptBridge_";
    private static final String DISPATCH_JS =  "javascript:WebViewJavascriptBridge._androidDispatchRequest()";
    private final WeakReference<WebView> mWebView;
    private final JsBridgeImpl mImpl;
    private static final Gson sGson = new Gson();
    private final Gson mGson;

    public JsBridge(WebView webView) {
        this.mWebView = new WeakReference<WebView>(webView);
        mGson = sGson;
        mImpl = new JsBridgeImpl(new JsBridgeImpl.NeedDispatchListener() {
            @Override
            public void needDispatch(Handler handler){
                // WebView calls such as loadUrl belong on the UI thread, so the dispatch goes
                // through the handler passed in, which JsBridgeImpl builds on the main looper.
                handler.post(new Runnable(){
                    @Override
                    public void run() {
                        WebView webView = mWebView.get();
                        if (webView != null) {
                            webView.loadUrl(DISPATCH_JS);
                        }
                    }
                });
            }
        });
        initWebView();
    }

    public void setJsBridgeListener(JsBridgeImpl.Listener listener) {
        mImpl.setJsBridgeListener(listener);
    }

    public void addHandler(String name, BaseJsHandler handler) {
        mImpl.addHandler(name, handler);
    }

    public BaseJsHandler removeHandler(String name) {
        return mImpl.removeHandler(name);
    }

    public void clear() {
        mImpl.clear();
    }

    public boolean contains(String name) {
        return mImpl.contains(name);
    }

    public void callHandler(String handlerName, JsonObject data, ResponseCallback callBack) {
        mImpl.callHandler(handlerName, data, callBack);
    }

    public void response(Message message, JsonObject responseData) {
        mImpl.response(message, responseData);
    }

    private void initWebView() {
        WebView webView = mWebView.get();
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        // The interface object added below can only be called from script while JavaScript is
        // enabled.
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsMainHandler(), JS_BRIDGE_SPACENAME);
    }

    /**
     * android接收到的所有js传来的消息，都是先通道这个对象中转一次的
     */
    private class JsMainHandler{

        @JavascriptInterface
        public String _fetchQueue() {
            // Drains everything queued so far and hands it back to the page as a JSON array
            // string; an empty queue gives "[]".
            List<Message> msgs = mImpl.pollDataQueue();
            JsonArray array = new JsonArray();
            String json = mGson.toJson(msgs, new TypeToken<LinkedList<Message>>(){}.getType());
            Logcat.d(TAG, "_fetchQueue : " + json);
            return json;
        }

        @JavascriptInterface
        public void _flushMessageQueue(String messages) {

            Logcat.d(TAG, "_flushMessageQueue : " + messages);

            Message[] messagesArray = mGson.fromJson(messages, Message[].class);
            mImpl.receive(messagesArray);
        }
    }
}
