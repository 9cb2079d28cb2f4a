/*
 * Holds the text returned on logout; the empty alternate list means Gson maps only the "text" key.
 */
package ru.bralalia.bratano.api.responses.registration;

import com.google.gson.annotations.SerializedName;

public class LogoutResponse  {

    @SerializedName(value = "text", alternate = {})
    private String text;

    public String getText() {
        return text;
    }

}
