/*
 * Contract for starting, stopping and querying a repeating vibration loop.
 */
package ru.bralalia.bratano.vibrator;

public interface IVibratorHandler {
    void startLoopVibrate();
    void stopLoopVibrate();
    boolean isLoopVibrate();
}
