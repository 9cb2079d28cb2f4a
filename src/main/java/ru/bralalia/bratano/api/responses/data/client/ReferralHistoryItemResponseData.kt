/*
 * One referral history entry with nullable fields defaulting to empty, zero or false.
 */
package ru.bralalia.bratano.api.responses.data.client

class ReferralHistoryItemResponseData(
        var date: String? = "",
        var sum: Int? = 0,
        var isIncome: Boolean? = false,
        var description: String? = ""
)
