/*
 * Banner item with order, id and deeplink; order and id default to -1.
 */
package ru.bralalia.bratano.api.responses.data.senior

data class SeniorBannerJson(
        val order: Int? = -1,
        val id: Int? = -1,
        val item: SeniorBannerItemJson? = null,
        val deeplink: String? = ""
)
