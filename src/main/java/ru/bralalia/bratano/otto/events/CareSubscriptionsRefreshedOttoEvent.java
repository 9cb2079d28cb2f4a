/*
 * Carries two lists of care subscriptions, one active and one not active. Both start as empty
 * lists, and each setter stores the given reference. The getters return the stored list itself, so
 * a caller's changes show up in the event.
 */
package ru.bralalia.bratano.otto.events;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.data.care.CareSubscription;

public class CareSubscriptionsRefreshedOttoEvent {

    private List<CareSubscription> activeSubscriptions = new LinkedList<>();
    private List<CareSubscription> notActiveSubscriptions = new LinkedList<>();

    public List<CareSubscription> getActiveSubscriptions() {
        return activeSubscriptions;
    }

    public void setActiveSubscriptions(List<CareSubscription> activeSubscriptions) {
        this.activeSubscriptions = activeSubscriptions;
    }

    public List<CareSubscription> getNotActiveSubscriptions() {
        return notActiveSubscriptions;
    }

    public void setNotActiveSubscriptions(List<CareSubscription> notActiveSubscriptions) {
        this.notActiveSubscriptions = notActiveSubscriptions;
    }
}
