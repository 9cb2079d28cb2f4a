/*
 * Screen listing point operations, driven by a lazily built TransactionsPresenter that calls back
 * through the TransactionsView methods below. The adapter is attached before presenter.onCreate,
 * so content pushed by the presenter reaches an attached list. onDestroyView tells the presenter
 * to stop before the view is torn down, and the close button and close() lead back out via
 * onBackPressed.
 */
package ru.bralalia.bratano.ui.fragments.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.CustomSnackbar

class TransactionsFragment : AbsFragment(), TransactionsView {

    private val vClose: View by bindView(R.id.vClose)
    private val vProgress: View by bindView(R.id.vProgress)
    private val rvContent: RecyclerView by bindView(R.id.rvContent)

    /**
     * Created once with the fragment and re-attached to the RecyclerView in each onViewCreated.
     */
    private val adapter = PointsOperationsAdapter()

    /**
     * Keeps the current error snackbar so that the next error can dismiss it first.
     */
    private var snackbarError: Snackbar? = null
    /**
     * Built on first use, which is the onCreate call in onViewCreated unless the close button is
     * clicked earlier.
     */
    private val presenter: TransactionsPresenter by lazy {
        TransactionsPresenter(this)
    }

    companion object {
        const val TAG = "TransactionsFragment"

        @JvmStatic
        fun newInstance(): TransactionsFragment {
            return TransactionsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_points_operations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = adapter
        vClose.setOnClickListener { presenter.onCloseClick() }
        presenter.onCreate()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showLoading() {
        // INVISIBLE keeps the list's layout space while the progress view shows, whereas
        // hideLoading removes the progress view with GONE.
        rvContent.visibility = View.INVISIBLE
        vProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        rvContent.visibility = View.VISIBLE
        vProgress.visibility = View.GONE
    }

    override fun showErrorMessage(message: String) {
        // Ensures that at most one error snackbar from this fragment is shown at a time.
        snackbarError?.dismiss()
        snackbarError =
            CustomSnackbar.make(view!!, message, 1)
        snackbarError?.show()
    }

    override fun close() {
        onBackPressed()
    }

    override fun updateContent(data: List<OperationPresentModel>) {
        adapter.setData(data)
    }

    override fun showUnknownError() {
        // Falls back to a generic string resource when no specific message is available.
        showErrorMessage(getString(R.string.something_went_wrong))
    }
}
