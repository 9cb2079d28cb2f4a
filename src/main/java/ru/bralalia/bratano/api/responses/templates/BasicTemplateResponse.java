/*
 * A generic reply envelope: a success flag plus a payload of type T, which stays null if never
 * set.
 */
package ru.bralalia.bratano.api.responses.templates;

public class BasicTemplateResponse<T> {

    private boolean success;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
