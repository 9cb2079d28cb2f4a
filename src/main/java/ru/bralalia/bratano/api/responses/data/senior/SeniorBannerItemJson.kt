/*
 * Display content of one senior banner: texts, colors kept as strings, an optional icon and a
 * border flag, all nullable with defaults.
 */
package ru.bralalia.bratano.api.responses.data.senior

import ru.bralalia.bratano.model.image.icon.IconJson

data class SeniorBannerItemJson(
        val subtitleTextColor: String? = "",
        val backgroundColor: String? = "",
        val imageBackgroundColor: String? = "",
        val titleText: String? = "",
        val subtitleText: String? = "",
        val supportText: String? = "",
        val icon: IconJson? = null,
        val showBorder: Boolean? = false
)
