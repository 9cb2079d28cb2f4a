/*
 * Immutable holder of one long call id, fixed by the constructor.
 */
package ru.bralalia.bratano.api.requests.call;

public class CancelCallRequest {
    private final long idCall;

    public CancelCallRequest(long idCall) {
        this.idCall = idCall;
    }

    public long getIdCall() {
        return idCall;
    }
}
