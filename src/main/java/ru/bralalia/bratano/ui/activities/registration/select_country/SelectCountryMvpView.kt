/*
 * Callbacks through which the country presenter drives its screen: loading, content, error, list
 * contents and the chosen country.
 */
package ru.bralalia.bratano.ui.activities.registration.select_country

import ru.bralalia.bratano.data.registration.Country

/**
 * Интерфейс для взаимодействия с View
 */
interface SelectCountryMvpView {

    fun showLoading()

    fun showContent()

    fun showError(message: String)

    fun setData(data :List<Country>)

    fun countrySelected(country: Country)

}
