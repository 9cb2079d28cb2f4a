/*
 * Fired by WrapContentHeightViewPager when a different page sets its height.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

public interface OnMeasuredListener {

    void measured();
}
