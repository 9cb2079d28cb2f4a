/*
 * Shows a booking confirmation screen for one doctor, clinic and time slot, read from the local
 * Realm cache by the ids passed as arguments, lets the user pick or create a patient, and then
 * sends a reservation request to the API. onViewCreated loads the three records, builds the error
 * dialogs and the time picker, sets up patient filtering, and then prefills and renders the view.
 * Patient changes come from the selection dialog, from the medcard creation screen, or from bus
 * events after the patient cache is refreshed. The create button is styled as active only when
 * patient, doctor, clinic and slot are all set. A successful response is copied into Realm before
 * the reservation details screen opens, and failed responses choose a dialog by server error code.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.CreateReservationRequest;
import ru.bralalia.bratano.api.responses.data.ErrorResponseData;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ClinicJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.DistrictJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.LocationJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ReservationJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ScheduleJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.SlotJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.SubwayStationJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson;
import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;
import ru.bralalia.bratano.cache.realm.base.LocationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.cache.realm.mapper.doctor.DoctorInfoToRealmMapper;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.cache.repository.patient.PatientCacheRepository;
import ru.bralalia.bratano.cache.repository.patient.PatientRepository;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.model.prefills.ClinicOrderPrefillInfo;
import ru.bralalia.bratano.model.prefills.PrefillsHandler;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.NotifyBadgeEvent;
import ru.bralalia.bratano.otto.events.PatientsCacheRefreshedOttoEvent;
import ru.bralalia.bratano.services.FetchPatientsIntentService;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.ChatActivity;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.SelectPatientsDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.medcard.creation.AddMedcardFragment;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.additionals.TimePickerMenuAdditionalFragment;
import ru.bralalia.bratano.ui.fragments.menu.impl.bottom_buttons.BottomButtonsMenuFragment;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.utils.MonthsTitles;
import ru.bralalia.bratano.utils.DateUtils;

/**
 * Holds the selection state for one reservation. The doctor, clinic and slot are objects read
 * through the fragment's getRealm(), while the patient is a detached copy.
 */
public final class BookingDoctorBookFragment extends AbsFragment {

	public static final String TAG = "BookingDoctorBookFragment";

	/**
	 * Argument keys written by newInstance. onViewCreated reads the doctor id twice: once to load
	 * the doctor and once to query the time slots.
	 */
	private static final String ARGUMENT_DOCTOR_ID = "ARGUMENT_DOCTOR_ID";
	private static final String ARGUMENT_CLINIC_ID = "ARGUMENT_CLINIC_ID";
	private static final String ARGUMENT_DAY_SLOT_ID = "ARGUMENT_DAY_SLOT_ID";

	/**
	 * Sentinel used when the doctor has no specialisations. It never equals the therapist type, so
	 * the patient check then accepts every patient.
	 */
	private static final int DEFAULT_UNKNOWN_DOCTOR_SPEC_ID = -1;

	/**
	 * The two OK ids can both be 0 without clashing because they belong to different dialogs, and
	 * only createOrderErrorDialog gets a selection listener.
	 */
	private static final int ORDER_TIME_NOT_AVAILABLE_MENU_ITEM_ID_OK = 0;
	private static final int CREATE_ORDER_MENU_ITEM_ID_OK = 0;
	private static final int CREATE_ORDER_MENU_ITEM_ID_WRITE_CHAT = 1;

	private static final int REQUEST_CODE_ACTIVITY_ADD_PATIENT = 100;

	/**
	 * Stores the ids in the fragment arguments so they survive recreation. onViewCreated looks
	 * each one up in Realm, and a missing row leaves the matching field null.
	 */
	public static BookingDoctorBookFragment newInstance(long doctorId, long clinicId, long daySlotId) {

		Bundle bundle = new Bundle();
		bundle.putLong(ARGUMENT_DOCTOR_ID, doctorId);
		bundle.putLong(ARGUMENT_CLINIC_ID, clinicId);
		bundle.putLong(ARGUMENT_DAY_SLOT_ID, daySlotId);

		BookingDoctorBookFragment bookingDoctorBookFragment = new BookingDoctorBookFragment();
		bookingDoctorBookFragment.setArguments(bundle);

		return bookingDoctorBookFragment;
	}

	/**
	 * Maps the doctor part of a successful reservation response into a Realm object in
	 * saveReservationInfo.
	 */
	private final DoctorInfoToRealmMapper doctorInfoToRealmMapper = new DoctorInfoToRealmMapper();

	/**
	 * These views are bound from the layout inflated in onCreateView, so they can be used only
	 * while the view exists.
	 */
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbarProgressBar)
	ProgressBar toolbarProgressBar;
	@BindView(R.id.toolbarTitleTxt)
	TextView toolbarTitleTxt;
	@BindView(R.id.toolbarSubTitleTxt)
	TextView toolbarSubTitleTxt;

	@BindView(R.id.patientNameTxt)
	TextView patientNameTxt;
	@BindView(R.id.patientIconImg)
	ImageView patientIconImg;

	@BindView(R.id.doctorNameTxt)
	TextView doctorNameTxt;
	@BindView(R.id.doctorIconImg)
	ImageView doctorIconImg;

	@BindView(R.id.addressTxt)
	TextView addressTxt;

	/**
	 * timeTxt shows the formatted slot time. createOrderTxt acts as the submit button, and
	 * createOrderDelimiter is visible only while the button is styled as inactive.
	 */
	@BindView(R.id.timeTxt)
	TextView timeTxt;
	@BindView(R.id.createOrderTxt)
	TextView createOrderTxt;
	@BindView(R.id.createOrderDelimiter)
	View createOrderDelimiter;

	/**
	 * Each field is the result of findFirst and is null when no row matches its id.
	 * isOrderReadyForCreation requires all three plus selectedPatient.
	 */
	private DoctorInfoRealmObject selectedDoctor;
	private ClinicRealm selectedClinic;
	private BookingDaySlotRealm selectedSlot;

	/**
	 * Set only after the therapist/child check passes, either from the dialog, the medcard
	 * callback or the prefill lookup.
	 */
	private Patient selectedPatient;

	/**
	 * Both dialogs are attached to the activity's content view rather than to this fragment, so
	 * they are built in onViewCreated, where getActivity() is available.
	 */
	private BottomButtonsMenuFragment orderTimeNotAvailableErrorDialog;
	private BottomButtonsMenuFragment createOrderErrorDialog;

	/**
	 * Embedded in orderTimeNotAvailableErrorDialog. Picking an entry replaces selectedSlot.
	 */
	private TimePickerMenuAdditionalFragment timePickerMenuAdditionalFragment;

	/**
	 * Prefill state from a shared handler. Its client id is the patient used for the last
	 * successful booking, which tryToPrefillPatient uses to preselect that patient again.
	 */
	private ClinicOrderPrefillInfo clinicOrderPrefillInfo = PrefillsHandler.getInstance().getClinicOrderPrefillInfo();

	/**
	 * Built during field initialisation, before any view or doctor exists. That is why the
	 * listener returns early while selectedDoctor is still null.
	 */
	private SelectPatientsDialogFragment selectPatientsDialogFragment = new SelectPatientsDialogFragment.Builder()
			.setSelectMode(SelectPatientsDialogFragment.SelectMode.SINGLE)
			.setSingleSelectModeInteractionListener(new SelectPatientsDialogFragment.SingleSelectModeInteractionListener() {
				@Override
				public void onPatientSelected(Patient patient) {
					if(selectedDoctor == null) { return; }

					MasterAnalytics.instance.bookAddPatient(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");

					// The first specialisation decides the rule. With an empty list, specId stays
					// -1 and the patient is accepted.
					int specId = DEFAULT_UNKNOWN_DOCTOR_SPEC_ID;
					if(!selectedDoctor.getSpecialisations().isEmpty()) {
						specId = selectedDoctor.getSpecialisations().get(0).getId();
					}

					// A therapist accepts only non-child patients, and any other specialisation
					// accepts everyone. For example, therapist plus a child makes both flags
					// false, so the pick is ignored and the previous selection and views stay as
					// they were.
					boolean isValidForBasicDoctor = (specId == DoctorSpecializationDictionary.DOCTOR_BOOKING_TYPE_THERAPIST) && (!patient.isChild());
					boolean isValidForPediatrist = (specId != DoctorSpecializationDictionary.DOCTOR_BOOKING_TYPE_THERAPIST);

					if(isValidForBasicDoctor || isValidForPediatrist) {
						selectedPatient = patient;

						refreshPatientView();
						syncCreateOrderBtnState();
					}
				}

				@Override
				public void onAddPatientClicked() {
					launchAddPatient();
				}
			})
			.build();

	/**
	 * Created in onViewCreated. Until then, loadPatientsFromCache returns an empty list.
	 */
	private PatientRepository patientRepository;

	/**
	 * The in-flight request, kept so that a resubmit or onDestroy can cancel it.
	 */
	private Call<BasicDataResponse<ReservationJson>> createReservationCall;

	public BookingDoctorBookFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_booking_doctor_book, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// newInstance must have supplied the arguments; otherwise getArguments() returns null and
		// this line throws. The records are loaded before any refresh or dialog setup that reads
		// them.
		selectedDoctor = loadDoctorInfo(getArguments().getLong(ARGUMENT_DOCTOR_ID));
		selectedClinic = loadClinicInfo(getArguments().getLong(ARGUMENT_CLINIC_ID));
		selectedSlot = loadDaySlot(getArguments().getLong(ARGUMENT_DAY_SLOT_ID));

		toolbar.setNavigationIcon(R.drawable.back_arrow);
		// Analytics are sent only when the doctor and clinic were found. Navigation always goes
		// back.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if((selectedDoctor != null) && (selectedClinic != null)) {
					MasterAnalytics.instance.bookBackClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
				}

				getActivity().onBackPressed();
			}
		});

		// Built once with default texts. startOrderCreation overwrites the title and message for
		// each failure before showing it.
		createOrderErrorDialog = new BottomButtonsMenuFragment()
				.with(getActivity().getSupportFragmentManager())
				.in(android.R.id.content)
				.title(getString(R.string.something_went_wrong))
				.contentText(getString(R.string.could_not_make_an_appointment_with_a_doctor_try_later_or_write_to_us_in_the_chat))
				.menuItem(new MenuItemInfo(CREATE_ORDER_MENU_ITEM_ID_OK).text(getString(R.string.good).toUpperCase()).textColor(R.color.greyish).backgroundDrawable(R.drawable.gray_btn_background))
				.menuItem(new MenuItemInfo(CREATE_ORDER_MENU_ITEM_ID_WRITE_CHAT).text(getString(R.string.write_to_chat).toUpperCase()).textColor(R.color.colorAccent).backgroundDrawable(R.drawable.blue_btn_background));

		// Seeded with slots of the same doctor on the same calendar day as the chosen slot. If the
		// slot is missing or its datetime does not parse, the date is null and the collection
		// passed is null.
		timePickerMenuAdditionalFragment = TimePickerMenuAdditionalFragment
				.newInstance()
				.setTimeSlotsCollection(fetchTimeSlotsFromRealm(getArguments().getLong(ARGUMENT_DOCTOR_ID), (selectedSlot != null) ? selectedSlot.parseDateTime() : null))
				.setOnItemClickListener(new OnItemClickListener<BookingDaySlotRealm>() {
					@Override
					public void onItemClick(BookingDaySlotRealm item) {
						// The listener uses orderTimeNotAvailableErrorDialog, which is assigned
						// just below. Clicks can only arrive after that dialog has been shown, so
						// the field is set by then.
						selectedSlot = item;

						orderTimeNotAvailableErrorDialog.hide();

						refreshDaySlotView();
					}
				});

		// Created after the picker because it embeds it via addAdditionalFragment. This is the
		// dialog shown for server error 11000.
		orderTimeNotAvailableErrorDialog = new BottomButtonsMenuFragment()
				.with(getActivity().getSupportFragmentManager())
				.in(android.R.id.content)
				.title(getString(R.string.reservation_time_is_not_available))
				.contentText(getString(R.string.select_a_different_time_interval_for_booking_the_selected_doctor))
				.addAdditionalFragment(timePickerMenuAdditionalFragment)
				.menuItem(new MenuItemInfo(ORDER_TIME_NOT_AVAILABLE_MENU_ITEM_ID_OK).text(getString(R.string.good).toUpperCase()).textColor(R.color.greyish).backgroundDrawable(R.drawable.gray_btn_background));

		// OK only records analytics, while the chat item also opens the support chat. This
		// listener is removed in onDestroyView because the dialog outlives this view.
		createOrderErrorDialog.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
			@Override
			public void onMenuItemSelected(int menuItemId) {
				switch (menuItemId) {
					case CREATE_ORDER_MENU_ITEM_ID_OK:
						if(selectedDoctor != null) {
							MasterAnalytics.instance.bookErrorOkClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
						}

						break;
					case CREATE_ORDER_MENU_ITEM_ID_WRITE_CHAT:
						if(selectedDoctor != null) {
							MasterAnalytics.instance.bookErrorWriteMessageClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
						}

						openSupportChat();
						break;
				}
			}
		});

		// On first creation patientRepository is still null here, so an empty list is passed. The
		// real list arrives through onPatientsCacheRefreshed after the fetch service started at
		// the end of this method.
		selectPatientsDialogFragment.refreshPatients(loadPatientsFromCache());


		// True only for a loaded doctor whose first specialisation is the therapist type. The flag
		// is handed to the repository that filters cached patients in loadPatientsFromCache.
		boolean isBasicDoctor = (
				(selectedDoctor != null) &&
				(!selectedDoctor.getSpecialisations().isEmpty()) &&
				(selectedDoctor.getSpecialisations().first().getId() == DoctorSpecializationDictionary.DOCTOR_BOOKING_TYPE_THERAPIST)
		);


		patientRepository = new PatientCacheRepository(isBasicDoctor, false);

		// Prefill runs before the full refresh so that a matched patient is drawn together with
		// the other rows.
		tryToPrefillPatient();
		refreshOrderView();

		// Completion is expected as a PatientsCacheRefreshedOttoEvent, which reaches this fragment
		// only while it is registered between onStart and onStop.
		FetchPatientsIntentService.start(getContext());
	}

	@Nullable
	@Override
	public Analytic getAnalytic() {
		return new Analytic(Analytic.Screen.BOOKING_DOCTOR_CREATE_BOOK);
	}

	@Override
	public void onStart() {
		super.onStart();

		// Bus registration is paired with onStop, so events posted while the fragment is stopped
		// are not delivered here.
		OttoBus.getInstance().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		OttoBus.getInstance().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The dialog lives on the activity's fragment manager. Dropping its listeners keeps it
		// from calling into a fragment whose view is gone.
		if(createOrderErrorDialog != null) {
			createOrderErrorDialog.removeAllOnMenuItemSelectedListeners();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancelling triggers onFailure with isCanceled() true, which shows no dialog.
		if((createReservationCall != null) && (createReservationCall.isExecuted())) {
			createReservationCall.cancel();
		}
	}

	/**
	 * Starts a patient refetch in every case, then applies the same therapist/child rule as the
	 * dialog listener. It returns before any selection when no doctor was loaded.
	 */
	private void onMedcardCreated(Patient patient){
		FetchPatientsIntentService.start(getContext());

		int specialisationId = DEFAULT_UNKNOWN_DOCTOR_SPEC_ID;

		if(selectedDoctor != null) {
			if(!selectedDoctor.getSpecialisations().isEmpty()) {
				specialisationId = selectedDoctor.getSpecialisations().get(0).getId();
			}
		} else {
			return;
		}

		boolean isValidForBasicDoctor = (specialisationId == DoctorSpecializationDictionary.DOCTOR_BOOKING_TYPE_THERAPIST) && (!patient.isChild());
		boolean isValidForPediatrist = (specialisationId != DoctorSpecializationDictionary.DOCTOR_BOOKING_TYPE_THERAPIST);

		if(isValidForBasicDoctor || isValidForPediatrist) {
			selectedPatient = patient;

			// Writing the new patient into Realm right away lets the next loadPatientsFromCache
			// include it without waiting for the fetch service.
			getRealm().executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.copyToRealmOrUpdate(selectedPatient);
				}
			});

			selectPatientsDialogFragment.refreshPatients(loadPatientsFromCache());

			refreshPatientView();
			syncCreateOrderBtnState();
		}
	}

	/**
	 * With no available patients, goes straight to creating one. Otherwise it shows the
	 * single-select dialog inside rootContainer.
	 */
	@OnClick(R.id.patientContainer)
	protected void onSelectPatientClicked() {
		if(selectedDoctor != null) {
			MasterAnalytics.instance.bookWhoClick(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
		}

		if(selectPatientsDialogFragment.getAvailablePatients().isEmpty()) {
			launchAddPatient();
		} else {
			selectPatientsDialogFragment.addTo(R.id.rootContainer, getChildFragmentManager());
		}
	}

	/**
	 * Opens the medcard creation screen over the activity content. Its callback routes the created
	 * patient through onMedcardCreated and its selection rules.
	 */
	private void launchAddPatient() {
		if(selectedDoctor != null) {
			MasterAnalytics.instance.bookAddNewPatient(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
		}
		AddMedcardFragment addMedcardFragment = AddMedcardFragment.newInstance();
		addMedcardFragment.setOnMedcardCreatedListener(new Function1<Patient, Unit>() {
			@Override
			public Unit invoke(Patient patient) {
				onMedcardCreated(patient);

				return Unit.INSTANCE;
			}
		});

		addMedcardFragment.addTo(android.R.id.content,
				getActivity().getSupportFragmentManager(),
				"AddMedcardFragment",
				FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
				true);
	}

	/**
	 * The button is disabled only while a request runs, so this handler also fires when the order
	 * is incomplete and checks readiness again itself.
	 */
	@OnClick(R.id.createOrderTxt)
	protected void onCreteOrderClicked() {
		if(selectedDoctor != null) {
			MasterAnalytics.instance.bookCreateBookClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
		}

		if(isOrderReadyForCreation()) { // button is enabled
			MasterAnalytics.instance.bookEnabledCreateBookClick();

			// Sends the extra analytics event only when there is a first specialisation to report.
			if((selectedDoctor.getSpecialisations() != null) &&
					(!selectedDoctor.getSpecialisations().isEmpty())) {
				MasterAnalytics.instance.bookEnabledCreateBookClick(selectedDoctor.getSpecialisations().get(0).getId());
			}

			startOrderCreation();
		} else { // button is disabled
			// ask for a patient if patient isn't selected
			if(selectedPatient == null) {
				new TopSnackBarDialogFragment.Builder()
				                             .setMessage(getString(R.string.select_a_patient))
				                             .build()
				                             .addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
			}
		}
	}

	/**
	 * Bus callback after the patient fetch. It rebuilds the dialog list and then tries the
	 * prefill, which needs that list.
	 */
	@Subscribe
	public void onPatientsCacheRefreshed(PatientsCacheRefreshedOttoEvent event) {
		selectPatientsDialogFragment.refreshPatients(loadPatientsFromCache());
		tryToPrefillPatient();
	}

	/**
	 * copyFromRealm detaches every Patient row, so the list can be held and filtered outside a
	 * Realm transaction. The repository then narrows it.
	 */
	private List<Patient> loadPatientsFromCache() {
		if(patientRepository == null) {
			return new ArrayList<>();
		}

		return patientRepository.filter(getRealm().copyFromRealm(getRealm().where(Patient.class).findAll()));
	}

	/**
	 * findFirst returns null when no row has this id, and callers check for null before use.
	 */
	private DoctorInfoRealmObject loadDoctorInfo(long doctorId) {
		return getRealm().where(DoctorInfoRealmObject.class).equalTo("id", doctorId).findFirst();
	}

	private ClinicRealm loadClinicInfo(long clinicId) {
		return getRealm().where(ClinicRealm.class).equalTo("id", clinicId).findFirst();
	}

	private BookingDaySlotRealm loadDaySlot(long daySlotId) {
		return getRealm().where(BookingDaySlotRealm.class).equalTo("id", daySlotId).findFirst();
	}

	/**
	 * Redraws every row and then the button style. The order among the rows does not matter
	 * because each one touches only its own views.
	 */
	private void refreshOrderView() {
		refreshDoctorSpecializationView();
		refreshPriceView();
		refreshPatientView();
		refreshDoctorView();
		refreshAddressView();
		refreshDaySlotView();

		syncCreateOrderBtnState();
	}

	/**
	 * The first specialisation name becomes the toolbar title. Without one, the title is left as
	 * the layout set it.
	 */
	private void refreshDoctorSpecializationView() {
		if(selectedDoctor == null) { return; }

		if((selectedDoctor.getSpecialisations() != null) &&
				(!selectedDoctor.getSpecialisations().isEmpty())) {
			toolbarTitleTxt.setText(selectedDoctor.getSpecialisations().get(0).getName());
		}
	}

	/**
	 * Locale.ROOT keeps plain digits: a price of 1500 shows as "1500 ₽". The subtitle is set only
	 * when the doctor has a CV object.
	 */
	private void refreshPriceView() {
		if((selectedDoctor != null) && (selectedDoctor.getCv() != null)) {
			toolbarSubTitleTxt.setText(String.format(Locale.ROOT, "%d ₽", selectedDoctor.getPrice()));
		}
	}

	/**
	 * Handles three states: a patient with a photo, a patient without one, and no patient. Each
	 * layout keeps the same footprint: 32dp plus 12dp on each side makes 56dp wide, and 32dp plus
	 * 16dp above and below makes 64dp tall, matching 24+2×16 and 24+2×20.
	 */
	private void refreshPatientView() {
		final float patientIconSizeInDp = 32;
		if(selectedPatient != null) {
			// Uses the 360x360 variant. When it is missing, the tinted default icon is shown
			// instead.
			PhotoInfo photo = selectedPatient.getPhotoInfoBySize("360x360");

			if(photo != null) {
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						DimensionsConverter.convertDpToPixel(patientIconSizeInDp, getContext()),
						DimensionsConverter.convertDpToPixel(patientIconSizeInDp, getContext()));
				layoutParams.setMargins(
						DimensionsConverter.convertDpToPixel(12, getContext()),
						DimensionsConverter.convertDpToPixel(16, getContext()),
						DimensionsConverter.convertDpToPixel(12, getContext()),
						DimensionsConverter.convertDpToPixel(16, getContext()));

				patientIconImg.setLayoutParams(layoutParams);
				// Clears any tint left from the default state so the loaded photo shows in its own
				// colours.
				patientIconImg.setColorFilter(null);

				GlideApp.with(patientIconImg)
						.load(photo.getPath())
						.circleCrop()
						.placeholder(R.drawable.no_photo)
						.error(R.drawable.no_photo)
						.into(patientIconImg);
			} else {
				final float defaultPatientIconSize = 24;
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						DimensionsConverter.convertDpToPixel(defaultPatientIconSize, getContext()),
						DimensionsConverter.convertDpToPixel(defaultPatientIconSize, getContext()));
				layoutParams.setMargins(
						DimensionsConverter.convertDpToPixel(16, getContext()),
						DimensionsConverter.convertDpToPixel(20, getContext()),
						DimensionsConverter.convertDpToPixel(16, getContext()),
						DimensionsConverter.convertDpToPixel(20, getContext()));

				patientIconImg.setLayoutParams(layoutParams);
				// A light red tint marks a selected patient who has no photo.
				patientIconImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_red));
				patientIconImg.setImageResource(R.drawable.ic_nav_profile);
			}

			patientNameTxt.setText(selectedPatient.getFullName());
		} else {
			final float defaultPatientIconSize = 24;
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					DimensionsConverter.convertDpToPixel(defaultPatientIconSize, getContext()),
					DimensionsConverter.convertDpToPixel(defaultPatientIconSize, getContext()));
			layoutParams.setMargins(
					DimensionsConverter.convertDpToPixel(16, getContext()),
					DimensionsConverter.convertDpToPixel(20, getContext()),
					DimensionsConverter.convertDpToPixel(16, getContext()),
					DimensionsConverter.convertDpToPixel(20, getContext()));

			patientIconImg.setLayoutParams(layoutParams);
			// A grey tint and an empty name mark that no patient is chosen yet.
			patientIconImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.greyish));
			patientIconImg.setImageResource(R.drawable.ic_nav_profile);

			patientNameTxt.setText("");
		}
	}

	private void refreshDoctorView() {
		if(selectedDoctor == null) { return; }

		// With no origin image, an empty path is loaded, and the doctor placeholder and error
		// drawables cover that case.
		ImageRealmObject photo = selectedDoctor.getOriginImage();
		GlideApp.with(doctorIconImg)
				.load((photo != null) ? photo.getPath() : "")
				.circleCrop()
				.placeholder(R.drawable.no_doctor_photo)
				.error(R.drawable.no_doctor_photo)
				.into(doctorIconImg);

		doctorNameTxt.setText(selectedDoctor.getFullName());
	}

	private void refreshAddressView() {
		if(selectedClinic == null) { return; }

		addressTxt.setText(selectedClinic.getAddress());
	}

	private void refreshDaySlotView() {
		// Leaves the previous text when the slot or its datetime is missing or fails to parse.
		if((selectedSlot == null) || (selectedSlot.getDatetime() == null)) { return; }

		Date date = selectedSlot.parseDateTime();
		if(date == null) { return; }

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		// The month name is swapped in afterwards because the pattern uses Locale.ROOT. For
		// example, the 5th day of the third month at 14:30 formats as "05 *, 14:30";
		// Calendar.MONTH gives 2, so the third entry of the month titles replaces "*".
		String formattedDate = new SimpleDateFormat("dd *, HH:mm", Locale.ROOT).format(date)
				.replace("*", MonthsTitles.createMonthsTitles(new AndroidResourcesManager(timeTxt.getContext()))[calendar.get(Calendar.MONTH)]);

		timeTxt.setText(formattedDate);
	}

	/**
	 * Only the style changes, not the enabled state, so clicks still reach onCreteOrderClicked.
	 */
	private void syncCreateOrderBtnState() {
		if(isOrderReadyForCreation()) {
			createOrderTxt.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
			createOrderTxt.setBackgroundResource(R.drawable.red_fill_btn_background);
			createOrderDelimiter.setVisibility(View.GONE);
		} else {
			createOrderTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.white_dc));
			createOrderTxt.setBackgroundResource(android.R.color.transparent);
			createOrderDelimiter.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Ready only when all four selections are non-null.
	 */
	private boolean isOrderReadyForCreation() {
		return ((selectedPatient != null) &&
				(selectedDoctor != null) &&
				(selectedClinic != null) &&
				(selectedSlot != null));
	}

	/**
	 * The button is disabled and a progress bar is shown until a callback runs. An earlier
	 * executed call is cancelled so that only the newest response updates the screen.
	 */
	private void startOrderCreation() {
		createOrderTxt.setEnabled(false);
		toolbarProgressBar.setVisibility(View.VISIBLE);

		if((createReservationCall != null) && (createReservationCall.isExecuted())) {
			createReservationCall.cancel();
		}

		createReservationCall = APIService.getInstance().getBookingDoctorApi().createReservation(generateRequestBody());

		createReservationCall.enqueue(new Callback<BasicDataResponse<ReservationJson>>() {
			@Override
			public void onResponse(Call<BasicDataResponse<ReservationJson>> call, Response<BasicDataResponse<ReservationJson>> response) {
				// When isTransactionAllowed() is false the callback returns at once, leaving the
				// button disabled and the progress bar visible.
				if(!isTransactionAllowed()) { return; }

				createOrderTxt.setEnabled(true);
				toolbarProgressBar.setVisibility(View.GONE);

				BasicDataResponse<ReservationJson> basicDataResponse = response.body();

				// The prefill is refreshed on any successful body, even when its data is null and
				// the error dialog follows.
				if(response.isSuccessful() && (basicDataResponse != null)) {
					ReservationJson reservationJson = basicDataResponse.getData();

					refreshPrefillInfo();

					if(reservationJson != null) {
						saveReservationInfo(reservationJson);

						reservationCreated(reservationJson.getId());
					} else {
						createOrderErrorDialog.show();
					}
				} else {
					ErrorResponseData errorResponseData = APIUtils.responseError(getContext(), response);

					// Error 11000 shows the time picker dialog. Error 12000 shows the server
					// message under a fixed title. Any other code shows a generic title with the
					// server message, or stock text when the message is empty.
					switch (errorResponseData.getCode()) {
						case 11000:
							orderTimeNotAvailableErrorDialog.show();

							break;

						case 12000:
							createOrderErrorDialog.setTitle(getString(R.string.failed_to_make_an_appointment));
							createOrderErrorDialog.setMenuInfo(errorResponseData.getMessage());
							createOrderErrorDialog.show();

							break;

						default:
							createOrderErrorDialog.setTitle(getString(R.string.something_went_wrong));
							createOrderErrorDialog.setMenuInfo((TextUtils.isEmpty(errorResponseData.getMessage())) ?
									getString(R.string.could_not_make_an_appointment_with_a_doctor_try_later_or_write_to_us_in_the_chat) :
									errorResponseData.getMessage());

							createOrderErrorDialog.show();

							break;
					}
				}
			}

			@Override
			public void onFailure(Call<BasicDataResponse<ReservationJson>> call, Throwable t) {
				if(!isTransactionAllowed()) { return; }

				createOrderTxt.setEnabled(true);
				toolbarProgressBar.setVisibility(View.GONE);

				// Cancelled calls, from a resubmit or from onDestroy, end quietly without showing
				// a dialog.
				if(!call.isCanceled()) {
					createOrderErrorDialog.setTitle(getString(R.string.something_went_wrong));
					createOrderErrorDialog.setMenuInfo(getString(R.string.could_not_make_an_appointment_with_a_doctor_try_later_or_write_to_us_in_the_chat));
					createOrderErrorDialog.show();
				}
			}
		});
	}

	/**
	 * Marks the calendar tab with a badge, stores that a calendar event exists, and opens the
	 * details screen for the new reservation id on top of the activity content.
	 */
	public void reservationCreated(int reservationId) {
		if(!isTransactionAllowed()) { return; }

		OttoBus.getInstance().post(new NotifyBadgeEvent(R.id.action_calendar, true));
		ApplicationSettings.setHasCalendarEvent(getActivity(), true);

		BookingDoctorBookDetailsFragment.newInstance(reservationId)
				.addTo(
						android.R.id.content,
						getActivity().getSupportFragmentManager(),
						"fragment_tag_booking_doctor_book_details_fragment",
						FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
						true
				);
	}

	/**
	 * Any unset selection becomes a null id. The only caller runs after the readiness check, so
	 * all four are set in practice.
	 */
	private CreateReservationRequest generateRequestBody() {
		CreateReservationRequest createReservationRequest = new CreateReservationRequest();
		createReservationRequest.setPatientId((selectedPatient != null) ? selectedPatient.getId() : null);
		createReservationRequest.setDoctorId((selectedDoctor != null) ? selectedDoctor.getId() : null);
		createReservationRequest.setClinicId((selectedClinic != null) ? selectedClinic.getId() : null);
		createReservationRequest.setSlotId((selectedSlot != null) ? selectedSlot.getId() : null);

		return createReservationRequest;
	}

	private void openSupportChat() {
		ChatActivity.launch(getActivity());
	}

	/**
	 * Copies the response into a ReservationRealm graph. It expects the specialisation, patient,
	 * clinic with location, doctor and slot all to be present, because each one is dereferenced
	 * directly.
	 */
	private void saveReservationInfo(ReservationJson reservationJson) {
		if(reservationJson == null) {
			return;
		}

		final ReservationRealm reservation = new ReservationRealm();
		reservation.setId(reservationJson.getId());
		reservation.setStatus(reservationJson.getStatus());
		reservation.setStatusId(reservationJson.getStatusId());
		reservation.setPrice(reservationJson.getPrice());

		reservation.setClinicMessage(reservationJson.getClinicMessage());

		DoctorSpecializationJson specializationJson = reservationJson.getSpecialization();
		DoctorSpecializationRealmObject specializationRealm = new DoctorSpecializationRealmObject();
		specializationRealm.setId(specializationJson.getId());
		specializationRealm.setName(specializationJson.getName());
		reservation.setSpecialization(specializationRealm);

		PatientJson patientJson = reservationJson.getPatient();
		Patient patient = new Patient();

		patient.setId(patientJson.getId());
		patient.setLastName(patientJson.getLastName());
		patient.setName(patientJson.getName());
		patient.setMiddleName(patientJson.getMiddleName());
		patient.setBirthdayDate(patientJson.parseBirthdayDate());

		// Every patient image is kept with its path and size, so getPhotoInfoBySize can later pick
		// a variant.
		RealmList<PhotoInfo> patientPhotos = new RealmList<>();
		for (ImageJson imageJson : patientJson.getImages()) {
			PhotoInfo patientPhoto = new PhotoInfo();
			patientPhoto.setPath(imageJson.getPath());
			patientPhoto.setSize(imageJson.getSize());

			patientPhotos.add(patientPhoto);
		}

		patient.setPhotos(patientPhotos);
		reservation.setPatient(patient);

		// The clinic row, with its location, districts, subway stations, phones and schedule, is
		// rebuilt from the response rather than reused from selectedClinic.
		ClinicRealm clinicRealm = new ClinicRealm();
		ClinicJson clinicJson = reservationJson.getClinic();
			clinicRealm.setId(clinicJson.getId());
			clinicRealm.setName(clinicJson.getName());
			clinicRealm.setAddress(clinicJson.getAddress());

				LocationRealm locationRealm = new LocationRealm();

				LocationJson locationJson = clinicJson.getLocation();
				locationRealm.setLongitude(locationJson.getLongitude());
				locationRealm.setLatitude(locationJson.getLatitude());

			clinicRealm.setLocation(locationRealm);

				RealmList<DistrictRealm> districtRealms = new RealmList<>();
				for(DistrictJson district : clinicJson.getDistricts()) {
					DistrictRealm districtRealm = new DistrictRealm();
					districtRealm.setId(district.getId());
					districtRealm.setName(district.getName());

					districtRealms.add(districtRealm);
				}
			clinicRealm.setDistricts(districtRealms);

				RealmList<SubwayStationRealm> subwayStationRealms = new RealmList<>();
				for(SubwayStationJson subwayStationJson : clinicJson.getSubwayStations()) {
					SubwayStationRealm subwayStationRealm = new SubwayStationRealm();
					subwayStationRealm.setName(subwayStationJson.getName());
					subwayStationRealm.setColor(subwayStationJson.getColor());

					subwayStationRealms.add(subwayStationRealm);
				}
			clinicRealm.setSubwayStations(subwayStationRealms);

				RealmList<RealmString> phonesRealm = new RealmList<>();
				for(String phone : clinicJson.getPhones()) {
					phonesRealm.add(new RealmString(phone));
				}
			clinicRealm.setPhones(phonesRealm);

				RealmList<ClinicScheduleRealm> clinicScheduleRealmRealmList = new RealmList<>();
				for(ScheduleJson scheduleJson : clinicJson.getSchedule()) {
					ClinicScheduleRealm clinicScheduleRealm = new ClinicScheduleRealm();
					clinicScheduleRealm.setName(scheduleJson.getName());
					clinicScheduleRealm.setValue(scheduleJson.getValue());
					clinicScheduleRealmRealmList.add(clinicScheduleRealm);
				}

			clinicRealm.setSchedules(clinicScheduleRealmRealmList);

		DoctorJson doctorJson = reservationJson.getDoctor();
		DoctorInfoRealmObject doctorInfoRealmObject = doctorInfoToRealmMapper.map(doctorJson);

			// Each doctor slot gets the doctor id and a timestamp parsed from its datetime string,
			// matching the fields that fetchTimeSlotsFromRealm and the slot loaders query.
			for(SlotJson slotJson : doctorJson.getSlots()) {
				BookingDaySlotRealm bookingDaySlotRealm = new BookingDaySlotRealm();
				bookingDaySlotRealm.setId(slotJson.getId());
				bookingDaySlotRealm.setDatetime(slotJson.getDatetime());
				bookingDaySlotRealm.setDoctorId(doctorInfoRealmObject.getId());
				bookingDaySlotRealm.setTimestamp(DateUtils.DATE_TIME_FORMATTER_FULL.parseMillis(slotJson.getDatetime()));

				doctorInfoRealmObject.getDaySlots().add(bookingDaySlotRealm);
			}

		reservation.setDoctor(doctorInfoRealmObject);
		reservation.setClinic(clinicRealm);

		// The booked slot is built the same way as the doctor's slots so it carries the same
		// doctorId and timestamp fields.
		BookingDaySlotRealm slot = new BookingDaySlotRealm();
		SlotJson slotJson = reservationJson.getSlot();
		slot.setId(slotJson.getId());
		slot.setDatetime(slotJson.getDatetime());
		slot.setDoctorId(doctorInfoRealmObject.getId());
		slot.setTimestamp(DateUtils.DATE_TIME_FORMATTER_FULL.parseMillis(slotJson.getDatetime()));

		reservation.setSlot(slot);

		// A single transaction writes the whole graph. copyToRealmOrUpdate overwrites existing
		// rows that share primary keys, such as the doctor or clinic already cached.
		getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(reservation);
			}
		});
	}

	/**
	 * Runs only when a remembered client id exists and no patient is chosen yet. It scans the
	 * dialog's current list, so it finds nothing until the patients have been loaded.
	 */
	private void tryToPrefillPatient() {
		if(clinicOrderPrefillInfo.getClientId() == null) { return; }
		if(selectedPatient != null) { return; }

		List<Patient> patients = selectPatientsDialogFragment.getAvailablePatients();
		if(patients == null) { return; }

		for(Patient patient : patients) {
			// A match sets the patient and redraws the patient row and button. The loop does not
			// break, so if the same id appeared twice, the last match would win.
			if(patient.getId() == clinicOrderPrefillInfo.getClientId()) {
				selectedPatient = patient;

				refreshPatientView();
				syncCreateOrderBtnState();
			}
		}
	}

	/**
	 * Remembers the booked patient for future screens and hands the updated info back to the
	 * shared handler.
	 */
	private void refreshPrefillInfo() {
		if(selectedPatient != null) {
			clinicOrderPrefillInfo.setClientId(selectedPatient.getId());
		}

		PrefillsHandler.getInstance().refreshClinicOrderPrefillInfo(clinicOrderPrefillInfo);
	}

	/**
	 * Returns every slot of the doctor whose datetime string starts with the same yyyy-MM-dd
	 * prefix as the given date, meaning all slots that day. A zero doctor id or a null date yields
	 * null.
	 */
	public OrderedRealmCollection<BookingDaySlotRealm> fetchTimeSlotsFromRealm(long doctorId, Date date) {
		if(doctorId == 0 || date == null) {
			return null;
		}
		return getRealm().where(BookingDaySlotRealm.class)
				.equalTo("doctorId", doctorId)
				.beginsWith("datetime", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date), Case.INSENSITIVE)
				.findAll();
	}
}
