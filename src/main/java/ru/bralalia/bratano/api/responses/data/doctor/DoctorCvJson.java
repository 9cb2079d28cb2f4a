/*
 * Holds a doctor's résumé as mapped from JSON by Gson: categories, degrees, education, experience,
 * story, price, two flags, an about text and lists of educations and jobs. Most getters replace a
 * missing value with an empty string or empty list, so callers can skip null checks. Fields
 * without @SerializedName are matched by their own names. Setters store whatever they get,
 * including null, and for the defaulting getters the next call replaces that null again.
 */
package ru.bralalia.bratano.api.responses.data.doctor;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class DoctorCvJson {
    @SerializedName("categories")
    private List<String> categories;
    @SerializedName("degrees")
    private List<String> degrees;
    @SerializedName("education")
    private String education;
    @SerializedName("yearsOfExperience")
    private String yearsOfExperience;
    @SerializedName("experience")
    private String experience;
    @SerializedName("story")
    private String story;
    /**
     * These primitives stay 0 or false when absent from the JSON, so getPrice and the two boolean
     * getters never return null despite their boxed return types.
     */
    private int price;
    private boolean hasExperience;
    private boolean hasDegreesAndCategories;
    private String aboutDoctor;
    private List<DoctorEducationJson> educations;
    private List<DoctorWorkJson> jobs;

    /**
     * The empty default is written back into the field, so it is made once and later reads see the
     * same object.
     */
    public String getEducation() {
        if (education == null) {
            education = "";
        }
        return education;
    }

    public String getYearsOfExperience() {
        if (yearsOfExperience == null) {
            yearsOfExperience = "";
        }
        return yearsOfExperience;
    }

    public void setYearsOfExperience(String yearsOfExperience) {
        this.yearsOfExperience = yearsOfExperience;
    }


    public List<String> getDegrees() {
        if (degrees == null) {
            // Collections.emptyList() is immutable, so adding to the returned list throws
            // UnsupportedOperationException.
            degrees = Collections.emptyList();
        }
        return degrees;
    }

    public void setDegrees(List<String> degrees) {
        this.degrees = degrees;
    }

    public List<String> getCategory() {
        if (categories == null) {
            categories = Collections.emptyList();
        }
        return categories;
    }

    public void setCategories(List<String> category) {
        this.categories = category;
    }

    public String getExperience() {
        if (experience == null) {
            experience = "";
        }
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getStory() {
        if (story == null) {
            story = "";
        }
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    /**
     * Reads the same field as getCategory but without the default, so it gives null when no
     * categories arrived and getCategory has not run yet.
     */
    public List<String> getCategories() {
        return categories;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Boolean getHasExperience() {
        return hasExperience;
    }

    public Boolean getHasDegreesAndCategories() {
        return hasDegreesAndCategories;
    }

    public String getAboutDoctor() {
        return aboutDoctor;
    }

    public List<DoctorEducationJson> getEducations() {
        // Unlike the getters above, the empty list is not stored here, so the field itself stays
        // null.
        return this.educations == null ? Collections.<DoctorEducationJson>emptyList() : this.educations;
    }

    public List<DoctorWorkJson> getJobs() {
        return this.jobs == null ? Collections.<DoctorWorkJson>emptyList() : this.jobs;
    }

    public void setHasExperience(boolean hasExperience) {
        this.hasExperience = hasExperience;
    }

    public void setHasDegreesAndCategories(boolean hasDegreesAndCategories) {
        this.hasDegreesAndCategories = hasDegreesAndCategories;
    }

    public void setAboutDoctor(String aboutDoctor) {
        this.aboutDoctor = aboutDoctor;
    }

    public void setEducations(List<DoctorEducationJson> educations) {
        this.educations = educations;
    }

    public void setJobs(List<DoctorWorkJson> jobs) {
        this.jobs = jobs;
    }

    public void setEducation(String education) {
        this.education = education;
    }
}
