/*
 * Shows a bottom popup either from a model passed to the constructor or by loading it by id from
 * the repository. When a model is passed, onCreate maps its icon and fields straight into a
 * PopupPresentModel and shows it. Otherwise it subscribes to the repository, keeps the loaded
 * model, increments its shown count, maps it and shows it on the main scheduler. onButtonClick
 * reads the link from whichever model is present, logs the click to analytics and opens the link.
 * onDestroy disposes the load before detaching the view.
 */
package ru.bralalia.bratano.ui.fragments.popup

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.model.image.icon.IconJson
import ru.bralalia.bratano.model.image.icon.IconJsonToModelMapper
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class BottomPopupPresenter(
    view: BottomPopupView,
    private val popupId: Int,
    private val popup: ru.bralalia.bratano.ui.fragments.loyalty.model.PopupModel? = null,
    private val iconMapper: Mapper<IconJson, Icon> = IconJsonToModelMapper(),
    private val popupRepository: PopupRepository = PopupRepositoryImpl(),
    private val schedulerAsync: Scheduler = Schedulers.io(),
    private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<BottomPopupView>(view) {

    private var disposablePopup: Disposable? = null
    private var model: PopupModel? = null

    fun onCloseClick() {
        view?.close()
    }

    fun onButtonClick() {
        // The loaded model is checked first, then the passed one. If neither has a link, nothing
        // is logged or opened.
        val link = model?.button?.link ?: popup?.button?.link
        if (link != null) {
            masterAnalytics.goButton(Analytic.Screen.POPUP, link, popupId)
            view?.showLink(link)
        }
    }

    override fun onCreate() {
        if (popup != null) {
            // A missing icon url or constant is replaced by an empty string before mapping.
            val icon = iconMapper.map(
                IconJson(
                    popup.icon?.url ?: "",
                    popup.icon?.constant ?: ""
                )
            )
            val presentModel = PopupPresentModel(
                image = icon,
                imageTextColor = popup.icon?.textColor ?: "",
                imageText = popup.icon?.text ?: "",
                title = popup.title,
                text = popup.description,
                buttonText = popup.button?.title ?: ""
            )
            view?.show(presentModel)
        } else {
            // Disposes any earlier load, so a repeated onCreate does not leave two subscriptions
            // emitting into the view.
            disposablePopup.disposeIfNotNull()
            disposablePopup = popupRepository.popup(popupId)
                .doOnNext {
                    // Kept so that onButtonClick can read the link. It is set on schedulerAsync's
                    // thread, before the shown count is written.
                    model = it
                }
                .flatMap {
                    // Writes shownTimes + 1 (for example, 2 becomes 3) and re-emits the same model
                    // only after that Completable finishes. If the write fails, the error reaches
                    // the empty error handler and nothing is shown.
                    popupRepository.updateShownTimes(it.id, it.shownTimes + 1).andThen(Observable.just(it))
                }
                .map {
                    // The loaded icon is used as it is, and the image text and its colour stay
                    // empty on this path.
                    PopupPresentModel(
                        image = it.icon,
                        imageTextColor = "",
                        imageText = "",
                        title = it.title,
                        text = it.description,
                        buttonText = it.button.title
                    )
                }
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .subscribe({
                    // Errors and completion are ignored, so a failed load leaves the popup without
                    // content.
                    view?.show(it)
                }, {}, {})
        }
    }

    override fun onDestroy() {
        // Stops the load first, so no result is delivered after detachView.
        disposablePopup.disposeIfNotNull()
        detachView()
    }

}
