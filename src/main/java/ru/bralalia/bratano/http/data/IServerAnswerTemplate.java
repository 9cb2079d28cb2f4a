/*
 * Contract for a server reply's success flag, result code and error message, with setters as well
 * as getters so that a parser can fill any implementation.
 */
package ru.bralalia.bratano.http.data;

public interface IServerAnswerTemplate {
    int ERROR_CODE_TOKEN_NOT_REGISTERED = 4043;
    int ERROR_CODE_CLIENT_AUTH_FAILED = 104;
    int ERROR_CODE_AUTH_FAILED = 300;

    boolean isSuccess();

    int getResultCode();

    String getErrorMessage();

    void setSuccess(boolean success);

    void setResultCode(int errorCode);

    void setErrorMessage(String errorMessage);
}
