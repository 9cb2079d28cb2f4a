/*
 * Adds an int code and a message to the fields of AddressJson; when the JSON lacks them, code
 * stays 0 and message stays null.
 */
package ru.bralalia.bratano.api.responses.data.address;

public class AddressJsonAndErrorJson extends AddressJson {

    private int code;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
