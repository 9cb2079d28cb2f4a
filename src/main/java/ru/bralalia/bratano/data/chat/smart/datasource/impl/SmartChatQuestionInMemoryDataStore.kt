/*
 * Keeps questions in one list inside a lazily created singleton, so every caller shares the same
 * store. Work runs only when the returned Observable is subscribed, and respond always emits an
 * error.
 */
package ru.bralalia.bratano.data.chat.smart.datasource.impl

import io.reactivex.Observable

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.data.chat.smart.datasource.SmartChatQuestionDataStore
import ru.bralalia.bratano.data.chat.smart.model.Question

class SmartChatQuestionInMemoryDataStore private constructor() : SmartChatQuestionDataStore {
    companion object {
        @JvmStatic
        val instance: SmartChatQuestionInMemoryDataStore by lazy { SmartChatQuestionInMemoryDataStore() }
    }

    private val questions: MutableList<Question> = mutableListOf()

    override fun getById(questionId: Int): Observable<Question> {
        return Observable.create {
            // Saves run on other threads, so the list is read and changed under its own lock.
            val question = synchronized(questions) { questions.firstOrNull { it.id == questionId } }
            // An unknown id completes without emitting, so subscribers get an empty stream, not an
            // error.
            if (question != null) it.onNext(question)
            it.onComplete()
        }
    }

    override fun save(question: Question): Observable<Question> {
        return Observable.create {
            val found = synchronized(questions) {
                // Removing entries with the same id first keeps at most one question per id, so
                // saving again replaces the stored one.
                questions.removeAll { it.id == question.id }
                questions.add(question)
                questions.firstOrNull { it.id == question.id }
            }
            if (found != null) it.onNext(found)
            it.onComplete()
        }
    }

    override fun respond(question: Question): Observable<Question> {
        return Observable.error<Question>(Throwable("Not implemented"))
    }
}
