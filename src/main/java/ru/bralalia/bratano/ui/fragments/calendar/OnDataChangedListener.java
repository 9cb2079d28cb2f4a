/*
 * Registered on the details fragment; CalendarFragment uses it to recompute the peek height.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

public interface OnDataChangedListener {

    void dataChanged();
}
