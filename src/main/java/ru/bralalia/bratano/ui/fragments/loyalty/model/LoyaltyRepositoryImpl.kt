/*
 * Exposes loyalty-program data by calling the shared API service's docApi, taking the data field
 * out of each response and turning it into UI models through injected mappers. Reads return
 * Observables and write-only calls return Completables, so no request starts until a caller
 * subscribes. Referral data is the one read that also uses a cache: the cached value is emitted
 * first, then the network result, which is stored before it is emitted. A suggestion-closed flag
 * lives in a companion object, so every instance of the repository shares it.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.loyalty.CloseSuggestionRequest
import ru.bralalia.bratano.api.requests.loyalty.LoyaltyWatchActionRequest
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.loyalty.mapper.LoyaltyPromocodeInfoFromJsonMapper
import ru.bralalia.bratano.ui.fragments.loyalty.mapper.LoyaltyReferralFromJsonMapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.memo.LoyaltyMemo
import ru.bralalia.bratano.ui.fragments.loyalty.model.memo.LoyaltyMemoJson
import ru.bralalia.bratano.ui.fragments.loyalty.model.memo.LoyaltyMemoJsonToModelMapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralJson
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRequest

/**
 * Every collaborator has a default, so a no-argument instance uses the concrete mappers and the
 * cache implementation.
 */
class LoyaltyRepositoryImpl(
    private val loyaltyCacheDataSource: LoyaltyCacheDataSource = LoyaltyCacheDataSourceImpl(),
    private val loyaltyJsonToModelMapper: Mapper<LoyaltyJson, LoyaltyModel> = LoyaltyJsonToModelMapper(),
    private val loyaltyPromocodeInfoFromJsonMapper: Mapper<LoyaltyPromocodeInfoJson?, LoyaltyPromocodeInfoModel> = LoyaltyPromocodeInfoFromJsonMapper(),
    private val loyaltyReferralFromJsonMapper: Mapper<LoyaltyReferralJson?, LoyaltyReferralModel> = LoyaltyReferralFromJsonMapper(),
    private val loyaltyHistoryJsonToModelMapper: Mapper<LoyaltyHistoryJson, LoyaltyHistoryItemModel> = LoyaltyHistoryJsonToModelMapper(),
    private val loyaltyMemoJsonToModelMapper: Mapper<LoyaltyMemoJson, LoyaltyMemo> = LoyaltyMemoJsonToModelMapper(),
    private val loyaltyActionJsonToModelMapper: Mapper<LoyaltyActionJson, LoyaltyActionModel> = LoyaltyActionJsonToModelMapper()
) : LoyaltyRepository {

    override fun loyalty(): Observable<LoyaltyModel> {
        // The API instance is looked up on each call rather than held in a field.
        return APIService.getInstance().docApi
            .loyalty()
            .map { it.data }
            .map(loyaltyJsonToModelMapper::map)
            .toObservable()
    }

    /**
     * If the response has no data, the non-null assertion throws and subscribers get it as an
     * onError.
     */
    override fun memo(): Observable<LoyaltyMemo> = APIService.getInstance().docApi
        .loyaltyMemo()
        .map { it.data!! }
        .map(loyaltyMemoJsonToModelMapper::map)
        .toObservable()

    /**
     * Completes once the request succeeds and ignores the response body.
     */
    override fun closeSuggestion(suggestionId: Int): Completable {
        return APIService.getInstance().docApi
            .closeSuggestion(CloseSuggestionRequest(suggestionId))
            .toCompletable()
    }

    override fun action(type: String): Observable<LoyaltyActionModel?> {
        return APIService.getInstance().docApi
            .loyaltyAction(LoyaltyActionRequest(type))
            .map { data -> data.data }
            .map(loyaltyActionJsonToModelMapper::map)
            .toObservable()
    }

    /**
     * The whole list is mapped item by item, so an empty server list yields an empty model list.
     */
    override fun history(): Observable<List<LoyaltyHistoryItemModel>> {
        return APIService.getInstance().docApi
            .loyaltyHistory()
            .map { it.data!! }
            .map { list -> list.map(loyaltyHistoryJsonToModelMapper::map) }
            .toObservable()
    }

    // Emits the cached referral first (if any), then the fresh one from the server after caching it
    override fun referral(): Observable<LoyaltyReferralModel> {
        // A cache failure is turned into plain completion so that concatWith still runs the
        // network request. Because of the concat order, the cached model always arrives before the
        // fresh one. The fresh model is emitted only after retainReferral completes, so if caching
        // fails, the stream errors without emitting it.
        return loyaltyCacheDataSource.referral()
            .onErrorComplete()
            .toObservable()
            .concatWith(
                APIService.getInstance().docApi
                    .loyaltyReferral()
                    .map { it.data }
                    .map(loyaltyReferralFromJsonMapper::map)
                    .flatMap { loyaltyCacheDataSource.retainReferral(it).andThen(Single.just(it)) }
                    .toObservable()
            )
    }

    /**
     * Here the mapping runs after toObservable, and the mapper accepts a nullable JSON value.
     */
    override fun promocode(id: String): Observable<LoyaltyPromocodeInfoModel> {
        return APIService.getInstance().docApi
            .loyaltyPromocode(LoyaltyPromocodeInfoRequest(id))
            .map { json -> json.data }
            .toObservable()
            .map(loyaltyPromocodeInfoFromJsonMapper::map)
    }

    override fun createPromocode(
        id: String,
        serviceId: String
    ): Observable<LoyaltyReferralModel> {
        return APIService.getInstance().docApi
            .createLoyaltyPromocode(LoyaltyReferralRequest(id, serviceId))
            .map { json -> json.data }
            .toObservable()
            .map(loyaltyReferralFromJsonMapper::map)
    }

    override fun email(): Observable<LoyaltyEmailModel> {
        return APIService.getInstance().docApi
            .emailInfo()
            .map { json -> json.data }
            .map {
                // A missing email or description becomes an empty string, so the model never holds
                // null text.
                LoyaltyEmailModel(
                    it.email.orEmpty(),
                    it.description.orEmpty()
                )
            }
            .toObservable()
    }

    override fun addEmail(email: String): Observable<LoyaltyAddEmailModel> {
        return APIService.getInstance().docApi
            .confirmEmail(LoyaltyEmailRequest(email))
            .map { json -> json.data }
            .map {
                LoyaltyAddEmailModel(
                    it.title.orEmpty(),
                    it.description.orEmpty()
                )
            }
            .toObservable()
    }

    /**
     * The ids are sent as strings, so [3, 7] becomes ["3", "7"] in the request.
     */
    override fun watchAction(actionIds: List<Int>): Completable {
        return APIService.getInstance().docApi
            .loyaltyWatchAction(LoyaltyWatchActionRequest(actionIds.map { it.toString() }))
            .toCompletable()
    }

    companion object {
        /**
         * This is kept only in memory and is not persisted by this code, so it starts as false in
         * each process and is shared by all repository instances.
         */
        private var sIsSuggestionClosed: Boolean = false
    }

    override fun isSuggestionClosed(): Boolean {
        return sIsSuggestionClosed
    }

    override fun setSuggestionClosed(value: Boolean) {
        sIsSuggestionClosed = value
    }
}
