/*
 * Requests music-stream audio focus and passes focus changes to one AudioListener. A gain calls
 * play, a permanent or transient loss calls pause, and other changes such as ducking are ignored.
 */
package com.gallavio.tandian_home.sdks.aliyunplayer.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点：拿到焦点时播放，失去焦点时暂停
 */
public class AudioManagerHelper {

    public interface AudioListener {
        void play();

        void pause();
    }

    private final AudioManager audioManager;
    private AudioListener audioListener;
    /**
     * One listener instance is kept so that the same object can be given to abandonAudioFocus.
     * Callbacks after release are dropped because audioListener is then null.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        if (audioListener == null) return;
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            audioListener.play();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            audioListener.pause();
        }
    };

    public AudioManagerHelper(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int requestAudioFocus(AudioListener listener) {
        audioListener = listener;
        // Returns the AudioManager result code, for example AUDIOFOCUS_REQUEST_GRANTED.
        return audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public int releaseAudioFocus() {
        audioListener = null;
        return audioManager.abandonAudioFocus(focusChangeListener);
    }
}
