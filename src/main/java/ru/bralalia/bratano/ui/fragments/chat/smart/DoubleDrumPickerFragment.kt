/*
 * Shows a smart-chat question as two linked drums, loaded by id from the question repository, and
 * reports the chosen pair to the base question fragment. Once the question arrives, each drum is
 * filled without the entries that the other side's chosen answer blocks, and any preselected
 * answers are scrolled into view. While that first scroll runs, the isSelectingLeft/Right flags
 * stop either drum from refiltering the other, so the preselection is not lost. Every selection
 * event then runs answer(), which writes selected flags into the stored question and notifies the
 * parent.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.JvmStatic
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.smart.QuestionRepository
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.data.chat.smart.model.DoublePickerAnswer
import ru.bralalia.bratano.data.chat.smart.model.DoublePickerQuestion
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.chat.smart.content.ClarifyingQuestionParams
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.drums.DrumDoublePickerView

class DoubleDrumPickerFragment : QuestionFragment() {

    companion object {

        const val ARG_QUESTION = "arg_question"

        /**
         * Puts only the question id into the arguments; onViewCreated reads it back and uses 0 if
         * it is missing.
         */
        @JvmStatic
        fun newInstance(questionId: Int): QuestionFragment {
            val f = DoubleDrumPickerFragment()
            val args = Bundle().apply {
                putInt(ARG_QUESTION, questionId)
            }

            f.arguments = args
            return f
        }

        const val TAG = "DoubleDrumPickerFragment_TAG"


    }

    private val vPicker: DrumDoublePickerView by bindView(R.id.ddpvPicker)

    private val smartChatQuestionRepository: QuestionRepository = QuestionRepositoryFactory.create()

    private var question: DoublePickerQuestion? = null

    /**
     * These flags are true while a drum scrolls to its preselected answer, and while either is
     * set, a selection does not rebuild the other drum. A flag clears when its drum reports the
     * preselected id, or right away if that id is not in the filtered list.
     */
    private var isSelectingLeft = false
    private var isSelectingRight = false

    private var preselectedLeftAnswer: Answer? = null
    private var preselectedRightAnswer: Answer? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_double_drum_picker, container, false)
    }

    /**
     * Any picker state counts as valid here, because answer() returns early when a drum has no
     * selection.
     */
    override fun checkIfValid(): Boolean {
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The question is still null at this point, so isMorePresent() returns true and the
        // more-about button is shown until the question loads.
        updateParent()

        // The cast fails on the stream if the repository returns any other question type for this
        // id.
        smartChatQuestionRepository
            .get(arguments?.getInt(ARG_QUESTION, 0) ?: 0, true)
            .map { it as DoublePickerQuestion }
            .doOnNext {
                // The question is stored for answer() and isMorePresent(), and the second
                // updateParent() call now reflects its description.
                question = it
                updateParent()
            }
            .map { it.answer }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { answer ->

                with(vPicker) {
                    selectedItemSubject.subscribe({
                        answer()
                    }, {})

                    leftSelectedItemSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ item ->

                            if (!isSelectingLeft && !isSelectingRight) {
                                // After the initial scroll, a new left choice rebuilds the right
                                // drum without the ids it blocks. For example, if left id 3 has
                                // blocksIfSelected [7], the right drum loses id 7.
                                val selectedLeftAnswer = answer.leftDrum.find { it.id == item.element.toInt() }
                                selectedLeftAnswer?.let { selected ->
                                    setRightDrumData(answer.rightDrum
                                            .filterNonBlocked(selected)
                                            .map { DrumPresentModel(it.title, it.id) })
                                }
                            }

                            // Only the preselected id ends the initial scroll phase, so items
                            // passed during the scroll never trigger refiltering.
                            if (isSelectingLeft && preselectedLeftAnswer?.id == item.element.toInt())
                                isSelectingLeft = false
                        }, {})

                    rightSelectedItemSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ item ->

                            if (!isSelectingLeft && !isSelectingRight) {
                                // This mirrors the left handler: a right choice removes the left
                                // entries that it blocks.
                                val selectedRightAnswer = answer.rightDrum.find { it.id == item.element.toInt() }
                                selectedRightAnswer?.let { selected ->
                                    setLeftDrumData(answer.leftDrum
                                            .filterNonBlocked(selected)
                                            .map { DrumPresentModel(it.title, it.id) })
                                }
                            }


                            if (isSelectingRight && preselectedRightAnswer?.id == item.element.toInt())
                                isSelectingRight = false
                        }, {})


                    changeDelimiter(answer.delimiter)

                    // Each side takes its first entry with selected set, or null if there is none.
                    preselectedLeftAnswer = answer.leftDrum.find { it.selected }
                    preselectedRightAnswer = answer.rightDrum.find { it.selected }

                    isSelectingLeft = preselectedLeftAnswer != null
                    isSelectingRight = preselectedRightAnswer != null

                    // Each drum starts out filtered by the other side's preselection, so a left
                    // preselection that the right one blocks is dropped here.
                    val leftDrum = answer.leftDrum.filterNonBlocked(preselectedRightAnswer).map {
                        DrumPresentModel(it.title, it.id)
                    }
                    val rightDrum = answer.rightDrum.filterNonBlocked(preselectedLeftAnswer).map {
                        DrumPresentModel(it.title, it.id)
                    }


                    setLeftDrumData(leftDrum)
                    setRightDrumData(rightDrum)

                    // The index is -1 when the preselection is absent or was filtered out, and the
                    // flag is then cleared so the drum refilters normally from the start.
                    val indexOfLeftPreselected = leftDrum.indexOfFirst { it.element.toInt() == preselectedLeftAnswer?.id }
                    if (indexOfLeftPreselected < 0) isSelectingLeft = false
                    scrollLeftToPosition(indexOfLeftPreselected)
                    val indexOfRightPreselected = rightDrum.indexOfFirst { it.element.toInt() == preselectedRightAnswer?.id }
                    if (indexOfRightPreselected < 0) isSelectingRight = false
                    scrollRightToPosition(indexOfRightPreselected)

                    // This reports the initial pair at once, without waiting for the user to
                    // scroll.
                    answer()

                }

            }


    }

    private fun isMorePresent(): Boolean {
        // This also returns true while the question is still null.
        return question?.description != Description.DEFAULT
    }

    private fun List<Answer>.filterNonBlocked(withAnswer: Answer?): List<Answer> {
        // A null blocking answer leaves the list unchanged. Otherwise every entry whose id is in
        // blocking.blocksIfSelected is removed.
        return withAnswer?.let { blocking -> filter { !blocking.blocksIfSelected.contains(it.id) } } ?: this
    }

    /**
     * Marks the matching entries of question.answer as selected and clears the others.
     */
    private fun answer() {
        // Nothing is reported unless both drums have a selection.
        val leftId = vPicker.getLeftSelectedItem()?.element?.toInt() ?: return
        val rightId = vPicker.getRightSelectedItem()?.element?.toInt() ?: return

        // onEach changes the Answer objects in question.answer in place. Each filtered list then
        // holds the entry that matches, or is empty if no entry has that id.
        question?.let { question ->

            val leftSelected = question.answer
                .leftDrum
                .onEach { it.selected = it.id == leftId }
                .filter { it.selected }
            val rightSelected = question.answer
                .rightDrum
                .onEach { it.selected = it.id == rightId }
                .filter { it.selected }

            val doublePickerAnswer = DoublePickerAnswer(leftSelected, "", rightSelected)

            // The parent receives a new DoublePickerQuestion built from the stored question and
            // the selected pair.
            notifyQuestionAnswered(DoublePickerQuestion(question, doublePickerAnswer))

        }
    }


    /**
     * The answer button is always shown and never floats, search is hidden, and only the
     * more-about button depends on the question.
     */
    private fun updateParent() {
        clarifyingQuestionParamsSubject.onNext(ClarifyingQuestionParams(
                isAnswerButtonPresent = true,
                isMoreAboutButtonPresent = isMorePresent(),
                isAnswerButtonFloating = false,
                isSearchPresent = false
        ))
    }
}
