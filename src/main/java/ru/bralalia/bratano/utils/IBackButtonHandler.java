/*
 * Callback invoked on back-button presses; implementers return a boolean result.
 */
package ru.bralalia.bratano.utils;

public interface IBackButtonHandler {
    boolean onBackButtonPressed();
}
