/*
 * Shows the smart chat basket answers that are both not blocked and marked selected in a bottom
 * sheet, and saves selection changes back to the basket. When the view is created, the list is
 * wired to MultiSelectionAdapter and the adapter's click subject is routed into onAnswerClicked.
 * The basket is then loaded once on the IO scheduler, which fills the adapter and collapses the
 * sheet. Each click fetches the stored answer, copies the clicked selected flag onto it and saves
 * it. Hiding the sheet, including through the close button, posts a basket-changed event on the
 * Otto bus.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.smart.datasource.impl.SmartChatBasketRealmDataStore
import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.repository.SmartChatBasketRealmRepository
import ru.bralalia.bratano.data.chat.smart.repository.SmartChatBasketRepository
import ru.bralalia.bratano.data.present.chat.smart.selection.MultiSelectionPresentModel
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.MultiSelectionBasketChangedEvent
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.utils.RxUtils
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class MultiSelectionBasketFragment : BottomFragment() {

    private val vAppBar by bindView<View>(R.id.appbar)

    private val vItems: RecyclerView by bindView(R.id.vItems)

    /**
     * Typed by Int because each row carries the answer id, which onAnswerClicked uses as the
     * repository key.
     */
    private val answersAdapter = MultiSelectionAdapter<Int>()

    /**
     * One Realm-backed repository serves both the load path and the click path.
     */
    private val basketRepository: SmartChatBasketRepository =
        SmartChatBasketRealmRepository(SmartChatBasketRealmDataStore())

    /**
     * Kept so that a reload or onDestroyView can cancel a pending load.
     */
    private var disposableLoadAnswers: Disposable? = null

    private val itemClickSubject by lazy { answersAdapter.getItemClickSubject() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val content = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup

        return addContentView(content, inflater.inflate(R.layout.fragment_bottom_multi_selection_basket, content, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarElevationFactory.create(vAppBar, vItems, 4)
        setExpandContentEnabled(true)

        vItems.layoutManager = LinearLayoutManager(vItems.context)
        vItems.adapter = answersAdapter

        // Subscribed before the first load, so clicks on the first rows already reach
        // onAnswerClicked.
        itemClickSubject.subscribe { onAnswerClicked(it) }

        loadActiveBasketAnswers()

        // Re-layout the view after a short delay
        getExpandContentView()?.postDelayed({ view.requestLayout() }, 555)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposableLoadAnswers.disposeIfNotNull()
    }

    override fun hide() {
        // Posted before super.hide, so every dismissal that goes through hide, the close button
        // included, announces the changed basket.
        notifyBasketChanged()

        super.hide()
    }

    @OnClick(R.id.vClose)
    fun onCloseClicked() {
        hide()
    }

    private fun onAnswerClicked(answer: MultiSelectionPresentModel<Int>) {
        // The stored Answer is fetched by containedElement. doOnNext copies the clicked flag onto
        // it before flatMap hands it to saveOrUpdate, so the saved record matches the row. Results
        // and errors are dropped by the empty handlers.
        basketRepository.get(answer.containedElement)
            .subscribeOn(Schedulers.io())
            .doOnNext { a -> a.selected = answer.selected }
            .flatMap { a -> basketRepository.saveOrUpdate(a) }
            .subscribe({}, {})
    }

    private fun notifyBasketChanged() {
        OttoBus.getInstance().post(MultiSelectionBasketChangedEvent())
    }

    private fun loadActiveBasketAnswers() {
        // Drops any earlier load so that two subscriptions never fill the adapter.
        disposableLoadAnswers.disposeIfNotNull()
        // The map keeps only answers whose selected flag is true. retry with no count resubscribes
        // after every upstream error, so the empty error handler is not reached by them.
        disposableLoadAnswers = basketRepository.getNotBlocked()
            .map { answers -> answers.filter { a -> a.selected } }
            .retry()
            .compose(RxUtils.applyIOScheduler())
            .subscribe(
                { answers ->
                    fillAnswersAdapter(answers)
                    // Collapses the sheet after the rows are set, on every emission of the stream.
                    collapse()
                },
                {}
            )
    }

    private fun fillAnswersAdapter(answers: List<Answer>) {
        answersAdapter.setData(mapAnswersToPresentModel(answers))
    }

    /**
     * Title, nested selection text, description and selected come straight from the Answer, and
     * the answer id becomes the Int element of the model.
     */
    private fun mapAnswersToPresentModel(answers: List<Answer>) =
        answers.map { a ->
            MultiSelectionPresentModel(
                a.title,
                a.nestedSelectionText,
                a.description,
                a.selected,
                false,
                a.id,
                emptyList()
            )
        }

    companion object {
        private const val ARG_QUESTION_ID = "ARG_QUESTION_ID"

        const val TAG = "MultiSelectionBasketBottomFragment"

        /**
         * The question id is stored in the arguments bundle under ARG_QUESTION_ID.
         */
        @JvmStatic
        fun newInstance(questionId: Int): AbsFragment {
            return MultiSelectionBasketFragment().apply {

                val args = Bundle()
                args.putInt(ARG_QUESTION_ID, questionId)
                arguments = args
            }
        }
    }
}
