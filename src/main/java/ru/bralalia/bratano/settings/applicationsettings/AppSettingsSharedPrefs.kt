package ru.bralalia.bratano.settings.applicationsettings

import android.content.Context
import org.joda.time.LocalDate
import ru.bralalia.bratano.utils.DateUtils

/**
 * Хранилище настроек приложения
 */
class AppSettingsSharedPrefs(context: Context) {

    private val FILE_NAME = "ru.bralalia.bratano.Settings"

    private val PREF_DATE_LAST_UPDATE_MERA_TRACKER = "PREF_DATE_LAST_UPDATE_MERA_TRACKER"

    // начальная дата обновления трекера времени в демо
    private val DEBUG_MERA_START_DATE = "02.12.2019"
    // начальная дата обновления трекера времени в проде
    private val RELEASE_MERA_START_DATE = "16.12.2019"

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Возвращает дату последнего обновления трекера времени
     */
    fun getLastUpdatedMeraTimeTracker(): LocalDate {
        // A stored 0 means no date was saved yet.
        val dateLong = preferences.getLong(PREF_DATE_LAST_UPDATE_MERA_TRACKER, 0)
        if (dateLong == 0L) {
            // With nothing saved, the release start date is the default.
            return LocalDate.parse(RELEASE_MERA_START_DATE, DateUtils.DATE_TIME_FORMATTER_BIRTHDAY)
        }

        return LocalDate(dateLong)
    }

    /**
     * Возвращает true, если дата последнего обновления трекера времени ещё не сохранялась
     */
    fun isLastUpdateMeraTimeEmpty(): Boolean {
        // Uses the same 0 sentinel as getLastUpdatedMeraTimeTracker.
        return preferences.getLong(PREF_DATE_LAST_UPDATE_MERA_TRACKER, 0) == 0L
    }

    /**
     * Сохраняет дату последнего обновления трекера времени
     */
    fun setLastUpdatedMeraTimeTracker(dateTime: LocalDate) {
        // Stored as epoch millis of local midnight. LocalDate(long) reads it back in the default
        // time zone.
        val dateLong = dateTime.toDate().time
        preferences.edit().putLong(PREF_DATE_LAST_UPDATE_MERA_TRACKER, dateLong).apply()
    }
}
