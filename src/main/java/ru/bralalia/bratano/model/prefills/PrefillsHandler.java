/*
 * Stores one clinic-order prefill object as JSON under a fixed key in private shared preferences,
 * and reads it back with Gson. A single lazily created instance is shared, and init must give it a
 * Context before either accessor runs, or they throw IllegalStateException. Reading with nothing
 * stored gives a new default object rather than null.
 */
package ru.bralalia.bratano.model.prefills;

import android.content.Context;

import com.google.gson.Gson;

public class PrefillsHandler {

	private static PrefillsHandler instance;

	/**
	 * Creates the instance on the first call, and every later call returns that same object.
	 */
	public static PrefillsHandler getInstance() {
		if (instance == null) {
			instance = new PrefillsHandler();
		}
		return instance;
	}

	private PrefillsHandler() {

	}

	private Context context;
	private Gson gson;

	{
		gson = new Gson();
	}

	/**
	 * Keeps the context that every later preference read and write goes through, so it must run
	 * before the get or refresh methods.
	 */
	public void init(Context context) {
		this.context = context;
	}

// ***********************************************************************
	//  Const
	// ***********************************************************************

	private static final String PREFILL_INFO_FILE = "PREFILL_INFO_FILE";

	// ***********************************************************************
	//  ClinicOrderPrefillInfo
	// ***********************************************************************

	private static final String PARAM_CLINIC_ORDER_PREFILL_INFO = "PARAM_CLINIC_ORDER_PREFILL_INFO";

	public ClinicOrderPrefillInfo getClinicOrderPrefillInfo() {
		if (context == null) {
			throw new IllegalStateException("PrefillsHandler must be inited first!");
		}

		String clinicOrderPrefillInfoString = context.getSharedPreferences(PREFILL_INFO_FILE,
				Context.MODE_PRIVATE).getString(PARAM_CLINIC_ORDER_PREFILL_INFO, null);

		if (clinicOrderPrefillInfoString == null) {
			// Nothing is saved yet, so a new default object is returned and callers never get null
			// here.
			return new ClinicOrderPrefillInfo();
		}
		return gson.fromJson(clinicOrderPrefillInfoString, ClinicOrderPrefillInfo.class);
	}

	public void refreshClinicOrderPrefillInfo(ClinicOrderPrefillInfo clinicOrderPrefillInfo) {
		if (context == null) {
			throw new IllegalStateException("PrefillsHandler must be inited first!");
		}

		// A null argument leaves the stored value unchanged instead of erasing it.
		if (clinicOrderPrefillInfo == null) {
			return;
		}

		// commit writes synchronously, so a get made right after this call sees the new JSON.
		context.getSharedPreferences(PREFILL_INFO_FILE, Context.MODE_PRIVATE).edit()
				.putString(PARAM_CLINIC_ORDER_PREFILL_INFO, gson.toJson(clinicOrderPrefillInfo))
				.commit();
	}
}
