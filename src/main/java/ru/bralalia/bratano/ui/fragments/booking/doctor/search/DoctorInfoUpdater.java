/*
 * Merges a freshly loaded doctor record with an earlier one and saves the result to Realm. The
 * public update either wraps the merge in its own write transaction or, when executeTransaction is
 * false, runs it directly, in which case the caller must already be inside a transaction.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.text.TextUtils;

import io.realm.Realm;

import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.ui.utils.ListUtils;

public class DoctorInfoUpdater {
    private Realm realm;

    public DoctorInfoUpdater(Realm realm) {
        this.realm = realm;
    }

    public void update(final DoctorInfoRealmObject priorityData,
                       final DoctorInfoRealmObject newData,
                       boolean executeTransaction) {
        if (executeTransaction) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    DoctorInfoUpdater.this.update(realm, priorityData, newData);
                }
            });
        } else {
            update(realm, priorityData, newData);
        }
    }

    private void update(Realm realm,
                       final DoctorInfoRealmObject priorityData,
                       final DoctorInfoRealmObject newData) {
        // Zero or empty fields of newData are filled from priorityData; for example, a price of 0
        // against 1500 becomes 1500. Non-empty new values always win, and a null priorityData
        // stores newData unchanged. newData is changed in place.
        if (priorityData != null) {
            if (priorityData.getPrice() != 0 && newData.getPrice() == 0) {
                newData.setPrice(priorityData.getPrice());
            }
            if (!TextUtils.isEmpty(priorityData.getSex()) && TextUtils.isEmpty(newData.getSex())) {
                newData.setSex(priorityData.getSex());
            }
            if (!ListUtils.isListEmpty(priorityData.getDaySlots()) && ListUtils.isListEmpty(newData.getDaySlots())) {
                newData.setDaySlots(priorityData.getDaySlots());
            }
        }
        realm.copyToRealmOrUpdate(newData);
    }
}
