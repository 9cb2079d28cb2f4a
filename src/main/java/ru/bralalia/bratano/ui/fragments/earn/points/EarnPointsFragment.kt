/*
 * Hosts the earn-points screen. It inflates its layout into the view built by BottomFragment,
 * wires a RecyclerView of mixed items and a close icon to EarnPointsPresenter, and renders what
 * the presenter sends back through the EarnPointsView callbacks (content, loading state, errors,
 * social links, closing). The action string given to newInstance goes through the fragment
 * arguments to both the presenter and the back-navigation analytics event. The presenter starts
 * only after the adapter, decorations and listeners are in place, and it is stopped before the
 * base class destroys the view.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.problem.ThrowableToProblemMapperFactory
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.DocProgressView
import ru.bralalia.bratano.ui.views.utils.VerticalMarginBetweenItemDecoration
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration
import ru.bralalia.bratano.utils.IntentUtil

class EarnPointsFragment : BottomFragment(), EarnPointsView {

    /**
     * Read from the arguments on every access; a missing argument gives an empty string.
     */
    private val action: String
        get() = arguments?.getString(ARG_ACTION, "").orEmpty()

    /**
     * Created on first use, which happens in onViewCreated when the adapter callbacks are bound,
     * so the arguments are already set by then.
     */
    private val presenter by lazy {
        EarnPointsPresenter(this, action, ThrowableToProblemMapperFactory.create(this))
    }

    private val tvTitle by bindView<TextView>(R.id.tvTitle)
    private val rvContent by bindView<RecyclerView>(R.id.rvContent)
    private val vProgress by bindView<DocProgressView>(R.id.vProgress)
    private val ivClose by bindView<ImageView>(R.id.ivClose)

    private val adapter = MultipleTypesAdapter()

    /**
     * Kept so that a new error cancels the toast still on screen instead of queueing behind it.
     */
    private var toastError: Toast? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parentView = super.onCreateView(inflater, container, savedInstanceState)
        val contentView = inflater.inflate(R.layout.fragment_earn_points, container, false)
        // The layout is inflated without attaching to the container and is handed to
        // addContentView together with the base class view.
        return addContentView(parentView, contentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setExpandContentEnabled(true)
        collapse()

        adapter.onButtonClick = presenter::onButtonClick

        adapter.onLinkClick = presenter::onLinkClick
        adapter.onSocialClick = presenter::onSocialClick

        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = adapter
        // 16dp and 8dp are converted to pixels for the current screen density before the
        // decorations are built.
        val offset = DimensionsConverter.convertDpToPixel(16f, context)
        rvContent.addItemDecoration(PaddingItemDecoration(0, 0, offset, 0))

        rvContent.addItemDecoration(VerticalMarginBetweenItemDecoration(DimensionsConverter.convertDpToPixel(8f, context)))

        ivClose.setOnClickListener {
            presenter.onCloseClick()
        }

        // Called last so that the presenter's first loading or show call finds the list, adapter
        // and click handlers ready.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is stopped before the base class tears down the views that it could still
        // update.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun show(model: EarnPointsPresentModel) {
        tvTitle.text = model.title
        adapter.setData(model.items)
    }

    override fun showError(message: String) {
        toastError?.cancel()
        toastError = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toastError?.show()
    }

    override fun showSocialPage(links: List<String>) {
        // Links are tried in order, and the first one IntentUtil opens ends the method; if none
        // opens, or the list is empty, a generic error toast is shown.
        links.forEach { link ->
            if (IntentUtil.openForView(link, context)) {
                return
            }
        }
        showError(getString(R.string.something_went_wrong))
    }

    override fun showChat() {
    }

    override fun showLoading() {
        rvContent.visibility = View.GONE
        vProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        rvContent.visibility = View.VISIBLE
        vProgress.visibility = View.GONE
    }

    override fun close() {
        // Goes through onBackPressed so that a close requested by the presenter also logs the
        // goBack analytics event.
        onBackPressed()
    }

    override fun onBackPressed() {
        // Logs leaving this screen with the action argument before the base class handles the back
        // press.
        MasterAnalytics.getInstance().goBack(analytic.screen, action)
        super.onBackPressed()
    }

    override fun getAnalytic() = Analytic(Analytic.Screen.LOYALTY_EARN_ACTION)

    companion object {
        const val TAG = "EarnPointsFragment_TAG"

        private const val ARG_ACTION = "ARG_ACTION"

        // Lets Java callers use EarnPointsFragment.newInstance; the action is stored under
        // ARG_ACTION and read back by the action property.
        @JvmStatic
        fun newInstance(action: String) =
            EarnPointsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ACTION, action)
                }
            }
    }
}
