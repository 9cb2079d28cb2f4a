/*
 * Builds a PaySystem.Css.Popup from a PopupRealm by copying text and logo onto a new instance;
 * this is the last step of the css mapping chain.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.paysystem

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm
import ru.bralalia.bratano.data.PaySystem

class PopupFromRealmMapper : Mapper<PopupRealm, PaySystem.Css.Popup> {

    override fun map(from: PopupRealm): PaySystem.Css.Popup {
        val popup: PaySystem.Css.Popup = PaySystem.Css.Popup()
        popup.text = from.text
        popup.logo = from.logo
        return popup
    }

}
