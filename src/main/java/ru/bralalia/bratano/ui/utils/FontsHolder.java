/*
 * Loads the app's four font resources into a static map keyed by file-name constants, and serves
 * them by name. init must run before getTypeface, because until then the map is empty and every
 * lookup returns null.
 */
package ru.bralalia.bratano.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.utils.ResourcesExtensionsKt;

public class FontsHolder {

    public static final String REGULAR = "Gilroy-Regular.ttf";
    public static final String BOLD = "Gilroy-Bold.ttf";
    public static final String MEDIUM = "Gilroy-Medium.ttf";
    public static final String SEMI_BOLD = "Gilroy-SemiBold.ttf";

    /**
     * Shared by all callers through static access. Calling init again replaces the entries under
     * the same keys.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    public static void init(Context context) {
        typefaces.put(REGULAR, ResourcesExtensionsKt.compatFont(context, R.font.gilroy_regular));
        typefaces.put(BOLD, ResourcesExtensionsKt.compatFont(context, R.font.gilroy_bold));
        typefaces.put(MEDIUM, ResourcesExtensionsKt.compatFont(context, R.font.gilroy_medium));
        typefaces.put(SEMI_BOLD, ResourcesExtensionsKt.compatFont(context, R.font.gilroy_semibold));
    }

    public static Typeface getTypeface(String name) {
        Typeface typeface = typefaces.get(name);
        // Unknown names fall back to the regular face.
        return typeface == null ? typefaces.get(REGULAR) : typeface;
    }
}
