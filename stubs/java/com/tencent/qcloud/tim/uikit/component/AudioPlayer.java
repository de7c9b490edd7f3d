// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.component): the voice-message player; no voice
// messages are made here, so it only keeps whether it plays.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private boolean playing;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlay() {
        playing = false;
    }
}
