/*
 * A read-only description of a nurse operation, with its text, time and preparation all kept as
 * strings.
 */
package ru.bralalia.bratano.api.responses.data.nurse;

public class NurseOperationDescriptionJson {

    private String text;
    private String time;
    private String preparation;

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getPreparation() {
        return preparation;
    }
}
