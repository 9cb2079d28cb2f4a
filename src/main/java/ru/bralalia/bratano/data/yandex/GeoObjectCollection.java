/*
 * Gson model of the list of geocoder results.
 */
package ru.bralalia.bratano.data.yandex;

import java.util.Collections;
import java.util.List;

public class GeoObjectCollection {

    private List<FeatureMember> featureMember;

    public List<FeatureMember> getFeatureMember() {
        // A missing featureMember key becomes an immutable empty list rather than null, so callers
        // can loop without a null check but cannot add to it.
        if (featureMember == null) {
            featureMember = Collections.emptyList();
        }
        return featureMember;
    }

}
