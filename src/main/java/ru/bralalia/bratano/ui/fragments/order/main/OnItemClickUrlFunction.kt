/*
 * Maps a GetCardSetResponse to its url field, returning the string as stored.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import io.reactivex.functions.Function

import ru.bralalia.bratano.api.responses.card.GetCardSetResponse

internal object OnItemClickUrlFunction : Function<GetCardSetResponse, String> {
    override fun apply(it: GetCardSetResponse): String {
        return it.url
    }
}
