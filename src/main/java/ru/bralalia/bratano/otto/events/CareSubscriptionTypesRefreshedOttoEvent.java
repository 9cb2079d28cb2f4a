/*
 * Carries one list of care subscription types. The list starts empty, and the setter stores the
 * given list reference, replacing the old one.
 */
package ru.bralalia.bratano.otto.events;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.data.care.CareSubscriptionType;

public class CareSubscriptionTypesRefreshedOttoEvent {

    private List<CareSubscriptionType> careSubscriptionTypes = new LinkedList<>();

    public List<CareSubscriptionType> getCareSubscriptionTypes() {
        return careSubscriptionTypes;
    }

    public void setCareSubscriptionTypes(List<CareSubscriptionType> careSubscriptionTypes) {
        this.careSubscriptionTypes = careSubscriptionTypes;
    }
}
