/*
 * Picks the QuestionFragment subclass for a question type string, passing the question id and, for
 * the two selection types, the chat id as well.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content

import ru.bralalia.bratano.ui.fragments.chat.smart.DatePickerFragment
import ru.bralalia.bratano.ui.fragments.chat.smart.DoubleDrumPickerFragment
import ru.bralalia.bratano.ui.fragments.chat.smart.SingleDrumPickerFragment
import ru.bralalia.bratano.ui.fragments.chat.smart.SingleSimpleQuestionFragment
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.fragments.chat.smart.selection.MultiSelectionFragment

class QuestionFragmentFactoryImpl : QuestionFragmentFactory {
    override fun produce(chatId: Int, questionId: Int, questionType: String): QuestionFragment {
        // Type strings must match exactly, case included. The single and multi cases build the
        // same MultiSelectionFragment and differ only by the trailing true argument.
        when (questionType) {
            "text" -> return TextQuestionFragment.newInstance(questionId)
            "single" -> return MultiSelectionFragment.newInstance(chatId, questionId, true)
            "multi" -> return MultiSelectionFragment.newInstance(chatId, questionId)
            "datePicker" -> return DatePickerFragment.newInstance(questionId)
            "singleSimple" -> return SingleSimpleQuestionFragment.newInstance(questionId)
            "singlePicker" -> return SingleDrumPickerFragment.newInstance(questionId)
            "doublePicker" -> return DoubleDrumPickerFragment.newInstance(questionId)
            else -> throw RuntimeException("Unknown question type")
        }
    }
}
