/*
 * Base class for question screens in the smart chat. Subclasses call the notify methods to forward
 * answers, returns and refusals to whichever listeners the host has set. Each call is skipped when
 * its listener is null.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content.base

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import ru.bralalia.bratano.data.chat.smart.model.Question
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.chat.smart.content.ClarifyingQuestionContent
import ru.bralalia.bratano.ui.fragments.chat.smart.content.ClarifyingQuestionParams

abstract class QuestionFragment : AbsFragment(), ClarifyingQuestionContent {

    companion object {
        const val TAG = "QuestionFragment"
    }

    private var isScrollable = false
    private var isExpandFull = false

    val questionDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    var questionAnswerListener: QuestionAnswerListener? = null
    var questionActionListener: QuestionActionListener? = null

    /**
     * A ReplaySubject re-emits every earlier value to each new subscriber, so params published
     * before anyone subscribes are still delivered.
     */
    override val clarifyingQuestionParamsSubject = ReplaySubject.create<ClarifyingQuestionParams>()
    val searchQuerySubject = PublishSubject.create<String>()

    protected abstract fun checkIfValid(): Boolean

    protected fun notifyQuestionAnswered(question: Question, squeezeAnswer: Boolean = false) {
        // The subclass's checkIfValid runs at the moment of notification, and its result is passed
        // as the correctlyAnswered flag.
        questionAnswerListener?.onQuestionAnswered(question, checkIfValid(), squeezeAnswer)
    }

    protected fun notifyQuestionReturned(question: Question) {
        questionActionListener?.onQuestionReturned(question)
    }

    protected fun notifyQuestionRefused(question: Question) {
        questionActionListener?.onQuestionRefused(question)
    }


    open fun isScrollable() = isScrollable

    open fun isExpandFull() = isExpandFull


}
