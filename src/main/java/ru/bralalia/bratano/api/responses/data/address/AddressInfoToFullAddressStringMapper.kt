/*
 * Maps an AddressInfo to one line holding the street, then labelled house, structure, building,
 * entrance, floor and flat, then the bare intercom value. Each part after the street is prefixed
 * with ", " and is dropped when null or blank.
 */
package ru.bralalia.bratano.api.responses.data.address

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.AddressInfo
import ru.bralalia.bratano.mvp.managers.ResourcesManager

class AddressInfoToFullAddressStringMapper(
    private val resourcesManager: ResourcesManager
) : Mapper<AddressInfo, String> {

    override fun map(from: AddressInfo): String {
        val streetString = if (from.street.isBlank()) "" else from.street
        val houseString = if (from.house.isNullOrBlank()) "" else ", ${resourcesManager.houseInAddress} ${from.house}"
        // Structure comes before building here, the reverse of the order in
        // AddressInfoStringUtils.streetString.
        val structureString = if (from.structure.isNullOrBlank()) "" else ", ${resourcesManager.structureInAddress} ${from.structure}"
        val buildingString = if (from.building.isNullOrBlank()) "" else ", ${resourcesManager.buildingInAddress} ${from.building}"
        val entranceString = if (from.entrance.isNullOrBlank()) "" else ", ${resourcesManager.entranceInAddress} ${from.entrance}"
        val floorString = if (from.floor.isNullOrBlank()) "" else ", ${resourcesManager.floorInAddress} ${from.floor}"
        val flatString = if (from.flat.isNullOrBlank()) "" else ", ${resourcesManager.flatInAddress} ${from.flat}"
        val intercomString = if (from.intercom.isNullOrBlank()) "" else ", ${from.intercom}"

        // No leading comma is stripped, so a blank street with house "5" gives ", <house label>
        // 5".
        return streetString + houseString + structureString + buildingString + entranceString + floorString + flatString + intercomString
    }
}
