/*
 * Loads the country list from an app asset named by the language code of
 * localeRepository.docLocale and parses it with Gson. The work runs inside Single.create, so
 * nothing is read until subscription, and each subscription reopens and reparses the asset.
 * Failures in the locale lookup, asset opening or parsing reach subscribers through onError.
 */
package ru.bralalia.bratano.data.registration.repository

import com.google.gson.Gson
import io.reactivex.Single
import java.io.InputStreamReader
import java.nio.charset.Charset
import ru.bralalia.bratano.data.locale.LocaleRepository
import ru.bralalia.bratano.data.locale.LocaleRepositoryFactory
import ru.bralalia.bratano.data.registration.Country
import ru.bralalia.bratano.mvp.ContextDelegate

class FileCountriesRepository(
    private val cd: ContextDelegate,
    private val localeRepository: LocaleRepository = LocaleRepositoryFactory.create(cd)
) : CountriesRepository {

    /**
     * Gson fills data from the JSON's top-level data key.
     */
    private class CountriesData {
        var data = listOf<Country>()
    }

    private val gson = Gson()

    override fun getCountries(): Single<List<Country>> {
        return Single.create<List<Country>> { emitter ->
            try {
                // A language code of en selects the asset en-countriesutf.json.
                val locale = localeRepository.docLocale.languageCode()
                // Nothing is emitted while no context is available
                cd.context?.let { context ->
                    emitter.onSuccess(
                            InputStreamReader(
                                    context.assets.open("$locale-countriesutf.json"),
                                    Charset.forName("UTF-8")
                            ).use { reader ->
                                gson.fromJson(
                                        reader,
                                        CountriesData::class.java
                                ).data
                            }
                    )
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

}
