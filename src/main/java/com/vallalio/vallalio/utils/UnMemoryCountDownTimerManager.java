package com.vallalio.vallalio.utils;

import android.os.CountDownTimer;

/**
 * A countdown of a given length for a single listener (an order's time left to pay). Starting
 * again replaces the running countdown; nothing is kept once it is cancelled.
 */
public class UnMemoryCountDownTimerManager {
    private static final long INTERVAL = 1000;

    private static UnMemoryCountDownTimerManager instance;
    private CountDownTimer timer;

    private UnMemoryCountDownTimerManager() {
    }

    public static synchronized UnMemoryCountDownTimerManager getInstance() {
        if (instance == null) {
            instance = new UnMemoryCountDownTimerManager();
        }
        return instance;
    }

    public void startTimer(long millisInFuture, final CountDownTimerListener listener) {
        cancelTimer();
        listener.onTimerStart();
        timer = new CountDownTimer(millisInFuture, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTimerProgress(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                listener.onTimerFinish();
            }
        };
        timer.start();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface CountDownTimerListener {
        void onTimerStart();

        void onTimerProgress(long remainingTime);

        void onTimerFinish();
    }
}
