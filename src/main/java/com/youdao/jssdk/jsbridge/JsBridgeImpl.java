/*
 * Holds the state behind the bridge: named native handlers, pending reply callbacks for
 * native-to-page calls, and an outgoing message queue that the page drains. receive sorts incoming
 * messages into replies, handler requests or free messages. Outgoing calls and responses are
 * appended to the queue, and then the dispatch listener is told to prompt the page. Every listener
 * notification goes through a main-looper Handler, so listener methods run on the main thread
 * whichever thread delivered the message.
 */
package com.youdao.jssdk.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.youdao.jssdk.common.util.Logcat;
import com.youdao.jssdk.jsbridge.entity.Message;
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler;
import com.youdao.jssdk.jsbridge.handler.ResponseCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class JsBridgeImpl {

    private static final String TAG = "jsbridge";
    private final NeedDispatchListener mDispatchListener;
    private final Handler mMainThreadHandler;
    // listener
    private Listener mListener = null;
    // handler list
    private final Map<String, BaseJsHandler> mHandlers = new HashMap<String, BaseJsHandler>();
    // callback list
    private Map<String, ResponseCallback> mCallbacks = new HashMap<String, ResponseCallback>();
    // msg list
    private final ConcurrentLinkedQueue<Message> mMsgQueue = new ConcurrentLinkedQueue<Message>();
    // auto callbackid
    private AtomicInteger mSequence = new AtomicInteger();

    public JsBridgeImpl(NeedDispatchListener listener) {
        this.mDispatchListener = listener;
        // mListener is read when each notification is processed, not when it is posted. A listener
        // set after a post still receives that post, and with no listener the notification is
        // dropped.
        this.mMainThreadHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(android.os.Message msg) {
                if (mListener == null) {
                    return;
                }
                switch (msg.what) {
                    case ListenerMessageType.CALL_START:
                        mListener.callStart((Message) msg.obj);
                        break;
                    case ListenerMessageType.CALL_FINISH:
                        // CALL_FINISH carries a two-element array: the original request first,
                        // then the reply built for it.
                        Message[] messages = (Message[]) msg.obj;
                        mListener.callFinish(messages[0], messages[1]);
                        break;
                    case ListenerMessageType.CALL_ERROR:
                        mListener.callError((Message) msg.obj, msg.arg1);
                        break;
                    case ListenerMessageType.RECEIVE:
                        mListener.receive((Message) msg.obj);
                        break;
                    case ListenerMessageType.RESPONSE_RECEIVED_MESSAGE:
                        Message message = (Message) msg.obj;
                        // For a message with neither responseId nor handlerName, the listener may
                        // return a body. A non-null body is sent back with responseId set to the
                        // message's callbackId; null sends nothing.
                        JsonObject body = mListener.responseReceivedMessage(message);
                        if (body != null) {
                            sendResponseMsg(message.callbackId, body);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public void setJsBridgeListener(Listener listener) {
        mListener = listener;
    }

    public void addHandler(String name, BaseJsHandler handler) {
        mHandlers.put(name, handler);
    }

    public BaseJsHandler removeHandler(String name) {
        return mHandlers.remove(name);
    }

    public void clear() {
        mHandlers.clear();
        mCallbacks.clear();
    }

    public boolean contains(String name) {
        return mHandlers.containsKey(name);
    }

    /**
     * Empties the queue one element at a time. A message added concurrently lands either in this
     * batch or in the next poll.
     */
    public List<Message> pollDataQueue() {
        List<Message> msgList = new LinkedList<Message>();
        while (!mMsgQueue.isEmpty()) {
            msgList.add(mMsgQueue.poll());
        }
        return msgList;
    }

    public void receive(Message[] messages) {
        // Each message is first reported as RECEIVE and then routed. A responseId means a reply to
        // an earlier callHandler call. A handlerName means the page asks native to run a handler.
        // Anything else is left to the listener.
        for (Message msg : messages) {
            mMainThreadHandler.sendMessage(mMainThreadHandler.obtainMessage(ListenerMessageType.RECEIVE, msg));
            if (msg.responseId != null) {
                callback(msg);
            } else {
                if (msg.handlerName != null) {//handler,h5向native请求native执行一些操作
                    handle(msg);
                } else {//处理任意消息
                    dealWithReceivedMsg(msg);
                }
            }
        }
    }

    private void dealWithReceivedMsg(Message msg) {
        mMainThreadHandler.sendMessage(mMainThreadHandler.obtainMessage(ListenerMessageType.RESPONSE_RECEIVED_MESSAGE, msg));
    }


    /**
     * 处理H5向Native发起的请求
     */
    private void handle(Message msg) {
        // CALL_START is posted before the lookup, so a missing handler gives CALL_START followed
        // by CALL_ERROR. A found handler answers later by passing the same message to response.
        mMainThreadHandler.sendMessage(mMainThreadHandler.obtainMessage(ListenerMessageType.CALL_START, msg));
        if (msg == null) {
            error(msg, ErrorCode.DATA_ERROR);
            return;
        }
        BaseJsHandler handler = mHandlers.get(msg.handlerName);
        if (handler == null) {
            error(msg, ErrorCode.CANNOT_FOUND_HANDLER);
            return;
        }
        handler.handle(msg);
    }

    private void callback(Message msg) {// js回复后执行对应的callback
        ResponseCallback callback = mCallbacks.get(msg.responseId);
        if (callback != null) {
            // The callback is removed after it runs, so each one fires once; a second reply with
            // the same id ends in CANNOT_FOUND_CALLBACK.
            callback.onCallback(msg.data);
            mCallbacks.remove(msg.responseId);
        } else {
            error(msg, ErrorCode.CANNOT_FOUND_CALLBACK);
        }
    }

    /**
     * Replies to the page's callbackId with a body such as {"code":1004}. Because that body is
     * non-null, response also posts CALL_FINISH.
     */
    private void responseErrorData(Message msg, int code) {
        JsonObject errorData = new JsonObject();
        errorData.addProperty("code", code);
        response(msg, errorData);
    }

    private void error(Message msg, int errorCode) {
        // The error code travels in arg1. Only CANNOT_FOUND_HANDLER and CANNOT_HANDLE also send a
        // reply to the page; the other codes are only logged and reported.
        mMainThreadHandler.sendMessage(mMainThreadHandler.obtainMessage(ListenerMessageType.CALL_ERROR, errorCode, 0, msg));
        if (errorCode == ErrorCode.DATA_ERROR) {
            Logcat.e(TAG, "data is null.");
        } else if (errorCode == ErrorCode.CANNOT_FOUND_HANDLER) {
            Logcat.e(TAG, "cannot found handler: " + msg.handlerName);
            responseErrorData(msg, errorCode);
        } else if (errorCode == ErrorCode.CANNOT_FOUND_CALLBACK) {
            Logcat.e(TAG, "cannot found callback handler: " + msg.responseId);
        } else if (errorCode == ErrorCode.CANNOT_HANDLE) {
            Logcat.e(TAG, "handler return null: " + msg.handlerName);
            responseErrorData(msg, errorCode);
        }
    }

    /**
     * Trace with null data: error(CANNOT_HANDLE) posts CALL_ERROR with 1002. responseErrorData
     * then calls back here with {"code":1002}, which queues that reply and posts CALL_FINISH.
     */
    public void response(Message msg, JsonObject responseData) {// 回复js callback
        if (responseData != null) {
            Message[] messages = new Message[]{msg, sendResponseMsg(msg.callbackId, responseData)};
            mMainThreadHandler.sendMessage(mMainThreadHandler.obtainMessage(ListenerMessageType.CALL_FINISH, messages));
        } else {
            error(msg, ErrorCode.CANNOT_HANDLE);
        }
    }

    private Message sendResponseMsg(String callbackId, JsonObject data) {
        Message msg = new Message();
        // The page matches replies by this field, so it must carry the callbackId the page sent
        // with its request.
        msg.responseId = callbackId;
        msg.data = data;
        mMsgQueue.add(msg);
        mDispatchListener.needDispatch(mMainThreadHandler);
        return msg;
    }

    public void callHandler(String handlerName, JsonObject data, ResponseCallback callback) {
        // Returns early only when data is null and handlerName is also null or empty; a call with
        // just a name or just data is still queued.
        if (data == null && TextUtils.isEmpty(handlerName)) {
            return;
        }
        Message msg = new Message();
        if (data != null) {
            msg.data = data;
        }
        if (callback != null) {
            //生成callbackID，对方回复时会回调这个callback.
            String callbackStr = "callbackId_" + mSequence.incrementAndGet();
            mCallbacks.put(callbackStr, callback);//callback存入
            msg.callbackId = callbackStr;//msg中有个id
        }
        if (handlerName != null) {
            msg.handlerName = handlerName;
        }
        mMsgQueue.add(msg);
        mDispatchListener.needDispatch(mMainThreadHandler);
    }

    public interface ErrorCode {
        public final static int CANNOT_HANDLE = 1002;
        public final static int CANNOT_FOUND_HANDLER = 1004;
        public final static int CANNOT_FOUND_CALLBACK = -4;
        public final static int DATA_ERROR = -1;
    }

    public interface Listener {
        void callStart(Message request);
        void callFinish(Message request, Message response);
        void callError(Message msg, int errorCode);
        void receive(Message msg);
        JsonObject responseReceivedMessage(Message msg);
    }


    /**
     * Values for msg.what that select the listener method in the main-thread handler.
     */
    private interface ListenerMessageType {
        int CALL_START = 0;
        int CALL_FINISH = 1;
        int CALL_ERROR = 2;
        int RECEIVE = 3;
        int RESPONSE_RECEIVED_MESSAGE = 4;
    }

    /**
     * Called after every enqueue with the main-thread handler, so the implementation can post work
     * that must run there.
     */
    public interface NeedDispatchListener {
        void needDispatch(Handler handler);
    }

}
