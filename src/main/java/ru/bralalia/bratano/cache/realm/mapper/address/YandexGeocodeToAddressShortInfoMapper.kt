/*
 * Turns a geocoder response into an Address from the first feature member. The member's
 * description becomes cityAndCountry and its name becomes street. Any missing level of the
 * response yields an empty Address.
 */
package ru.bralalia.bratano.cache.realm.mapper.address

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.yandex.GeocodeResponse
import ru.bralalia.bratano.ui.fragments.address.Address

class YandexGeocodeToAddressShortInfoMapper: Mapper<GeocodeResponse, Address> {

    override fun map(from: GeocodeResponse?): Address {
        val response = from?.response
        if(response != null) {
            val geoObjectCollection = response.geoObjectCollection
            if(geoObjectCollection != null) {
                if(geoObjectCollection.featureMember.isNotEmpty()) {
                    // Only the first match is used, so a response with several candidates keeps
                    // just index 0.
                    val geoObjectContainer= geoObjectCollection.featureMember[0]
                    val geoObject = geoObjectContainer.geoObject
                    if(geoObject != null) {
                        return Address(
                                cityAndCountry = geoObject.description ?: "",
                                street = geoObject.name ?: ""
                        )
                    }
                }
            }
        }
        // This is reached when the response, collection or geoObject is null, or when
        // featureMember is empty.
        return Address()
    }

}
