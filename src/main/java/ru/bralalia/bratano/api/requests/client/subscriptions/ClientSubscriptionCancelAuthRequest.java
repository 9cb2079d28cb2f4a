/*
 * Extends BasicRequest with a mutable long subscription id that defaults to 0 until
 * setSubscriptionId is called.
 */
package ru.bralalia.bratano.api.requests.client.subscriptions;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class ClientSubscriptionCancelAuthRequest extends BasicRequest {

    private long subscriptionId;

    public long getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

}
