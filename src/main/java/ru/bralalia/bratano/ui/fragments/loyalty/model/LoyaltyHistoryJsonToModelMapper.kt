/*
 * Turns a nullable history JSON record into a non-null row model, replacing each null field with a
 * default.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.base.Mapper

class LoyaltyHistoryJsonToModelMapper : Mapper<LoyaltyHistoryJson, LoyaltyHistoryItemModel> {
    /**
     * A null record yields an empty transaction row rather than null.
     */
    override fun map(from: LoyaltyHistoryJson?) =
        if (from != null) LoyaltyHistoryItemModel(from.type?:LoyaltyHistoryItemModel.TYPE_TRANSACTION, from.date?:"", from.title?:"", from.amount?:"", from.amountColor?:"")
        else LoyaltyHistoryItemModel(LoyaltyHistoryItemModel.TYPE_TRANSACTION, "", "", "", "")
}
