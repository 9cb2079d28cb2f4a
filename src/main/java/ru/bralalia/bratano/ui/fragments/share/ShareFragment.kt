/*
 * Shows a referral screen inside a BottomFragment: it displays a promo code and texts, and lets
 * the user share, copy or open legal conditions. The fragment only renders and performs platform
 * actions. SharePresenter decides what to show and when. Clicks are forwarded to the presenter,
 * which calls back through the ShareView methods implemented here.
 */
package ru.bralalia.bratano.ui.fragments.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.ui.activities.referral.ReferralDetailsActivity
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.copyToClipboard
import ru.bralalia.bratano.ui.views.DocProgressView
import ru.bralalia.bratano.utils.IntentUtil

class ShareFragment : BottomFragment(), ShareView {
	private val vProgress: DocProgressView by bindView(R.id.vProgress)
	private val vContent: View by bindView(R.id.vContent)

	private val tvPromo by bindView<TextView>(R.id.tvPromo)
	private val tvTitle: TextView by bindView(R.id.tvTitle)
	private val tvDescription by bindView<TextView>(R.id.tvDescription)
	private val tvLicency by bindView<TextView>(R.id.tvLicency)
	private val tvShare by bindView<TextView>(R.id.tvShare)

	private val vClose: View by bindView(R.id.vClose)

	private val ivCopy: View by bindView(R.id.ivCopy)

	private var toastError: Toast? = null
	/**
	 * Created on first access in onViewCreated, with this fragment as its view.
	 */
	private val presenter by lazy { SharePresenter(this) }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val content = super.onCreateView(inflater, container, savedInstanceState)
		// Inflated with attachToRoot false, so the base view returned by super is what receives
		// this layout through addContentView.
		val cv = inflater.inflate(R.layout.fragment_share, container, false)
		return addContentView(content, cv)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setExpandContentEnabled(true)
		collapse()

		tvLicency.setOnClickListener { presenter.onLicencyClick() }
		tvShare.setOnClickListener { presenter.onShareClick() }
		vClose.setOnClickListener { presenter.onCloseClick() }
		ivCopy.setOnClickListener { presenter.onCopyClick() }

		// Called after the listeners are set, so the load starts only once the screen can react to
		// clicks.
		presenter.onCreate()
	}

	override fun onDestroyView() {
		// Runs before super so the subscription is disposed and the view detached before the bound
		// views go away. Late results then never touch a destroyed layout.
		presenter.onDestroy()
		super.onDestroyView()
	}

	override fun updateContent(model: SharePresentModel) {
		tvTitle.text = model.title
		tvPromo.text = model.promo
		tvDescription.text = model.description
		// The licency label shows legacyTitle, while its click opens the link held in the
		// presenter's raw model.
		tvLicency.text = model.legacyTitle
		tvShare.text = model.buttonText
	}

	override fun showLoading() {
		vContent.visibility = View.GONE
		vProgress.visibility = View.VISIBLE
	}

	override fun hideLoading() {
		vContent.visibility = View.VISIBLE
		vProgress.visibility = View.GONE
	}

	override fun showUnknownError() {
		showMessage(getString(R.string.something_went_wrong))
	}

	override fun showMessage(message: String) {
		// Cancelling the previous toast makes a new message replace it instead of queueing behind
		// it.
		toastError?.cancel()
		toastError = Toast.makeText(context, message, Toast.LENGTH_LONG)
		toastError?.show()
	}

	override fun share(promo: String) {
		IntentUtil.sendMessageView(promo, activity)
	}

	override fun openLegalConditions(link: String) {
		ReferralDetailsActivity.launch(activity, link)
	}

	override fun showPromoCopied() {
		showMessage(getString(R.string.promo_code_copied))
	}

	override fun copyPromo(promo: String) {
		// Skipped when the fragment is detached and activity is null.
		activity?.let {
			promo.copyToClipboard(it, getString(R.string.doc_plus_promo_code))
		}
	}

	override fun close() {
		// Routed through onBackPressed so the close button and the back key both log the goBack
		// analytics event.
		onBackPressed()
	}

	override fun onBackPressed() {
		getAnalytic().goBack()
		super.onBackPressed()
	}

	override fun getAnalytic(): Analytic {
		// A new Analytic is built on every call.
		return Analytic(Analytic.Screen.LOYALTY_REFERRAL)
	}

	companion object {
		const val TAG = "ShareFragment_TAG"

		@JvmStatic
		fun newInstance(): ShareFragment {
			return ShareFragment()
		}
	}
}
