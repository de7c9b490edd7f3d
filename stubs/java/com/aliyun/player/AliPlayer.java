// Stand-in for the Aliyun player SDK (com.aliyun.player): a renderer stand-in that decodes nothing. A
// prepared source reports onPrepared (and starts when auto-play is on); a started video runs on the
// main looper's clock for getDuration() milliseconds and then reports onCompletion (or starts over
// when looping). A source without a URL or vid reports onError.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AliPlayer implements IPlayer {
    /** How long every video plays, in milliseconds. */
    public static final long DURATION = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            complete();
        }
    };
    private String source;
    private int state = idle;
    private boolean autoPlay;
    private boolean loop;
    private boolean mute;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private long position;
    private long startedAt;
    private Surface surface;
    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnStateChangedListener onStateChangedListener;

    public AliPlayer(Context context) {
    }

    public void setDataSource(UrlSource source) {
        this.source = source == null ? null : source.getUri();
        setState(initalized);
    }

    public void setDataSource(VidSts source) {
        this.source = source == null ? null : source.getVid();
        setState(initalized);
    }

    public String getSource() {
        return source;
    }

    public void setDisplay(SurfaceHolder holder) {
        surface = holder == null ? null : holder.getSurface();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Empty here, as is redraw: nothing is drawn, whereas the SDK adjusts rendering to the new
     * surface and redraws the current frame.
     */
    public void surfaceChanged() {
    }

    public void redraw() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public long getDuration() {
        return state == idle || state == initalized || state == error ? 0 : DURATION;
    }

    public long getCurrentPosition() {
        if (state == started) {
            return Math.min(DURATION, position + SystemClock.uptimeMillis() - startedAt);
        }
        return position;
    }

    public int getState() {
        return state;
    }

    public void prepare() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(source)) {
                    setState(error);
                    if (onErrorListener != null) {
                        // A missing source gives the fixed code -1, not one of the SDK's own error
                        // codes.
                        onErrorListener.onError(new ErrorInfo(-1, "no source"));
                    }
                    return;
                }
                position = 0;
                setState(prepared);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay) {
                    start();
                }
            }
        });
    }

    public void start() {
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        if (state == completion) {
            position = 0;
        }
        boolean first = state == prepared;
        startedAt = SystemClock.uptimeMillis();
        setState(started);
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, DURATION - position);
        if (first && onRenderingStartListener != null) {
            // Rendering start is reported synchronously inside start, where the SDK reports it
            // when the first frame is actually drawn.
            onRenderingStartListener.onRenderingStart();
        }
    }

    public void pause() {
        if (state != started) {
            return;
        }
        position = getCurrentPosition();
        handler.removeCallbacks(finish);
        setState(paused);
    }

    public void seekTo(long ms) {
        boolean running = state == started;
        if (running) {
            pause();
        }
        position = Math.max(0, Math.min(DURATION, ms));
        if (running) {
            start();
        }
    }

    public void stop() {
        handler.removeCallbacks(finish);
        position = 0;
        setState(stopped);
    }

    public void reset() {
        stop();
        source = null;
        setState(idle);
    }

    public void release() {
        handler.removeCallbacks(finish);
        surface = null;
        onPreparedListener = null;
        onRenderingStartListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onStateChangedListener = null;
        state = idle;
    }

    private void complete() {
        if (loop) {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(finish, DURATION);
            return;
        }
        position = DURATION;
        setState(completion);
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }
}
