/*
 * Declares the calls an order checkout screen must support: pickers for doctor, slots, promo and
 * bonus money, screens for creating order details, rendering of a step model, loading and error
 * states, and closing or deeplink navigation. It holds no state and only names the operations;
 * implementers decide how each is shown.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopup

interface OrderMainView {

    fun showSelectDoctor(specializationId: Int)

    fun showSelectDoctorSlots(slots: List<TimeSlot>)

    @Deprecated(message = "-> showSelectDoctorTimeAndDate()")
    fun showDateSlotPicker(slots: List<DateSlot>)

    fun showTimeIntervalPicker()

    fun showSelectPromo(stepId: String, specializationId: Int, checkoutType: CheckoutType)

    fun showSelectBonusMoney(bonusMoneys: List<DrumPresentModel<Int>>)

    fun showPriceDescriptionsDialog(stepId: String, specializationId: Int, checkoutType: CheckoutType)

    fun hidePriceDescriptionsDialog()

    fun showCreateAddress()

    fun showCreatePatient()

    fun showCreateCard(url: String)

    fun showCreateComment(preselectedComment: String)

    /**
     * The animate flag defaults to false, so callers get an unanimated step update unless they ask
     * otherwise.
     */
    fun show(model: StepPresentModel, animate: Boolean = false)

    fun showFinish(stepId: String, specializationId: Int, checkoutType: CheckoutType)

    fun showConfirmationPopup(popup: OrderConfirmationPopup)

    fun showLoading()

    fun showContentLoading()

    fun hideLoading()

    fun showError(message: String)

    fun showNoConnectionError()

    fun showUnknownError()

    fun hideError()

    fun close()

    fun closeUntilStartScreen()

    fun showDeeplink(deeplink: String)
}
