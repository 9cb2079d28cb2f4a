/*
 * The request body that carries an optional package id.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.model

data class PartnersRequest(
    val packageId: Int?
)
