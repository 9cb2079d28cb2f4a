/*
 * Visit result record read by Gson: ids, diagnosis, drugs, treatment plan, a specialization id, a
 * nested recommendations object and two text blocks. The nested Recommendations class is private,
 * so its three lists reach callers through the outer getSpecialists, getInstrumentedResearches and
 * getLaboratoryResearches. Each of these goes through getRecommendations, which creates an empty
 * Recommendations when the key is absent. Strings and lists default to empty on first read, and
 * the defaults are stored, so no public getter returns null.
 */
package ru.bralalia.bratano.api.responses.data.booking.doctor;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class VisitResultsJson {

  @SerializedName("id")
  private int id;

  @SerializedName("patientId")
  private int patientId;

  /**
   * The field name differs from the JSON key diagnosis; the annotation, not the field name,
   * decides the mapping.
   */
  @SerializedName("diagnosis")
  private String diagnose;

  @SerializedName("drugs")
  private List<String> drugs;

  @SerializedName("treatmentPlan")
  private String treatmentPlan;

  /**
   * The docSpecialization key is read as an int id, so a missing key gives 0.
   */
  @SerializedName("docSpecialization")
  private int specializationId;

  @SerializedName("recommendations")
  private Recommendations recommendations;

  /**
   * The inspections key fills generalExaminationData, and survey_results below is the only
   * snake-case key here.
   */
  @SerializedName("inspections")
  private String generalExaminationData;

  @SerializedName("survey_results")
  private String surveyResults;

  public VisitResultsJson() {
  }

  public int getId() {
    return id;
  }

  public int getPatientId() {
    return patientId;
  }

  public int getSpecializationId() {
    return specializationId;
  }

  public String getDiagnose() {
    if (diagnose == null) {
      diagnose = "";
    }
    return diagnose;
  }

  public List<String> getDrugs() {
    if (drugs == null) {
      drugs = Collections.emptyList();
    }
    return drugs;
  }

  public String getTreatmentPlan() {
    if (treatmentPlan == null) {
      treatmentPlan = "";
    }
    return treatmentPlan;
  }

  /**
   * Creates and stores an empty Recommendations when the key was missing, so the three list
   * getters below never dereference null; with no recommendations key, getSpecialists returns an
   * empty list.
   */
  Recommendations getRecommendations() {
    if (recommendations == null) {
      recommendations = new Recommendations();
    }
    return recommendations;
  }

  public List<String> getSpecialists() {
    return getRecommendations().getSpecialists();
  }

  public List<String> getInstrumentedResearches() {
    return getRecommendations().getInstrumentedResearches();
  }

  public List<String> getLaboratoryResearches() {
    return getRecommendations().getLaboratoryResearches();
  }

  public String getGeneralExaminationData() {
    if (generalExaminationData == null) {
      generalExaminationData = "";
    }
    return generalExaminationData;
  }

  public String getSurveyResults() {
    if (surveyResults == null) {
      surveyResults = "";
    }
    return surveyResults;
  }

  /**
   * Private holder for the three string lists under the recommendations key; each getter turns
   * null into an immutable empty list and stores it.
   */
  private static class Recommendations {
    @SerializedName("specialists")
    private List<String> specialists;

    /**
     * The JSON key instrumentalResearches fills a field named instrumentedResearches.
     */
    @SerializedName("instrumentalResearches")
    private List<String> instrumentedResearches;

    @SerializedName("laboratoryResearches")
    private List<String> laboratoryResearches;

    /**
     * No-arg constructor, called by getRecommendations to build the empty default.
     */
    Recommendations() {
    }

    List<String> getSpecialists() {
      if (specialists == null) {
        specialists = Collections.emptyList();
      }
      return specialists;
    }

    List<String> getInstrumentedResearches() {
      if (instrumentedResearches == null) {
        instrumentedResearches = Collections.emptyList();
      }
      return instrumentedResearches;
    }

    List<String> getLaboratoryResearches() {
      if (laboratoryResearches == null) {
        laboratoryResearches = Collections.emptyList();
      }
      return laboratoryResearches;
    }
  }
}
