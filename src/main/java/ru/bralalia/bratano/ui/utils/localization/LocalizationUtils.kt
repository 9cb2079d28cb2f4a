/*
 * Builds locale-aware contexts and formats dates and day labels for the two document locales. The
 * formatting helpers take the locale as a string in DocLocale.locale() form. They use Russian
 * ordering only on an exact match with "ru_RU", and any other value gets the English order.
 * changeLanguage wraps a context in the chosen locale, while locale reads the stored choice back
 * through the locale repository.
 */
package ru.bralalia.bratano.ui.utils.localization

import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import ru.bralalia.bratano.data.locale.LocaleRepositoryFactory
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.utils.MonthsTitles

object LocalizationUtils {

    private val russianLocale = DocLocale.RUSSIA.locale()
    private val englishLocale = DocLocale.USA.locale()

    /**
     * change locale
     * @param newLocale target locale to set
     * @return ContextWrapper updated with new locale
     */
    @JvmStatic
    fun changeLanguage(cd: ContextDelegate, newLocale: Locale): ContextWrapper {
        var newContext = cd.context
        if (newContext != null) {
            // The application context would otherwise keep the device's language: its resources
            // take the chosen locale too, so texts read through it match the screens.
            val appResources = newContext.applicationContext.resources
            val appConfiguration = Configuration(appResources.configuration)
            appConfiguration.setLocale(newLocale)
            appResources.updateConfiguration(appConfiguration, appResources.displayMetrics)
            val configuration = newContext.resources.configuration
            // Android N and later hold a locale list: it becomes the process-wide default list,
            // and a new context is built from the changed configuration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                newContext = newContext.createConfigurationContext(configuration)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(newLocale)
                newContext = newContext.createConfigurationContext(configuration)
            } else {
                configuration.locale = newLocale
                val res = newContext.resources
                res.updateConfiguration(configuration, res.displayMetrics)
            }
        }
        // On API 17 and later the wrapper holds the newly built context. On older versions it
        // holds the original context, whose resources were updated in place.
        return ContextWrapper(newContext)
    }

    @JvmStatic
    fun locale(cd: ContextDelegate): Locale {
        val repository = LocaleRepositoryFactory.create(cd)
        // Builds a Locale from the stored DocLocale's codes, so USA gives language "en" and
        // country "US".
        return Locale(repository.docLocale.languageCode(), repository.docLocale.countryCode())
    }

    @JvmStatic
    fun correctTodayFormat(
        currentLanguage: String,
        rm: ResourcesManager,
        weekday: String,
        day: Int,
        month: String,
        year: String
    ): String {
        // With weekday W, day 5, month M and year Y, Russian gives "today, W, 5 M Y" and any other
        // locale gives "today, W, M 5, Y".
        return if (currentLanguage == russianLocale) {
            rm.today + ", " + weekday + ", " + day + " " + month + " " + year
        } else {
            rm.today + ", " + weekday + ", " + month + " " + day + ", " + year
        }
    }

    @JvmStatic
    fun correctDateFormat(
        currentLanguage: String,
        weekday: String,
        day: Int,
        month: String,
        year: String
    ): String {
        // Only the English order drops a blank year together with its comma, so year "" gives "W,
        // M 5". The Russian form keeps the year slot as given.
        return if (currentLanguage == russianLocale) {
            "$weekday, $day $month $year"
        } else {
            "$weekday, $month $day${if (year.isNotBlank()) ", $year" else ""}"
        }
    }

    @JvmStatic
    fun correctDayOfMonthFormat(currentLanguage: String, day: Int, month: String): String {
        return if (currentLanguage == russianLocale) {
            "$day $month"
        } else {
            "$month $day"
        }
    }

    @JvmStatic
    fun localizedDate(
        rm: ResourcesManager,
        date: Date,
        selectedLocale: String,
        withYear: Boolean = true
    ): String {
        // Russian month names come from MonthsTitles rather than the formatter. The pattern holds
        // a literal "*", which SimpleDateFormat copies unchanged.
        return if (selectedLocale == russianLocale) {
            val format = when {
                withYear -> "dd * yyyy"
                else -> "dd *"
            }
            val dtFormat = SimpleDateFormat(format, Locale(selectedLocale))
            val calendar = Calendar.getInstance()
            calendar.time = date
            val string = dtFormat.format(date)
            // "*" is replaced with the localized month title
            val monthsTitles = MonthsTitles.createMonthsTitles(rm)
            // Calendar.MONTH is zero-based, so the titles list is indexed from 0. For example, day
            // 5 of the third month without year formats as "05 *" and becomes "05 " followed by
            // monthsTitles[2].
            val month = monthsTitles[calendar.get(Calendar.MONTH)]
            string.replace("*", month)
        } else {
            val format = when {
                withYear -> "MMMM dd, yyyy"
                else -> "MMMM dd"
            }
            // Splits "en_US" into language "en" and country "US"; without an underscore the
            // country is empty.
            val dtFormat = SimpleDateFormat(
                format,
                Locale(selectedLocale.substringBefore('_'), selectedLocale.substringAfter('_', ""))
            )
            dtFormat.toLocalizedPattern()
            // Here the month name comes from the JVM's locale data for the selected locale rather
            // than from MonthsTitles.
            dtFormat.format(date)
        }
    }
}
