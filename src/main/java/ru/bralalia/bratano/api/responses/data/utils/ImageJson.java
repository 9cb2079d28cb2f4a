/*
 * An image reference: a path plus a size label such as ORIGIN, which PatientJson matches exactly
 * when it picks a photo.
 */
package ru.bralalia.bratano.api.responses.data.utils;

public class ImageJson {

    private String path;
    private String size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
