/*
 * Shows a partner list inside a bottom sheet for one package id, which is passed in the fragment
 * arguments. As a BottomPartnerListView, it sends close and partner-tap events to a presenter that
 * is created for each view. The presenter calls back showLoading, showContent, showError, showLink
 * or close. The loading and content states switch between a progress view and the RecyclerView,
 * which is fed through BottomPartnerListAdapter. The sheet starts collapsed, with content
 * expansion enabled.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat
import ru.bralalia.bratano.utils.IntentUtil

class BottomPartnerListFragment : BottomFragment(), BottomPartnerListView {

    private val vToolbar: View by bindView(R.id.vToolbar)
    private val vClose: View by bindView(R.id.vClose)
    private val rvPartners: RecyclerView by bindView(R.id.rvPartners)
    private val vProgress: View by bindView(R.id.vPartnersProgress)

    private val adapter = BottomPartnerListAdapter()
    /**
     * Created in onViewCreated, because arguments are attached only after the constructor runs in
     * newInstance, and each recreated view needs a presenter bound to it.
     */
    private lateinit var presenter: BottomPartnerListPresenter

    private var snackbarError: Snackbar? = null

    /**
     * Falls back to -1 both when there are no arguments and when the key is missing, so the
     * presenter gets an Int in every case.
     */
    private val packageId get() = arguments?.getInt(ARG_PACKAGE_ID, -1) ?: -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return addContentView(
            super.onCreateView(inflater, container, savedInstanceState),
            inflater.inflate(R.layout.fragment_partners_list_bottom, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = BottomPartnerListPresenter(this, packageId)
        ToolbarElevationFactory.create(vToolbar, rvPartners, 8)
        OutlineProviderCompat.addDefault(vToolbar)
        setExpandContentEnabled(true)
        collapse()

        vClose.setOnClickListener { presenter.onCloseClick() }

        rvPartners.layoutManager = LinearLayoutManager(activity)
        rvPartners.adapter = adapter
        // This bound reference captures the presenter that exists right now, so a recreated view
        // sends its taps to its own new presenter.
        adapter.onItemClick = presenter::onPartnerClick

        // Called last, after the list and click handlers are wired, so an immediate showLoading or
        // showContent call finds the list ready.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with onCreate in onViewCreated. A recreated view gets a new presenter.
        presenter.onDestroy()
    }

    override fun showLoading() {
        rvPartners.visibility = View.GONE
        vProgress.visibility = View.VISIBLE
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showError(message: String) {
        // The earlier snackbar is dismissed first so that repeated errors do not stack. Each
        // snackbar stays up until it is replaced or dismissed, because its length is indefinite.
        snackbarError?.dismiss()
        // view!! throws if this is called while the fragment has no view, such as after
        // onDestroyView.
        snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_INDEFINITE)
        snackbarError?.show()
    }

    override fun showContent(data: List<PartnerPresentModel>) {
        rvPartners.visibility = View.VISIBLE
        vProgress.visibility = View.GONE
        adapter.setData(data)
    }

    override fun close() {
        // Goes through onBackPressed so that the goBack analytics event is also logged when the
        // sheet is closed by code.
        onBackPressed()
    }

    override fun showLink(link: String?) {
        // The link may be null, and it is passed on to IntentUtil unchanged.
        IntentUtil.openForView(link, context)
    }

    override fun onBackPressed() {
        analytic.goBack()
        super.onBackPressed()
    }

    /**
     * Analytics for this sheet are reported under the loyalty special offer screen.
     */
    override fun getAnalytic(): Analytic = Analytic(Analytic.Screen.LOYALTY_SPECIAL_OFFER)

    companion object {

        const val TAG = "BottomPartnerListFragment"

        private const val ARG_PACKAGE_ID = "ARG_PACKAGE_ID"

        @JvmStatic
        fun newInstance(packageId: Int): BottomPartnerListFragment {
            val fragment = BottomPartnerListFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_PACKAGE_ID, packageId)
            }
            return fragment
        }
    }
}
