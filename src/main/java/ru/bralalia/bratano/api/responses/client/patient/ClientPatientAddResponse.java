/*
 * Response with a single int id, read-only and 0 until filled.
 */
package ru.bralalia.bratano.api.responses.client.patient;

public class ClientPatientAddResponse {

    private int id;

    public int getId() {
        return id;
    }
}
