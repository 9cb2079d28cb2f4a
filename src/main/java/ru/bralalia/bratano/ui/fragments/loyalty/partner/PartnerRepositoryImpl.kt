/*
 * Loads loyalty partner data for the UI from a Realm cache (a package's service grid) and from the
 * remote API (partner categories, one pharmacy, one partner). After the first fetch, the category
 * list is kept in a BehaviorSubject, so later calls reuse it and only reapply the title filter.
 * Pharmacy and partner responses are turned into models by the injected JSON mapper.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import kotlin.io.use

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject
import ru.bralalia.bratano.ui.fragments.loyalty.mapper.LoyaltyPartnerFromJsonMapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerJson
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceModel
import ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon.LoyaltyPartnerRequest
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnerCategory
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnerCategoryJson
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnerCategoryJsonToModelMapper
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnersRequest
import ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.model.LoyaltyPharmacyRequest

class PartnerRepositoryImpl(
        private val partnersCategoryMapper: Mapper<PartnerCategoryJson, PartnerCategory> = PartnerCategoryJsonToModelMapper(),
        private val partnerFromJsonMapper: Mapper<LoyaltyPartnerJson?, LoyaltyPartnerModel> = LoyaltyPartnerFromJsonMapper()
) :
        PartnerRepository {

    /**
     * Holds the last unfiltered category list; once it has a value, partnersCategorized reads from
     * it and no longer calls the API, whatever packageId is passed.
     */
    private val partnersSubject = BehaviorSubject.create<List<PartnerCategory>>()

    override fun partnersService(packageId: Int): Maybe<ServiceGridModel> {
        // The Realm read runs only on subscription; a null result completes the Maybe empty rather
        // than with an error.
        return Maybe.fromCallable { partnersServiceBlocking(packageId) }
    }

    override fun partnersServiceBlocking(packageId: Int): ServiceGridModel? {
        var gridModel: ServiceGridModel? = null

        // The use block closes the Realm instance at its end, so the object must be detached
        // before its fields are read.
        Realm.getDefaultInstance().use { realm ->
            realm.where(PartnersRealmObject::class.java)
                    .equalTo("id", packageId)
                    .findFirst()?.let {
                        // copyFromRealm gives an unmanaged copy whose fields stay readable after
                        // the instance is closed.
                        realm.copyFromRealm(it)
                    }?.let {
                        gridModel = with(it) {
                            // A null title or subtitle becomes an empty string, and null services
                            // become an empty list.
                            ServiceGridModel(
                                    id,
                                    order,
                                    title ?: "",
                                    subtitle ?: "",
                                    isHasMore,
                                    services?.map {
                                        ServiceModel(it.id, it.title, it.image, it.link, it.isNew)
                                    } ?: emptyList()
                            )
                        }
                    }
        }

        // Stays null when no PartnersRealmObject has this id.
        return gridModel
    }

    override fun partnersCategorized(packageId: Int?, title: String): Observable<List<PartnerCategory>> {
        // Categories are loaded once and cached in the subject; filtering by title is applied on every call
        return (if (partnersSubject.hasValue())
            partnersSubject else APIService.getInstance().docApi.partners(PartnersRequest(packageId))
                .map {
                    // A response with null data throws here and ends the stream with an error.
                    it.data!!
                }
                .map {
                    it.map { partnersCategoryMapper.map(it) }
                }
                .toObservable()
                .doOnNext { partnersSubject.onNext(it) })
                .map {
                    it.map {
                        // The match is a case-insensitive substring test, so "ph" keeps
                        // "Pharmacy", and an empty title keeps every partner; categories left with
                        // no partners are then dropped.
                        it.copy(partners = it.partners.filter{it.title.contains(title, true)})
                    }.filter { it.partners.isNotEmpty() }
                }
    }

    override fun pharmacy(pharmacyId: String): Observable<LoyaltyPartnerModel> {
        return APIService.getInstance().docApi.loyaltyPharmacy(LoyaltyPharmacyRequest(pharmacyId))
                .map { it.data }
                .toObservable()
                .map { partnerFromJsonMapper.map(it) }

    }

    override fun partner(partnerId: String): Observable<LoyaltyPartnerModel> {
        // As with pharmacy, each call goes to the network and nothing is cached.
        return APIService.getInstance().docApi.loyaltyPartner(LoyaltyPartnerRequest(partnerId))
                .map { it.data }
                .toObservable()
                .map { partnerFromJsonMapper.map(it) }
    }


}
