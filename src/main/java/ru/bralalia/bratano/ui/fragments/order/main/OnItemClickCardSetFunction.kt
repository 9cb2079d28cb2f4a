/*
 * Unwraps a BasicDataResponse by returning its data field, so later stream operators work directly
 * with the GetCardSetResponse payload.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Function

import ru.bralalia.bratano.api.responses.card.GetCardSetResponse
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse

internal object OnItemClickCardSetFunction : Function<BasicDataResponse<GetCardSetResponse>, GetCardSetResponse> {
    override fun apply(it: BasicDataResponse<GetCardSetResponse>): GetCardSetResponse {
        return it.data
    }
}
