/*
 * Read-only achievement entry with an int id, a title and an icon string.
 */
package ru.bralalia.bratano.api.responses.data.doctor;

public class DoctorAchievementJson {

    private int id;
    private String title;
    private String icon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
