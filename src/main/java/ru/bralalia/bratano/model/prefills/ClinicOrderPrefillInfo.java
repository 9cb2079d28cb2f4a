/*
 * Prefill data for a clinic order: a boxed client id, null until set.
 */
package ru.bralalia.bratano.model.prefills;

public class ClinicOrderPrefillInfo {

    private Long clientId;

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }
}
