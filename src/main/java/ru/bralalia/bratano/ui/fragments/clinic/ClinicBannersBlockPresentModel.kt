/*
 * Clinic screen item that wraps a list of small banner models.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.ui.fragments.main.SmallBannersItemPresentModel

data class ClinicBannersBlockPresentModel(
    val banners: List<SmallBannersItemPresentModel>
) : ClinicItemPresentModel()
