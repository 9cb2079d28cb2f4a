/*
 * Icon keys, each carrying a numeric id and a string constant; IconFactory.create finds a key by
 * either value, so both must stay unique across entries.
 */
package ru.bralalia.bratano.model.icon

enum class IconConstant(val id: Int, val constant: String) {
    ADD(0, "iconAdd"),
    LOCATION(1, "iconLocation"),
    DOCTOR(2, "iconDoctor"),
    DOCTORS(3, "iconDoctors"),
    URGENTLY(4, "iconUrgently"),
    TIME(5, "iconTime"),
    SOMETIME(6, "iconSometime"),
    CHAT(7, "iconChat"),
    AUDIO(8, "iconAudio"),
    VIDEO(9, "iconVideo"),
    ANALYZES(10, "iconAnalyzes"),
    MONEY_CASH(11, "iconMoneyCash"),
    VISA(12, "iconVisa"),
    MASTERCARD(13, "iconMastercard"),
    RENESSANS(14, "iconRenessans"),
    PROMO(15, "iconPromo"),
    BONUS_MONEY(16, "iconBonusMoney"),
    BANK_CARD(17, "iconBankCard"),
    BELL(18, "iconBell"),
    RESEND(19, "iconResend"),
    SHARE(20, "iconShare"),
    EMAIL(21, "iconEmail"),
    LOYALTY_COIN(22, "iconLoyaltyCoin"),
    VK(23, "iconSocialVk"),
    FB(24, "iconSocialFb"),
    ODNOKLASSNIKI(25, "iconSocialOk"),
    INSTAGRAM(26, "iconSocialIg"),
    OK(27, "iconOk"),
    /**
     * CONFETTI uses id 100 and an apng-prefixed constant, and IconFactory pairs it with an APNG
     * icon rather than a drawable one.
     */
    CONFETTI(100, "apngConfetti")
}
