/*
 * Shows a free-text answer box for one question. The fragment reads the question id from its
 * arguments and loads the TextQuestion from the repository. It then fills the hint and text and
 * reports every edit upward through notifyQuestionAnswered. It pushes ClarifyingQuestionParams
 * twice: first with the more-about button hidden, then again once the loaded question shows
 * whether it has a non-default description.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.smart.QuestionRepository
import ru.bralalia.bratano.data.chat.smart.QuestionRepositoryFactory
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.data.chat.smart.model.TextQuestion
import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bralalia.bratano.ui.utils.bindView

class TextQuestionFragment : QuestionFragment() {
    private val smartChatQuestionRepository: QuestionRepository

    internal val vTextContent: EditText by bindView(R.id.vTextContent)

    init {
        // Each fragment instance gets its own repository.
        this.smartChatQuestionRepository = QuestionRepositoryFactory.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_text_question_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before loading, so the host's controls are set even before the question arrives.
        updateParent()
        // Missing arguments fall back to question id 0. The cast fails the stream if the
        // repository returns another question type.
        smartChatQuestionRepository
                .get(arguments?.getInt(ARG_QUESTION) ?: 0, true)
                .map { question -> question as TextQuestion }
                .subscribe { question ->
                    updateParent(question.description != Description.DEFAULT)
                    vTextContent.hint = question.hint
                    // The text is set before the watcher is attached, so the loaded value does not
                    // fire afterTextChanged; it is reported explicitly below instead.
                    vTextContent.setText(question.value)
                    vTextContent.addTextChangedListener(object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            // Each edit reports a new TextQuestion built from the loaded one with
                            // the current text, or an empty string when the text is null.
                            notifyQuestionAnswered(TextQuestion(question, question.hint, s?.toString() ?: ""))
                        }
                    })
                    vTextContent.requestFocus()
                    notifyQuestionAnswered(question)
                }
    }

    /**
     * The answer button is fixed, not floating, and search is hidden. The basket count and
     * elevation take their defaults of 0.
     */
    fun updateParent(morePresent: Boolean = false) {
        clarifyingQuestionParamsSubject.onNext(ClarifyingQuestionParams(
                isAnswerButtonPresent = true,
                isAnswerButtonFloating = false,
                isMoreAboutButtonPresent = morePresent,
                isSearchPresent = false))
    }

    override fun checkIfValid(): Boolean {
        // Only empty text fails, so text made only of spaces counts as valid.
        return !TextUtils.isEmpty(vTextContent.text)
    }

    companion object {
        const val TAG = "TextQuestionFragment"
        const val ARG_QUESTION = "arg_question"

        @JvmStatic
        fun newInstance(questionId: Int): QuestionFragment {
            val fragment = TextQuestionFragment()
            val args = Bundle()
            args.putInt(ARG_QUESTION, questionId)
            fragment.arguments = args

            return fragment
        }
    }
}
