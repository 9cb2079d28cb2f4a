/*
 * Holds a success flag and a SubscriptionDocCareSetResponseData payload, with plain accessors and
 * a readable toString.
 */
package ru.bralalia.bratano.api.responses;

import ru.bralalia.bratano.api.responses.data.subscription.SubscriptionDocCareSetResponseData;

public class SubscriptionDocCareSetResponse {
    private boolean success;
    private SubscriptionDocCareSetResponseData data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public SubscriptionDocCareSetResponseData getData() {
        return data;
    }

    public void setData(SubscriptionDocCareSetResponseData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Appends data through its own toString, or the text null when it is absent. For example,
        // success true with no data prints SubscriptionDocCareSetResponse{success=true,
        // data=null}.
        final StringBuffer sb = new StringBuffer("SubscriptionDocCareSetResponse{");
        sb.append("success=").append(success);
        sb.append(", data=").append(data);
        sb.append('}');
        return sb.toString();
    }
}
