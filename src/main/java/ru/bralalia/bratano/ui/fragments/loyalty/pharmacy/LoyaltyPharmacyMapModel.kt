/*
 * Holds one loyalty partner together with the user's optional last location and a camera-moved
 * flag, which default to null and false.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerModel
import ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.model.LatLngModel

data class LoyaltyPharmacyMapModel(
  val pharmacy: LoyaltyPartnerModel,
  val lastUserLocation: LatLngModel? = null,
  val isMovedCamera :Boolean = false
)
