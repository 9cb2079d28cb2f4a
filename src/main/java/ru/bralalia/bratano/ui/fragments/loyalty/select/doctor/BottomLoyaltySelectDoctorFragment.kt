/*
 * Shows a bottom sheet listing doctors for a loyalty package and forwards all user input to a
 * presenter. Arguments from newInstance are read once, when the presenter is lazily built.
 * onViewCreated wires the close button and list clicks, then starts loading. The presenter calls
 * back through the view methods to switch between progress and list, show a snackbar on error, and
 * open either a telemedicine order screen or an open-order flow. onDestroyView tells the presenter
 * to stop.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.select.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm
import ru.bralalia.bratano.ui.activities.telemed.CreateOrderTelemedActivity
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.order.service_information.AppealOpenOrderDelegate
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.ui.views.CustomSnackbar

class BottomLoyaltySelectDoctorFragment : BottomFragment(), BottomLoyaltySelectDoctorView {

    companion object {

        const val TAG = "BottomLoyaltySelectDoctorFragment"
        private const val PACKAGE_ID = "PACKAGE_ID"
        private const val COMMUNICATION_TYPE_ID = "COMMUNICATION_TYPE_ID"
        private const val SUB_COMMUNICATION_TYPE_ID = "SUB_COMMUNICATION_TYPE_ID"

        /**
         * Optional ids are only put into the bundle when non-null, so the presenter builder falls
         * back to -1 and the empty string for them.
         */
        @JvmStatic
        fun newInstance(packageId: Int, communicationTypeId: Int?, subCommunicationType: String?) =
            BottomLoyaltySelectDoctorFragment().apply {
                arguments = Bundle().apply {
                    putInt(PACKAGE_ID, packageId)
                    communicationTypeId?.also { putInt(COMMUNICATION_TYPE_ID, it) }
                    subCommunicationType?.also { putString(SUB_COMMUNICATION_TYPE_ID, it) }
                }
            }
    }

    private val ivClose: ImageView by bindView(R.id.ivClose)
    private val rvContent: RecyclerView by bindView(R.id.rvContent)
    private val vProgress: View by bindView(R.id.vProgress)

    private var snackbarError: Snackbar? = null
    private val adapter: SelectDoctorAdapter = SelectDoctorAdapter()
    /**
     * Built at construction with the screen taken from a fresh Analytic, so it uses
     * LOYALTY_SPECIAL_OFFER.
     */
    private val appealOpenOrderDelegate = AppealOpenOrderDelegate(this, getAnalytic().screen)

    /**
     * Lazy, so arguments are read on first use, after newInstance has set them; with no arguments
     * at all the package id becomes -1, while a missing key inside an existing bundle reads as 0
     * through getInt.
     */
    private val presenter: BottomLoyaltySelectDoctorPresenter by lazy {
        BottomLoyaltySelectDoctorPresenter(
            this,
            arguments?.getInt(PACKAGE_ID) ?: -1,
            arguments?.getInt(COMMUNICATION_TYPE_ID, -1) ?: -1,
            arguments?.getString(SUB_COMMUNICATION_TYPE_ID) ?: ""
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return addContentView(
            super.onCreateView(inflater, container, savedInstanceState),
            inflater.inflate(R.layout.fragment_bottom_select_doctor, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandContentEnabled(true)
        collapse()
        adapter.onDoctorClick = { presenter.onDoctorClick(it) }
        ivClose.setOnClickListener { presenter.onCloseClick() }
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = adapter
        // Called last: load shows the progress view synchronously, so the bound views and adapter
        // must already be set up.
        presenter.onCreate()
    }

    override fun show(model: SelectDoctorPresentModel) {
        rvContent.visible()
        vProgress.gone()
        adapter.setData(model.doctors)
    }

    override fun showUnknownError() {
        vProgress.gone()
        // Dismissing the previous snackbar keeps at most one error shown when loads fail
        // repeatedly.
        snackbarError?.dismiss()
        snackbarError = CustomSnackbar.make(view!!, R.string.something_went_wrong, Snackbar.LENGTH_LONG)
        snackbarError?.show()
    }

    override fun showLoading() {
        rvContent.gone()
        vProgress.visible()
    }

    override fun onDestroyView() {
        // Stops the pending load before the views go away, since its callbacks touch them.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun close() {
        hide()
    }

    override fun showTelemed(specializationId: Int, communicationSubType: String) {
        CreateOrderTelemedActivity.launch(activity, specializationId, communicationSubType)
    }

    override fun showOpenOrder(service: ClinicReceptionServiceRealm, communicationType: ClinicReceptionCommunicationTypeRealm) {
        appealOpenOrderDelegate.openOrder(service, communicationType)
    }

    override fun getAnalytic(): Analytic = Analytic(Analytic.Screen.LOYALTY_SPECIAL_OFFER)

    override fun onBackPressed() {
        getAnalytic().goBack()
        super.onBackPressed()
    }
}
