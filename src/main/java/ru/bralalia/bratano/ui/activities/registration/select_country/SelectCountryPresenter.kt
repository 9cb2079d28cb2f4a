/*
 * Loads countries from CountriesRepository, keeps them in a local list and feeds that list, or a
 * name-filtered part of it, to the view, logging searches and selections. Filtering searches only
 * the stored list, so it finds nothing until a load has succeeded.
 */
package ru.bralalia.bratano.ui.activities.registration.select_country

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.data.registration.Country
import ru.bralalia.bratano.data.registration.repository.CountriesRepository
import ru.bralalia.bratano.mvp.Presenter

class SelectCountryPresenter(
        view: SelectCountryMvpView,
        private val countriesRepository: CountriesRepository
): Presenter<SelectCountryMvpView>(view) {

    /**
     * Appended to on each successful load; filter reads only from here.
     */
    private val countries = arrayListOf<Country>()

    override fun onCreate() = Unit

    override fun onDestroy() = Unit

    fun loadData() {

        handleStart()

        // The fetch runs on a new thread and results come back on the main thread, so the view
        // callbacks run on the UI thread.
        countriesRepository.getCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                        { handleSuccess(it) },
                        { handleError(it) }
                )
    }

    fun filter(query: String) {
        MasterAnalytics.getInstance().countrySearch(query)
        view?.let { v ->
            val filtered = countries.filter {
                it.name.toLowerCase().contains(query.trim().toLowerCase())
            }
            v.setData(filtered)
        }
    }

    fun selectCountry(country: Country) {
        MasterAnalytics.getInstance().countrySelect(country.id)
        view?.let { v ->
            v.countrySelected(country)
        }
    }

    /**
     * Обработчики результата операции для обновления View
     */

    private fun handleStart() {
        view?.let { v ->
            v.showLoading()
        }
    }

    private fun handleSuccess(data: List<Country>) {
        countries.addAll(data)
        view?.let { v ->
            v.setData(this.countries)
            v.showContent()
        }
    }

    private fun handleError(e: Throwable) {
        view?.let { v ->
            v.showError(e.message ?: e.toString())
        }
    }
}
