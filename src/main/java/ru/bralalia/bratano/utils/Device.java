/*
 * Builds a readable device name from Build.MANUFACTURER and Build.MODEL. It drops the manufacturer
 * when the model already starts with it, then capitalizes the first letter of each
 * whitespace-separated word through capitalize.
 */
package ru.bralalia.bratano.utils;

import android.os.Build;
import android.text.TextUtils;

public class Device {
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix check is case-sensitive, so a lowercase manufacturer in front of a
        // capitalized model still gets prefixed.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only letters are upper-cased, and a non-letter does not clear the flag, so "1abc def"
     * becomes "1Abc Def"; other letters keep their case, and null or empty input comes back
     * unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                phrase.append(c);
            }
        }
        return phrase.toString();
    }
}
