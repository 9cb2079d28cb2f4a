/*
 * Displays a list of FAQ questions whose content and flow FaqListPresenter drives through the
 * FaqListView methods implemented here. Once onViewCreated has set up the toolbar and list,
 * presenter.onCreate starts the flow. showLoading, showFaqs and showUnknownError then switch
 * between the progress indicator, the scrolling list and an error snackbar. Taps on a question and
 * on the toolbar back arrow go to the presenter. showFaq opens FAQAnswerActivity with the
 * question's id, and close hands control back to the activity. The presenter's onDestroy is called
 * when the view is torn down.
 */
package ru.bralalia.bratano.ui.fragments.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.ui.activities.FAQAnswerActivity
import ru.bralalia.bratano.ui.adapters.FAQQuestionsRecyclerAdapter
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.DocProgressView

class FAQFragment : AbsFragment(), FaqListView {
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val nsvContentContainer: NestedScrollView by bindView(R.id.nsvContentContainer)
    private val questionsListView: RecyclerView by bindView(R.id.list_view_questions)
    private val pvLoadQuestions: DocProgressView by bindView(R.id.pvLoadQuestions)
    private val appbar: View by bindView(R.id.appbar)

    /**
     * Created together with the fragment instance, so the same presenter stays across view
     * recreation. Only its onCreate and onDestroy calls follow the view lifecycle.
     */
    private val presenter: FaqListPresenter = FaqListPresenter(this)
    private val faqQuestionListAdapter: FAQQuestionsRecyclerAdapter

    init {
        faqQuestionListAdapter = FAQQuestionsRecyclerAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_faq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationIcon(R.drawable.back_arrow)
        toolbar.setNavigationOnClickListener { presenter.onBackClick() }

        ToolbarElevationFactory.create(appbar, nsvContentContainer, TOOLBAR_MAX_ELEVATION)

        faqQuestionListAdapter.setOnItemClickListener(object : OnItemClickListener<FaqQuestionPresentModel> {
            override fun onItemClick(question: FaqQuestionPresentModel) {
                presenter.onQuestionClick(question)
            }
        })
        questionsListView.adapter = faqQuestionListAdapter
        questionsListView.layoutManager = LinearLayoutManager(context)
        // The list sits inside a NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does the scrolling.
        questionsListView.isNestedScrollingEnabled = false
        // With no item animator, the rows replaced by setData appear without change animations.
        questionsListView.itemAnimator = null
        // Called last, so that any callback from the presenter finds the views and the adapter
        // already wired.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is released before the base teardown, while the views still exist.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.FAQ)
    }

    override fun showFaq(faq: FaqQuestionPresentModel) {
        FAQAnswerActivity.launch(this, faq.questionId)
    }

    override fun showUnknownError() {
        // On error, both the progress indicator and the content are hidden, which leaves only the
        // snackbar. If the view is already null, no snackbar is shown.
        pvLoadQuestions.visibility = View.GONE
        nsvContentContainer.visibility = View.GONE
        view?.let { Snackbar.make(it, getString(R.string.something_went_wrong), Snackbar.LENGTH_SHORT).show() }
    }

    override fun showFaqs(faqs: List<FaqQuestionPresentModel>) {
        pvLoadQuestions.visibility = View.GONE
        // The content container is made visible before the data arrives, so the list shows as soon
        // as the adapter is filled.
        nsvContentContainer.visibility = View.VISIBLE
        faqQuestionListAdapter.setData(faqs)
    }

    override fun showLoading() {
        pvLoadQuestions.visibility = View.VISIBLE
        nsvContentContainer.visibility = View.GONE
    }

    override fun close() {
        // Delegates to the activity's back handling. If the fragment is detached, nothing happens.
        activity?.onBackPressed()
    }

    companion object {
        const val TAG: String = "FAQFragment"
        /**
         * The elevation value handed to ToolbarElevationFactory for the app bar.
         */
        private var TOOLBAR_MAX_ELEVATION: Int = 12

        @JvmStatic
        fun newInstance(): FAQFragment {
            return FAQFragment()
        }
    }
}
