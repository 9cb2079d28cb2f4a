/*
 * Clinic list entry holding a senior banner item with its id and deeplink.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.adapters.SeniorItemPresentModel

data class ClinicSeniorItemBannerPresentModel(
    val id: Int,
    val deeplink: String,
    val item: SeniorItemPresentModel<SeniorBannerItemModel>
) : ClinicItemPresentModel()
