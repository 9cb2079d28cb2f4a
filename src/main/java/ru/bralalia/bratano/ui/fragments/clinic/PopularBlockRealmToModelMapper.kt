/*
 * Converts a cached popular-block record into a PopularBlockModel. Each contained service record
 * is passed to a service mapper, which a caller can supply in place of the default.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm

class PopularBlockRealmToModelMapper(
        private val serviceRealmToModelMapper: Mapper<ClinicReceptionServiceRealm, ClinicServiceModel> = ClinicServiceRealmToModelMapper()
) : Mapper<ClinicReceptionPopularRealm, PopularBlockModel> {
    override fun map(from: ClinicReceptionPopularRealm?): PopularBlockModel {
        // A null source yields an id and order of -1 and an empty item list, so the result is
        // never null.
        return PopularBlockModel(  from?.id ?: -1, from?.order ?: -1,
            from?.items?.let {
                it.map { model -> serviceRealmToModelMapper.map(model) }
            } ?: emptyList())
    }
}
