/*
 * Resolves constant names from IconJson to ConstantIcon instances. It keeps a fixed list of
 * name-to-icon pairs built once when the object is first accessed, and IconJsonToModelMapper
 * queries it through constantIcon. Every IconJson companion constant appears once in the list.
 * Each ICON_* name except ICON_GRADIENT maps to a DrawableIcon, ICON_GRADIENT maps to
 * GradientIcon, and APNG_CONFETTI maps to ApngIcon.
 */
package ru.bralalia.bratano.model.image.icon

import ru.bralalia.bratano.model.image.icon.IconJson.Companion.APNG_CONFETTI
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_ADD
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_ANALYZES
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_AUDIO
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_BANK_CARD
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_BELL
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_BONUS_MONEY
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_CHAT
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_DOCTOR
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_DOCTORS
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_EMAIL
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_GRADIENT
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_LOCATION
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_LOYALTY_COIN
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_LOYALTY_FB
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_LOYALTY_INSTAGRAM
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_LOYALTY_ODNOKLASSNIKI
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_LOYALTY_VK
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_MASTERCARD
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_MONEY_CASH
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_OK
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_PROMO
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_RENESSANS
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_RESEND
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_SHARE
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_SOMETIME
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_TIME
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_URGENTLY
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_VIDEO
import ru.bralalia.bratano.model.image.icon.IconJson.Companion.ICON_VISA

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
object IconMapping {
    /**
     * Several names map to differently named containers: ICON_AUDIO gives CALL, ICON_VIDEO gives
     * ONLINE, ICON_URGENTLY gives ROCKET, ICON_SOMETIME gives CALENDAR, ICON_BONUS_MONEY gives
     * POINTS and ICON_PROMO gives COUPON. The icon instances are created once and handed out to
     * every caller. That sharing is harmless because DrawableIcon, ApngIcon and GradientIcon hold
     * only read-only data. Containers such as ARROW_RIGHT, SETTINGS, FAQ, ABOUT, CERTIFICATE and
     * the loader animations have no name in this list, so JSON cannot reach them.
     */
    private val drawableIcons = mutableListOf(
        ICON_ADD to DrawableIcon(DrawableContainer.PLUS),
        ICON_LOCATION to DrawableIcon(DrawableContainer.ADDRESS),
        ICON_ANALYZES to DrawableIcon(DrawableContainer.ANALYSES),
        ICON_AUDIO to DrawableIcon(DrawableContainer.CALL),
        ICON_BONUS_MONEY to DrawableIcon(DrawableContainer.POINTS),
        ICON_CHAT to DrawableIcon(DrawableContainer.CHAT),
        ICON_DOCTOR to DrawableIcon(DrawableContainer.DOCTOR),
        ICON_DOCTORS to DrawableIcon(DrawableContainer.DOCTORS),
        ICON_MASTERCARD to DrawableIcon(DrawableContainer.MASTERCARD),
        ICON_VISA to DrawableIcon(DrawableContainer.VISA),
        ICON_VIDEO to DrawableIcon(DrawableContainer.ONLINE),
        ICON_URGENTLY to DrawableIcon(DrawableContainer.ROCKET),
        ICON_SOMETIME to DrawableIcon(DrawableContainer.CALENDAR),
        ICON_TIME to DrawableIcon(DrawableContainer.TIME),
        ICON_MONEY_CASH to DrawableIcon(DrawableContainer.CASH),
        ICON_RENESSANS to DrawableIcon(DrawableContainer.RENESSANS),
        ICON_PROMO to DrawableIcon(DrawableContainer.COUPON),
        ICON_BANK_CARD to DrawableIcon(DrawableContainer.BANK_CARD),
        ICON_RESEND to DrawableIcon(DrawableContainer.RESEND),
        ICON_SHARE to DrawableIcon(DrawableContainer.SHARE),
        ICON_BELL to DrawableIcon(DrawableContainer.BELL),
        ICON_EMAIL to DrawableIcon(DrawableContainer.EMAIL),
        ICON_LOYALTY_COIN to DrawableIcon(DrawableContainer.LOYALTY_COIN),
        ICON_LOYALTY_VK to DrawableIcon(DrawableContainer.VK),
        ICON_LOYALTY_FB to DrawableIcon(DrawableContainer.FB),
        ICON_LOYALTY_ODNOKLASSNIKI to DrawableIcon(DrawableContainer.ODNOKLASSNIKI),
        ICON_LOYALTY_INSTAGRAM to DrawableIcon(DrawableContainer.INSTAGRAM),
        ICON_GRADIENT to GradientIcon(),
        ICON_OK to DrawableIcon(DrawableContainer.BIG_OK),
        APNG_CONFETTI to ApngIcon(ApngContainer.CONFETTI))

    /**
     * This is a linear scan that compares names exactly and case-sensitively and returns the first
     * match. For example, "iconAudio" returns the DrawableIcon for CALL. Both "IconAudio" and ""
     * return null, which Icon.showIn renders as the placeholder.
     */
    fun constantIcon(constant: String) = drawableIcons.find { it.first == constant }?.second
}
