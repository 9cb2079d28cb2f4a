/*
 * Adding an address yields a Completable, so callers only see success or an error.
 */
package ru.bralalia.bratano.ui.fragments.address

import io.reactivex.Completable

interface AddressRepository {

    fun add(address: AddressRequest): Completable
}
