/*
 * Drives a bottom sheet that loads a doctor's time slots and shows them. It also shows a surge
 * popup for the highlighted slot and passes the confirmed slot to a listener. Repository work runs
 * on asyncScheduler, and results arrive on mainScheduler. Each of the three requests keeps its own
 * Disposable, so a new call cancels the previous one of its kind, and onDestroy cancels all three.
 * Picks and surge lookups read the list the repository kept from the last successful load, so they
 * resolve only after loading has succeeded.
 */
package ru.bralalia.bratano.ui.fragments.doctor.schedule

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.doctor.selection.TimeSlotPresentModel
import ru.bralalia.bratano.ui.fragments.doctor.selection.TimeSlotToTimeSlotPresentModelMapper
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class BottomTimeSlotPickerPresenter(
        view: BottomTimeSlotPickerView,
        private val doctorId: Int,
        private val specializationId: Int,
        private val slotId: String,
        private val mapper: TimeSlotToTimeSlotPresentModelMapper = TimeSlotToTimeSlotPresentModelMapper(),
        private val timeSlotsRepository: TimeSlotsRepository = TimeSlotsRepositoryImpl(),
        private val asyncScheduler: Scheduler = Schedulers.io(),
        private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
        private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<BottomTimeSlotPickerView>(view) {

    private var disposableTimeSlots: Disposable? = null
    private var disposableSlot: Disposable? = null
    private var disposableSurge: Disposable? = null

    /**
     * Called with the resolved TimeSlot just before the view closes; the default does nothing, so
     * a pick without a listener only closes the sheet.
     */
    var onTimeSlotPickListener: (TimeSlot) -> Unit = {}

    override fun onCreate() {
        loadTimeSlots()
    }

    override fun onDestroy() {
        disposableTimeSlots.disposeIfNotNull()
        disposableSlot.disposeIfNotNull()
        disposableSurge.disposeIfNotNull()
        detachView()
    }

    fun onCloseClick() {
        getView()?.close()
    }

    fun onTimeSlotPicked(item: DrumPresentModel<TimeSlotPresentModel>?) {
        // A null item is logged and looked up under an empty id.
        masterAnalytics.checkoutNewChooseDoctorSlotConfirmSlot(item?.element?.id ?: "", specializationId, Analytic.CheckoutNewType.HOMECARE)

        disposableSlot.disposeIfNotNull()
        disposableSlot = timeSlotsRepository.receiveSlotById(item?.element?.id ?: "")
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({ slot ->
                    onTimeSlotPickListener(slot)
                    getView()?.close()
                }, {})
    }

    private fun loadTimeSlots() {
        disposableTimeSlots.disposeIfNotNull()
        getView()?.showLoading()
        // The mapper runs on mainScheduler because map comes after observeOn; an empty list is
        // shown as the same error as a failed request.
        disposableTimeSlots = timeSlotsRepository.slots(doctorId, specializationId, slotId)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .map { list -> list.map { mapper.map(it) } }
                .subscribe({ list ->
                    if (list.isNotEmpty()) {
                        getView()?.showSlots(list)
                    } else {
                        getView()?.showUnknownError()
                    }
                }, {
                    getView()?.showUnknownError()
                })
    }

    fun onSelectedSlotChanged(slotId: String) {
        disposableSurge.disposeIfNotNull()
        // A slot with a surge emits it as a popup, while an empty Maybe completes and hides any
        // popup shown; errors, such as an id not in the kept list, are ignored.
        disposableSurge = timeSlotsRepository.receiveSurgeBySlotId(slotId)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        { popup -> getView()?.showSurge(popup) },
                        {},
                        {
                            getView()?.hideSurgeIfShown()
                        }
                )
    }
}
