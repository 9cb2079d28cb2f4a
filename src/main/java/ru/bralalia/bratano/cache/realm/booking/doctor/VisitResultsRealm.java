/*
 * Stores the recorded outcome of one doctor visit as a Realm-persisted object: numeric ids for the
 * record, patient and specialization, free-text diagnosis, treatment plan, examination and survey
 * fields, and four lists of RealmString entries for drugs, specialists and instrumental and
 * laboratory research. Every method is a plain getter or setter, so nothing here validates the
 * values or links them to each other.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.bralalia.bratano.cache.realm.utils.RealmString;

public class VisitResultsRealm extends RealmObject{

    /**
     * id carries no primary-key annotation, so Realm itself does not keep it unique and lookups by
     * id must allow for duplicates; on a new object all three ids start at 0.
     */
    private int id;
    private int patientId;
    private int specializationId;

    private String diagnose;
    /**
     * List fields hold RealmString elements rather than plain String, and on a fresh object they,
     * like the String fields, stay null until a setter runs.
     */
    private RealmList<RealmString> drugs;
    private String treatmentPlan;
    private RealmList<RealmString> specialists;
    private RealmList<RealmString> instrumentedResearches;
    private RealmList<RealmString> laboratoryResearches;
    private String generalExaminationData;
    private String surveyResults;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public int getSpecializationId() {
        return specializationId;
    }

    public void setSpecializationId(int specializationId) {
        this.specializationId = specializationId;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public RealmList<RealmString> getDrugs() {
        return drugs;
    }

    /**
     * List setters replace the stored list as a whole instead of adding to it.
     */
    public void setDrugs(RealmList<RealmString> drugs) {
        this.drugs = drugs;
    }

    public String getTreatmentPlan() {
        return treatmentPlan;
    }

    public void setTreatmentPlan(String treatmentPlan) {
        this.treatmentPlan = treatmentPlan;
    }

    public RealmList<RealmString> getSpecialists() {
        return specialists;
    }

    public void setSpecialists(RealmList<RealmString> specialists) {
        this.specialists = specialists;
    }

    public RealmList<RealmString> getInstrumentedResearches() {
        return instrumentedResearches;
    }

    public void setInstrumentedResearches(RealmList<RealmString> instrumentedResearches) {
        this.instrumentedResearches = instrumentedResearches;
    }

    public RealmList<RealmString> getLaboratoryResearches() {
        return laboratoryResearches;
    }

    public void setLaboratoryResearches(RealmList<RealmString> laboratoryResearches) {
        this.laboratoryResearches = laboratoryResearches;
    }

    public String getGeneralExaminationData() {
        return generalExaminationData;
    }

    public void setGeneralExaminationData(String generalExaminationData) {
        this.generalExaminationData = generalExaminationData;
    }

    public String getSurveyResults() {
        return surveyResults;
    }

    public void setSurveyResults(String surveyResults) {
        this.surveyResults = surveyResults;
    }
}
