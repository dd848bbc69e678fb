package com.ralmerex.app;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short notification tones of the chat: an incoming message, a delivered message and the press
 * that starts an audio recording.
 */
public class SoundManager {

    private static final int VOLUME = 60;
    private static final int TONE_MILLIS = 150;

    private static SoundManager instance;

    private final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, VOLUME);

    private SoundManager() {
    }

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void playNewChatMessage() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP2, TONE_MILLIS);
    }

    public void playMessageDelivered() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, TONE_MILLIS);
    }

    public void playAudioPress() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, TONE_MILLIS);
    }
}
