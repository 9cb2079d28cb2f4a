/*
 * Holds the pharmacy map screen's display texts and its pharmacy list; the last two fields are
 * var, so the user location and camera flag can change on an existing instance.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import com.google.android.gms.maps.model.LatLng

data class LoyaltyPharmacyMapPresentModel(
  val toolbarTitle :String,
  val contentTitle :String,
  val contentText :String,
  val contentLink :String? = "",
  val buttonTitle :String,
  val pharmacies: List<PharmacyPresentModel> = listOf(),
  var lastUserLocation: LatLng? = null,
  var isUserMovedCamera :Boolean = false
)
