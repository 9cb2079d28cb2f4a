/*
 * Holds application settings that Gson fills from JSON, with drug settings nested in DrugsConfig.
 * Each getter returns its field unchanged, except the ECG flag, which has a default.
 */
package ru.bralalia.bratano.data.application;

import com.google.gson.annotations.SerializedName;

public class Config {

    @SerializedName("sessionTimeSeconds")
    private int sessionTimeSeconds;

    @SerializedName("drugs")
    private DrugsConfig drugs;

    /**
     * The JSON key "callingPhone" is mapped onto this field, so the getter's name does not match
     * the wire name.
     */
    @SerializedName("callingPhone")
    private String supportPhone;

    @SerializedName("drugsOrderHelpUrl")
    private String drugsOrderHelpUrl;

    private Boolean showEcg;

    public int getSessionTimeSeconds() {
        return sessionTimeSeconds;
    }

    public DrugsConfig getDrugs() {
        return drugs;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public String getDrugsOrderHelpUrl() {
        return drugsOrderHelpUrl;
    }

    /**
     * If the key is absent, the field stays null and the getter reports true. Only an explicit
     * false gives false.
     */
    public Boolean getShowEcg() {
        return showEcg == null ? true : showEcg;
    }
}
