/*
 * Commands the presenter sends to the pharmacy map screen: render the present model, control the
 * camera and map buttons, open links, dialogs or the amount picker, and show loading or error
 * states.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import com.google.android.gms.maps.model.LatLng

import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerButtonPopupModel

interface LoyaltyPharmacyMapView {

    fun show(viewModel: LoyaltyPharmacyMapPresentModel)
    /**
     * The presenter shown here uses showMapButtons and hideMapButtons and never calls this method.
     */
    fun setMapButtonsVisibility(visible: Boolean)
    fun moveCameraToLocation(location: LatLng)
    fun followLink(link: String)
    fun showPointsAmountPickerFragment(pharmacyId: String)
    fun close()

    fun showNotEnoughPointsDialog(popup: LoyaltyPartnerButtonPopupModel)

    fun zoomIn()
    fun zoomOut()

    fun hideError()
    fun showUnknownError()
    fun showLoading()

    fun showMapButtons()
    fun hideMapButtons()
}
