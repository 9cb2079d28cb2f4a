/*
 * Declares one getter and one setter per persisted field of a visit results record, through which
 * the Realm proxy for that model reads and writes the ids, text fields and string lists.
 */
package io.realm;

import ru.bralalia.bratano.cache.realm.utils.RealmString;

public interface ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$patientId();
    public void realmSet$patientId(int value);
    public int realmGet$specializationId();
    public void realmSet$specializationId(int value);
    public String realmGet$diagnose();
    public void realmSet$diagnose(String value);
    public String realmGet$treatmentPlan();
    public void realmSet$treatmentPlan(String value);
    /**
     * The drug, research and specialist lists hold RealmString objects in a RealmList instead of
     * plain String values, so each entry is stored as its own Realm object.
     */
    public RealmList<RealmString> realmGet$drugs();
    public void realmSet$drugs(RealmList<RealmString> value);
    public String realmGet$generalExaminationData();
    public void realmSet$generalExaminationData(String value);
    public RealmList<RealmString> realmGet$laboratoryResearches();
    public void realmSet$laboratoryResearches(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$instrumentedResearches();
    public void realmSet$instrumentedResearches(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$specialists();
    public void realmSet$specialists(RealmList<RealmString> value);
    public String realmGet$surveyResults();
    public void realmSet$surveyResults(String value);
}
