/*
 * Shows one single-choice question as a drum picker and reports the picked answer to the question
 * flow. It publishes default button settings and then loads the question by the id in its
 * arguments. After that it fills the picker, restores the earlier choice and sends every selection
 * through notifyQuestionAnswered.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.smart.QuestionRepository
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.data.chat.smart.model.TsarQuestion
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.chat.smart.content.ClarifyingQuestionParams
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.drums.DrumSinglePickerView

internal class SingleDrumPickerFragment : QuestionFragment() {

    private val vPicker by bindView<DrumSinglePickerView<Int>>(R.id.dspvPicker)
    private val smartChatQuestionRepository: QuestionRepository = QuestionRepositoryFactory.create()

    companion object {

        const val TAG = "SingleDrumPickerFragment_TAG"
        const val ARG_QUESTION = "arg_question"

        @JvmStatic
        fun newInstance(questionId: Int): QuestionFragment {
            val fragment = SingleDrumPickerFragment()
            // The question id travels in the arguments bundle so onViewCreated can read it back;
            // without arguments the lookup falls back to id 0.
            fragment.arguments = Bundle().apply { putInt(ARG_QUESTION, questionId) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_drum_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Publishes the defaults at once, with the more-about button hidden, so the parent has its
        // buttons before the question has loaded.
        updateParent()
        // Any failure, including a question that is not a TsarQuestion, goes to the empty error
        // handler and leaves the picker without data.
        smartChatQuestionRepository
            .get(arguments?.getInt(ARG_QUESTION) ?: 0, true)
            .map { it as TsarQuestion }
            .subscribe({ question ->
                updateParent(question.description != Description.DEFAULT)
                val picker = this@SingleDrumPickerFragment.vPicker
                picker.setData(question.answers.map { DrumPresentModel<Int>(it.title, it.id) })
                val selectedIndex = question.answers.indexOfFirst { it.selected }
                // Scrolls to the first answer already flagged selected, so a choice made earlier
                // is shown again.
                picker.scrollToPosition(selectedIndex)
                picker.selectedItemSubject.subscribe({ answer(question, it) }, {})
                // Reports the item already under the picker once, so an answer is sent even if the
                // user never scrolls the drum.
                picker.getSelectedItem()?.let { answer(question, it) }
            }, {})
    }


    private fun answer(question: TsarQuestion, answer: DrumPresentModel<Int>) {
        // Keeps only answers whose id matches the picked element. onEach marks those same objects
        // selected and clears the rest, so question.answers changes too.
        question.answers.onEach { it.selected = it.id == answer.element }.filter { it.selected }.let {
            notifyQuestionAnswered(TsarQuestion(question, it))
        }
    }

    /**
     * The more-about button appears only when the question's description is not DEFAULT. The
     * answer button is always present and not floating, and search stays hidden.
     */
    private fun updateParent(isMorePresent: Boolean = false) {
        clarifyingQuestionParamsSubject.onNext(
            ClarifyingQuestionParams(
                isAnswerButtonPresent = true,
                isAnswerButtonFloating = false,
                isMoreAboutButtonPresent = isMorePresent,
                isSearchPresent = false
            )
        )
    }

    /**
     * Every position of the drum counts as a valid answer, so no further check is made.
     */
    override fun checkIfValid(): Boolean {
        return true
    }
}
