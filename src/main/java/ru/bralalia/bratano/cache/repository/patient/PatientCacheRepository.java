/*
 * Reads patients and available medcards from the default Realm and filters patients by their child
 * flag. Every method that touches Realm opens its own default instance and closes it in a finally
 * block, so anything returned is either copied out with copyFromRealm or built from mapped values.
 * The retain method replaces the stored medcards for one representative flag, and
 * getAvailableOrderMedcards reads that same group back and turns each medcard into a new Patient.
 * Only getAll applies the child filter; the other reads return records unfiltered.
 */
package ru.bralalia.bratano.cache.repository.patient;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.AvailableMedcardFromRealmMapper;
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.AvailableMedcardToRealmMapper;
import ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.consultation.AvailableMedcard;

public class PatientCacheRepository implements PatientRepository {

    /**
     * With both flags true, filter drops every patient; with both false, it keeps every patient.
     * Example: onlyNotChild true and onlyChild false keeps adults only.
     */
    private boolean onlyNotChild;
    private boolean onlyChild;

    public PatientCacheRepository(boolean onlyNotChild, boolean onlyChild) {
        this.onlyNotChild = onlyNotChild;
        this.onlyChild = onlyChild;
    }

    @Override
    public List<Patient> filter(List<Patient> patientsForFilter) {
        List<Patient> patients = new ArrayList<>();
        for (Patient patient : patientsForFilter) {
            if (patient.isChild()) {
                if (!onlyNotChild) {
                    patients.add(patient);
                }
            } else {
                if (!onlyChild) {
                    patients.add(patient);
                }
            }
        }
        return patients;
    }

    @Override
    public List<Patient> getAll() {
        return filter(loadPatientsFromCache());
    }

    @Override
    public Patient get(Long id) {
        Patient result = null;
        // A null id returns at once, before any Realm instance is opened.
        if (id == null) {
            return null;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            Patient patient = realm.where(Patient.class).equalTo("id", id).findFirst();
            // The match is copied out so the caller can still read it after the realm is closed
            // below; no match gives null.
            result = patient != null ? realm.copyFromRealm(patient) : null;
        } finally {
            realm.close();
        }
        return result;
    }

    @Override
    public void retain(List<AvailableMedcard> availableMedcards, final boolean isRepresentatives) {
        // The medcards are mapped before the transaction starts, so the transaction itself only
        // deletes and inserts.
        Mapper<AvailableMedcard, AvailableMedcardRealm> mapper = new AvailableMedcardToRealmMapper(isRepresentatives);
        final RealmList<AvailableMedcardRealm> availableMedcardsRealm = new RealmList<>();
        for (AvailableMedcard availableMedcard : availableMedcards) {
            availableMedcardsRealm.add(mapper.map(availableMedcard));
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The delete and the insert run in one transaction, so only records with the
                    // same representative flag are replaced and the other group is kept. An empty
                    // input list clears that group.
                    realm.where(AvailableMedcardRealm.class)
                            .equalTo(AvailableMedcardRealm.F_IS_REPRESENTATIVE, isRepresentatives).findAll().deleteAllFromRealm();
                    realm.insert(availableMedcardsRealm);
                }
            });
        } finally {
            realm.close();
        }
    }

    @Override
    public List<Patient> getAvailableOrderMedcards(boolean forRepresentatives) {
        List<Patient> availableMedcards = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            // Reads only the group matching forRepresentatives, which is the group that retain
            // last wrote for the same flag.
            RealmResults<AvailableMedcardRealm> availableMedcardsRealm = realm.where(AvailableMedcardRealm.class)
                    .equalTo(AvailableMedcardRealm.F_IS_REPRESENTATIVE, forRepresentatives)
                    .findAll();
            Mapper<AvailableMedcardRealm, AvailableMedcard> mapper = new AvailableMedcardFromRealmMapper();
            for (AvailableMedcardRealm availableMedcardRealm : availableMedcardsRealm) {
                AvailableMedcard availableMedcard = mapper.map(availableMedcardRealm);
                // Each resulting patient gets exactly one photo entry, tagged ORIGIN, holding the
                // medcard's image URL.
                RealmList<PhotoInfo> photoInfos = new RealmList<>();
                photoInfos.add(new PhotoInfo("ORIGIN", availableMedcard.getImageUrl()));
                // These patients are new objects built from medcard fields, not rows from the
                // Patient table, and the child filter is not applied to them.
                availableMedcards.add(new Patient(availableMedcard.getId(), availableMedcard.getName(), availableMedcard.getMiddleName(), availableMedcard.getLastName(), availableMedcard.getFormattedBirthdayDate(), photoInfos));
            }
        } finally {
            realm.close();
        }
        return availableMedcards;
    }

    private List<Patient> loadPatientsFromCache() {
        List<Patient> patients = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Patient> patientsRealm = realm.where(Patient.class).findAll();
            // All results are copied out before the realm closes, because the live results cannot
            // be read after close.
            patients.addAll(realm.copyFromRealm(patientsRealm));
        } finally {
            realm.close();
        }
        return patients;
    }

}
