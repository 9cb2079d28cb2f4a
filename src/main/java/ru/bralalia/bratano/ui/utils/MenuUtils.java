package ru.bralalia.bratano.ui.utils;

import android.app.Activity;
import android.view.MenuItem;

public final class MenuUtils {

    private MenuUtils() {
    }

    /**
     * The toolbar's up arrow acts as the back button.
     */
    public static void handlePressUp(Activity activity, MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
        }
    }
}
