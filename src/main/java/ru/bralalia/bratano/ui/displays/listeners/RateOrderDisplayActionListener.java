/*
 * Callback that passes on the integer rating given to an order.
 */
package ru.bralalia.bratano.ui.displays.listeners;

public interface RateOrderDisplayActionListener {
    void onOrderRated(int rating);
}
