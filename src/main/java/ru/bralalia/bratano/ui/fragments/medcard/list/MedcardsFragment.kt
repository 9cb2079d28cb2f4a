/*
 * Shows the medcard list in a RecyclerView and forwards lifecycle calls and row clicks to a
 * presenter. The presenter calls back through MedcardsView to toggle progress, fill the adapter,
 * open a patient's medcard or open the creation screen. Presenter setup happens in onViewCreated,
 * and teardown happens in onDestroyView.
 */
package ru.bralalia.bratano.ui.fragments.medcard.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.mvp.ContextDelegateFactory
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.ui.activities.MedcardActivity
import ru.bralalia.bratano.ui.adapters.MedcardsAdapter
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.medcard.creation.AddMedcardFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.DocProgressView
import ru.bratano.tools.android.context.toast
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.visible

class MedcardsFragment : AbsFragment(), MedcardsView {

    /**
     * Built lazily because requireContext only works once the fragment is attached; the first
     * access is presenter.onCreate in onViewCreated.
     */
    private val presenter: MedcardsPresenter by lazy {
        val resourcesManager = AndroidResourcesManager(requireContext())
        MedcardsPresenter(this, resourcesManager, ContextDelegateFactory.create(this))
    }

    private val adapter = MedcardsAdapter()

    private val rvMedcards: RecyclerView by bindView(R.id.rvMedcards)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_medcards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row clicks hand the clicked row's model to the presenter instead of being handled here.
        adapter.onItemClickListener = OnItemClickListener<MedcardPresentModel> {
            presenter.onItemClick(it)
        }
        rvMedcards.layoutManager = LinearLayoutManager(context)
        rvMedcards.adapter = adapter
        rvMedcards.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.anim_layout_order_fade_in)
        // Called after the adapter is attached, so data the presenter delivers right away has a
        // list to land in.
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the presenter is torn down while the views it calls
        // back into still exist.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showProgress() {
        // Progress and list are never shown together; vProgress is looked up on each call rather
        // than bound like the list.
        rvMedcards.gone()
        requireView().findViewById<DocProgressView>(R.id.vProgress).visible()
    }

    override fun showMedcards(medcards: List<MedcardPresentModel>) {
        requireView().findViewById<DocProgressView>(R.id.vProgress).gone()
        rvMedcards.visible()
        adapter.setData(medcards)
    }

    override fun showMedcard(patientId: Int) {
        // The row model carries an Int id, while the activity takes the patient id as a Long.
        MedcardActivity.launch(activity, patientId.toLong())
    }

    override fun showMedcardCreation() {
        AddMedcardFragment.newInstance()
                .also {
                    // The presenter's listener is attached before the creation fragment opens over
                    // the activity's content container, so a newly created patient is reported
                    // back to the presenter.
                    it.onMedcardCreatedListener = presenter.onPatientAddedListener
                }.open(activity, android.R.id.content, "AddMedcardFragment")
    }

    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.MEDCARD)
    }

    override fun showUnknownError() {
        context.toast(getString(R.string.something_went_wrong))
    }

    companion object {

        @JvmStatic
        fun newInstance() = MedcardsFragment()

        const val TAG = "MedcardsFragment"
    }
}
