/*
 * Maps IconConstant keys to prebuilt icon instances and looks them up by a key's string constant
 * or by its numeric id. Both create overloads scan the drawable list in order, return the icon of
 * the first pair whose key matches, and return null when none does. The icons are built once, when
 * the object is first initialized, so every call for the same key returns the same instance.
 */
package ru.bralalia.bratano.model.icon

import kotlin.jvm.JvmStatic

object IconFactory {
    /**
     * A list of pairs, not a map, so lookups are linear and compare key fields rather than enum
     * identity; if two pairs shared a key, only the earlier one could ever be returned.
     */
    private val drawableIconsDictionary: List<Pair<IconConstant, DrawableConstantIcon>> = mutableListOf(
            IconConstant.ADD to DrawableConstantIcon(IconDrawableContainer.PLUS),
            IconConstant.LOCATION to DrawableConstantIcon(IconDrawableContainer.ADDRESS),
            IconConstant.ANALYZES to DrawableConstantIcon(IconDrawableContainer.ANALYSES),
            IconConstant.AUDIO to DrawableConstantIcon(IconDrawableContainer.CALL),
            IconConstant.BONUS_MONEY to DrawableConstantIcon(IconDrawableContainer.POINTS),
            IconConstant.CHAT to DrawableConstantIcon(IconDrawableContainer.CHAT),
            IconConstant.DOCTOR to DrawableConstantIcon(IconDrawableContainer.DOCTOR),
            IconConstant.DOCTORS to DrawableConstantIcon(IconDrawableContainer.DOCTORS),
            IconConstant.MASTERCARD to DrawableConstantIcon(IconDrawableContainer.MASTERCARD),
            IconConstant.VISA to DrawableConstantIcon(IconDrawableContainer.VISA),
            IconConstant.VIDEO to DrawableConstantIcon(IconDrawableContainer.ONLINE),
            IconConstant.URGENTLY to DrawableConstantIcon(IconDrawableContainer.ROCKET),
            IconConstant.SOMETIME to DrawableConstantIcon(IconDrawableContainer.CALENDAR),
            IconConstant.TIME to DrawableConstantIcon(IconDrawableContainer.TIME),
            IconConstant.MONEY_CASH to DrawableConstantIcon(IconDrawableContainer.CASH),
            IconConstant.RENESSANS to DrawableConstantIcon(IconDrawableContainer.RENESSANS),
            IconConstant.PROMO to DrawableConstantIcon(IconDrawableContainer.COUPON),
            IconConstant.BANK_CARD to DrawableConstantIcon(IconDrawableContainer.BANK_CARD),
            IconConstant.RESEND to DrawableConstantIcon(IconDrawableContainer.RESEND),
            IconConstant.SHARE to DrawableConstantIcon(IconDrawableContainer.SHARE),
            IconConstant.BELL to DrawableConstantIcon(IconDrawableContainer.BELL),
            IconConstant.EMAIL to DrawableConstantIcon(IconDrawableContainer.EMAIL),
            IconConstant.LOYALTY_COIN to DrawableConstantIcon(IconDrawableContainer.LOYALTY_COIN),
            IconConstant.VK to DrawableConstantIcon(IconDrawableContainer.VK),
            IconConstant.FB to DrawableConstantIcon(IconDrawableContainer.FB),
            IconConstant.ODNOKLASSNIKI to DrawableConstantIcon(IconDrawableContainer.ODNOKLASSNIKI),
            IconConstant.INSTAGRAM to DrawableConstantIcon(IconDrawableContainer.INSTAGRAM),
            IconConstant.OK to DrawableConstantIcon(IconDrawableContainer.BIG_OK)
    )

    private val apngIconsDictionary: List<Pair<IconConstant, ApngConstantIcon>> = mutableListOf(
            IconConstant.CONFETTI to ApngConstantIcon(IconApngContainer.CONFETTI)
    )

    @JvmStatic
    fun create(constant: String): DrawableConstantIcon? {
        // Example: create("iconChat") matches CHAT and returns DrawableConstantIcon(CHAT);
        // create("iconchat") returns null because == on strings is case-sensitive.
        return drawableIconsDictionary.firstOrNull { it.first.constant == constant }?.second
    }

    @JvmStatic
    fun create(constantId: Int): DrawableConstantIcon? {
        // Example: create(27) matches OK and returns DrawableConstantIcon(BIG_OK), while an id
        // with no pair, such as 29, returns null.
        return drawableIconsDictionary.firstOrNull { it.first.id == constantId }?.second
    }
}
