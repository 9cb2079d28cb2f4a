/*
 * Wraps the popular-services block so it can sit in the clinic's ordered item list.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.ui.fragments.main.PopularServicesPresentModel

data class ClinicPopularBlockPresentModel(
    val block: PopularServicesPresentModel
) : ClinicItemPresentModel()
