/*
 * Hands out one shared repository, created lazily on the first create call.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

object PartnerRepositoryFactory {

    private val repository: PartnerRepositoryImpl by lazy {
        PartnerRepositoryImpl()
    }

    fun create(): PartnerRepositoryImpl {
        return repository
    }
}
