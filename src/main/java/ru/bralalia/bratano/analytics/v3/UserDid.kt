/*
 * Lists user actions, each paired with a fixed label string.
 */
package ru.bralalia.bratano.analytics.v3

/**
 * The label can differ from the constant name; for example, GO_EARN_THROUGH_SPECIAL carries
 * GoEarnBonusesSpecialOffer, so code that needs that string must read label.
 */
enum class UserDid(val label: String) {
    GO_BONUSES("GoBonuses"),
    GO_EARN_THROUGH_SPECIAL("GoEarnBonusesSpecialOffer"),
    GO_OK("GoOk"),
    PIN_CLICK("PinClick"),
    COPY_PROMO("CopyPromo"),
    GO_PARTNER_WEB_SITE("GoPartnerWebSite"),
    GO_GET_MAIL("GoGetMail"),
    GO_SEND_PROMOCODE("GoSendPromocode"),
    GO_SPECIALIST("GoSpecialist"),
    GO_REFERRAL_BANNER_LOYALTY("GoReferralBannerLoyalty")
}
