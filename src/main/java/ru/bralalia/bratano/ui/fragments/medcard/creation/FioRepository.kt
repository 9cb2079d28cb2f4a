/*
 * Gives streams of suggestion lists for a typed last name, middle name or first name.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import io.reactivex.Observable

interface FioRepository {

    fun autocompleteLastName(lastName: String): Observable<List<String>>
    fun autocompleteMiddleName(middleName: String): Observable<List<String>>
    fun autocompleteName(name: String): Observable<List<String>>
}
