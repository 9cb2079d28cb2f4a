/*
 * Each method hands its activity straight to the matching top-level Kotlin function and returns
 * that function's result unchanged, adding no checks of its own; the private constructor keeps the
 * class from being instantiated.
 */
package ru.bralalia.bratano.ui.utils;

import android.app.Activity;

import ru.bratano.tools.android.ActivityExtensionsKt;

/**
 * Static forms of the activity helpers for Java callers.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void hideSoftwareKeyboard(Activity activity) {
        ActivityExtensionsKt.hideSoftwareKeyboard(activity);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        ActivityExtensionsKt.setStatusBarColorKt(activity, color);
    }

    public static int getStatusBarColor(Activity activity) {
        return ActivityExtensionsKt.getStatusBarColorKt(activity);
    }
}
