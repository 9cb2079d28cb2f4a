/*
 * Turns a LoyaltyPharmacyMapModel into the flat present model the map view shows. The partner's
 * title, popup texts, link text and button title become plain fields. Each partner item becomes a
 * marker model, and the optional user location becomes a Maps LatLng.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import com.google.android.gms.maps.model.LatLng

import ru.bralalia.bratano.base.Mapper

class LoyaltyPharmacyMapToPresentModelMapper :
    Mapper<LoyaltyPharmacyMapModel, LoyaltyPharmacyMapPresentModel> {

    override fun map(from: LoyaltyPharmacyMapModel?): LoyaltyPharmacyMapPresentModel {
        // A null input gives a model with four empty strings, and every other field keeps the
        // present model's defaults.
        return from?.let {
            val title = it.pharmacy.title
            val popupTitle = it.pharmacy.popup.title
            val popupDescription = it.pharmacy.popup.description
            val linkText = it.pharmacy.popup.link.text
            val buttonTitle = it.pharmacy.popup.button.title

            // Each item keeps its order and becomes one marker; for example, an item at lat 55.7,
            // lon 37.6 yields LatLng(55.7, 37.6).
            val pharmaciesPresentModels = it.pharmacy.items.map { item ->
                PharmacyPresentModel(
                    title = item.title,
                    description = item.description,
                    latLng = LatLng(item.lat, item.lon)
                )
            }

            // Stays null when no location has been received, so the present model carries no user
            // position.
            val lastUserLocation = it.lastUserLocation?.let { latLngModel ->
                LatLng(latLngModel.latitude, latLngModel.longitude)
            }

            val isMovedCamera = it.isMovedCamera

            LoyaltyPharmacyMapPresentModel(
                toolbarTitle = title,
                contentTitle = popupTitle,
                contentText = popupDescription,
                contentLink = linkText,
                buttonTitle = buttonTitle,
                pharmacies = pharmaciesPresentModels,
                lastUserLocation = lastUserLocation,
                isUserMovedCamera = isMovedCamera
            )
        } ?: LoyaltyPharmacyMapPresentModel(
            toolbarTitle = "",
            contentTitle = "",
            contentText = "",
            buttonTitle = ""
        )
    }

}
