/*
 * Contract for loading the country list as a single asynchronous result.
 */
package ru.bralalia.bratano.data.registration.repository

import io.reactivex.Single
import ru.bralalia.bratano.data.registration.Country

interface CountriesRepository {

    fun getCountries(): Single<List<Country>>

}
