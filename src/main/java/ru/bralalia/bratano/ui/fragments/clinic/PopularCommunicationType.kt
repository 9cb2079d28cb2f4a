package ru.bralalia.bratano.ui.fragments.clinic

/**
 * Links a service to a communication type by their ids.
 */
data class PopularCommunicationType(val serviceId: Int, val communicationTypeId: Int
)
