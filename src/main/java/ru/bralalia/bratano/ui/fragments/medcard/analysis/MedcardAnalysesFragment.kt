/*
 * Shows a patient's analyses and ECGs as a list and opens the matching result screen when a row is
 * tapped. The patient id goes from newInstance into the arguments bundle, then into the lazily
 * built presenter. onViewCreated wires the adapter, registers the presenter on the Otto bus and
 * starts loading. The presenter answers through setData. The pending load is cancelled when the
 * view is destroyed, but the bus registration lasts until onDestroy.
 */
package ru.bralalia.bratano.ui.fragments.medcard.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.data.research.IResearch
import ru.bralalia.bratano.data.research.analyses.Analysis
import ru.bralalia.bratano.data.research.ecg.ECG
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.ui.activities.AnalysisResultActivity
import ru.bralalia.bratano.ui.activities.ECGResultActivity
import ru.bralalia.bratano.ui.adapters.MedcardResearchesRecyclerViewAdapter
import ru.bralalia.bratano.ui.utils.bindView

class MedcardAnalysesFragment : Fragment(), MedcardAnalysisView {
	
	val analysesRecyclerView by bindView<RecyclerView>(R.id.recycler_view_researches)
	val errorsTxt by bindView<TextView>(R.id.txt_errors)
	
	private val medcardResearchesRecyclerViewAdapter = MedcardResearchesRecyclerViewAdapter()
	/**
	 * Built on first use, after arguments have been set. A missing bundle or key gives NO_PATIENT,
	 * which is -1.
	 */
	private val presenter: MedcardResearchesPresenter by lazy {
		var patientId = NO_PATIENT
		arguments?.let {
			patientId = it.getLong(PATIENT_ID, NO_PATIENT)
		}
		MedcardResearchesPresenter(patientId, this)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
			inflater.inflate(R.layout.fragment_medcard_analyses, container, false)
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		medcardResearchesRecyclerViewAdapter.setActionListener(object: MedcardResearchesRecyclerViewAdapter.ActionListener {
				
				override fun onResearchSelected(research: IResearch) {
					MasterAnalytics.getInstance().goClick(Analytic.Screen.MEDCARD_PROFILE, Analytic.Screen.ANALYSIS)
					// Once the fragment is detached it has no host activity to launch from, so
					// navigation is skipped. The click has already been logged above.
					if (!isDetached) {
						// Only Analysis and ECG rows open a screen; any other IResearch is
						// ignored.
						when (research) {
							is Analysis -> showAnalysisResultActivity(research)
							is ECG -> ECGResultActivity.launch(activity, research.orderId.toInt())
						}
					}
				}
			})
		
		
		analysesRecyclerView.layoutManager = LinearLayoutManager(view.context)
		analysesRecyclerView.adapter = medcardResearchesRecyclerViewAdapter
		
		// Registering before loadData lets cache events posted during the load reach the
		// presenter.
		OttoBus.getInstance().register(presenter)
		presenter.loadData()
	}
	
	override fun onDestroyView() {
		// Disposes the pending load so its result is not delivered after this view is gone.
		presenter.onDestroy()
		super.onDestroyView()
	}
	
	override fun onDestroy() {
		super.onDestroy()
		OttoBus.getInstance().unregister(presenter)
	}
	
	override fun setData(data: List<IResearch>) {
		with(medcardResearchesRecyclerViewAdapter) {
			// The adapter's list is replaced wholesale, so stale rows never mix with new ones.
			researches.clear()
			researches.addAll(data)
			
			// The error text appears only for an empty result, for example when both repositories
			// fail and the presenter falls back to two empty lists.
			errorsTxt.visibility = if(researches.isEmpty()) View.VISIBLE else View.GONE
			// A full refresh is used because the whole list was swapped.
			notifyDataSetChanged()
		}
	}
	
	private fun showAnalysisResultActivity(analysis: Analysis) {
		AnalysisResultActivity.launch(activity, analysis)
	}
	
	companion object {
		
		/**
		 * Bundle key shared by newInstance and the presenter's lazy initializer.
		 */
		const val PATIENT_ID = "patient_id"
		const val NO_PATIENT = -1L
		
		@JvmStatic
		fun newInstance(patientId: Long): MedcardAnalysesFragment {
			val fragment = MedcardAnalysesFragment()
			val args = Bundle()
			args.putLong(PATIENT_ID, patientId)
			fragment.arguments = args
			return fragment
		}
	}
}
