/*
 * Storage-level contract behind the doctor selection repository, with the same two calls: read all
 * the dates, or retain a list.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor.cache

import io.reactivex.Completable
import io.reactivex.Observable

import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate

interface OrderDoctorSelectCacheDataSource {

    fun intervals(): Observable<List<OrderDoctorSelectDate>>

    fun retain(dates: List<OrderDoctorSelectDate>): Completable

}
