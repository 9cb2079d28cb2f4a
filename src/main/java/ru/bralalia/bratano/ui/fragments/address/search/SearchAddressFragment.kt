/*
 * Runs an address search inside a bottom sheet. Text typed into the search field goes into a
 * BehaviorSubject that is handed to the presenter. Taps on a result go to
 * presenter.onAddressClick, and the pick callback is stored on the presenter. The overridden view
 * methods switch among the progress view, the empty state and the result list. The presenter is
 * built with the fragment, started in onActivityCreated and destroyed in onDestroyView, and it is
 * replaced when the view is recreated.
 */
package ru.bralalia.bratano.ui.fragments.address.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import io.reactivex.subjects.BehaviorSubject

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.address.Address
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.showKeyboard
import ru.bralalia.bratano.ui.views.CustomSearchView
import ru.bralalia.bratano.ui.views.CustomSnackbar

private const val ARG_ADDRESS = "ARG_ADDRESS"

class SearchAddressFragment : BottomFragment(), SearchAddressView {

    companion object {

        const val TAG = "SearchAddressFragment"

        /**
         * A null address is stored as a null string, and preselectedAddress reads it back as an
         * empty query.
         */
        fun newInstance(preselectedAddress: String? = null): SearchAddressFragment =
            SearchAddressFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARG_ADDRESS, preselectedAddress)
                }
            }

    }

    private val appbar: View by bindView(R.id.appbar)

    private val vClose: View by bindView(R.id.vClose)

    private val vSearch: CustomSearchView by bindView(R.id.vSearch)

    private val rvAddresses: RecyclerView by bindView(R.id.rvAddresses)

    private val dpvProgress: View by bindView(R.id.dpvProgress)

    private val vNothingFound: View by bindView(R.id.vNothingFound)

    /**
     * Keeps the latest query, so a subscriber that arrives after setQuery in onActivityCreated
     * still gets the preselected text.
     */
    private val searchQuerySubject = BehaviorSubject.create<String>()

    private val adapter = SearchAddressAdapter()

    private var presenter: SearchAddressPresenter

    private val preselectedAddress: String
        get() = arguments?.getString(ARG_ADDRESS) ?: ""

    init {
        // Built together with the fragment, so onAddressPicked can be set before any view exists.
        presenter = SearchAddressPresenter(this, searchQuerySubject)
    }

    /**
     * Stored only on the presenter; a presenter made for a recreated view takes it over.
     */
    var onAddressPicked: (Address) -> Unit
        get() = presenter.onAddressPicked
        set(value) {
            presenter.onAddressPicked = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bottomLayout = super.onCreateView(inflater, container, savedInstanceState)
        val contentLayout = inflater.inflate(R.layout.fragment_search_address, container, false)

        return addContentView(bottomLayout, contentLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter.onItemClick = { presenter.onAddressClick(it) }

        rvAddresses.adapter = adapter

        rvAddresses.layoutManager = LinearLayoutManager(activity)

        setContentExpandFull(true)

        setExpandContentEnabled(true)

        vClose.setOnClickListener { hide() }

        ToolbarElevationFactory.create(appbar, rvAddresses, 6)

        vSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Both submitting and each text change push the query, and null becomes an empty
                // string.
                searchQuerySubject.onNext(query ?: "")

                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuerySubject.onNext(newText ?: "")

                return true
            }
        })

        vSearch.requestFocus()

        // Deferred with post, so the focused child can be found when the keyboard is requested.
        vSearch.post {
            vSearch.findFocus()?.let {
                showKeyboard(it)
            }
        }

        // Submits the preselected text (empty by default) through the listener above, so it
        // reaches the subject before presenter.onCreate runs.
        vSearch.setQuery(preselectedAddress, true)

        // onDestroyView destroyed the presenter of an earlier view and detached it, so a recreated
        // view gets a new one that keeps the pick callback.
        if (presenter.view == null) {
            presenter = SearchAddressPresenter(this, searchQuerySubject).also { it.onAddressPicked = onAddressPicked }
        }

        presenter.onCreate()

        collapse()
    }

    override fun onDestroyView() {
        presenter.onDestroy()

        super.onDestroyView()
    }

    /**
     * Each of the three state methods leaves exactly one of the progress view, the empty view and
     * the list visible.
     */
    override fun showLoading() {
        rvAddresses.visibility = View.GONE

        vNothingFound.visibility = View.GONE

        dpvProgress.visibility = View.VISIBLE
    }

    override fun showNothingFound() {
        dpvProgress.visibility = View.GONE

        rvAddresses.visibility = View.GONE

        vNothingFound.visibility = View.VISIBLE
    }

    override fun showUnknownError() {
        CustomSnackbar.make(
            view!!,
            getString(R.string.something_went_wrong),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Hiding the sheet also closes the keyboard opened at start, and every state
                    // still goes on to the default callback.
                    BottomSheetBehavior.STATE_HIDDEN -> hideKeyboard()
                }

                super.onStateChanged(bottomSheet, newState)
            }
        }
    }

    /**
     * An empty list still shows the list view with no rows, because only showNothingFound switches
     * to the empty state.
     */
    override fun show(addresses: List<AddressPresentModel>) {
        rvAddresses.visibility = View.VISIBLE

        dpvProgress.visibility = View.GONE

        vNothingFound.visibility = View.GONE

        adapter.setData(addresses)
    }

    override fun close() {
        hide()
    }

}
