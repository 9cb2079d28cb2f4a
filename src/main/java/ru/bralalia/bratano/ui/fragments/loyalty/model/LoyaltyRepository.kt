/*
 * Declares the loyalty data operations as RxJava streams: most return an Observable of a model,
 * two return a Completable that only signals completion, and the suggestion-closed flag is read
 * and set synchronously.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import io.reactivex.Completable
import io.reactivex.Observable
import ru.bralalia.bratano.ui.fragments.loyalty.model.memo.LoyaltyMemo
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel

interface LoyaltyRepository {
    fun loyalty(): Observable<LoyaltyModel>
    fun history(): Observable<List<LoyaltyHistoryItemModel>>
    fun referral(): Observable<LoyaltyReferralModel>
    /**
     * Emits the same referral model type that referral() returns.
     */
    fun createPromocode(id: String, serviceId: String): Observable<LoyaltyReferralModel>
    fun promocode(id: String): Observable<LoyaltyPromocodeInfoModel>
    fun email(): Observable<LoyaltyEmailModel>
    fun addEmail(email: String): Observable<LoyaltyAddEmailModel>
    /**
     * Synchronous, unlike closeSuggestion, which runs as a Completable.
     */
    fun isSuggestionClosed(): Boolean
    fun setSuggestionClosed(closed: Boolean)
    fun closeSuggestion(suggestionId: Int): Completable
    fun action(type: String): Observable<LoyaltyActionModel?>
    fun watchAction(actionIds: List<Int>): Completable
    fun memo(): Observable<LoyaltyMemo>
}
