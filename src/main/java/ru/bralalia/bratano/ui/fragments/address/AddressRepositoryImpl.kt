/*
 * Sends an address through the API and drops the response value, passing on only success or an
 * error.
 */
package ru.bralalia.bratano.ui.fragments.address

import io.reactivex.Completable

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI

class AddressRepositoryImpl : AddressRepository {

    /**
     * The API is looked up again on every access.
     */
    private val api: DocAPI
        get() = APIService.getInstance().getDocApi()

    override fun add(address: AddressRequest): Completable {
        return api.addAddress(address)
            .map { it.data }
            .toCompletable()
    }
}
