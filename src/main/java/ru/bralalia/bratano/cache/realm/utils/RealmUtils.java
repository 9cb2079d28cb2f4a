/*
 * Shared Realm query helpers for calendar events: one narrows a query by status, the other
 * supplies a fixed multi-field sort order.
 */
package ru.bralalia.bratano.cache.realm.utils;

import android.util.Pair;

import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;

public class RealmUtils {

    public static <RealmType extends RealmObject>void setCalendarEventsStatusFilter(RealmQuery<RealmType> query) {
        // Both exclusions are chained onto the caller's query in place, so records whose status is
        // K or Z are dropped and nothing is returned.
        query.notEqualTo("status", "K").notEqualTo("status", "Z");
    }

    public static Pair<String[], Sort[]> getCalendarEventsSort() {
        // The two arrays are parallel, index for index: rows sort by fromDate newest first, ties
        // by toDate ascending, then patient.name ascending, then createDate newest first.
        String[] fields = new String[] {"fromDate", "toDate", "patient.name", "createDate"};
        Sort[] sort = new Sort[] {Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.DESCENDING};
        return new Pair<>(fields, sort);
    }

}
