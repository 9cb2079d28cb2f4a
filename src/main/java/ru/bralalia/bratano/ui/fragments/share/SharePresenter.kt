/*
 * Fetches referral data from LoyaltyRepository on schedulerAsync and delivers it on schedulerMain.
 * It keeps the raw model for click handlers and passes a mapped SharePresentModel to the view.
 * onCreate must run first, since share, copy and licency clicks do nothing until a model has
 * arrived. onDestroy disposes the stream and detaches the view.
 */
package ru.bralalia.bratano.ui.fragments.share

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepository
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class SharePresenter @JvmOverloads constructor(
	view: ShareView,
	private val loyaltyRepository: LoyaltyRepository = LoyaltyRepositoryFactory.create(),
	private val schedulerAsync: Scheduler = Schedulers.io(),
	private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
	private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<ShareView>(view) {

	private var disposableReferral: Disposable? = null
	/**
	 * Kept because shareText and legacyText are not in SharePresentModel. It stays null until the
	 * first emission.
	 */
	private var model: LoyaltyReferralModel? = null

	override fun onCreate() {
		load()
	}

	private fun load() {
		view?.showLoading()
		// Disposes an earlier subscription so a repeated load never leaves two streams updating
		// the view.
		disposableReferral.disposeIfNotNull()
		disposableReferral = loyaltyRepository.referral()
			.doOnNext { model = it }
			.map { SharePresentModel(promo = it.promo, title = it.title, description = it.description, legacyTitle = it.legacyTitle, buttonText = it.button.title) }
			.subscribeOn(schedulerAsync)
			.observeOn(schedulerMain)
			.subscribe({
				updateView(it)
			}, {
				view?.showUnknownError()
			})
	}

	override fun onDestroy() {
		disposableReferral.disposeIfNotNull()
		detachView()
	}

	fun onShareClick() {
		// Both analytics events fire even before data loads; only the share itself waits for the
		// model.
		masterAnalytics.event(Analytic.Screen.LOYALTY_REFERRAL, UserDid.GO_SEND_PROMOCODE)
		masterAnalytics.referralShareClick()
		model?.let { view?.share(it.shareText) }
	}

	fun onLicencyClick() {
		// Unlike share and copy, navigation analytics are logged only when a model exists.
		model?.let {
			masterAnalytics.go(Analytic.Screen.LOYALTY_REFERRAL, Analytic.Screen.LEGAL_RULES)
			view?.openLegalConditions(it.legacyText)
		}
	}

	fun onCopyClick() {
		masterAnalytics.event(Analytic.Screen.LOYALTY_REFERRAL, UserDid.COPY_PROMO)
		model?.let {
			view?.copyPromo(it.promo)
			view?.showPromoCopied()
		}
	}

	fun onCloseClick() {
		view?.close()
	}

	private fun updateView(presentModel: SharePresentModel) {
		// Loading is hidden before the texts are filled.
		view?.hideLoading()
		view?.updateContent(presentModel)
	}
}
