/*
 * Rebuilds a PaySystem.Css from a CssRealm. It copies logo, disabled flag, name and color
 * directly. The card goes to a bank-card child mapper and the popup to a popup child mapper, and
 * each is mapped only when present.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.paysystem

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.BankCardFromRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm
import ru.bralalia.bratano.data.PaySystem

class CssFromRealmMapper: Mapper<CssRealm, PaySystem.Css> {

    val popupMapper: PopupFromRealmMapper = PopupFromRealmMapper()
    val bankCardMapper: BankCardFromRealmMapper = BankCardFromRealmMapper()

    override fun map(from: CssRealm): PaySystem.Css {
        val css: PaySystem.Css = PaySystem.Css()

        // A null card is skipped and not passed on, since the child mapper takes a non-null
        // CssRealm card.
        if (from.card != null) {
            css.card = bankCardMapper.map(from.card!!)
        }
        css.logo = from.logo
        css.isDisabled = from.isDisabled
        css.name = from.name

        // The popup is handled like the card, so a Realm row without a popup yields a Css whose
        // popup keeps its default.
        if (from.popup != null) {
            css.popup = popupMapper.map(from.popup!!)
        }
        css.color = from.color
        return css
    }

}
