/*
 * Repository for doctor selection dates that forwards both reads and writes unchanged to a cache
 * data source and consults no other source.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor

import io.reactivex.Completable
import io.reactivex.Observable

import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate
import ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectCacheDataSource
import ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectCacheDataSourceImpl

/**
 * The Realm-backed cache is the default, and passing another data source swaps the storage without
 * changing callers.
 */
class OrderDoctorSelectRepositoryImpl(
        private val cacheDataSource: OrderDoctorSelectCacheDataSource =
                OrderDoctorSelectCacheDataSourceImpl(),
) : OrderDoctorSelectRepository {

    override fun intervals(): Observable<List<OrderDoctorSelectDate>> {
        return cacheDataSource.intervals()
    }

    override fun retain(dates: List<OrderDoctorSelectDate>): Completable {
        return cacheDataSource.retain(dates)
    }

}
