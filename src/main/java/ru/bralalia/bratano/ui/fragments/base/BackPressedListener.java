/*
 * Contract for a component that handles the Back key itself.
 */
package ru.bralalia.bratano.ui.fragments.base;

public interface BackPressedListener {
    void onBackPressed();
}
