/*
 * Builds the month names for the current locale, and puts them into date strings in place of a "*"
 * placeholder in the format pattern.
 */
package ru.bralalia.bratano.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.ui.utils.localization.DocLocale;

public class MonthsTitles {

    public static String[] createMonthsTitles(ResourcesManager resourcesManager) {
        List<String> months;
        // When the device language matches the Russian locale code, the inflected month forms from
        // getMonthsCase are used. All other languages use the plain names.
        if (Locale.getDefault()
                .getLanguage()
                .equals(DocLocale.RUSSIA.languageCode())) {
            months = resourcesManager.getMonthsCase();
        } else {
            months = resourcesManager.getMonths();
        }
        return months.toArray(new String[0]);
    }

    public static String formatDate(Date date, String format, String[] months) {
        if (date == null) {
            return "";
        }
        // The pattern is parsed outside the try, so an invalid pattern throws to the caller
        // instead of giving "".
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String s;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // SimpleDateFormat copies "*" through as a literal. It is then replaced by
            // months[c.get(Calendar.MONTH)], a zero-based index, so March takes months[2]. An
            // array too short for the month falls into the catch and gives "".
            s = sdf.format(date)
                    .replace("*", months[c.get(Calendar.MONTH)]);
        } catch (Exception e) {
            s = "";
        }
        return s;
    }
}
