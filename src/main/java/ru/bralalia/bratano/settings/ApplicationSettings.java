/*
 * Static getters and setters over one private SharedPreferences file that keep the app's local
 * state: session timeout and last action time, the user's last location, the support phone, the
 * push token, telemedicine choices, per-specialist disclaimer counters, banner and help flags, the
 * selected locale and a JSON-serialized ApplicationConfig. Each method opens the file through the
 * Context it is given, so the class holds no state of its own. Getters return a fixed default when
 * a key was never written. Every setter writes with commit, except saveApplicationConfig, which
 * uses apply.
 */
package ru.bralalia.bratano.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.provider.Settings;

import com.google.gson.Gson;

import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.ui.utils.localization.DocLocale;

//-----------------------------------------------------------------------------------------------------------------------------------
public class ApplicationSettings
{
	public static final String AUTH_CLIENT_ID = "YOUR_CLIENT_ID";
	public static final String AUTH_PASSWORD = "YOUR_CLIENT_SECRET";
	/**
	 * No method in this class compares a counter against this limit, and
	 * iterateShowSpecialistDisclaimerCounter keeps incrementing past it.
	 */
	public static final int MAX_DISCLAIMER_SHOW_COUNT_THERAPIST = 3;	// Максимальное кол-во показов информационного сообщения проекта телемедицины
	/**
	 * Holds the telemed disclaimer flag. resetShowDisclaimersCount does not clear it, unlike the
	 * per-specialist counters.
	 */
	private static final String PREF_DISCLAIMER_TELEMED_WATCHED = "PREF_DISCLAIMER_TELEMED_WATCHED";

	/**
	 * Fallback returned by getSupportPhone until saveSupportPhone has stored a number.
	 */
	private static final String SUPPORT_PHONE = "+70000000000";
	/**
	 * The file name is the package's toString plus a suffix. AuthInfoHandler builds its name from
	 * the same package with a different suffix, so settings and credentials never share a file.
	 */
	private static final String SETTINGS_FILE_NAME = ApplicationSettings.class.getPackage().toString() + ".Settings";
	/**
	 * Coordinates are stored as floats under two separate keys, and getUserLocation needs both to
	 * be present.
	 */
	private static final String USER_LATITUDE = "USER_LATITUDE";
	private static final String USER_LONGITUDE = "USER_LONGITUDE";
	private static final String SESSION_TIMEOUT = "SESSION_TIMEOUT";
	private static final String LAST_ACTION_TIME = "LAST_ACTION_TIME";
	private static final String PREF_SUPPORT_PHONE = "PREF_SUPPORT_PHONE";
	private static final String PREF_PUSH_TOKEN = "PREF_PUSH_TOKEN";		// Токен для обеспечения функциональности push-уведомлений

	/**
	 * Written as a long by saveLastSelectedTelemedPatientId. The reader substitutes -1 when the
	 * key is absent.
	 */
	private static final String PREF_TELEMED_LAST_SELECTED_PATIENT = "PREF_TELEMED_LAST_SELECTED_PATIENT";	// Тут идентификатор пациента, который был выбран при создании последней заявки на телемедицину
	private static final String PREF_TELEMED_LAST_USED_CARD_ID = "PREF_TELEMED_LAST_USED_CARD_ID";	// Тут идентификатор карты, которая была последний раз использована для оплаты заявки на телемедицину
	private static final String PREF_SHOW_DISCLAIMER_COUNT_THERAPIST_OR_PEDIATRICIAN = "PREF_SHOW_DISCLAIMER_COUNT_THERAPIST_OR_PEDIATRICIAN"; // Счетчик показов информационного сообщения об особенностях обследования терапевтом/педиатром
	private static final String PREF_SHOW_DISCLAIMER_COUNT_NURSE = "PREF_SHOW_DISCLAIMER_COUNT_NURSE"; // Счетчик показов информационного сообщения об особенностях обследования медсестрой
	private static final String PREF_SHOW_DISCLAIMER_COUNT_NEUROLOGIST = "PREF_SHOW_DISCLAIMER_COUNT_NEUROLOGIST"; // Счетчик показов информационного сообщения об особенностях обследования неврологом
	private static final String PREF_SHOW_DISCLAIMER_COUNT_OTOLARYNGOLOGIST = "PREF_SHOW_DISCLAIMER_COUNT_OTOLARYNGOLOGIST"; // Счетчик показов информационного сообщения об особенностях обследования ЛОРом
	private static final String PREF_SHOW_DISCLAIMER_COUNT_EKG = "PREF_SHOW_DISCLAIMER_COUNT_EKG"; // Счетчик показов информационного сообщения об особенностях ЭКГ
	private static final String PREF_IS_WELCOME_BANNERS_SHOWED = "PREF_IS_WELCOME_BANNERS_SHOWED";
	private static final String PREF_IS_TELEMED_BANNERS_SHOWED = "PREF_IS_TELEMED_BANNERS_SHOWED";
	private static final String PREF_IS_PHARMACY_BANNERS_SHOWED = "PREF_IS_PHARMACY_BANNERS_SHOWED";
	private static final String PREF_NEW_MESSAGES_COUNT = "PREF_NEW_MESSAGES_COUNT";
	private static final String PREF_IS_CHOOSE_PILLS_HELP_SHOWED = "PREF_IS_CHOOSE_PILLS_HELP_SHOWED";
	private static final String PREF_IS_CHOOSE_PILLS_HELP_URL = "PREF_IS_CHOOSE_PILLS_HELP_URL";
	private static final String PREF_SHOW_ADD_MORE_PILLS = "PREF_SHOW_ADD_MORE_PILLS";
	/**
	 * Holds the whole ApplicationConfig as one JSON string rather than one key per field.
	 */
	private static final String PREF_APPLICATION_CONFIG = "PREF_APPLICATION_CONFIG";
	private static final String PREF_IS_BOOKING_BANNERS_SHOWN = "PREF_IS_BOOKING_BANNERS_SHOWN";
	private static final String PREF_HAS_CALENDAR_EVENT = "PREF_HAS_CALENDAR_EVENT";
	private static final String PREF_SELECTED_LOCALE = "PREF_SELECTED_LOCALE";

	/**
	 * Used by getSessionTimeout when no timeout has been saved. Since 300000 is five minutes only
	 * when counted in milliseconds, timeouts here are in milliseconds.
	 */
	private static final long DEFAULT_SESSION_TIMEOUT = 300000;	// 5 минут

	//-------------------------------------
	public static String getDeviceID(Context context)
	{
		// Reads the platform's ANDROID_ID from Settings.Secure. Nothing is stored in or read from
		// the preferences file.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	//-------------------------------------
	public static long getSessionTimeout(Context context)
	{
		// Every method re-fetches the preferences by name and mode. The framework caches the
		// object per name, so repeated calls do not reread the file.
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Returns DEFAULT_SESSION_TIMEOUT until setSessionTimeout has stored a value.
		return settings.getLong(SESSION_TIMEOUT, DEFAULT_SESSION_TIMEOUT);
	}

	//-------------------------------------
	public static void setSessionTimeout(Context context, long sessionTimeout)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(SESSION_TIMEOUT, sessionTimeout);
		// commit writes to disk before returning, unlike the apply used in saveApplicationConfig.
		editor.commit();
	}

	//-------------------------------------
	public static long getLastActionTime(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// 0 means that no action time has been recorded yet.
		return settings.getLong(LAST_ACTION_TIME, 0);
	}

	//-------------------------------------
	public static void setLastActionTime(Context context, long lastActionTime)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(LAST_ACTION_TIME, lastActionTime);
		editor.commit();
	}

	//-------------------------------------
	public static Location getUserLocation(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Both keys must exist, so a location with only one coordinate yields null rather than a
		// point with a -1 coordinate. saveUserLocation writes both in one commit, so the two keys
		// normally appear together.
		if (	!settings.contains(USER_LATITUDE)
				||
				!settings.contains(USER_LONGITUDE)
				)
			return null;

		Location location = new Location("");
		// The stored floats are widened to double. Precision is therefore that of a float, about
		// seven significant digits, whatever was measured originally.
		location.setLatitude(settings.getFloat(USER_LATITUDE, -1));
		location.setLongitude(settings.getFloat(USER_LONGITUDE, -1));
		return location;
	}

	//-------------------------------------
	public static void saveUserLocation(Context context, float latitude, float longitude)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putFloat(USER_LATITUDE, latitude);
		editor.putFloat(USER_LONGITUDE, longitude);
		editor.commit();
	}

	//-------------------------------------
	public static void saveSupportPhone(Context context, String supportPhoneNumber)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// The number is normalized before it is stored, so getSupportPhone returns the cleaned
		// form.
		editor.putString(PREF_SUPPORT_PHONE, cleanPhoneNumber(supportPhoneNumber));
		editor.commit();
	}

	//-------------------------------------
	public static String getSupportPhone(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// The default is returned only when nothing has been saved, and it does not go through
		// cleanPhoneNumber.
		return settings.getString(PREF_SUPPORT_PHONE, SUPPORT_PHONE);
	}

	//-------------------------------------
	private static String cleanPhoneNumber(String supportPhoneNumber)
	{
		// Removes spaces, hyphens and parentheses and keeps every other character, including a
		// leading plus: "+7 (123) 456-78-90" becomes "+71234567890". The space and hyphen patterns
		// are regexes that match only themselves. A null argument throws NullPointerException.
		return supportPhoneNumber
				.replaceAll(" ", "")
				.replaceAll("-", "")
				.replaceAll("[()]", "");
	}

	//-------------------------------------
	public static void savePushToken(Context context, String token)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREF_PUSH_TOKEN, token);
		editor.commit();
	}

	//-------------------------------------
	public static String getPushToken(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Returns null until a token has been saved.
		return settings.getString(PREF_PUSH_TOKEN, null);
	}

	//-------------------------------------
	public static void saveLastSelectedTelemedPatientId(Context context, Long patientId)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// patientId is unboxed for putLong, so a null argument throws NullPointerException.
		editor.putLong(PREF_TELEMED_LAST_SELECTED_PATIENT, patientId);
		editor.commit();
	}

	//-------------------------------------
	public static Long getLastSelectedTelemedPatientId(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Returns -1 when no patient has been saved. The result is autoboxed, so callers get a
		// non-null Long either way.
		return settings.getLong(PREF_TELEMED_LAST_SELECTED_PATIENT, -1);
	}

	//-------------------------------------
	public static int getShowDisclaimerCount(Context context, int specialistType)
	{
		// Therapist and pediatrician share one counter, as do the adult and child neurologist
		// types and the adult and child otolaryngologist types. Showing the disclaimer for one
		// type therefore raises the count read for its pair. A type with no case falls out of the
		// switch to the exception below.
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		switch (specialistType)
		{
			case DoctorSpecializationDictionary.DOCTOR_TYPE_EKG:
				return settings.getInt(PREF_SHOW_DISCLAIMER_COUNT_EKG, 0);
			case DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST:
			case DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN:
				return settings.getInt(PREF_SHOW_DISCLAIMER_COUNT_THERAPIST_OR_PEDIATRICIAN, 0);
			case DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE:
				return settings.getInt(PREF_SHOW_DISCLAIMER_COUNT_NURSE, 0);
			case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST:
			case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID:
				return settings.getInt(PREF_SHOW_DISCLAIMER_COUNT_NEUROLOGIST, 0);
			case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST:
			case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID:
				return settings.getInt(PREF_SHOW_DISCLAIMER_COUNT_OTOLARYNGOLOGIST, 0);
		}
		// Any unlisted specialist type throws, so callers must pass only the constants named in
		// the cases.
		throw new RuntimeException("Unknown specialist type: " + specialistType);
	}

	//-------------------------------------
	public static void iterateShowSpecialistDisclaimerCounter(Context context, int specialistType)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		String key;
		// This key mapping mirrors getShowDisclaimerCount. Both switches must change together, or
		// a type would read one counter and increment another.
		switch (specialistType)
		{
			case DoctorSpecializationDictionary.DOCTOR_TYPE_EKG:
				key = PREF_SHOW_DISCLAIMER_COUNT_EKG;
				break;
			case DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST:
			case DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN:
				key = PREF_SHOW_DISCLAIMER_COUNT_THERAPIST_OR_PEDIATRICIAN;
				break;
			case DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE:
				key = PREF_SHOW_DISCLAIMER_COUNT_NURSE;
				break;
			case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST:
			case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID:
				key = PREF_SHOW_DISCLAIMER_COUNT_NEUROLOGIST;
				break;
			case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST:
			case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID:
				key = PREF_SHOW_DISCLAIMER_COUNT_OTOLARYNGOLOGIST;
				break;
			default:
				throw new RuntimeException("Unknown specialist type: " + specialistType);
		}
		// An absent key reads as 0 and is stored as 1, and a stored 2 becomes 3. The pre-increment
		// means the incremented value is the one written.
		int count = settings.getInt(key, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, ++count);
		editor.commit();
	}

	//-------------------------------------
	public static void resetShowDisclaimersCount(Context context)
	{
		// All five counters are removed in one commit, so getShowDisclaimerCount returns 0 for
		// every type afterwards. The telemed watched flag and the banner flags are kept.
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.remove(PREF_SHOW_DISCLAIMER_COUNT_THERAPIST_OR_PEDIATRICIAN);
		editor.remove(PREF_SHOW_DISCLAIMER_COUNT_NURSE);
		editor.remove(PREF_SHOW_DISCLAIMER_COUNT_NEUROLOGIST);
		editor.remove(PREF_SHOW_DISCLAIMER_COUNT_OTOLARYNGOLOGIST);
		editor.remove(PREF_SHOW_DISCLAIMER_COUNT_EKG);
		editor.commit();
	}

	//-------------------------------------
	public static boolean isTelemedDisclaimerWatched(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Defaults to false, so on a fresh install the disclaimer counts as not yet watched.
		return settings.getBoolean(PREF_DISCLAIMER_TELEMED_WATCHED, false);
	}

	//-------------------------------------
	public static void setTelemedDisclaimerWatched(Context context, boolean isWatched)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PREF_DISCLAIMER_TELEMED_WATCHED, isWatched);
		editor.commit();
	}

	//-------------------------------------
	public static boolean isWelcomeBannersShow(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// This flag and the banner and help flags below all default to false, so a fresh install
		// reports nothing as shown.
		return settings.getBoolean(PREF_IS_WELCOME_BANNERS_SHOWED, false);
	}

	//-------------------------------------
	public static void setWelcomeBannersShow(Context context, boolean isWatched)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PREF_IS_WELCOME_BANNERS_SHOWED, isWatched);
		editor.commit();
	}

	//-------------------------------------
	public static boolean isTelemedBannersShow(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		return settings.getBoolean(PREF_IS_TELEMED_BANNERS_SHOWED, false);
	}

	//-------------------------------------
	public static void setTelemedBannersShow(Context context, boolean isWatched)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PREF_IS_TELEMED_BANNERS_SHOWED, isWatched);
		editor.commit();
	}

	//-------------------------------------
	public static boolean isPharmacyBannersShow(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		return settings.getBoolean(PREF_IS_PHARMACY_BANNERS_SHOWED, false);
	}

	//-------------------------------------
	public static void setPharmacyBannersShow(Context context, boolean isWatched)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PREF_IS_PHARMACY_BANNERS_SHOWED, isWatched);
		editor.commit();
	}

	//-------------------------------------
	public static int getChatNewMessagesCount(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Returns 0 when the key has never been written. No method in this class writes it.
		return settings.getInt(PREF_NEW_MESSAGES_COUNT, 0);
	}

	//-------------------------------------
	public static boolean isChoosePillsHelpShown(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		return settings.getBoolean(PREF_IS_CHOOSE_PILLS_HELP_SHOWED, false);
	}

	//-------------------------------------
	public static void setChoosePillsHelpShown(Context context, boolean isShown)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PREF_IS_CHOOSE_PILLS_HELP_SHOWED, isShown);
		editor.commit();
	}

	//-------------------------------------
	public static void setChoosePillsHelpUrl(Context context, String helpPage)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREF_IS_CHOOSE_PILLS_HELP_URL, helpPage);
		editor.commit();
	}

	//-------------------------------------
	public static String getChoosePillsHelpUrl(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Defaults to an empty string rather than null when no URL has been saved.
		return settings.getString(PREF_IS_CHOOSE_PILLS_HELP_URL, "");
	}

	//-------------------------------------
	public static void setShowAddMorePills(Context context, boolean isShown)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PREF_SHOW_ADD_MORE_PILLS, isShown);
		editor.commit();
	}

	//-------------------------------------
	public static boolean getShowAddMorePills(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Defaults to false until setShowAddMorePills stores a value.
		return settings.getBoolean(PREF_SHOW_ADD_MORE_PILLS, false);
	}

	//-------------------------------------
	public static void saveApplicationConfig(Context context, ApplicationConfig applicationConfig)
	{
		// A null config removes the stored JSON, so the next loadApplicationConfig returns a fresh
		// default object.
		if (applicationConfig == null)
		{
			// apply updates the in-memory values at once and writes to disk in the background,
			// unlike the commit used by every other setter here.
			context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE).edit()
					.remove(PREF_APPLICATION_CONFIG)
					.apply();
		}
		else
		{
			// Gson serializes the fields by name. With default Gson settings a null
			// lastPushNotificationState is left out of the JSON and reads back as null.
			String configJson = new Gson().toJson(applicationConfig);
			context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE).edit()
					.putString(PREF_APPLICATION_CONFIG, configJson)
					.apply();
		}
	}

	//-------------------------------------
	public static ApplicationConfig loadApplicationConfig(Context context)
	{
		String configJson = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE)
				.getString(PREF_APPLICATION_CONFIG, null);
		// When nothing is stored, the method returns a new config with showEkg false and
		// lastPushNotificationState null instead of null.
		if (configJson == null)
			return new ApplicationConfig();
		// Gson builds the object through ApplicationConfig's implicit no-arg constructor, so a
		// field missing from the stored JSON keeps its Java default.
		return new Gson().fromJson(configJson, ApplicationConfig.class);
	}

	//-------------------------------------
	public static void setBookingDoctorBannersShown(Context context, boolean isShown)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PREF_IS_BOOKING_BANNERS_SHOWN, isShown);
		editor.commit();
	}

	//-------------------------------------
	public static boolean isBookingDoctorBannersShown(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Defaults to false until setBookingDoctorBannersShown stores a value.
		return settings.getBoolean(PREF_IS_BOOKING_BANNERS_SHOWN, false);
	}

	//-------------------------------------
	public static void setHasCalendarEvent(Context context, boolean exists)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PREF_HAS_CALENDAR_EVENT, exists);
		editor.commit();
	}

	//-------------------------------------
	public static boolean hasCalendarEvent(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Defaults to false until setHasCalendarEvent stores a value.
		return settings.getBoolean(PREF_HAS_CALENDAR_EVENT, false);
	}

	//-------------------------------------
	public static void setSelectedLocale(Context context, String locale)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREF_SELECTED_LOCALE, locale);
		editor.commit();
	}

	//-------------------------------------
	public static String getSelectedLocale(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
		// Falls back to the string of the RUSSIA locale when no locale has been chosen.
		return settings.getString(PREF_SELECTED_LOCALE, DocLocale.RUSSIA.locale());
	}

}
