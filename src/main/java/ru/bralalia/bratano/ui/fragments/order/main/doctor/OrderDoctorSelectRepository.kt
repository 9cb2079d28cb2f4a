/*
 * Contract for loading doctor selection dates and storing a given list of them.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor

import io.reactivex.Completable
import io.reactivex.Observable

import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate

interface OrderDoctorSelectRepository {

    fun intervals(): Observable<List<OrderDoctorSelectDate>>

    fun retain(dates: List<OrderDoctorSelectDate>): Completable

}
