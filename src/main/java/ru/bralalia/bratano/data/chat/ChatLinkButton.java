/*
 * Holds a chat link together with its text and background colors as strings. It exposes getters
 * only, so the class itself never changes its values.
 */
package ru.bralalia.bratano.data.chat;

public class ChatLinkButton {

    private String link;

    private String textColor;

    private String backgroundColor;

    public String getLink() {
        return link;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
