package me.jessyan.armscomponent.commonres.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

/**
 * 防抖: call(what) 后等 sleep 毫秒, 期间同一 what 再次 call 会重新计时, 只有最后一次在后台线程回调 listener.
 */
public class LastThread {
    private static HandlerThread thread;
    private final Handler handler;
    private final Listener listener;
    private final SparseArray<Runnable> pending = new SparseArray<>();
    private int sleep = 500;

    public LastThread(Listener listener) {
        this.listener = listener;
        synchronized (LastThread.class) {
            if (thread == null) {
                thread = new HandlerThread("LastThread");
                thread.start();
            }
        }
        handler = new Handler(thread.getLooper());
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public synchronized void call(int what) {
        Runnable old = pending.get(what);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        Runnable r = () -> listener.call(1, what); // 1: the wait is over; the data is the what that was called
        pending.put(what, r);
        handler.postDelayed(r, sleep);
    }

    public interface Listener {
        Object call(int what, Object obj);
    }
}
