package ru.bralalia.bratano.ui.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import ru.bratano.tools.data.strings.StringExtensionsKt;

/**
 * Static forms of the string helpers for Java callers.
 */
public final class StringsUtils {

    private StringsUtils() {
    }

    public static String firstLetterToUpperCase(String text) {
        return StringExtensionsKt.firstLetterToUpperCase(text);
    }

    /**
     * Lower-cases the first letter or digit; null and empty text come back as they are.
     */
    public static String firstLetterToLowerCase(String text) {
        if (text == null || text.isEmpty()) return text;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                return text.substring(0, i) + Character.toLowerCase(text.charAt(i)) + text.substring(i + 1);
            }
        }
        return text;
    }

    public static boolean isInteger(String text) {
        return text != null && StringExtensionsKt.isInteger(text);
    }

    public static String capitalizeWords(String text) {
        return StringExtensionsKt.capitalizeWords(text);
    }

    /**
     * A price in roubles: 1500 gives "1500 ₽", 99.5 gives "99.5 ₽".
     */
    public static String roubleString(double price) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return format.format(price) + " ₽";
    }

    /**
     * A price that may not be known yet (a pill shown before its details arrive): empty until then.
     */
    public static String roubleString(Float price) {
        return price == null ? "" : roubleString(price.doubleValue());
    }
}
