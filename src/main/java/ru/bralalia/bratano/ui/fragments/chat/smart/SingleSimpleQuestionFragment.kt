/*
 * Shows one single-choice question. It loads the question by the id stored in the fragment
 * arguments, then fills one list with the question's description blocks and another with its
 * answers. The parent is told which controls to show through clarifyingQuestionParamsSubject:
 * first with everything off before loading, then again once the question arrives. Tapping an
 * answer marks it as the only selected one on the question object itself and passes that object to
 * notifyQuestionAnswered. Only TsarQuestion results are displayed, so other question types leave
 * both lists empty.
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
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.smart.QuestionRepository
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.data.chat.smart.model.Question
import ru.bralalia.bratano.data.chat.smart.model.TsarQuestion
import ru.bralalia.bratano.data.present.MixedContentPresentModel
import ru.bralalia.bratano.data.present.SingleSimplePresentModel
import ru.bralalia.bratano.ui.fragments.chat.smart.about.MixedContentAdapter
import ru.bralalia.bratano.ui.fragments.chat.smart.content.ClarifyingQuestionParams
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.VerticalMarginBetweenItemDecoration
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration
import ru.bralalia.bratano.ui.views.utils.recycler.RoundCorners8dpItemDecoration

class SingleSimpleQuestionFragment : QuestionFragment() {
    companion object {
        const val TAG = "SingleSimpleQuestionFragment"
        const val ARG_QUESTION = "arg_question"

        @JvmStatic
        fun newInstance(questionId: Int): QuestionFragment {
            val result = SingleSimpleQuestionFragment()

            val args = Bundle()
            args.putInt(ARG_QUESTION, questionId)
            result.arguments = args

            return result
        }
    }

    private val vDescription: RecyclerView by bindView(R.id.rvMixedContent)
    private val vAnswers: RecyclerView by bindView(R.id.rvSingleSelection)

    /**
     * Each fragment instance gets its own repository from the factory.
     */
    private val smartChatQuestionRepository: QuestionRepository = QuestionRepositoryFactory.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_single_simple_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the parent's controls before the asynchronous load, so the "more about" button
        // stays hidden until a description is known to exist.
        updateParent()

        // A missing arguments bundle and a missing key both give question id 0.
        smartChatQuestionRepository.get(arguments?.getInt(ARG_QUESTION, 0) ?: 0, true)
            .subscribe(object : Consumer<Question> {
                override fun accept(question: Question?) {
                    // Any other Question subtype falls through here, so nothing is drawn for it.
                    if (question is TsarQuestion) {
                        val margin = resources.getDimension(R.dimen.mixed_content_margin_between_items).toInt()

                        // The "more about" button appears only for a non-default description. For
                        // example, Description.DEFAULT gives isMoreAboutButtonPresent = false.
                        updateParent(question.description != Description.DEFAULT)

                        vDescription.layoutManager = LinearLayoutManager(vDescription.context)
                        vDescription.adapter = MixedContentAdapter().apply {
                            setData(question.description.blocks.map {
                                MixedContentPresentModel(
                                    it.type,
                                    it.value
                                )
                            })
                        }
                        // Nested scrolling is turned off, so this list does not dispatch nested
                        // scroll events to a scrolling parent.
                        vDescription.isNestedScrollingEnabled = false
                        vDescription.addItemDecoration(VerticalMarginBetweenItemDecoration(margin))
                        // The third argument is 0 here, while the answers list below passes the
                        // margin for all four.
                        vDescription.addItemDecoration(
                            PaddingItemDecoration(
                                margin,
                                margin,
                                0,
                                margin
                            )
                        )

                        vAnswers.layoutManager = LinearLayoutManager(vAnswers.context)
                        vAnswers.adapter = SingleSimpleQuestionAdapter().apply {
                            setData(question.answers.map { SingleSimplePresentModel(it.id, it.title) })
                            setOnItemClickListener(object : OnItemClickListener<SingleSimplePresentModel> {
                                override fun onItemClick(selectedAnswer: SingleSimplePresentModel) {
                                    // Clearing every flag first keeps at most one answer selected.
                                    // The match is then looked up by id, so if no answer has that
                                    // id, none stays selected.
                                    question.answers.forEach { it.selected = false }

                                    question.answers.firstOrNull { it.id == selectedAnswer.id }?.run { selected = true }

                                    // The parent receives the mutated question object, not the
                                    // presentation model.
                                    notifyQuestionAnswered(question)
                                }
                            })
                        }
                        vAnswers.isNestedScrollingEnabled = false
                        vAnswers.addItemDecoration(RoundCorners8dpItemDecoration())
                        vAnswers.addItemDecoration(
                            PaddingItemDecoration(
                                margin,
                                margin,
                                margin,
                                margin
                            )
                        )
                    }
                }
            })
    }

    /**
     * The default of false hides "more about". The answer button, its floating mode and search are
     * always off for this question type.
     */
    private fun updateParent(isMorePresent: Boolean = false) {
        clarifyingQuestionParamsSubject.onNext(
            ClarifyingQuestionParams(
                isAnswerButtonPresent = false,
                isAnswerButtonFloating = false,
                isMoreAboutButtonPresent = isMorePresent,
                isSearchPresent = false
            )
        )
    }

    /**
     * Returns true whether or not an answer is selected.
     */
    override fun checkIfValid(): Boolean {
        return true
    }
}
