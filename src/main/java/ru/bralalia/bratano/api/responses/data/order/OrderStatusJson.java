/*
 * Read-only title and content pair that PatientOrderJson returns through getStatus.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class OrderStatusJson {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
