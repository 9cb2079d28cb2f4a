/*
 * Fetches answers from the smart chat search API, passing the chat, question, query and offset
 * straight through.
 */
package ru.bralalia.bratano.data.chat.smart.datasource.impl

import io.reactivex.Observable

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.data.chat.smart.datasource.SmartChatAnswerDataStore
import ru.bralalia.bratano.data.chat.smart.model.Answer

class SmartChatAnswerCloudDataStore : SmartChatAnswerDataStore {
    override fun getByQuery(chatId: Int, questionId: Int, query: String, offset: Int): Observable<List<Answer>> {
        // The response's data list is unwrapped and converted with toObservable to match the
        // interface's return type.
        return APIService.getInstance().smartChatApi.search(chatId, questionId, query, offset)
                .map { it.data }
                .toObservable()
    }
}
