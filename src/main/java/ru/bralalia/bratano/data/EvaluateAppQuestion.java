/*
 * Read-only question entry with an id, a text value and nested custom properties holding a type;
 * having no setters, only reflection fills its fields.
 */
package ru.bralalia.bratano.data;

public class EvaluateAppQuestion {

    private long id;
    private String value;
    private CustomProperties customProperties;

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public CustomProperties getCustomProperties() {
        return customProperties;
    }

    public static class CustomProperties {

        private String type;

        public String getType() {
            return type;
        }
    }
}
