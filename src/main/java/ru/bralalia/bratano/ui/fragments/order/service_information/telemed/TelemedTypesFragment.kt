/*
 * Bottom sheet that lists telemed consultation types for one specialization and starts order
 * creation for the chosen type. newInstance stores the specialization id and the subtypes' type
 * strings in arguments, and the lazily built presenter reads them on first use. onActivityCreated
 * wires the close button, the list and the click handler before starting the presenter. Row clicks
 * pass the type to the presenter, and showCreateConsultationView logs analytics and then opens
 * CreateOrderTelemedActivity.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.telemed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm
import ru.bralalia.bratano.ui.activities.telemed.CreateOrderTelemedActivity
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.bindView

class TelemedTypesFragment : BottomFragment(), TelemedTypesView {

    private val rvTypes: RecyclerView by bindView(R.id.rvTypes)
    private val vClose: View by bindView(R.id.vClose)
    private val adapter = TelemedTypesAdapter()
    /**
     * Built on first access, so arguments must already be set by then; a missing type list becomes
     * an empty list.
     */
    private val presenter: TelemedTypesPresenter by lazy {
        TelemedTypesPresenter(this, getSpecializationId(),
                arguments?.getStringArrayList(ARG_SUB_COMMUNICATION_TYPES).orEmpty())
    }

    /**
     * Yields 0 when there are no arguments or the key is absent, since Bundle.getInt defaults to
     * 0.
     */
    private fun getSpecializationId(): Int = arguments?.getInt(ARG_SPECIALIZATION_ID) ?: 0

    companion object {
        const val TAG = "TelemedTypesFragment"
        const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"
        const val ARG_SUB_COMMUNICATION_TYPES = "ARG_SUB_COMMUNICATION_TYPES"

        @JvmStatic
        fun newInstance(specializationId: Int,
                        subCommunications: List<CommunicationSubTypeRealm>): TelemedTypesFragment {
            val fragment = TelemedTypesFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_SPECIALIZATION_ID, specializationId)
            // Only the type strings are stored; for example, two subtypes give an ArrayList of
            // their two type strings, which is the list type putStringArrayList requires.
            val types = subCommunications.map { it.communicationType }.toCollection(ArrayList())
            bundle.putStringArrayList(ARG_SUB_COMMUNICATION_TYPES, types)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        return addContentView(contentView, inflater.inflate(R.layout.fragment_online_types, contentView, false))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vClose.setOnClickListener { hide() }
        adapter.onItemClickListener = OnItemClickListener { presenter.startCreateOnlineConsultation(it.type) }
        rvTypes.layoutManager = LinearLayoutManager(activity)
        rvTypes.adapter = adapter
        setExpandContentEnabled(true)
        collapse()
        // Called last, so the adapter and the click handler are in place before the presenter
        // runs.
        presenter.onCreate()
    }

    override fun onShow() {
        super.onShow()
        // Logs the screen each time the sheet is shown, tagged with the specialization id as a
        // long.
        MasterAnalytics.getInstance().showScreen(Analytic.Screen.TELEMED_CHOOSE_TYPE, AnalyticEvent()
                .doctorTypeId(getSpecializationId().toLong()))
    }

    override fun showContent(data: List<TelemedTypePresentModel>) {
        adapter.setData(data)
    }

    override fun showCreateConsultationView(specializationId: Int, communicationSubType: String) {
        // send analytics
        MasterAnalytics.getInstance().telemedCheckoutGo(Analytic.Screen.TELEMED_CHOOSE_TYPE,
                if (CommunicationSubTypeRealm.COMMUNICATION_TYPE_QUESTION.equals(
                                communicationSubType, true)) {
                    // A case-insensitive match on the question type picks the QA checkout screen;
                    // any other type, such as an empty string, picks the general checkout screen.
                    Analytic.Screen.TELEMED_CHECKOUT_QA
                } else {
                    Analytic.Screen.TELEMED_CHECKOUT
                }, specializationId.toLong())
        // create
        CreateOrderTelemedActivity.launch(activity, specializationId, communicationSubType)
    }


}
