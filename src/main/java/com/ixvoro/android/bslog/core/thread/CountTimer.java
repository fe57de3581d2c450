package com.ixvoro.android.bslog.core.thread;

import android.os.CountDownTimer;

import com.ixvoro.android.bslog.core.BSLogManager;
import com.ixvoro.android.bslog.core.BSLogger;

/**
 * Description：count timer
 */

class CountTimer extends CountDownTimer {
    public volatile boolean finished = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }


    @Override
    public void onFinish() {
        BSLogger.debug("BSLogCountTimer", "finish");
        BSLogManager.getInstance().uploadNow();
        finished = true;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        BSLogger.debug("BSLogCountTimer", "millisUntilFinished:" + millisUntilFinished);
    }
}
