/*
 * Shows the answers of one TsarQuestion as a single-choice list and reports analytics for it. The
 * question id and chat id live in the arguments bundle that newInstance creates empty. Callers set
 * them through setQuestionId and chatId, and the question id must be set before onViewCreated,
 * which loads the question from the repository. When the question arrives, the field-held adapter
 * gets its answers and a click handler, and an "appeared" event is sent. Each click records the
 * selection, sends an "answered" event and notifies listeners.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.smart.QuestionRepository
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.chat.smart.model.Question
import ru.bralalia.bratano.data.chat.smart.model.TsarQuestion
import ru.bralalia.bratano.data.present.SingleSimplePresentModel
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration
import ru.bralalia.bratano.ui.views.utils.recycler.RoundCorners8dpItemDecoration

class TsarQuestionFragment : QuestionFragment() {
    companion object {
        const val TAG = "TsarQuestionFragment"
        const val ARG_QUESTION_ID = "arg_question_id"
        const val ARG_CHAT_ID = "ARG_CHAT_ID"

        @JvmStatic
        fun newInstance(): TsarQuestionFragment {
            val result = TsarQuestionFragment()

            val args = Bundle()
            result.arguments = args

            return result
        }
    }

    private val smartChatQuestionRepository: QuestionRepository = QuestionRepositoryFactory.create()

    /**
     * Held as a field, so the data and click listener set in the load callback reach the same
     * adapter the list displays.
     */
    private val questionsAdapter = SingleSimpleQuestionAdapter()

    /**
     * Bundle.getInt returns 0 for a missing key, so an unset chat id reads as 0. The value -1
     * comes back only when arguments is null.
     */
    var chatId: Int
        get() = arguments?.getInt(ARG_CHAT_ID) ?: -1
        set(value) {
            arguments?.putInt(ARG_CHAT_ID, value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_tsar_question, container, false)
    }

    /**
     * Must be called before onViewCreated. A later call does not reload, and an unset id loads
     * question 0.
     */
    fun setQuestionId(questionId: Int) {
        arguments?.putInt(ARG_QUESTION_ID, questionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vAnswers = view.findViewById<RecyclerView>(R.id.rvSingleSelection)

        vAnswers.layoutManager = LinearLayoutManager(vAnswers.context)
        vAnswers.adapter = questionsAdapter
        // One dimension drives all four paddings around the answers.
        val margin = vAnswers.resources.getDimension(R.dimen.mixed_content_margin_between_items).toInt()
        vAnswers.addItemDecoration(RoundCorners8dpItemDecoration())
        vAnswers.addItemDecoration(PaddingItemDecoration(margin, margin, margin, margin))

        smartChatQuestionRepository.get(arguments?.getInt(ARG_QUESTION_ID, 0) ?: 0, true)
            .subscribe(object : Consumer<Question> {
                override fun accept(question: Question) {
                    questionsAdapter.apply {
                        // The cast assumes a TsarQuestion, and it also lets the listener below
                        // read question.answers.
                        setData((question as TsarQuestion).answers.map { SingleSimplePresentModel(it.id, it.title) })
                        setOnItemClickListener(object : OnItemClickListener<SingleSimplePresentModel> {
                            override fun onItemClick(selectedAnswer: SingleSimplePresentModel) {
                                // Assigning the comparison result selects exactly the matching
                                // answer and clears the rest in one pass. If no id matches, none
                                // is selected.
                                question.answers.forEach { it.selected = it.id == selectedAnswer.id }

                                // With no selected answer, the "answered" event is skipped, yet
                                // notifyQuestionAnswered still runs.
                                question.answers.firstOrNull { it.selected }?.let {
                                    MasterAnalytics.getInstance().smartChatQuestionAnswered(
                                        chatId, question.analyticsId,
                                        listOf(it.analyticsId)
                                    )
                                }

                                notifyQuestionAnswered(question)
                            }
                        })
                    }

                    // Sent after the adapter is filled, once for each question the repository
                    // emits.
                    MasterAnalytics.getInstance().smartChatQuestionAppeared(chatId, question.analyticsId)
                }
            })
    }

    /**
     * Returns true whether or not an answer is selected.
     */
    override fun checkIfValid(): Boolean {
        return true
    }
}
