/*
 * Callback that receives the integer id of a chosen menu item.
 */
package ru.bralalia.bratano.ui.fragments.menu.listeners;

public interface OnMenuItemSelectedListener {
    void onMenuItemSelected(int menuItemId);
}
