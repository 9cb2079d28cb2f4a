/*
 * Mutable holder for the common part of a server reply, namely a success flag, a numeric result
 * code and an error message. A response parser fills it through the setters, and callers read it
 * back through the interface getters.
 */
package ru.bralalia.bratano.http.data;

public class AServerAnswerTemplate implements IServerAnswerTemplate {
    private boolean success;
    private int resultCode;
    private String errorMessage;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The parameter is named errorCode, but the value is stored in resultCode and returned by
     * getResultCode.
     */
    public void setResultCode(int errorCode) {
        this.resultCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
