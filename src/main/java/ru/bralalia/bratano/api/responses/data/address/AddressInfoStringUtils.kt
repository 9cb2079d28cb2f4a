/*
 * Builds display strings for an address from either the cached AddressInfoRealmObject or a plain
 * AddressInfo, taking label words such as building, structure, entrance, floor, flat and intercom
 * from the injected ResourcesManager. streetString joins street (or city when street is null or
 * empty) with house, building and structure, while houseString joins entrance, floor, flat and
 * intercom. Each pair of overloads runs the same steps on the two types, so a format change must
 * be made in both. intercomAndCommentString exists only for AddressInfo.
 */
package ru.bralalia.bratano.api.responses.data.address

import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject
import ru.bralalia.bratano.data.AddressInfo
import ru.bralalia.bratano.mvp.managers.ResourcesManager

class AddressInfoStringUtils constructor(private val rm: ResourcesManager) {

    /**
     * Street part comes first, then house after a comma, then labelled building and structure;
     * e.g. street "Main", house "5", building "2" gives "Main, 5, <building label> 2".
     */
    fun streetString(address: AddressInfoRealmObject): String {
        val builder = StringBuilder()
        if (address.street != null && address.street!!.isNotEmpty()) {
            builder.append(address.street)
        } else {
            builder.append(address.city)
        }
        // With house, building and structure all empty, the result is just the street or city.
        if (address.house.isNotEmpty() || address.building.isNotEmpty() || address.structure.isNotEmpty()) {
            // Only a house needs the comma added here; building and structure append their own
            // leading ", ".
            if (address.house.isNotEmpty()) builder.append(", ")
        } else {
            return builder.toString()
        }

        if (address.house.isNotEmpty()) {
            builder.append(address.house)
        }
        if (address.building.isNotEmpty()) {
            builder.append(", " + rm.buildingInAddress + " ")
            builder.append(address.building)
        }
        if (address.structure.isNotEmpty()) {
            builder.append(", " + rm.structureInAddress + " ")
            builder.append(address.structure)
        }
        return builder.toString()
    }

    /**
     * Joins labelled entrance, floor, flat and intercom, skipping null or empty parts; every part
     * after entrance starts with ", ".
     */
    fun houseString(address: AddressInfoRealmObject): String {
        val builder = StringBuilder()
        if (address.entrance != null && address.entrance!!.isNotEmpty()) {
            builder.append(rm.entranceInAddress + " ")
            builder.append(address.entrance)
        }
        if (address.floor != null && address.floor!!.isNotEmpty()) {
            builder.append(", " + rm.floorInAddress + " ")
            builder.append(address.floor)
        }
        if (address.flat != null && address.flat!!.isNotEmpty()) {
            builder.append(", " + rm.flatInAddress + " ")
            builder.append(address.flat)
        }
        if (address.intercom != null && address.intercom!!.isNotEmpty()) {
            builder.append(", " + rm.intercomCode + ": ")
            builder.append(address.intercom)
        }

        var result = builder.toString()
        // Without an entrance the first part starts with ", ", which is cut off; e.g. only floor
        // "3" gives "<floor label> 3", and no parts give "".
        if (result.startsWith(", ")) {
            result = result.substring(2)
        }
        return result
    }

    /**
     * Same steps as the AddressInfoRealmObject overload above.
     */
    fun streetString(address: AddressInfo): String {
        val builder = StringBuilder()
        if (address.street != null && address.street!!.isNotEmpty()) {
            builder.append(address.street)
        } else {
            builder.append(address.city)
        }
        if (address.house.isNotEmpty() || address.building.isNotEmpty() || address.structure.isNotEmpty()) {
            if (address.house.isNotEmpty()) builder.append(", ")
        } else {
            return builder.toString()
        }

        if (address.house.isNotEmpty()) {
            builder.append(address.house)
        }
        if (address.building.isNotEmpty()) {
            builder.append(", " + rm.buildingInAddress + " ")
            builder.append(address.building)
        }
        if (address.structure.isNotEmpty()) {
            builder.append(", " + rm.structureInAddress + " ")
            builder.append(address.structure)
        }
        return builder.toString()
    }

    /**
     * Same steps as the AddressInfoRealmObject overload above.
     */
    fun houseString(address: AddressInfo): String {
        val builder = StringBuilder()
        if (address.entrance != null && address.entrance!!.isNotEmpty()) {
            builder.append(rm.entranceInAddress + " ")
            builder.append(address.entrance)
        }
        if (address.floor != null && address.floor!!.isNotEmpty()) {
            builder.append(", " + rm.floorInAddress + " ")
            builder.append(address.floor)
        }
        if (address.flat != null && address.flat!!.isNotEmpty()) {
            builder.append(", " + rm.flatInAddress + " ")
            builder.append(address.flat)
        }
        if (address.intercom != null && address.intercom!!.isNotEmpty()) {
            builder.append(", " + rm.intercomCode + ": ")
            builder.append(address.intercom)
        }

        var result = builder.toString()
        if (result.startsWith(", ")) {
            result = result.substring(2)
        }
        return result
    }

    /**
     * Joins intercom and then comment with ", ", skipping either when null or empty.
     */
    fun intercomAndCommentString(address: AddressInfo): String {
        val result = buildString {
            if (!address.intercom.isNullOrEmpty()) {
                append(address.intercom)
            }

            if (!address.comment.isNullOrEmpty()) {
                append(", ")
                append(address.comment)
            }
        }
        // Strips the comma left when only a comment is present; e.g. comment "gate" gives "gate".
        return if (result.startsWith(", ")) result.substring(2) else result
    }
}
