/*
 * Copies the text and logo of a PaySystem.Css.Popup into a new PopupRealm, which CssToRealmMapper
 * uses for the nested popup.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.paysystem

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm
import ru.bralalia.bratano.data.PaySystem

class PopupToRealmMapper: Mapper<PaySystem.Css.Popup, PopupRealm> {

    override fun map(from: PaySystem.Css.Popup): PopupRealm {
        val popup: PopupRealm = PopupRealm()
        popup.text = from.text
        popup.logo = from.logo
        return popup
    }

}
