/*
 * Holds one app-wide numeric identifier as a compile-time constant.
 */
package ru.bralalia.bratano

object AppConstants {
    const val ADDITIONAL_MEDICAL_INSURANCE_ID = 34065
}
