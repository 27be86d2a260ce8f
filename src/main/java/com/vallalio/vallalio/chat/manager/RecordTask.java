/*
 * Wraps a MediaPlayer for one file path. RecordManager drives it through the package-private start
 * and stop methods. Completion, a player error and RecordManager.stop all lead into stop(), which
 * the running flag makes safe to call more than once.
 */
package com.vallalio.vallalio.chat.manager;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice file (AMR) with MediaPlayer. The listener hears onStart when playback begins and
 * onStop when it ends, fails or is stopped.
 */
public class RecordTask {
    private final String path;
    private MediaPlayer mediaPlayer;
    /**
     * Read at the moment each event fires, so a listener set after start only hears later events.
     */
    private OnPlayListener listener;
    /**
     * Set true only after playback has started, and set back to false before the player is
     * released.
     */
    private boolean running;

    public RecordTask(String path) {
        this.path = path;
    }

    public void setListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /**
     * 开始播放
     */
    void start() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Natural end of playback releases the player and notifies the listener through
                // the same path as a manual stop.
                stop();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            // prepare is synchronous and blocks the calling thread until the file is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
            running = true;
            if (listener != null) {
                listener.onStart();
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            running = false;
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    /**
     * 停止播放并释放
     */
    void stop() {
        // Makes repeated calls no-ops, for example completion followed by RecordManager.stop, so
        // release and onStop happen once.
        if (!running) {
            return;
        }
        running = false;
        try {
            // The player may already be in a state where stop throws; the exception is swallowed
            // so that release still runs.
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        if (listener != null) {
            listener.onStop();
        }
    }

    boolean isRunning() {
        return running;
    }

    public interface OnPlayListener {
        void onStart();

        void onStop();
    }
}
