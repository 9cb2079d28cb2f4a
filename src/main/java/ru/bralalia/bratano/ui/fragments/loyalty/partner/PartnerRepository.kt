package ru.bralalia.bratano.ui.fragments.loyalty.partner

import io.reactivex.Maybe
import io.reactivex.Observable

import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridModel
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnerCategory

/**
 * Source of loyalty partner data. Observable and Maybe results do no work until subscribed.
 * partnersServiceBlocking returns the value directly, blocking the calling thread.
 */
interface PartnerRepository {

    /**
     * Загрузка партнера по id.
     */
    fun partner(partnerId: String): Observable<LoyaltyPartnerModel>

    /**
     * Загрузка аптеки по id.
     */
    fun pharmacy(pharmacyId: String): Observable<LoyaltyPartnerModel>

    /**
     * Загрузка сервисов партнеров.
     */
    fun partnersService(packageId: Int): Maybe<ServiceGridModel>

    /**
     * Загрузка сервисов партнеров в синхронном режиме.
     */
    fun partnersServiceBlocking(packageId: Int): ServiceGridModel?

    /**
     * Загрузка партнеров, сгруппированных по категориям.
     */
    fun partnersCategorized(packageId: Int? = null, title: String = ""): Observable<List<PartnerCategory>>
}
