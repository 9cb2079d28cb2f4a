/*
 * Plain mutable holder for an order error: a type string, an integer code, a description and a
 * forUser flag; with no validation, the strings may be null.
 */
package ru.bralalia.bratano.data;

public class OrderError {

    private String type;
    private int code;
    private String description;
    private boolean forUser;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isForUser() {
        return forUser;
    }

    public void setForUser(boolean forUser) {
        this.forUser = forUser;
    }
}
