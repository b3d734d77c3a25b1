package com.valsato.cva.common.utils;

import android.os.CountDownTimer;

/**
 * A count-down that reports the seconds left each tick, e.g. for the verification-code button.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private CountDownTimerCallback mCallback;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval, CountDownTimerCallback callback) {
        super(millisInFuture, countDownInterval);
        mCallback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded: the ticks arrive a few ms after each whole second.
        mCallback.onTick((millisUntilFinished + 500) / 1000);
    }

    @Override
    public void onFinish() {
        mCallback.onFinish();
    }

    public interface CountDownTimerCallback {
        /**
         * @param millisUntilFinished seconds left
         */
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
