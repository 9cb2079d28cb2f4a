/*
 * Loads a date question by its id, sets the drum picker's bounds and any earlier selection from
 * the answer strings, and reports every picked date as an answered DateQuestion. updateParent
 * publishes button and search layout through clarifyingQuestionParamsSubject. It runs once with
 * defaults before the question loads, then again once the description is known. checkIfValid
 * always passes, so any picked date can be submitted.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.joda.time.LocalDate

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.chat.smart.QuestionRepository
import ru.bralalia.bratano.data.chat.smart.model.DateAnswer
import ru.bralalia.bratano.data.chat.smart.model.DateQuestion
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.ui.fragments.chat.smart.content.ClarifyingQuestionParams
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.drums.DrumDatePickerView

class DatePickerFragment : QuestionFragment() {
    companion object {
        const val TAG = "DatePickerFragment_TAG"

        const val ARG_QUESTION = "arg_question"

        @JvmStatic
        fun newInstance(questionId: Int): QuestionFragment {
            return DatePickerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_QUESTION, questionId)
                }
            }
        }
    }

    internal val vDatePicker: DrumDatePickerView by bindView(R.id.ddpvPicker)
    private val smartChatQuestionRepository: QuestionRepository = QuestionRepositoryFactory.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_date_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Publishes default params at once, with the more-about button off, so the host has a
        // layout before the question arrives.
        updateParent()
        // When the arguments are missing, the question id defaults to 0.
        smartChatQuestionRepository.get(arguments?.getInt(ARG_QUESTION) ?: 0, true)
                .subscribe { question ->
                    with(vDatePicker) {
                        if (question is DateQuestion) {
                            // Every picked date builds a new DateAnswer that keeps the question's
                            // original minDate and maxDate strings. The subscription is made
                            // before the bounds and the stored selection are applied, so any
                            // emission those setters cause is reported too.
                            selectedDateSubject.subscribe { selectedDate ->
                                val minDate = question.answer.minDate
                                val maxDate = question.answer.maxDate
                                // Today's time of day is attached to the picked date before it is
                                // formatted with questionDateFormatter.
                                val answerDate = selectedDate.toDateTimeAtCurrentTime().toString(questionDateFormatter)
                                val answer = DateAnswer(minDate, maxDate, answerDate)
                                notifyQuestionAnswered(DateQuestion(question, answer))
                            }

                            // A bound that is missing or unparseable falls back to today; if both
                            // fail, minDate and maxDate are both today.
                            minDate = try {
                                LocalDate.parse(question.answer.minDate, questionDateFormatter)
                            } catch (e: Exception) {
                                LocalDate.now()
                            }

                            maxDate = try {
                                LocalDate.parse(question.answer.maxDate, questionDateFormatter)
                            } catch (e: Exception) {
                                LocalDate.now()
                            }

                            // The more-about button is shown only for questions whose description
                            // is not Description.DEFAULT.
                            updateParent(question.description != Description.DEFAULT)

                            (if (question.answer.selectedDate.isNotEmpty()) question else null)?.also {
                                // Only a non-empty stored selectedDate is parsed and applied; an
                                // empty one leaves the picker's own initial date in place.
                                setSelectedDate(LocalDate.parse(it.answer.selectedDate, questionDateFormatter))
                            }
                        }
                    }
                }
    }

    /**
     * Defaults to false, which is the layout used before the question has loaded.
     */
    internal fun updateParent(isMorePresent: Boolean = false) {
        clarifyingQuestionParamsSubject.onNext(ClarifyingQuestionParams(isAnswerButtonPresent = true, isAnswerButtonFloating = false,
                isMoreAboutButtonPresent = isMorePresent, isSearchPresent = false))
    }

    override fun checkIfValid(): Boolean {
        return true
    }
}
