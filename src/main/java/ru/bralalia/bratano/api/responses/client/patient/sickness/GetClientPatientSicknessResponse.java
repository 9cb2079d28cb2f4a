/*
 * Wraps a Sickness object read from the JSON key data; getData returns null when that key is
 * missing.
 */
package ru.bralalia.bratano.api.responses.client.patient.sickness;

import ru.bralalia.bratano.data.sickness.Sickness;

public class GetClientPatientSicknessResponse {

    private Sickness data;

    public Sickness getData() {
        return data;
    }
}
