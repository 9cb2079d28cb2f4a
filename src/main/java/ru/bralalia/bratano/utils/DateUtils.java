/*
 * Holds shared date patterns and formatters, plus helpers that parse, format and check dates. The
 * parse helpers return null instead of throwing when the text is null or unparseable. formatDate
 * puts a month title from MonthsTitles in place of each '*' in its output.
 * isSelectedBirthDateCorrect checks a chosen birth date against MAXIMUM_AGE_YEARS and the current
 * moment.
 */
package ru.bralalia.bratano.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.ui.utils.MonthsTitles;

public class DateUtils {

    public static final int MAXIMUM_AGE_YEARS = 150;

    public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String BIRTHDAY_DATE_PATTERN = "dd.MM.yyyy";
    public static final String TIME_SHORT_PATTERN = "HH:mm";

    /**
     * These two use the device default locale, whereas the helpers below build formatters with
     * Locale.ROOT.
     */
    public static final SimpleDateFormat BIRTHDAY_DATE_FORMAT = new SimpleDateFormat(BIRTHDAY_DATE_PATTERN);
    public static final SimpleDateFormat TIME_DATE_FORMAT = new SimpleDateFormat(TIME_SHORT_PATTERN);

    /**
     * Joda formatters for the same patterns, for code that works with Joda types.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER_FULL = DateTimeFormat.forPattern(DATETIME_PATTERN);
    public static final DateTimeFormatter DATE_TIME_FORMATTER_DATE = DateTimeFormat.forPattern(DATE_PATTERN);
    public static final DateTimeFormatter DATE_TIME_FORMATTER_TIME = DateTimeFormat.forPattern(TIME_SHORT_PATTERN);
    public static final DateTimeFormatter DATE_TIME_FORMATTER_BIRTHDAY = DateTimeFormat.forPattern(BIRTHDAY_DATE_PATTERN);

    /**
     * A '*' in the pattern is not a pattern letter, so SimpleDateFormat copies it through as-is,
     * and it is then replaced by the title at index Calendar.MONTH (0 for January). For example,
     * pattern "dd * yyyy" on a March date first gives "05 * ..." and then takes the title at index
     * 2.
     */
    public static String formatDate(ResourcesManager resourcesManager, Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ROOT);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        String dateStr = dateFormat.format(date);
        return dateStr.replace("*", MonthsTitles.createMonthsTitles(resourcesManager)[cal.get(Calendar.MONTH)]);
    }

    /**
     * DateFormat.parse(String) may stop before the end of the text, so a full DATETIME_PATTERN
     * string still yields its date part here.
     */
    public static Date parseDate(String dateStr) {
        if (dateStr == null) return null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.ROOT);
            return dateFormat.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
     * which is not caught, so only parse failures become null.
     */
    public static Date parseDate(String dateStr, String pattern) {
        if (dateStr == null) return null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ROOT);
            return dateFormat.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Age is judged by calendar year alone: with current year Y, any birth date in year Y-150
     * passes whatever its month, and any date in Y-151 fails. The date must also lie strictly
     * before now, so the present instant and future dates are rejected.
     */
    public static boolean isSelectedBirthDateCorrect(Date date) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);

        return currentYear - calendar.get(Calendar.YEAR) <= MAXIMUM_AGE_YEARS && date.getTime() - new Date().getTime() < 0;
    }
}
