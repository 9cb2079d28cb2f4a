/*
 * A doctor's CV kept in Realm: text fields for education, experience, story and the about section,
 * lists of degree and category strings, structured education and work entries, and two flags.
 * Fields are set and read as they are; the two helpers at the end report whether the structured
 * lists hold anything. DoctorInfoRealmObject links to one of these through its cv field.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject;
import ru.bralalia.bratano.cache.realm.utils.RealmString;

public class DoctorCvRealm extends RealmObject {

    /**
     * education is a plain text field; the structured entries live in educations, and nothing here
     * links the two.
     */
    private String education;
    private String yearsOfExperience;
    /**
     * Degrees and categories are held as RealmString objects in Realm lists rather than as bare
     * strings.
     */
    private RealmList<RealmString> degrees;
    private RealmList<RealmString> categories;
    private String experience;
    private String story;
    /**
     * These flags are stored as given and are not derived here from experience, degrees or
     * categories; DoctorInfoRealmObject keeps its own flags with the same names.
     */
    private boolean hasExperience;
    private boolean hasDegreesAndCategories;
    private RealmList<DoctorEducationRealmObject> educations;
    private RealmList<DoctorWorkRealmObject> work;
    private String aboutDoctor;

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getYearsOfExperience() {
        return yearsOfExperience;
    }

    public void setYearsOfExperience(String yearsOfExperience) {
        this.yearsOfExperience = yearsOfExperience;
    }

    public RealmList<RealmString> getDegrees() {
        return degrees;
    }

    public void setDegrees(RealmList<RealmString> degrees) {
        this.degrees = degrees;
    }

    public RealmList<RealmString> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<RealmString> categories) {
        this.categories = categories;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public boolean isHasExperience() {
        return hasExperience;
    }

    public void setHasExperience(boolean hasExperience) {
        this.hasExperience = hasExperience;
    }

    public boolean isHasDegreesAndCategories() {
        return hasDegreesAndCategories;
    }

    public void setHasDegreesAndCategories(boolean hasDegreesAndCategories) {
        this.hasDegreesAndCategories = hasDegreesAndCategories;
    }

    public RealmList<DoctorEducationRealmObject> getEducations() {
        return educations;
    }

    public void setEducations(RealmList<DoctorEducationRealmObject> educations) {
        this.educations = educations;
    }

    public RealmList<DoctorWorkRealmObject> getWork() {
        return work;
    }

    public void setWork(RealmList<DoctorWorkRealmObject> work) {
        this.work = work;
    }

    public String getAboutDoctor() {
        return aboutDoctor;
    }

    public void setAboutDoctor(String aboutDoctor) {
        this.aboutDoctor = aboutDoctor;
    }

    /**
     * Checks only the size of the list; the entries themselves are not inspected, unlike in
     * isWorkEmpty.
     */
    public boolean isEducationsEmpty() {
        return educations == null || educations.isEmpty();
    }

    /**
     * True also when every entry is itself empty.
     */
    public boolean isWorkEmpty() {
        // A null or empty work list gives true; otherwise the loop stops at the first entry whose
        // isEmpty is false.
        if (work != null) {
            for (DoctorWorkRealmObject item : work) {
                if (!item.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }
}
