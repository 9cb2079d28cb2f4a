/*
 * Presenter for the doctor-selection screen. It loads doctors for the current search query,
 * specialization and filter, maps them to present models and pushes them to the view. Search input
 * is throttled and deduplicated before it triggers a cached reload, and each non-empty result also
 * fetches filter settings that decide whether the filter control is shown. A slot click either
 * opens a picker or fetches the slot, showing a surge notice when needed, then hands the slot to
 * onTimeSlotPickListener and goes back. onCreate registers on the bus and starts a non-cached
 * load; onDestroy disposes every subscription and unregisters.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent
import ru.bralalia.bratano.ui.fragments.doctor.filter.AvailableDoctorsFilters
import ru.bralalia.bratano.ui.fragments.doctor.filter.DoctorsFilter
import ru.bralalia.bratano.ui.fragments.doctor.filter.DoctorsFilters
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class SelectDoctorPresenter(
    view: SelectDoctorView,
    searchDoctorQuery: Subject<String>,
    private val specializationId: Int,
    private val doctorsRepository: DoctorsRepository = DoctorsRepositoryImpl(),
    private val asyncScheduler: Scheduler = Schedulers.io(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val mapper: Mapper<List<Doctor>, List<SelectDoctorPresentModel>> = DoctorToSelectDoctorPresentModelMapper(),
    private val bus: Bus = OttoBus.getInstance(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<SelectDoctorView>(view) {

    /**
     * Defaults to a no-op. onTimeSlotPicked invokes it before calling view back, so a slot reaches
     * the caller before the screen closes.
     */
    var onTimeSlotPickListener: ((slot: TimeSlot) -> Unit) = {}

    private val disposableSearch: Disposable
    /**
     * Each of these slots holds at most one request of its kind. A new request disposes the
     * previous one so a stale result never reaches the view.
     */
    private var disposableDoctors: Disposable? = null
    private var disposableSlot: Disposable? = null
    private var disposableFilterSettings: Disposable? = null
    /**
     * Set only when a non-cached load completes; while it is false, a restored connection triggers
     * a fresh non-cached load.
     */
    private var isDataLoaded = false
    /**
     * Written by the search stream and used as the default query for every later loadData call.
     */
    private var searchQuery: String = ""
    private var selectedFilter: DoctorsFilter = DoctorsFilter()
    /**
     * Stays null until filter settings offering more than one option arrive. While it is null,
     * onFilterClick hides the filter control instead of opening it.
     */
    private var availableFilters: AvailableDoctorsFilters? = null

    init {
        // sample emits only the latest query from each 500 ms window, so typing "a", "ab", "abc"
        // within one window loads only "abc". distinctUntilChanged then drops a repeat of the
        // previous query. Errors end the stream silently through the empty handler.
        disposableSearch = searchDoctorQuery
            .sample(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(mainScheduler)
            .flatMap { query ->
                // remember the latest query for later reloads
                searchQuery = query
                // Passes the query through unchanged. Storing it here, after observeOn, means
                // searchQuery is written on the main scheduler.
                Observable.just(query)
            }
            .subscribe({ query ->
                loadData(true, query)
            }, {})
    }

    override fun onCreate() {
        bus.register(this)
        // The first load bypasses the cache.
        loadData(false)
    }

    override fun onDestroy() {
        disposableSearch.dispose()
        disposableDoctors.disposeIfNotNull()
        disposableSlot.disposeIfNotNull()
        disposableFilterSettings.disposeIfNotNull()
        bus.unregister(this)
        detachView()
    }

    /**
     * The default arguments read the fields at call time, so a reload keeps the current query,
     * filter and specialization unless overridden.
     */
    private fun loadData(
        fromCache: Boolean,
        query: String = searchQuery,
        filter: DoctorsFilter = selectedFilter,
        specializationId: Int = this.specializationId
    ) {
        view?.showLoading()
        disposableDoctors.disposeIfNotNull()
        // Fetching and mapping run on asyncScheduler; only the callbacks touch the view on
        // mainScheduler.
        disposableDoctors = doctorsRepository
            .doctors(query, specializationId, fromCache, filter)
            .map { doctors ->
                mapper.map(doctors)
            }
            .subscribeOn(asyncScheduler)
            .observeOn(mainScheduler)
            .subscribe({ doctors ->
                onDoctorsLoadSuccess(doctors)
            }, { e ->
                onDoctorsLoadError(e)
            }, {
                // only a completed non-cached load counts as loaded
                if (!fromCache) {
                    isDataLoaded = true
                }
            })
    }

    private fun onDoctorsLoadSuccess(doctors: List<SelectDoctorPresentModel>) {
        // An empty result skips the filter fetch, so filter visibility and availableFilters keep
        // whatever the previous load set.
        if (doctors.isEmpty()) {
            view?.showNoDoctors()
        } else {
            retrieveAvailableFilterSettings()
            view?.show(doctors)
        }
    }

    private fun onDoctorsLoadError(e: Throwable) {
        view?.showUnknownError()
    }

    fun onTimeSlotClick(slotInfo: Pair<Int, TimeSlotPresentModel>) {
        view?.hideKeyboardIfShown()
        // Only "select" and "slot" types are handled; any other type does nothing beyond hiding
        // the keyboard.
        when (slotInfo.second.type) {
            "select" -> {
                masterAnalytics.goClick(Analytic.Screen.CHECKOUT_NEW_CHOOSE_DOCTOR, Analytic.Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_SLOT)
                view?.showTimeSlotPicker(
                    slotInfo.first,
                    specializationId,
                    slotInfo.second.id
                )
            }
            "slot" -> {
                disposableSlot.disposeIfNotNull()
                disposableSlot = doctorsRepository
                    .retrieveSlot(slotInfo.second.id)
                    .subscribeOn(asyncScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(
                        { slot ->
                            masterAnalytics.checkoutNewChooseDoctorConfirmSlot(slot.slotId ?: "", specializationId, Analytic.CheckoutNewType.HOMECARE)
                            // The surge dialog is shown only when both surge and slotId are
                            // non-null; otherwise the slot is picked straight away.
                            val surge = slot.surge
                            val surgeSlotId = slot.slotId
                            if (surge != null && surgeSlotId != null) {
                                view?.showSurgeNoticeDialog(surge, surgeSlotId)
                            } else {
                                onTimeSlotPicked(slot)
                            }
                        },
                        { e ->
                            view?.showUnknownError()
                        }
                    )
            }
        }
    }

    /**
     * Fetches the slot again by id and picks it without checking surge, since the notice was
     * already accepted.
     */
    fun onSurgeAgree(timeSlotId: String) {
        disposableSlot.disposeIfNotNull()
        disposableSlot = doctorsRepository
            .retrieveSlot(timeSlotId)
            .subscribeOn(asyncScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { slot ->
                    onTimeSlotPicked(slot)
                },
                { e ->
                    view?.showUnknownError()
                }
            )
    }

    fun onTimeSlotPicked(slot: TimeSlot) {
        onTimeSlotPickListener.invoke(slot)
        view?.back()
    }

    fun onDoctorClick(doctorModel: SelectDoctorPresentModel) {
        view?.hideKeyboardIfShown()
        view?.showDoctorDetails(doctorModel.id.toLong(), specializationId, "bratano")
    }

    fun onFilterClick() {
        masterAnalytics.goClick(Analytic.Screen.CHECKOUT_NEW_CHOOSE_DOCTOR, Analytic.Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER)
        // The local copy lets the null check smart-cast, which a mutable property would not allow.
        val availableFilters = availableFilters
        if (availableFilters == null) {
            view?.filterIsVisible(false)
            return
        }
        view?.showFilters(DoctorsFilters(availableFilters, selectedFilter))
    }

    private fun retrieveAvailableFilterSettings() {
        disposableFilterSettings.disposeIfNotNull()
        disposableFilterSettings = doctorsRepository
            .retrieveAvailableFilterSettings()
            .subscribeOn(asyncScheduler)
            .observeOn(mainScheduler)
            .subscribe({ filters ->
                if (filters.experiences.size <= 1 && filters.genders.size <= 1) {
                    // The filter is hidden only when experiences and genders each offer at most
                    // one option. With 1 experience and 3 genders it is shown. In the hidden case,
                    // availableFilters keeps any earlier value.
                    view?.filterIsVisible(false)
                } else {
                    availableFilters = filters
                    view?.filterIsVisible(true)
                }
            }, { e ->
                view?.filterIsVisible(false)
            })
    }

    fun onDoctorsFilterPicked(filter: DoctorsFilter) {
        this.selectedFilter = filter
        // Reloads from the cache with the current search query and the newly picked filter.
        loadData(true, searchQuery, filter)
    }

    fun onBackClick() {
        view?.back()
    }

    @Subscribe
    fun onConnectionStateChanged(e: ConnectionStateChangedEvent) {
        if (!e.hasConnection) {
            view?.showNoConnection()
        } else if (e.hasConnection) {
            view?.hideError()
            // Retries only until a non-cached load has completed. Cached reloads from search or
            // filter changes do not set the flag.
            if (!isDataLoaded) {
                loadData(false)
            }
        }
    }
}
