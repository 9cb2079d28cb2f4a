/*
 * Holds an optional certificate flag that reads as false when the flag is missing.
 */
package ru.bralalia.bratano.data

data class AbTestItemsJson(
    val isCertificateAvailable: Boolean? = null
) {
    fun getCertificateAvailable(): Boolean {
        return isCertificateAvailable ?: false
    }
}
