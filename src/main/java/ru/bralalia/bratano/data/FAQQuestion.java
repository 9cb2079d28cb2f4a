/*
 * Read-only FAQ entry (id, title, description); without setters, only reflection fills its fields.
 */
package ru.bralalia.bratano.data;

public class FAQQuestion {

    private long id;
    private String title;
    private String description;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
