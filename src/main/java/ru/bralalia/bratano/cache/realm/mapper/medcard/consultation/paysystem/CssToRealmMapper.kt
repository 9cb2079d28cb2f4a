/*
 * Converts a PaySystem.Css into a CssRealm for storage. It copies logo, disabled flag, name and
 * color directly. Card and popup go through their to-Realm child mappers only when they are
 * non-null.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.paysystem

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.BankCardToRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm
import ru.bralalia.bratano.data.PaySystem

class CssToRealmMapper : Mapper<PaySystem.Css, CssRealm> {

    val popupMapper: PopupToRealmMapper = PopupToRealmMapper()
    val bankCardMapper: BankCardToRealmMapper = BankCardToRealmMapper()

    override fun map(from: PaySystem.Css): CssRealm {
        val css: CssRealm = CssRealm()

        // The null check keeps the child mapper from getting null; !! is needed because a mutable
        // property cannot be smart-cast.
        if (from.card != null) {
            css.card = bankCardMapper.map(from.card!!)
        }
        css.logo = from.logo
        css.isDisabled = from.isDisabled
        css.name = from.name

        // A missing popup leaves the CssRealm popup at its default and does not create an empty
        // one.
        if (from.popup != null) {
            css.popup = popupMapper.map(from.popup!!)
        }
        css.color = from.color
        return css
    }

}
