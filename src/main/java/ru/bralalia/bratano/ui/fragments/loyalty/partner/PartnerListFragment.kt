/*
 * Shows a searchable list of loyalty partners, optionally limited to a package, as the view half
 * of a presenter pair. newInstance stores the title and package id in the arguments.
 * onActivityCreated sets up the toolbar, list and search box, builds PartnerListPresenter with the
 * package id and a subject of query strings, then calls its onCreate; onDestroyView calls
 * onDestroy. The presenter drives the screen through showLoading, show, showError and showLink,
 * which swap progress and list, raise a snackbar or open a link.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.subjects.BehaviorSubject
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.gone
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat
import ru.bralalia.bratano.utils.IntentUtil

class PartnerListFragment : AbsFragment(), PartnerListView {

    companion object {
        const val TAG = "PartnerListFragment"

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_PACKAGE_ID = "ARG_PACKAGE_ID"

        @JvmStatic
        fun newInstance(title: String, packageId: Int?): PartnerListFragment {
            val fragment = PartnerListFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            // The id key is written only for a non-null packageId, so getPackageId can tell "no
            // package" apart from every real int value.
            packageId?.also {
                args.putInt(ARG_PACKAGE_ID, it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val vAppbar by bindView<View>(R.id.vAppbar)
    private val vToolbar by bindView<Toolbar>(R.id.vToolbar)
    private val tvTitle by bindView<TextView>(R.id.tvTitle)
    private val vSearch by bindView<SearchView>(R.id.vSearch)
    private val rvItems by bindView<RecyclerView>(R.id.rvItems)
    private val vProgress by bindView<View>(R.id.vProgress)
    private val adapter = PartnerListAdapter()
    /**
     * A BehaviorSubject hands its latest query to any new subscriber, so a subscriber added after
     * typing still gets the current text.
     */
    private val searchSubject = BehaviorSubject.create<String>()
    /**
     * Created anew in onActivityCreated for each view, so that the package id is read from the
     * arguments set by newInstance.
     */
    private lateinit var presenter: PartnerListPresenter
    /**
     * Keeps the visible error snackbar so the next error can dismiss it first, leaving at most one
     * on screen.
     */
    private var snackbarError: Snackbar? = null

    private fun getPackageId(): Int? {
        // containsKey is checked first because Bundle.getInt returns 0 for a missing key, which
        // would look like a real package id 0.
        return if (arguments?.containsKey(ARG_PACKAGE_ID) == true) {
            arguments?.getInt(ARG_PACKAGE_ID)
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_partner_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vToolbar.setNavigationIcon(R.drawable.ic_back_arrow_greyish_brown)
        vToolbar.setNavigationOnClickListener {
            hideKeyboard()
            onBackPressed()
        }
        ToolbarElevationFactory.create(vAppbar, rvItems, 8)
        OutlineProviderCompat.addDefault(vAppbar)
        // Falls back to an empty title when there are no arguments or no title key.
        tvTitle.text = arguments?.getString(ARG_TITLE, "") ?: ""
        rvItems.layoutManager = LinearLayoutManager(activity)
        rvItems.adapter = adapter
        presenter = PartnerListPresenter(this, getPackageId(), searchSubject)
        // The bound reference reads presenter at once, so this line must follow its creation or
        // the lateinit access throws.
        adapter.onItemClick = presenter::onPartnerClick
        vSearch.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null text becomes "", since RxJava 2 rejects null in onNext; returning true
                // marks the submit as handled.
                searchSubject.onNext(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke, not only submit, pushes the current text, so the presenter sees
                // every change.
                searchSubject.onNext(newText ?: "")
                return true
            }
        })
        // Called last so the adapter, click handler and search listener are in place before the
        // presenter starts sending results.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showLoading() {
        rvItems.gone()
        vProgress.visible()
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showError(message: String) {
        snackbarError?.dismiss()
        // Needs the fragment's view to exist, so it must only be called between onActivityCreated
        // and onDestroyView.
        snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_LONG)
        snackbarError?.show()
    }

    override fun show(items: List<PartnerListItemPresentModel>) {
        vProgress.gone()
        rvItems.visible()
        // Replaces the adapter's rows with the given items after switching from the progress view
        // to the list.
        adapter.setData(items)
    }

    override fun showLink(link: String) {
        IntentUtil.openForView(link, context)
    }

    override fun onBackPressed() {
        // Logs leaving the screen with the same package id, or null, before the base class handles
        // back.
        MasterAnalytics.instance.goBack(analytic.screen, getPackageId())
        super.onBackPressed()
    }

    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.LOYALTY_PARTNERS)
    }
}
