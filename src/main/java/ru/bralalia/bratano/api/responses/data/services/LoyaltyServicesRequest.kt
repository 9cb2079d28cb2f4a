package ru.bralalia.bratano.api.responses.data.services

/**
 * Запрос на получение списка услуг пакета лояльности
 */
data class LoyaltyServicesRequest(
        val packageId: String
)
