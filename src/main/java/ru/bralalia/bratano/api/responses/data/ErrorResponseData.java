/*
 * Mutable error payload of a numeric code and a message. The no-argument constructor leaves code
 * at 0 and message null, while the two-argument one sets both.
 */
package ru.bralalia.bratano.api.responses.data;

public class ErrorResponseData {

    private int code;
    private String message;

    public ErrorResponseData() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorResponseData(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
