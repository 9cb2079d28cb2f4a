/*
 * Turns a cached BankCardRealm into a BankCard by creating an empty card and setting its id,
 * number, type and bank name from the stored one.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm
import ru.bralalia.bratano.data.BankCard

class BankCardFromRealmMapper : Mapper<BankCardRealm, BankCard>
{
    override fun map(from: BankCardRealm): BankCard
    {
        // Any BankCard property not set below keeps its default from the no-argument constructor.
        return BankCard().apply {
            id = from.id
            cardNumber = from.cardNumber
            cardType = from.cardType
            bankName = from.bankName
        }
    }
}
