/*
 * Fetches autocomplete suggestions for the three parts of a person's name from the document API.
 * Each method sends the typed text with a field key and unwraps the response's data and value
 * list. A null list or any request error becomes an empty list, so subscribers get suggestions or
 * nothing, never an error.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import io.reactivex.Observable
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI

class FioRepositoryImpl : FioRepository {

    private val api: DocAPI = APIService.getInstance().docApi

    override fun autocompleteName(name: String): Observable<List<String>> {
        // The first argument picks which name part the server completes; the other two methods
        // differ only in this key.
        return api.autocompleteFio(AutoCompleteFioRequest("name", name))
                .map { response -> response.data }
                .map { response -> response.valueList ?: emptyList() }
                .onErrorReturn { t -> emptyList() }
                .toObservable()
    }

    override fun autocompleteLastName(lastName: String): Observable<List<String>> {
        return api.autocompleteFio(AutoCompleteFioRequest("lastName", lastName))
                .map { response -> response.data }
                .map { response -> response.valueList ?: emptyList() }
                .onErrorReturn { t -> emptyList() }
                .toObservable()
    }

    override fun autocompleteMiddleName(middleName: String): Observable<List<String>> {
        return api.autocompleteFio(AutoCompleteFioRequest("middleName", middleName))
                .map { response -> response.data }
                .map { response -> response.valueList ?: emptyList() }
                .onErrorReturn { t -> emptyList() }
                .toObservable()
    }

}
