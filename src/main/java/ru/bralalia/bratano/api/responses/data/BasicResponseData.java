/*
 * Base type for responses that may carry an ErrorResponseData block under the key errors;
 * subclasses inherit the getter and setter.
 */
package ru.bralalia.bratano.api.responses.data;

public class BasicResponseData {

    private ErrorResponseData errors;

    public BasicResponseData() {
    }

    public ErrorResponseData getErrors() {
        return errors;
    }

    public void setErrors(final ErrorResponseData errors) {
        this.errors = errors;
    }

    /**
     * Renders as BasicResponseData{errrors=...}, with the nested object's own toString, or null
     * when no errors were set.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("BasicResponseData{");
        sb.append("errrors=").append(errors);
        sb.append('}');
        return sb.toString();
    }
}
