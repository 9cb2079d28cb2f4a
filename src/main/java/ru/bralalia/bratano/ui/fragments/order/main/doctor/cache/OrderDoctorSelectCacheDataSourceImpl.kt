/*
 * Keeps doctor selection dates in Realm and converts between domain and Realm objects with the two
 * mappers. retain replaces the whole stored set inside one transaction once it is subscribed,
 * while intervals reads the stored dates at call time and detaches them before the Realm closes.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor.cache

import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.RealmList
import io.realm.kotlin.where

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate

class OrderDoctorSelectCacheDataSourceImpl(
        private val realmProvider: RealmProvider = createRealmProvider(),
        private val fromRealmMapper: Mapper<OrderDoctorSelectDateRealm, OrderDoctorSelectDate> =
                OrderDoctorSelectDateFromRealmMapper(),
        private val toRealmMapper: Mapper<OrderDoctorSelectDate, OrderDoctorSelectDateRealm> =
                OrderDoctorSelectDateToRealmMapper(),
) : OrderDoctorSelectCacheDataSource {

    override fun retain(dates: List<OrderDoctorSelectDate>): Completable {
        return Completable.fromAction {
            // use closes this Realm instance when the action ends, even if it throws.
            realmProvider.getRealm().use {
                val oldDates = it.where<OrderDoctorSelectDateRealm>().findAll()
                val datesRealm = RealmList<OrderDoctorSelectDateRealm>()
                dates.forEach { orderDoctorSelectDate ->
                    datesRealm.add(toRealmMapper.map(orderDoctorSelectDate))
                }
                it.executeTransaction {
                    // Deleting a date does not remove its linked intervals, so they are deleted
                    // first; otherwise they would stay in the store unlinked.
                    oldDates.forEach { dateRealm ->
                        dateRealm.intervals.deleteAllFromRealm()
                    }
                    oldDates.deleteAllFromRealm()

                    // datesRealm holds unmanaged objects, and copying them also copies their
                    // linked intervals into the store.
                    it.copyToRealm(datesRealm)
                }
            }
        }
    }

    override fun intervals(): Observable<List<OrderDoctorSelectDate>> {
        // This runs when intervals() is called, not on subscription, so the emitted list is a
        // snapshot of the store at that moment; an empty store emits an empty list.
        val intervals = realmProvider.getRealm().use {
            val order = it.where<OrderDoctorSelectDateRealm>().findAll()
            // copyFromRealm detaches the objects, so they stay readable after use closes the
            // Realm.
            return@use it.copyFromRealm(order).map(fromRealmMapper::map)
        }
        return Observable.just(intervals)
    }
}
