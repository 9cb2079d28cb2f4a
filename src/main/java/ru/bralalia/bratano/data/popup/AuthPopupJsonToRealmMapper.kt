/*
 * Builds an AuthPopupRealm from AuthPopupJson, turning nulls into -1 for numbers and "" for text.
 */
package ru.bralalia.bratano.data.popup

import ru.bralalia.bratano.base.Mapper

class AuthPopupJsonToRealmMapper
    : Mapper<AuthPopupJson, AuthPopupRealm> {
    override fun map(from: AuthPopupJson?): AuthPopupRealm {
        // Null input gives a fresh AuthPopupRealm with the class's own defaults.
        if (from == null) return AuthPopupRealm()

        val realm = AuthPopupRealm()
        realm.id = from.id ?: -1
        realm.showCount = from.showCount ?: -1
        // Always starts at 0, whatever the input.
        realm.shownTimes = 0
        realm.title = from.title ?: ""
        realm.description = from.description ?: ""

        // Created even when from.button is null, so button and icon are always set.
        val button = ButtonRealm()
        button.title = from.button?.title ?: ""
        button.link = from.button?.link ?: ""
        realm.button = button

        val icon = IconRealm()
        icon.url = from.icon?.url ?: ""
        icon.constant = from.icon?.constant ?: ""
        realm.icon = icon

        return realm
    }
}
