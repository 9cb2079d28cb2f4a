/*
 * Pairs each drawable icon with an enabled and a disabled resource id from R;
 * DrawableConstantIconRenderer picks one of the two by its isDisabled flag.
 */
package ru.bralalia.bratano.model.icon

import ru.bralalia.bratano.R

// A disabled id of 0 means the icon has no disabled variant
enum class IconDrawableContainer(val enabledDrawableId: Int, val disabledDrawableId: Int) {
    /**
     * Entry names need not match IconConstant names: IconFactory maps LOCATION to ADDRESS and ADD
     * to PLUS.
     */
    ADDRESS(R.drawable.ic_user_pin, R.drawable.ic_user_pin_grey),
    PLUS(R.drawable.ic_add, R.drawable.ic_plus_grey),
    /**
     * Spelled ANALYSES here but ANALYZES in IconConstant; the link between them is made only by
     * IconFactory's list.
     */
    ANALYSES(R.drawable.ic_analyses_blue, R.drawable.ic_analyses_grey),
    BED(R.drawable.ic_bed_blue, R.drawable.ic_bed_grey),
    CALENDAR(R.drawable.ic_calendar_blue, R.drawable.ic_calendar_grey),
    CASH(R.drawable.ic_cash_blue, R.drawable.ic_cash_grey),
    CHAT(R.drawable.ic_chat_blue, R.drawable.ic_chat_grey),
    CLINIC(R.drawable.ic_clinic_blue, R.drawable.ic_clinic_grey),
    COUPON(R.drawable.ic_coupon_blue, R.drawable.ic_coupon_grey),
    DOCTOR(R.drawable.ic_doctor_blue, R.drawable.ic_doctor_grey),
    DOCTORS(R.drawable.ic_doctors_blue, R.drawable.ic_doctors_grey),
    EMAIL(R.drawable.ic_email_blue, R.drawable.ic_email_grey),
    ONLINE(R.drawable.ic_online_blue, R.drawable.ic_online_grey),
    ROCKET(R.drawable.ic_rocket_blue, R.drawable.ic_rocket_grey),
    TIME(R.drawable.ic_time_blue, R.drawable.ic_time_grey),
    POINTS(R.drawable.ic_points_blue, R.drawable.ic_points_grey),
    CALL(R.drawable.ic_call_blue, R.drawable.ic_call_grey),
    BANK_CARD(R.drawable.ic_card_blue, R.drawable.ic_card_gray),
    /**
     * For this entry and every other one with 0 as its disabled id, a renderer built with
     * isDisabled true passes 0 to setImageResource.
     */
    BELL(R.drawable.ic_bell_blue, 0),
    ARROW_RIGHT(R.drawable.ic_arrow_right_rounded, 0),
    RESEND(R.drawable.ic_resend_blue, 0),
    SHARE(R.drawable.ic_share_blue, 0),
    /**
     * SETTINGS, FAQ and ABOUT use greyish-brown drawables for their enabled state, not the blue
     * ones used above.
     */
    SETTINGS(R.drawable.ic_settings_greyish_brown, 0),
    FAQ(R.drawable.ic_faq_greyish_brown, 0),
    ABOUT(R.drawable.ic_about_greyish_brown, 0),
    CERTIFICATE(R.drawable.ic_certificate, 0),
    /**
     * The card brand entries keep a gray disabled drawable, unlike the entries just before and
     * after them.
     */
    MASTERCARD(R.drawable.ic_mastercard, R.drawable.ic_mastercard_gray),
    VISA(R.drawable.ic_visa, R.drawable.ic_visa_gray),
    RENESSANS(R.drawable.ic_renaissance, R.drawable.ic_renaissance_gray),
    LOYALTY_COIN(R.drawable.ic_loyalty_coin, 0),
    VK(R.drawable.ic_loyalty_vk, 0),
    FB(R.drawable.ic_loyalty_fb, 0),
    ODNOKLASSNIKI(R.drawable.ic_loyalty_odnoklassniki, 0),
    INSTAGRAM(R.drawable.ic_loyalty_instagram, 0),
    /**
     * IconFactory maps IconConstant.OK to this entry, so OK and BIG_OK name the same icon.
     */
    BIG_OK(R.drawable.ic_big_ok_atlantis, 0)
}
