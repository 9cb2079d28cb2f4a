/*
 * Chooses between a cache store and a cloud store for smart-chat questions, and writes every cloud
 * result back to the cache. Fetches and responses are chained through the cache save, so callers
 * receive what the cache emits after storing.
 */
package ru.bralalia.bratano.data.chat.smart

import io.reactivex.Observable

import ru.bralalia.bratano.data.chat.smart.datasource.SmartChatQuestionDataStore
import ru.bralalia.bratano.data.chat.smart.model.Question

class QuestionRepository(private val smartChatQuestionCacheDataStore: SmartChatQuestionDataStore,
                         private val smartChatQuestionCloudDataStore: SmartChatQuestionDataStore) : SmartChatQuestionRepository {

    override fun get(questionId: Int, fromCache: Boolean): Observable<Question> {
        return if (fromCache) {
            smartChatQuestionCacheDataStore.getById(questionId)
        } else {
            // A fetched question reaches the caller only after flatMap saves it to the cache.
            smartChatQuestionCloudDataStore.getById(questionId).flatMap { question ->
                smartChatQuestionCacheDataStore.save(question)
            }
        }
    }

    override fun save(question: Question?): Observable<Question> {
        return if (question != null) {
            smartChatQuestionCacheDataStore.save(question)
        } else {
            // A null question emits nothing and completes without touching the cache.
            Observable.empty()
        }
    }

    override fun respond(question: Question): Observable<Question> {
        return smartChatQuestionCloudDataStore.respond(question).flatMap { question ->
            smartChatQuestionCacheDataStore.save(question)
        }
    }
}
