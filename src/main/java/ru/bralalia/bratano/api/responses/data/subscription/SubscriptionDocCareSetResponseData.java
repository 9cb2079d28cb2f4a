/*
 * Holds a list of DoctorInfo entries and hands back the held list itself, which is null if never
 * set.
 */
package ru.bralalia.bratano.api.responses.data.subscription;

import java.util.List;

import ru.bralalia.bratano.data.DoctorInfo;

public class SubscriptionDocCareSetResponseData {

    private List<DoctorInfo> doctors;

    public List<DoctorInfo> getDoctors() {
        return doctors;
    }
}
