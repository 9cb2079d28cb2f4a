/*
 * Shows one patient's consultations as a vertical list, shows an error text instead when a load
 * yields nothing, and opens a details screen for a tapped item. The presenter is built lazily from
 * the patient id in the arguments and outlives view recreation. Each new view reattaches the
 * adapter, registers the presenter on the bus and asks it to load. Results come back through
 * setData, either from the repository query or from a bus event.
 */
package ru.bralalia.bratano.ui.fragments.medcard.consultation

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.consultation.Consultation
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.ui.activities.telemed.CompleteConsultationInfoActivity
import ru.bralalia.bratano.ui.adapters.ConsultationsRecyclerViewAdapter

/**
 * Registers the presenter on the bus in onViewCreated and unregisters it in onDestroyView, as the
 * pager recreates the view of a tab it left.
 */
class ConsultationsFragment : Fragment(), ConsultationsRecyclerViewAdapter.ActionListener, ConsultationsView {

    /**
     * Looked up on each access; view!! throws when the fragment has no view, so use it only
     * between onCreateView and onDestroyView.
     */
    val consultationsRecyclerView: RecyclerView get() = view!!.findViewById(R.id.recycler_view_consultations)

    val errorsTxt: TextView get() = view!!.findViewById(R.id.txt_errors)

    private val consultationsRecyclerViewAdapter = ConsultationsRecyclerViewAdapter()

    /**
     * Created on first access in onViewCreated. The id is -1 when the arguments are null or lack
     * the key, as after newInstance() with no id.
     */
    private val presenter: ConsultationsPresenter by lazy {
        val patientId = arguments?.getLong(PATIENT_ID, -1) ?: -1
        ConsultationsPresenter(patientId, this)
    }

    companion object {

        private var PATIENT_ID = "patient_id"

        @JvmStatic
        fun newInstance(): ConsultationsFragment = ConsultationsFragment()

        @JvmStatic
        fun newInstance(patientId: Long): ConsultationsFragment {
            val fragment = ConsultationsFragment()
            val bundle = Bundle()
            bundle.putLong(PATIENT_ID, patientId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_consultations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButterKnife.bind(this, view)

        consultationsRecyclerViewAdapter.setActionListener(this)
        consultationsRecyclerView.adapter = consultationsRecyclerViewAdapter
        consultationsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        OttoBus.getInstance().register(presenter)
        presenter.loadData()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        OttoBus.getInstance().unregister(presenter)
        super.onDestroyView()
    }

    override fun onConsultationSelected(consultation: Consultation) {
        // The launch runs 150 ms later on this thread's looper and is dropped if the activity has
        // started finishing by then.
        Handler().postDelayed({
            if (activity?.isFinishing == true)
                return@postDelayed
            CompleteConsultationInfoActivity.launch(activity, consultation)
        }, 150L)
    }

    override fun setData(consultations: List<Consultation>) {
        when {
            // An empty input only shows the error text and leaves the adapter's current rows as
            // they were.
            consultations.isEmpty() -> errorsTxt.visibility = View.VISIBLE

            else -> {
                errorsTxt.visibility = View.GONE

                // Newest first, consultations with status "V" are not shown
                consultationsRecyclerViewAdapter.consultations.apply {
                    clear()
                    // For example, input [A, B, C] where B has status V leaves the adapter holding
                    // [C, A].
                    addAll(consultations.reversed().filter { it.statusId != "V" })
                }

                // The list was edited in place, so the adapter is told to rebind every row.
                consultationsRecyclerViewAdapter.notifyDataSetChanged()
            }
        }
    }
}
