/*
 * Holds one non-null id string, the only field of this request.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPromocodeInfoRequest (val id: String)
