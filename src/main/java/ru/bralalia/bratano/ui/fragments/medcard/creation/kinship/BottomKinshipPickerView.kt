/*
 * Operations the kinship picker screen exposes: show kinships, an error, loading, or close.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.kinship

interface BottomKinshipPickerView {

    fun showKinships(kinships: List<Kinship>)

    fun showUnknownError()

    fun showLoading()

    fun hideLoading()

    fun close()
}
