// Stand-in for CountdownView (cn.iwgang.countdownview.CountdownView): shows the time left as
// HH:MM:SS, counting down once a second from start(millis); reaching zero calls the end listener.
// start(0) or less only shows 00:00:00.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Extends TextView and shows plain text, while the library's CountdownView is a View that draws
 * the time itself; only the HH:MM:SS form is produced here.
 */
public class CountdownView extends TextView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mEndTime;
    private OnCountdownEndListener mOnCountdownEndListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long remain = mEndTime - SystemClock.elapsedRealtime();
            if (remain <= 0) {
                show(0);
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            show(remain);
            mHandler.postDelayed(this, Math.min(1000, remain % 1000 == 0 ? 1000 : remain % 1000));
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    public void start(long millisecond) {
        mHandler.removeCallbacks(mTick);
        if (millisecond <= 0) {
            show(0);
            return;
        }
        mEndTime = SystemClock.elapsedRealtime() + millisecond;
        mTick.run();
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mOnCountdownEndListener = listener;
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
