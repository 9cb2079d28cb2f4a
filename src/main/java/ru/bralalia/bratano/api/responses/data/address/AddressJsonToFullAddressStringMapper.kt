/*
 * Builds a single readable address line from an AddressJson. It starts with the street name and
 * appends each optional detail with its localized label from ResourcesManager.
 */
package ru.bralalia.bratano.api.responses.data.address

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.managers.ResourcesManager

class AddressJsonToFullAddressStringMapper(
        private val resourcesManager: ResourcesManager
) : Mapper<AddressJson, String> {
    override fun map(from: AddressJson): String {
        // A blank street falls back to the city name, so the line starts with the city only when
        // no street is given.
        val city = if (from.address.street.isBlank()) {
            from.address.city
        } else {
            from.address.street
        }
        // A null or blank part adds nothing; otherwise it adds a comma, the label and the value,
        // so house "5" becomes ", <house label> 5".
        val house = if (from.address.house.isNullOrBlank()) "" else ", ${resourcesManager.houseInAddress} ${from.address.house}"
        val structure = if (from.address.structure.isNullOrBlank()) "" else ", ${resourcesManager.structureInAddress} ${from.address.structure}"
        val building = if (from.address.building.isNullOrBlank()) "" else ", ${resourcesManager.buildingInAddress} ${from.address.building}"
        val entrance = if (from.entrance.isNullOrBlank()) "" else ", ${resourcesManager.entranceInAddress} ${from.entrance}"
        val floor = if (from.floor.isNullOrBlank()) "" else ", ${resourcesManager.floorInAddress} ${from.floor}"
        val apartment = if (from.flat.isNullOrBlank()) "" else ", ${resourcesManager.flatInAddress} ${from.flat}"
        // The intercom code is appended without a label.
        val doorphone = if (from.intercomCode.isNullOrBlank()) "" else ", ${from.intercomCode}"
        return "$city$house$structure$building$entrance$floor$apartment$doorphone"
    }
}
