/*
 * Each create call returns a new LoyaltyRepositoryImpl, exposed only as LoyaltyRepository.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

object LoyaltyRepositoryFactory {
    fun create() : LoyaltyRepository {
        return LoyaltyRepositoryImpl()
    }
}
