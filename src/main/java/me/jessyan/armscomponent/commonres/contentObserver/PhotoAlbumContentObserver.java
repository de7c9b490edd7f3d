/*
 * Watches content changes and, for a URI whose text contains "images", hands the event code 1 to a
 * LastThread. The LastThread listener maps code 1 back to the registered OnChangeListener and
 * returns null for every call. initThread runs from the constructor, so mLastThread exists before
 * any notification arrives, and a listener can be attached or replaced at any time through
 * setOnChangeListener.
 */
package me.jessyan.armscomponent.commonres.contentObserver;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import me.jessyan.armscomponent.commonres.utils.LastThread;

public class PhotoAlbumContentObserver extends ContentObserver {

    public PhotoAlbumContentObserver(Handler handler) {
        super(handler);
        initThread();
    }

    private LastThread mLastThread;

    public void initThread() {
        mLastThread = new LastThread(new LastThread.Listener() {
            @Override
            public Object call(int what, Object obj) {
                if (what == 1) {
                    if (null != onChangeListener) {
                        onChangeListener.onChange();
                    }
                }

                return null;
            }
        });
        // The sleep value of 5000 is set on LastThread once, before any call; how it affects
        // delivery is decided inside LastThread.
        mLastThread.setSleep(5000);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        Log.e("observer", "图库有改变：" + "Uri = " + uri);
        if (uri.toString().contains("images")) {
            if (null != mLastThread) {
                mLastThread.call(1);
            }
        }

    }

    private OnChangeListener onChangeListener;

    public interface OnChangeListener {
        void onChange();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }
}
