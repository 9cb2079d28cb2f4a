/*
 * Holds a list of care subscriptions on top of the fields inherited from the shared response base
 * class, with a getter, a setter and a string form.
 */
package ru.bralalia.bratano.api.responses.data.client;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.BasicResponseData;
import ru.bralalia.bratano.data.care.CareSubscription;

public class ClientSubscriptionsResponseData extends BasicResponseData {

    private List<CareSubscription> subscriptions;

    public List<CareSubscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<CareSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public String toString() {
        // Only the list goes into the text, so inherited fields are left out; a null list prints
        // as subscriptions=null.
        return new StringBuffer("ClientSubscriptionsResponseData{")
                .append("subscriptions=").append(subscriptions)
                .append('}')
                .toString();
    }
}
