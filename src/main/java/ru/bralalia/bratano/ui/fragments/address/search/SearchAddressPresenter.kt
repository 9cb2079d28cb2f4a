/*
 * Runs an address search screen. Typed queries are sampled every 500 ms and repeats are dropped.
 * Each remaining query starts a request whose results are cached in `addresses` and turned into
 * display models keyed by list position. A click looks up the cached entry by that position,
 * passes the built `Address` to `onAddressPicked`, and then closes the view. `onCreate` loads with
 * an empty query, and `onDestroy` disposes both subscriptions before detaching.
 */
package ru.bralalia.bratano.ui.fragments.address.search

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.data.AddressShortInfo
import ru.bralalia.bratano.model.location.Location
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.address.Address
import ru.bralalia.bratano.utils.RxUtils
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class SearchAddressPresenter(view: SearchAddressView, searchQuery: Subject<String>) : Presenter<SearchAddressView>(view) {

    /**
     * `sample` keeps only the latest query in each 500 ms window, so intermediate keystrokes never
     * reach the API. The empty error handler swallows failures from the subject.
     */
    private val disposableSearch: Disposable = searchQuery
            .sample(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query ->
                loadData(query)
            }, {})

    private val addresses = mutableListOf<AddressShortInfo>()

    private var disposableAddresses: Disposable? = null

    var onAddressPicked: (address: Address) -> Unit = {}

    fun onAddressClick(item: AddressPresentModel) {
        // `item.id` is the index assigned in `loadData`, so it matches this list. An index that is
        // out of range yields a default `Address()`, and a missing position becomes `Location(0.0,
        // 0.0)`.
        val address = addresses.getOrNull(item.id)
        onAddressPicked(
                if (address != null) Address(
                        address.cityAndCountry.orEmpty(),
                        address.street.orEmpty(),
                        address.position?.let { Location(it.latitude, it.longitude) }
                                ?: Location(0.0, 0.0)
                ) else Address()
        )
        view?.close()
    }

    override fun onCreate() {
        loadData()
    }

    override fun onDestroy() {
        disposableSearch.dispose()
        disposableAddresses.disposeIfNotNull()
        detachView()
    }

    private fun loadData(query: String = "") {
        view?.showLoading()
        // Dropping the previous request keeps a slower, older response from overwriting newer
        // results.
        disposableAddresses.disposeIfNotNull()
        disposableAddresses = APIService.getInstance()
                .docApi
                .searchAddress(query)
                .map { it.data }
                .doOnSuccess {
                    // The cache is replaced as a whole, so indices stay aligned with the ids
                    // emitted below.
                    addresses.clear()
                    addresses.addAll(it)
                }
                .map { list ->
                    list.mapIndexed { index, info ->
                        AddressPresentModel(
                                id = index,
                                title = info.street.orEmpty(),
                                subtitle = info.cityAndCountry.orEmpty()
                        )
                    }
                }
                .compose(RxUtils.applyIOSingleScheduler())
                .subscribe({ list ->
                    when {
                        // A blank query with no results, as on the initial load, shows an empty
                        // list instead of "nothing found".
                        list.isEmpty() && !query.isBlank() -> view?.showNothingFound()
                        else -> view?.show(list)
                    }
                }, {
                    view?.showUnknownError()
                })
    }
}
