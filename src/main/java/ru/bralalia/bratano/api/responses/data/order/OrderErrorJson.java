/*
 * Describes one order error by type, description, numeric code and a flag for whether it is meant
 * for the user. OrderJson keeps a list of these.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class OrderErrorJson {

    /**
     * Shared String constants, so compare them with equals rather than ==.
     */
    public static final String ERROR_TYPE_COUPON = "coupon";
    public static final String ERROR_ADDRESS = "address";

    private String type;
    private String description;
    private int code;
    /**
     * Primitive, so an error defaults to not for the user.
     */
    private boolean forUser;

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setForUser(boolean forUser) {
        this.forUser = forUser;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getCode() {
        return code;
    }

    public boolean isForUser() {
        return forUser;
    }
}
