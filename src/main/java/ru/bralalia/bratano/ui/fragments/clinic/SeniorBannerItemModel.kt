/*
 * UI model for one senior banner item: three colour strings, title, subtitle and support text, an
 * optional icon, and a flag for drawing a border.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.model.icon.Icon

data class SeniorBannerItemModel(val subtitleTextColor: String,
                                 val backgroundColor: String,
                                 val imageBackgroundColor: String,
                                 val titleText: String,
                                 val subtitleText: String,
                                 val supportText: String,
                                 val icon: Icon?,
                                 val showBorder: Boolean)
