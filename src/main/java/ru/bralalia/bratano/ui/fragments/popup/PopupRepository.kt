/*
 * Contract for loading a popup by id and storing its shown count.
 */
package ru.bralalia.bratano.ui.fragments.popup

import io.reactivex.Completable
import io.reactivex.Observable

interface PopupRepository {
    fun popup(id: Int): Observable<PopupModel>
    fun updateShownTimes(id: Int, newShownTimes: Int): Completable
}
