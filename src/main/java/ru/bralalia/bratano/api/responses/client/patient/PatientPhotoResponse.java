/*
 * Photo path and size, both kept as strings, with getters only.
 */
package ru.bralalia.bratano.api.responses.client.patient;

public class PatientPhotoResponse {

    private String path;
    private String size;

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }
}
