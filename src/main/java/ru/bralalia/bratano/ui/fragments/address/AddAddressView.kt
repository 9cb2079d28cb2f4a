/*
 * Display operations for the address screen: a loading indicator, a title list, a location with
 * zoom in and out, errors, a city-and-street picker with an optional prefilled address, and
 * closing.
 */
package ru.bralalia.bratano.ui.fragments.address

import ru.bralalia.bratano.model.location.Location

interface AddAddressView {

    fun showLoading()

    fun hideLoading()

    fun showAddressTitles(titles: List<TitlePresentModel>)

    fun showLocation(location: Location)

    fun showError(message: String)

    fun showCityAndStreetPicker(withAddress: String? = null)

    fun close()

    fun zoomIn()

    fun zoomOut()

    fun showUnknownError()

    fun showSpecificAddressTitle(title: String)

    fun show(model: AddAddressPresentModel)
}
