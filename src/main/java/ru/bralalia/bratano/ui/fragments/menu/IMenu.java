/*
 * Contract for a menu that can be shown and hidden, holds MenuItemInfo entries and notifies
 * listeners when an item is selected.
 */
package ru.bralalia.bratano.ui.fragments.menu;

import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;

public interface IMenu {

    void show();

    void hide();

    void addMenuItem(MenuItemInfo menuItem);

    void removeMenuItem(MenuItemInfo info);

    void removeAllMenuItems();

    void addOnMenuItemSelectedListener(OnMenuItemSelectedListener listener);

    void removeOnMenuItemSelectedListener(OnMenuItemSelectedListener listener);

    void removeAllOnMenuItemSelectedListeners();

}
