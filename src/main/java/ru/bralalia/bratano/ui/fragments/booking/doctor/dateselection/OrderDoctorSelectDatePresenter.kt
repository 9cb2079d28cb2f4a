/*
 * Drives a date-and-time picker. On creation it loads the available dates through the interactor,
 * maps each one to a drum item and shows them, with a loading state on subscribe and a generic
 * error on failure. Picking a date or tapping an interval stores the choice in the interactor,
 * then re-reads, re-maps and redraws the interval list. Done closes the view and passes the
 * interactor's combined date and time to onDateAndTimeSelected, which does nothing unless
 * assigned.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection

import io.reactivex.disposables.Disposable
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.rx.Composer
import ru.bralalia.bratano.base.rx.SchedulerComposerFactory
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection.interactor.OrderDoctorSelectDateInteractor
import ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection.interactor.OrderDoctorSelectDateInteractorImpl
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectInterval
import ru.bralalia.bratano.ui.fragments.order.main.SelectedDateAndTimeModel
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

internal class OrderDoctorSelectDatePresenter(
        view: OrderDoctorSelectDateView,

        private val composer: Composer = SchedulerComposerFactory.android(),
        private val datesMapper: Mapper<OrderDoctorSelectDate, DrumPresentModel<OrderDoctorSelectDate>> = OrderDoctorSelectDateToPresentMapper(),
        private val intervalMapper: Mapper<OrderDoctorSelectInterval, OrderDoctorSelectIntervalPresentModel> = OrderDoctorSelectIntervalToPresentMapper(),

        private val interactor: OrderDoctorSelectDateInteractor = OrderDoctorSelectDateInteractorImpl()
) : Presenter<OrderDoctorSelectDateView>(view) {

    /**
     * Keeps the date-loading subscription so that a reload or onDestroy can dispose it.
     */
    private var disposableOrderDocTime: Disposable? = null

    var onDateAndTimeSelected: ((SelectedDateAndTimeModel) -> Unit) = {}

    override fun onCreate() {
        loadAvailableOrderTime()
    }

    override fun onDestroy() {
        // The pending load is disposed before the view is detached.
        disposableOrderDocTime.disposeIfNotNull()
        detachView()
    }

    fun onDateSelected(date: OrderDoctorSelectDate) {
        interactor.setSelectedDate(date)
        // Intervals are read after the date is stored, so the list matches the new date.
        view?.showIntervals(interactor.intervals().map { intervalMapper.map(it) })
    }

    fun onTimeIntervalClick(interval: OrderDoctorSelectIntervalPresentModel) {
        // Selection state lives in the interactor, and the whole list is redrawn so every checked
        // flag updates.
        interactor.selectInterval(interval.id)
        view?.showIntervals(interactor.intervals().map { intervalMapper.map(it) })
    }

    fun onCloseClick() {
        view?.close()
    }

    fun onDoneClick() {
        view?.close()
        // The callback runs after close(), with a value taken from the interactor and not from the
        // view.
        onDateAndTimeSelected(interactor.dateAndTime())
    }

    private fun loadAvailableOrderTime() {
        // Disposes any earlier load so that only one subscription updates the view.
        disposableOrderDocTime.disposeIfNotNull()
        // Each list is mapped item by item, then the composer applies its schedulers, and
        // showLoading fires when the subscription starts.
        disposableOrderDocTime = interactor.getOrderDates()
                .map { it.map { datesMapper.map(it) } }
                .compose(composer.observable())
                .doOnSubscribe { view?.showLoading() }
                .subscribe({
                    view?.showContent(it)
                }, {
                    view?.showUnknownError()
                })
    }

}
