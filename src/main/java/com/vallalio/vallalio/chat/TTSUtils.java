/*
 * Speaks text through one shared Android TextToSpeech engine, created lazily on the first speaking
 * call. Until the engine's init callback runs, later texts are queued and then spoken in order
 * after the first text, using the Chinese locale. When an utterance completes, onDone shuts the
 * engine down and clears it, so the next speaking call builds a new engine.
 */
package com.vallalio.vallalio.chat;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.vallalio.vallalio.utils.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TTSUtils extends UtteranceProgressListener {
    /**
     * Volatile, so the double-checked lazy creation in getInstance never hands out a half-built
     * instance.
     */
    private static volatile TTSUtils instance;
    private Context mContext;
    /**
     * Static, so the static stop and isSpeaking methods reach the same engine as the instance.
     */
    private static TextToSpeech mTts;
    private boolean mTtsReady;
    /**
     * Texts that arrive while the engine is still starting, guarded by this instance's lock.
     */
    private final List<String> mPendingTexts = new ArrayList<>();

    private TTSUtils(Context context) {
        this.mContext = context;
    }


    /**
     * Only the context from the very first call is kept, and contexts passed later are ignored.
     */
    public static TTSUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (TTSUtils.class) {
                if (instance == null) {
                    instance = new TTSUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Stops only speech in progress and keeps the engine alive.
     */
    public static void stopSpeaking() {
        if (mTts != null && mTts.isSpeaking()) {
            mTts.stop();
        }
    }

    public static boolean isSpeaking() {
        if (mTts != null) {
            return mTts.isSpeaking();
        } else {
            return false;
        }
    }


    public synchronized void speaking(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Creation sets ready to false before any callback, so texts arriving until init runs go
        // to mPendingTexts.
        if (mTts == null) {
            mTtsReady = false;
            mTts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    synchronized (TTSUtils.this) {
                        // Marked ready whatever the status, so later calls speak directly and the
                        // queue isn't used again for this engine.
                        mTtsReady = true;
                        if (status == TextToSpeech.SUCCESS) {
                            int result = mTts.setLanguage(Locale.CHINA);
                            if (result == TextToSpeech.LANG_COUNTRY_AVAILABLE || result == TextToSpeech.LANG_AVAILABLE) {
                                mTts.speak(text, TextToSpeech.QUEUE_ADD, null);
                                for (String pending : mPendingTexts) {
                                    mTts.speak(pending, TextToSpeech.QUEUE_ADD, null);
                                }
                            } else {
                                RxToast.warning("TTS不支持这种语音的朗读");
                            }
                        }
                        // The queue is emptied even when init or the language check fails, so
                        // those texts are dropped rather than kept.
                        mPendingTexts.clear();
                    }
                }
            });
            mTts.setOnUtteranceProgressListener(this);
        } else if (!mTtsReady) {
            mPendingTexts.add(text);
        } else {
            mTts.speak(text, TextToSpeech.QUEUE_ADD, null);
        }
    }


    @Override
    public void onStart(String utteranceId) {

    }

    /**
     * Releasing the engine here means the next speaking call builds a fresh one and passes through
     * the pending-queue path again.
     */
    @Override
    public void onDone(String utteranceId) {
        mTts.stop();
        mTts.shutdown();
        mTts = null;
    }

    @Override
    public void onError(String utteranceId) {

    }


}
