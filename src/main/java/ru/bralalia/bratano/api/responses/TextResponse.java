/*
 * Maps a single JSON text field to a string returned by getText.
 */
package ru.bralalia.bratano.api.responses;

import com.google.gson.annotations.SerializedName;

public class TextResponse {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
