/*
 * Pairs one order service with an appointment flag. OrderJson reads the service's id and iblock
 * code to test for an ECG-only order and to count services.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class AdditionalServiceJson {
    private OrderNurseOperationJson service;
    /**
     * Primitive flag, so it is false until set.
     */
    private boolean appointment;

    public OrderNurseOperationJson getService() {
        return service;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    public void setService(OrderNurseOperationJson service) {
        this.service = service;
    }
}
