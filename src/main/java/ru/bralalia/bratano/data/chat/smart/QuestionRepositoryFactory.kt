/*
 * Creates QuestionRepository instances that all share one lazily created cloud store and the
 * in-memory store's shared instance, so every create() call wraps the same two stores.
 */
package ru.bralalia.bratano.data.chat.smart

import kotlin.jvm.JvmStatic
import ru.bralalia.bratano.data.chat.smart.datasource.impl.SmartChatQuestionCloudDataStore
import ru.bralalia.bratano.data.chat.smart.datasource.impl.SmartChatQuestionInMemoryDataStore

object QuestionRepositoryFactory {
    private val questionCloudDataStore by lazy { SmartChatQuestionCloudDataStore() }
    private val questionCacheDataStore by lazy { SmartChatQuestionInMemoryDataStore.instance }

    @JvmStatic
    fun create(): QuestionRepository {
        return QuestionRepository(questionCacheDataStore, questionCloudDataStore)
    }
}
