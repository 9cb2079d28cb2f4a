/*
 * Title, text and icon that describe one communication type, read only.
 */
package ru.bralalia.bratano.api.responses.data.services;

public class CommunicationTypeDescriptionJson {

    private String title;
    private String text;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }
}
