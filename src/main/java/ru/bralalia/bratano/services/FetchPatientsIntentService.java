/*
 * Loads the patient list through the patient repository, maps each PatientJson to a Patient and
 * posts the list on the Otto bus in a cache-refreshed event. When the work was enqueued through
 * startWithMedcards, it also starts a medcard fetch for every patient. onHandleWork sets
 * fetchMedcardsOnFinish from the intent extra, and startRequest builds the Rx chain whose success
 * consumer reads that flag.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.api.repositories.patient.PatientRepository;
import ru.bralalia.bratano.api.repositories.patient.PatientRepositoryImpl;
import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.cache.realm.mapper.medcard.PatientToRealmMapper;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.PatientsCacheRefreshedOttoEvent;
import ru.bralalia.bratano.services.fetch.medcard.FetchMedcardService;

@SuppressWarnings("Convert2Diamond")
public class FetchPatientsIntentService extends SafeJobIntentService {

    private static final int MAX_REPEAT_COUNT = 10;
    /**
     * Intent extra key. When the extra is absent it reads as false, which start relies on because
     * it puts no extra.
     */
    private static final String FETCH_MEDCARDS = "fetch_medcards";

    private boolean fetchMedcardsOnFinish = false;
    private final PatientRepository patientRepository = new PatientRepositoryImpl();
    private final PatientToRealmMapper patientToRealmMapper = new PatientToRealmMapper();

    public static void start(Context context) {
        Intent intent = new Intent();
        enqueueWork(context, FetchPatientsIntentService.class, Jobber.FETCH_PATIENTS_JOB_ID, intent);
    }

    public static void startWithMedcards(Context context) {
        Intent intent = new Intent();
        intent.putExtra(FETCH_MEDCARDS, true);
        enqueueWork(context, FetchPatientsIntentService.class, Jobber.FETCH_PATIENTS_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (intent == null) return;
        // The flag is kept in a field because the success consumer built in startRequest reads it.
        fetchMedcardsOnFinish = getFetchMedcardsOnFinish(intent);
        startRequest();
    }

    private void startRequest() {
        try {
            // Medcard fetches are started before the event is posted, with one FetchMedcardService
            // start per patient id.
            Consumer<List<Patient>> success = new Consumer<List<Patient>>() {
                @Override
                public void accept(List<Patient> patients) throws Exception {
                    if (fetchMedcardsOnFinish)
                        for (Patient p : patients)
                            FetchMedcardService.start(p.getId(), getApplicationContext());

                    PatientsCacheRefreshedOttoEvent eventOtto = new PatientsCacheRefreshedOttoEvent();
                    eventOtto.setPatients(patients);
                    OttoBus.getInstance().post(eventOtto);
                }
            };
            // Errors that remain after the retries are swallowed, so a failed load posts no event
            // and starts no medcard fetch.
            Consumer<Throwable> error = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            };

            patientRepository
                    .patients(false)
                    .map(new Function<List<PatientJson>, List<Patient>>() {
                        @Override
                        public List<Patient> apply(List<PatientJson> patientJsons) throws Exception {
                            List<Patient> patients = new ArrayList<>();

                            for (PatientJson pJson : patientJsons) {
                                patients.add(patientToRealmMapper.map(pJson));
                            }

                            return patients;
                        }
                    })
                    .retry(MAX_REPEAT_COUNT)
                    .subscribe(success, error);
        } catch (Exception ignored) {
        }
    }

    private boolean getFetchMedcardsOnFinish(Intent intent) {
        return intent.getBooleanExtra(FETCH_MEDCARDS, false);
    }
}
