/*
 * Holds an icon as read from JSON, with an optional image url and an optional constant name that
 * both default to empty. Each companion constant is a name that IconMapping resolves to exactly
 * one ConstantIcon.
 */
package ru.bralalia.bratano.model.image.icon

data class IconJson(
    val url: String? = "",
    val constant: String? = "") {

    companion object {
        const val ICON_DOCTOR = "iconDoctor"
        const val ICON_ADD = "iconAdd"
        const val ICON_LOCATION = "iconLocation"
        const val ICON_ANALYZES = "iconAnalyzes"
        const val ICON_AUDIO = "iconAudio"
        const val ICON_BONUS_MONEY = "iconBonusMoney"
        const val ICON_CHAT = "iconChat"
        const val ICON_DOCTORS = "iconDoctors"
        const val ICON_MASTERCARD = "iconMastercard"
        const val ICON_VISA = "iconVisa"
        const val ICON_VIDEO = "iconVideo"
        const val ICON_URGENTLY = "iconUrgently"
        const val ICON_SOMETIME = "iconSometime"
        const val ICON_TIME = "iconTime"
        const val ICON_MONEY_CASH = "iconMoneyCash"
        const val ICON_RENESSANS = "iconRenessans"
        const val ICON_PROMO = "iconPromo"
        const val ICON_BANK_CARD = "iconBankCard"
        const val ICON_RESEND = "iconResend"
        const val ICON_SHARE = "iconShare"
        const val ICON_BELL = "iconBell"
        const val ICON_EMAIL = "iconEmail"
        const val ICON_LOYALTY_COIN = "iconLoyaltyCoin"
        /**
         * Matching is done on the string value, so the JSON must carry iconSocialVk (and likewise
         * iconSocialFb, iconSocialOk and iconSocialIg), not the constant's name.
         */
        const val ICON_LOYALTY_VK = "iconSocialVk"
        const val ICON_LOYALTY_FB = "iconSocialFb"
        const val ICON_LOYALTY_ODNOKLASSNIKI = "iconSocialOk"
        const val ICON_LOYALTY_INSTAGRAM = "iconSocialIg"
        const val ICON_GRADIENT = "iconGradient"
        const val ICON_OK = "iconOk" //ToDo Перекинуть на сервер

        /**
         * This is the only name that resolves to an animated ApngIcon.
         */
        const val APNG_CONFETTI = "apngConfetti"
    }
}
