/*
 * Copies id, card number, card type and bank name from a BankCard into a new BankCardRealm.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm
import ru.bralalia.bratano.data.BankCard

class BankCardToRealmMapper : Mapper<BankCard, BankCardRealm>
{
    override fun map(from: BankCard): BankCardRealm
    {
        // Each call creates a new object and only reads the input card.
        return BankCardRealm().apply {
            id = from.id
            cardNumber = from.cardNumber
            cardType = from.cardType
            bankName = from.bankName
        }
    }
}
