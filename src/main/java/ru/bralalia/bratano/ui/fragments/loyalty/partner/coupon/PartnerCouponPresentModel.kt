/*
 * Carries the flat, display-ready fields that the presenter builds from one loyalty partner for
 * the coupon screen.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon

data class PartnerCouponPresentModel(
    val toolbarTitle: String,
    val isDark: Boolean,
    val imageUrl: String,
    val contentTitle: String,
    val contentText: String,
    val partnerLink: String,
    val buttonTitle: String
)
