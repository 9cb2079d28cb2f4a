/*
 * Keeps four typefaces in a static map that init fills from font resources. setFont applies one of
 * them to a TextView, and does nothing if init has not run yet.
 */
package ru.bralalia.bratano.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import ru.bralalia.bratano.R;

public class FontsManager {

    /**
     * Stays null until init runs; each init call replaces it with a new map.
     */
    public static Map<Fonts, Typeface> fonts;

    public enum Fonts {
        GILROY_REGULAR,
        GILROY_BOLD,
        GILROY_SEMIBOLD,
        GILROY_MEDIUM
    }

    public static void init(Context context) {
        fonts = new HashMap<>();
        fonts.put(Fonts.GILROY_REGULAR, ResourcesExtensionsKt.compatFont(context, R.font.gilroy_regular));
        fonts.put(Fonts.GILROY_BOLD, ResourcesExtensionsKt.compatFont(context, R.font.gilroy_bold));
        fonts.put(Fonts.GILROY_SEMIBOLD, ResourcesExtensionsKt.compatFont(context, R.font.gilroy_semibold));
        fonts.put(Fonts.GILROY_MEDIUM, ResourcesExtensionsKt.compatFont(context, R.font.gilroy_medium));
    }

    public static void setFont(TextView textView, Fonts fontName) {
        if (fonts != null) {
            textView.setTypeface(fonts.get(fontName));
        }
    }
}
