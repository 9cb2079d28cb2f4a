/*
 * Shows one question's answers as a paged, searchable list of choices and keeps a basket
 * repository in step with what the user ticks. On view creation the basket is cleared, the
 * question is loaded, and its preselected answers are saved to the basket. Scrolling near the end,
 * or a new sampled search query, pages more answers in through the answers repository, and each
 * page is merged with the basket's selections. Each click is written to the basket, and the basket
 * is then read back so the parent gets the selected count and the answered question. Bus events
 * repaint the checkmarks from the basket, and every subscription is disposed in onDestroyView.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.squareup.otto.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.chat.smart.SmartChatAnswersRepository
import ru.bralalia.bratano.data.chat.smart.datasource.impl.SmartChatAnswerCloudDataStore
import ru.bralalia.bratano.data.chat.smart.datasource.impl.SmartChatBasketRealmDataStore
import ru.bralalia.bratano.data.chat.smart.datasource.impl.SmartChatQuestionInMemoryDataStore
import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.data.chat.smart.model.TsarQuestion
import ru.bralalia.bratano.data.chat.smart.repository.SmartChatBasketRealmRepository
import ru.bralalia.bratano.data.chat.smart.repository.SmartChatBasketRepository
import ru.bralalia.bratano.data.present.chat.smart.selection.MultiSelectionPresentModel
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.MultiSelectionBasketChangedEvent
import ru.bralalia.bratano.ui.fragments.chat.smart.content.ClarifyingQuestionParams
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.utils.TopBottomMarginDecorationItem
import ru.bralalia.bratano.ui.views.utils.recycler.RecyclerViewPaginationScrollListener
import ru.bralalia.bratano.ui.utils.elevation.RecyclerViewToolbarElevationDelegate
import ru.bralalia.bratano.utils.RxUtils
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class MultiSelectionFragment : QuestionFragment() {
    override fun isScrollable() = true

    override fun isExpandFull() = true

    private var question: TsarQuestion? = null

    /**
     * While question is still null this yields true, because null differs from
     * Description.DEFAULT.
     */
    private fun isMorePresent() = question?.description != Description.DEFAULT

    /**
     * These getters read the arguments written by newInstance. Missing arguments give -1 for ids
     * and false for the selection mode.
     */
    private fun getChatId() = arguments?.getInt(ARG_CHAT, -1) ?: -1
    private fun getQuestionId() = arguments?.getInt(ARG_QUESTION, -1) ?: -1
    private fun isSingleSelection() = arguments?.getBoolean(ARG_IS_SINGLE_SELECTION, false) ?: false
    /**
     * The paging offset is the number of rows already in the adapter. A new search empties the
     * adapter, so the next request starts again at 0.
     */
    private fun getOffset() = questionAdapter.getDataSize()

    private val tvError by bindView<TextView>(R.id.tvErrorRecyclerView)
    private val vAnswers by bindView<RecyclerView>(R.id.rvList)
    /**
     * The adapter is lazy because its mode comes from arguments, which are only readable after
     * newInstance has set them.
     */
    private val questionAdapter by lazy { MultiSelectionAdapter<Int>(isSingleSelection()) }
    private val itemClickSubject by lazy { questionAdapter.getItemClickSubject() }

    private val questionRepository = QuestionRepositoryFactory.create()

    private val multiSelectedItemsBasketRepository: SmartChatBasketRepository =
        SmartChatBasketRealmRepository(SmartChatBasketRealmDataStore())

    /**
     * This shares the basket repository above, so searches and clicks see the same selections.
     */
    private val answersRepository = SmartChatAnswersRepository(
        SmartChatAnswerCloudDataStore(),
        SmartChatQuestionInMemoryDataStore.instance,
        multiSelectedItemsBasketRepository
    )

    private var disposableSearch: Disposable? = null
    private var disposableQuestion: Disposable? = null
    private var disposableQuery: Disposable? = null
    private var disposableClick: Disposable? = null
    private var disposableBasket: Disposable? = null

    private var query = ""
    /**
     * Becomes true once a page comes back empty. Until a new query resets it, loadData returns at
     * once.
     */
    private var isLoadingFinished = false

    private val answerToPresentModelMapper = AnswerToPresentModelMapper()

    /**
     * The defaults are the ClarifyingQuestionParams DONT_UPDATE markers, so a caller passes only
     * the value it changes. The flags are recomputed on every call from the selection mode and the
     * current question.
     */
    private fun updateParent(basketCount: Int = ClarifyingQuestionParams.DONT_UPDATE, appBarElevation: Float = ClarifyingQuestionParams.DONT_UPDATE_ELEVATION) {
        clarifyingQuestionParamsSubject.onNext(
            ClarifyingQuestionParams(
                !isSingleSelection(), true, isMorePresent(), question?.searchRequired == true, basketCount, appBarElevation
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_multiselection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the parent's counter and app bar elevation before any data arrives.
        updateParent(0, 0f)

        with(vAnswers) {
            layoutManager = LinearLayoutManager(activity).apply { isAutoMeasureEnabled = true }
            adapter = questionAdapter
            itemAnimator = null
            addItemDecoration(
                TopBottomMarginDecorationItem(
                    0, if(isSingleSelection()) 0 else DimensionsConverter.convertDpToPixel(70f, activity)
                )
            )
            addOnScrollListener(RecyclerViewPaginationScrollListener(3, { recyclerView ->
                recyclerView.post {
                    // Posting defers loading until the scroll callback returns, so the adapter is
                    // not changed while the RecyclerView is dispatching the scroll.
                    loadData()
                }
            }))
        }

        // The object is created only for its effect: it watches the list's scroll and forwards
        // each new elevation to the parent.
        object : RecyclerViewToolbarElevationDelegate(null, vAnswers, 12) {
            override fun changeToolbarElevation(elevationInDp: Float) {
                updateParent(appBarElevation = elevationInDp)
            }
        }

        disposableQuery?.disposeIfNotNull()
        // sample emits at most the latest query every 500 ms, and distinctUntilChanged drops a
        // query equal to the previous one.
        disposableQuery = searchQuerySubject.sample(500, TimeUnit.MILLISECONDS).distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                query = it
                isLoadingFinished = false
                // Clearing the loading flag lets loadData pass its guard even while an older page
                // is in flight. loadData disposes that older request.
                questionAdapter.setLoading(false)
                questionAdapter.setData(listOf())
                loadData()
            }, {})

        disposableClick?.disposeIfNotNull()
        disposableClick = itemClickSubject
            .flatMap { item ->
                // single selection keeps only the last clicked answer in the basket
                val single = if(isSingleSelection()) multiSelectedItemsBasketRepository.clear() else Observable.just(Unit)
                return@flatMap single.flatMap { putItemInBasket(item) }
            }
            .retry()
            .flatMap { item ->
                getBasket().map { basketAnswers ->
                    basketAnswers.find { it.selected && it.id == item.id }?.let { it.squeezeNesting = it.hasNesting }
                    return@map basketAnswers
                }
            }
            .subscribe({ basketAnswers ->
                question?.let {
                    // The second argument reports whether any basket answer now has squeezeNesting
                    // set. That flag is set above only on the clicked answer, when it is selected
                    // and has nesting.
                    notifyQuestionAnswered(TsarQuestion(it, basketAnswers), basketAnswers.any { answer -> answer.squeezeNesting })
                }
            },
                { it.printStackTrace() }
            )

        refreshQuestion()
        OttoBus.getInstance().register(this)

    }

    /**
     * Looks up the clicked answer in the question by containedElement, copies the adapter's
     * selected flag onto it and saves or updates it in the basket. The !! throws if no answer has
     * that id.
     */
    internal fun putItemInBasket(item: MultiSelectionPresentModel<Int>) =
        questionRepository.get(getQuestionId(), true)
            .map { (it as TsarQuestion).answers.find { answer -> answer.id == item.containedElement }!! }
            .map { it.selected = item.selected; it }
            .flatMap { multiSelectedItemsBasketRepository.saveOrUpdate(it) }

    override fun checkIfValid(): Boolean {
        // At least one answer must be selected in the adapter.
        return !questionAdapter.getSelectedData().isEmpty()
    }

    private fun setData(data: List<MultiSelectionPresentModel<Int>>) {
        questionAdapter.setData(data)
        showContent()
    }

    /**
     * Reads only the basket entries that are not blocked. Each emission pushes the count of
     * selected entries to the parent; for example, 3 entries with 2 selected give a count of 2.
     */
    private fun getBasket() =
        multiSelectedItemsBasketRepository.getNotBlocked()
            .compose(RxUtils.applyIOScheduler())
            .doOnNext { updateParent(basketCount = it.filter { it.selected }.size) }

    override fun onDestroyView() {
        super.onDestroyView()
        disposableSearch?.disposeIfNotNull()
        disposableQuestion?.disposeIfNotNull()
        disposableQuery?.disposeIfNotNull()
        disposableClick?.disposeIfNotNull()
        disposableBasket?.disposeIfNotNull()

        // This matches the registration at the end of onViewCreated, so events stop once the view
        // is gone.
        OttoBus.getInstance().unregister(this)
    }

    @Subscribe
    fun onBasketChangedEvent(event: MultiSelectionBasketChangedEvent) {
        disposableBasket?.disposeIfNotNull()
        disposableBasket = multiSelectedItemsBasketRepository.get().compose(RxUtils.applyIOScheduler())
            .doOnNext {
                questionAdapter.data.forEach { it.selected = false }
                it.forEach { answer ->
                    questionAdapter.data.find { it.containedElement == answer.id }?.selected = answer.selected
                }
                questionAdapter.notifyDataSetChanged()
            }
            .flatMap { getBasket() }
            .subscribe({ basketAnswers ->
                question?.let{ notifyQuestionAnswered(TsarQuestion(it, basketAnswers)) }
            }, {
            })
    }

    private var snackbarError: Snackbar? = null

    private fun showSnackbarError(message: String) {
        // Dismissing first keeps at most one indefinite snackbar on screen. view!! requires the
        // fragment's view to exist.
        snackbarError?.dismiss()
        snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_INDEFINITE)
        snackbarError?.show()
    }

    private fun showContent() {
        val isEmptyList = questionAdapter.data.isEmpty()

        // An empty adapter shows the nothing-found text; otherwise any error text is hidden.
        if (isEmptyList) showNothingFound() else hideError()
    }

    private fun showError(message: String) {
        tvError.visibility = View.VISIBLE
        tvError.text = message
    }

    private fun hideError() {
        tvError.visibility = View.GONE
    }

    private fun showNothingFound() =
        showError(getString(R.string.sorry_nothing_found))

    internal fun loadData() {
        // Skips the call while a page is loading or after an empty page has ended paging.
        if (questionAdapter.isLoading() || isLoadingFinished) return
        questionAdapter.setLoading(true)
        hideError()

        disposableSearch?.disposeIfNotNull()
        // Requests answers for the current query, starting at the adapter's size.
        disposableSearch = answersRepository.search(getChatId(), getQuestionId(), query, getOffset())
            .subscribeOn(Schedulers.io())
            .flatMap { answers ->
                return@flatMap multiSelectedItemsBasketRepository.get()
                    .map { basketAnswers ->
                        answers.forEach { answer ->
                            answer.selected = basketAnswers.find { it.id == answer.id }?.selected ?: answer.selected
                        }
                        return@map answers
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { answers ->
                questionAdapter.setLoading(false)
                isLoadingFinished = answers.isEmpty()
                // Pages are appended, not replaced.
                questionAdapter.addData(answers.map(answerToPresentModelMapper::map))
                showContent()
            }.map { it.filter { answer -> answer.selected } }
            .flatMap { multiSelectedItemsBasketRepository.save(it).subscribeOn(Schedulers.io()) }
            .flatMap { getBasket() }
            .subscribe({}, {
                if (questionAdapter.isLoading()) questionAdapter.setLoading(false)
                showSnackbarError(getString(R.string.something_went_wrong))
            })

    }

    private fun refreshQuestion() {
        disposableQuestion?.disposeIfNotNull()
        // Clearing the basket first drops any selections left by an earlier screen before the
        // question's own preselections are saved.
        disposableQuestion = multiSelectedItemsBasketRepository.clear()
            .flatMap { questionRepository.get(getQuestionId(), true) }
            .map { it as TsarQuestion }
            .doOnNext { question = it }
            .map { it.answers }
            .compose(RxUtils.applyIOScheduler())
            .doOnNext {
                // setData replaces the list with every answer of the question.
                setData(it.map(answerToPresentModelMapper::map))
            }
            .map { it.filter { it.selected } }
            .flatMap { multiSelectedItemsBasketRepository.save(it).subscribeOn(Schedulers.io()) }
            .flatMap { getBasket() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only multi-selection mode reports the question as answered on load. In
                // single-selection mode that waits for a click.
                if (question != null && !isSingleSelection()) {
                    notifyQuestionAnswered(TsarQuestion(question!!, it))
                }
            }, {
                // The error text shows only when nothing is on screen yet, so a list that is
                // already filled stays visible.
                if (questionAdapter.data.isEmpty()) {
                    showError(getString(R.string.failed_to_load_page))
                }
            })
    }

    /**
     * Copies an answer's display fields, selected flag, nesting flag, id and blocking flag into a
     * list model. A null answer gives a placeholder with an empty title and containedElement -1.
     */
    class AnswerToPresentModelMapper : Mapper<Answer, MultiSelectionPresentModel<out Int>> {
        override fun map(from: Answer?): MultiSelectionPresentModel<Int> =
            if (from != null)
                from.run {
                    MultiSelectionPresentModel(title, nestedSelectionText, description, selected, hasNesting, id, blocksIfSelected)
                } else
                MultiSelectionPresentModel("", containedElement = -1)
    }

    companion object {
        const val TAG = "MultiSelectionFragment_TAG"

        private const val ARG_CHAT = "arg_chat"
        private const val ARG_QUESTION = "arg_question"

        private const val ARG_IS_SINGLE_SELECTION = "ARG_IS_SINGLE_SELECTION"

        /**
         * Stores the chat id, question id and selection mode in the arguments, where the getters
         * above read them back.
         */
        @JvmStatic
        fun newInstance(chatId: Int, questionId: Int, isSingleSelection: Boolean = false): QuestionFragment =
            MultiSelectionFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CHAT, chatId)
                    putInt(ARG_QUESTION, questionId)
                    putBoolean(ARG_IS_SINGLE_SELECTION, isSingleSelection)
                }
            }
    }
}
