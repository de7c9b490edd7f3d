/*
 * Process-wide singleton around one autobahn WebSocketConnection to Api.LIVE_WS_URL. init opens
 * the connection at most once while the isInit flag is set. An internal handler logs every event
 * and forwards open, close and text messages to an optional outside handler; binary messages are
 * only logged. sendSocketMessage sends only while isConnect holds; otherwise it shows a toast,
 * tears down and calls init again, so callers must check its boolean result.
 */
package me.jessyan.armscomponent.commonsdk.http;

import android.util.Log;

import com.jess.arms.utils.ArmsUtils;

import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.WebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;

public class WebSocketManager {
    /**
     * volatile is what makes the double-checked locking in getSingleton work, so no thread sees a
     * half-built instance.
     */
    private static volatile WebSocketManager sInstance;
    private WebSocketConnection mSocketConnection;
    /**
     * Set before the connection actually opens, so it means a connect was requested, not that the
     * socket is open; onClose, a failed connect and disconnect all clear it.
     */
    private boolean isInit = false;
    private WebSocketConnectionHandler mWebSocketHandler;

    private WebSocketManager() {

    }

    public static WebSocketManager getSingleton() {
        if (sInstance == null) {
            synchronized (WebSocketManager.class) {
                if (sInstance == null) {
                    sInstance = new WebSocketManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The isInit guard stops a second connection while one is pending or open; on
     * WebSocketException the flag is cleared so a later call can retry.
     */
    public void init() {
        if (isInit) return;
        isInit = true;
        mSocketConnection = new WebSocketConnection();
        try {
            mSocketConnection.connect(Api.LIVE_WS_URL, sWebSocketHandler);
        } catch (WebSocketException e) {
            e.printStackTrace();
            isInit = false;
        }
    }
    /**
     * Initialized during construction, before any init call. The outside handler is read when each
     * callback fires, so setWebSocketHandler works before or after connecting.
     */
    WebSocketConnectionHandler sWebSocketHandler = new WebSocketConnectionHandler() {
        @Override
        public void onOpen() {
            super.onOpen();
            Log.e(getClass().getSimpleName() + " websocket", "onOpen: 建立好连接");
            if (mWebSocketHandler != null) {
                mWebSocketHandler.onOpen();
            }
        }

        @Override
        public void onClose(int code, String reason) {
            super.onClose(code, reason);
            if (mWebSocketHandler != null) {
                mWebSocketHandler.onClose(code, reason);
            }

            Log.e(getClass().getSimpleName() + " websocket", "onClose: 关闭连接");
            // Clearing the flag here lets a later init open a new connection after the server
            // closes.
            isInit = false;
        }

        @Override
        public void onMessage(String message) {
            super.onMessage(message);
            Log.e(getClass().getSimpleName() + " websocket", "onTextMessage: 接收到文本: " + message);
            if (mWebSocketHandler != null) {
                mWebSocketHandler.onMessage(message);
            }
        }

        @Override
        public void onMessage(byte[] payload, boolean isBinary) {
            super.onMessage(payload, isBinary);
            Log.e(getClass().getSimpleName() + " websocket", "onTextMessage: 接收到文本:字节 " + payload);
        }
    };

    /**
     * Returns true only when the message was handed to the connection; false means it was dropped
     * and a reconnect was attempted.
     */
    public boolean sendSocketMessage(String message) {
        if (isConnect()) {
            Log.e(getClass().getSimpleName() + " websocket", "sendMsg: " + message);
            mSocketConnection.sendMessage(message);
            return true;
        } else {
            //未连接上，弹toast，并重连
            ArmsUtils.toast("发送失败,请稍后重试!");
            disconnect();
            init();
        }
        return false;
    }

    public boolean isConnect() {
        // All three must hold: connect was requested, a connection object exists, and the library
        // reports it connected.
        return isInit && mSocketConnection != null && mSocketConnection.isConnected();
    }

    /**
     * Acts only on a live connection: it sends a close frame and drops the reference, and the
     * later onClose callback clears the flag again.
     */
    public void disconnect() {
        if (isInit) {
            if ((mSocketConnection != null) && (mSocketConnection.isConnected())) {
                mSocketConnection.sendClose();
                isInit = false;
                mSocketConnection = null;
            }
        }
    }

    /**
     * Passing null stops forwarding; a new handler receives only callbacks fired after the call.
     */
    public void setWebSocketHandler(WebSocketConnectionHandler mWebSocketHandler) {
        this.mWebSocketHandler = mWebSocketHandler;
    }
}
