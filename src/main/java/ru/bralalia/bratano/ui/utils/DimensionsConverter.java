package ru.bralalia.bratano.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts between dp, sp and pixels with the context's display metrics. Pixel results are
 * truncated to int.
 */
public final class DimensionsConverter {

    private DimensionsConverter() {
    }

    public static int convertDpToPixel(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    public static int convertDpToPixel(int dp, Context context) {
        return convertDpToPixel((float) dp, context);
    }

    /**
     * Pixels to dp.
     */
    public static int dp(int px, Context context) {
        return (int) (px / metrics(context).density);
    }

    /**
     * Sp to pixels; follows the user's font size setting.
     */
    public static float sp(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context));
    }

    /**
     * Without a context the system metrics are used.
     */
    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }
}
