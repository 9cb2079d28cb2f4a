/*
 * Repeats a fixed vibration pulse on an Android Handler until it is stopped. startLoopVibrate
 * schedules a Runnable that posts itself again, stopLoopVibrate clears the shared vibrationWork
 * flag and drops queued callbacks, and isLoopVibrate reports that flag.
 */
package ru.bralalia.bratano.vibrator.impl;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;

import ru.bralalia.bratano.vibrator.IVibratorHandler;

public class SimpleVibratorHandler implements IVibratorHandler {

    private static final int DEFAULT_DELAY_TIME = 2000;
    private static final int DEFAULT_VIBRATION_TIME = 1000;

    private final Vibrator vibrator;
    private final AudioManager audioManager;

    private boolean vibrationWork;
    private Handler vibrationHandler;

    private int vibrationTime;
    private int delayTime;

    public SimpleVibratorHandler(Vibrator vibrator, AudioManager audioManager){
        this.vibrator = vibrator;
        this.audioManager = audioManager;

        this.vibrationWork = false;
        // new Handler() binds to the looper of the thread that runs the constructor, so every
        // pulse runs on that thread.
        this.vibrationHandler = new Handler();

        this.vibrationTime = DEFAULT_VIBRATION_TIME;
        this.delayTime = DEFAULT_DELAY_TIME;
    }

    /**
     * Does nothing in silent ringer mode, on a device without a vibrator, or while a loop is
     * already running. Otherwise the first pulse comes after 2000 ms. vibrate returns at once, so
     * each 1000 ms buzz is followed by about 1000 ms of quiet before the next pulse.
     */
    @Override
    public void startLoopVibrate() {

        if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) return;

        if (!vibrator.hasVibrator()) return;

        if (vibrationWork) return;

        vibrationWork = true;
        vibrationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                vibrator.vibrate(vibrationTime);

                // Stopping clears the flag and removes any pulse that is already posted.
                if (vibrationWork) {
                    vibrationHandler.postDelayed(this, delayTime);
                }
            }
        }, delayTime);


    }

    @Override
    public void stopLoopVibrate() {
        vibrationWork = false;
        vibrationHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isLoopVibrate() {
        return vibrationWork;
    }

}
