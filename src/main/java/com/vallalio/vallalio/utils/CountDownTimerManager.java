package com.vallalio.vallalio.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * One 60 s countdown for SMS codes, shared by the screens that ask for a code. It keeps running
 * when a screen closes, so a screen opened during the countdown sees it too (add reports
 * onTimerStart at once). Ticks come every second with the milliseconds left.
 */
public class CountDownTimerManager {
    private static final long TOTAL = 60 * 1000;
    private static final long INTERVAL = 1000;

    private static CountDownTimerManager instance;
    private final List<CountDownTimerListener> listeners = new ArrayList<>();
    private CountDownTimer timer;
    private boolean running;

    private CountDownTimerManager() {
    }

    public static synchronized CountDownTimerManager getInstance() {
        if (instance == null) {
            instance = new CountDownTimerManager();
        }
        return instance;
    }

    public void add(CountDownTimerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (running) {
            listener.onTimerStart();
        }
    }

    public void remove(CountDownTimerListener listener) {
        listeners.remove(listener);
    }

    /**
     * 开始60秒倒计时
     */
    public void startTimer() {
        cancelTimer();
        running = true;
        for (CountDownTimerListener listener : new ArrayList<>(listeners)) {
            listener.onTimerStart();
        }
        timer = new CountDownTimer(TOTAL, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (CountDownTimerListener listener : new ArrayList<>(listeners)) {
                    listener.onTimerProgress(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                running = false;
                timer = null;
                for (CountDownTimerListener listener : new ArrayList<>(listeners)) {
                    listener.onTimerFinish();
                }
            }
        };
        timer.start();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        running = false;
    }

    public interface CountDownTimerListener {
        void onTimerStart();

        void onTimerProgress(long millisUntilFinished);

        void onTimerFinish();
    }
}
