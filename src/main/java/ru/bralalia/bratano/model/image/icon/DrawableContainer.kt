/*
 * Lists the bundled vector icons for the older icon model. Each entry pairs a normal resource id
 * with a disabled one and a full-size flag. DrawableIcon reads these fields. Icon.showIn then
 * shows disabledDrawableId instead of drawableId when isDisabled is set. It uses isFullSize to
 * decide whether the image gets 12dp padding and a round background.
 */
package ru.bralalia.bratano.model.image.icon

import ru.bralalia.bratano.R

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
enum class DrawableContainer(
    val drawableId: Int, val disabledDrawableId: Int, val isFullSize: Boolean = false) {
    /**
     * These entries keep the default isFullSize of false. Icon.showIn pads them by 12dp on every
     * side and, when hasBackground is true, gives them a light blue round background, or a white
     * one when disabled.
     */
    ADDRESS(R.drawable.ic_user_pin, R.drawable.ic_user_pin_grey),
    PLUS(R.drawable.ic_add, R.drawable.ic_plus_grey),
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
     * Entries from here on have 0 as the disabled id. A disabled display of any of them passes 0
     * to setImageResource instead of a grey drawable.
     */
    BELL(R.drawable.ic_bell_blue, 0),
    ARROW_RIGHT(R.drawable.ic_arrow_right_rounded, 0),
    RESEND(R.drawable.ic_resend_blue, 0),
    SHARE(R.drawable.ic_share_blue, 0),
    /**
     * Full-size entries get zero padding and no background in Icon.showIn, whatever hasBackground
     * and isDisabled say.
     */
    SETTINGS(R.drawable.ic_settings_greyish_brown, 0, isFullSize = true),
    FAQ(R.drawable.ic_faq_greyish_brown, 0, isFullSize = true),
    ABOUT(R.drawable.ic_about_greyish_brown, 0, isFullSize = true),
    CERTIFICATE(R.drawable.ic_certificate, 0, isFullSize = true),
    MASTERCARD(R.drawable.ic_mastercard, R.drawable.ic_mastercard_gray, isFullSize = true),
    VISA(R.drawable.ic_visa, R.drawable.ic_visa_gray, isFullSize = true),
    RENESSANS(R.drawable.ic_renaissance, R.drawable.ic_renaissance_gray, isFullSize = true),
    LOYALTY_COIN(R.drawable.ic_loyalty_coin, 0, isFullSize = true),
    VK(R.drawable.ic_loyalty_vk, 0, isFullSize = true),
    FB(R.drawable.ic_loyalty_fb, 0, isFullSize = true),
    ODNOKLASSNIKI(R.drawable.ic_loyalty_odnoklassniki, 0, isFullSize = true),
    INSTAGRAM(R.drawable.ic_loyalty_instagram, 0, isFullSize = true),
    BIG_OK(R.drawable.ic_big_ok_atlantis, 0, isFullSize = true)
}
