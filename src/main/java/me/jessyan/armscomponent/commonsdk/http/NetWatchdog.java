/*
 * Turns connectivity broadcasts into listener callbacks by comparing each new active network type
 * with the previous one held in lastType. startWatch seeds lastType and registers the receiver.
 * Each broadcast then runs onNetChanged, which reports a loss of network, a reconnection or change
 * of type, and swaps between wifi and mobile. isReconnect carries a disconnect forward to the next
 * connected broadcast.
 */
package me.jessyan.armscomponent.commonsdk.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化监听: startWatch 注册 CONNECTIVITY_ACTION 广播, 按前后两次的网络类型回调 wifi/4G 切换、断网、重连.
 */
public class NetWatchdog {
    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    /**
     * Set by a disconnect and cleared by the next connected broadcast; it is passed to
     * onReNetConnected so a recovery can be told apart from a plain type change.
     */
    private boolean isReconnect;
    private int lastType = -2; // -2 未知, -1 无网络, 其余为 ConnectivityManager.TYPE_*

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            onNetChanged(currentType());
        }
    };

    public NetWatchdog(Context context) {
        // Keeps the application context so the receiver holds no Activity; register and unregister
        // both go through it.
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.netChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        this.netConnectedListener = listener;
    }

    public void startWatch() {
        // Seeding first means the broadcast that arrives right after registering, which reports
        // the same type, fires no reconnect callback.
        lastType = currentType();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // 没有注册过
        }
    }

    private int currentType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    void onNetChanged(int type) {
        // Example with wifi, then no network, then mobile: the second broadcast fires
        // onNetDisconnected and onNetUnConnected. The third sees last as -1, so
        // onReNetConnected(true) fires but onWifiTo4G does not.
        int last = lastType;
        lastType = type;
        if (type == -1) {
            if (netChangeListener != null) {
                netChangeListener.onNetDisconnected();
            }
            if (netConnectedListener != null) {
                netConnectedListener.onNetUnConnected();
            }
            isReconnect = true;
            return;
        }
        if (netConnectedListener != null && last != type) {
            netConnectedListener.onReNetConnected(isReconnect);
        }
        isReconnect = false;
        if (netChangeListener == null) {
            return;
        }
        if (last == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) {
            netChangeListener.onWifiTo4G();
        } else if (last == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) {
            netChangeListener.on4GToWifi();
        }
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }
}
