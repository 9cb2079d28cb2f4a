/*
 * Presenter for the promocode picker of one service. onCreate loads the promocode info for
 * serviceId on asyncScheduler and delivers it on mainScheduler. The result is stored, mapped and
 * shown in the view. Picking a drum item calls createPromocode: on success it stores the referral,
 * logs analytics and closes the view; on failure it redraws the stored info. When the view hides,
 * onViewHiding shows the stored referral, or goes back if there is none.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.promocode.picker

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocode
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocodeInfoModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepository
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

/**
 * Presenter of the picker where the user chooses a loyalty promocode for the service.
 * Loads the available promocodes, shows them through the mapper's present model and
 * creates the chosen promocode.
 */
class BottomPointsAmountPickerPresenter(
    internalView: BottomPointsAmountPickerView,
    private val serviceId: String,
    private val asyncScheduler: Scheduler = Schedulers.io(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val loyaltyRepository: LoyaltyRepository = LoyaltyRepositoryFactory.create(),
    private val mapper: Mapper<LoyaltyPromocodeInfoModel, BottomPointsAmountPickerPresentModel> = LoyaltyPromocodeInfoToBottomPointsAmountPresentModelMapper(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<BottomPointsAmountPickerView>(internalView) {
    /**
     * Kept so that updateView can redraw after a failed creation without loading again.
     */
    private var loyaltyPromocodeInfo: LoyaltyPromocodeInfoModel? = null
    private var disposablePromocodePoints: Disposable? = null
    private var disposablePromocodeInfo: Disposable? = null
    /**
     * Set only by a successful createPromocode; while it is null, onViewHiding calls back instead.
     */
    private var loyaltyReferral: LoyaltyReferralModel? = null

    override fun onCreate() {
        loadPromocodePoints()
    }

    override fun onDestroy() {
        disposablePromocodePoints.disposeIfNotNull()
        disposablePromocodeInfo.disposeIfNotNull()

        detachView()
    }

    private fun loadPromocodePoints() {
        view?.showProgress(collapsed = false)
        // Disposes any earlier load first, so only the newest result writes loyaltyPromocodeInfo.
        disposablePromocodePoints.disposeIfNotNull()

        disposablePromocodePoints = loyaltyRepository.promocode(serviceId)
            .subscribeOn(asyncScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { model ->
                    loyaltyPromocodeInfo = model
                    updateView()
                },
                {
                    // A failed load closes the picker and drops the error.
                    view?.close()
                }, {
                }
            )
    }

    private fun updateView() {
        // Does nothing until a load has succeeded, and shows nothing if the mapper returns null.
        loyaltyPromocodeInfo?.let { model ->
            mapper.map(model)?.let { presentModel ->
                view?.show(presentModel)
            }
        }
    }

    fun onCloseClick() {
        view?.close()
    }

    fun onViewHiding() {
        // With a referral the view shows it; with none, back is called.
        loyaltyReferral?.let { referral -> view?.showLoyaltyPromocode(referral) } ?: view?.back()
    }

    fun onLoyaltyPromoPicked(drumItem: DrumPresentModel<LoyaltyPromocode>) {
        // Passes collapsed = true here, while the first load passes false.
        view?.showProgress(true)
        disposablePromocodeInfo.disposeIfNotNull()

        disposablePromocodeInfo = loyaltyRepository.createPromocode(drumItem.element.id, serviceId)
            .subscribeOn(asyncScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { model ->
                    loyaltyReferral = model

                    masterAnalytics.go(
                        Analytic.Screen.LOYALTY_PROMO,
                        Analytic.Screen.LOYALTY_PROMO_SUCCESS,
                        serviceId,
                        content = drumItem.element.id
                    )

                    // The referral is not passed to close; onViewHiding reads it later from
                    // loyaltyReferral.
                    view?.close()
                },
                {
                    // A failed creation redraws the last loaded info and drops the error, leaving
                    // loyaltyReferral unchanged.
                    updateView()
                }, {
                }
            )
    }
}
