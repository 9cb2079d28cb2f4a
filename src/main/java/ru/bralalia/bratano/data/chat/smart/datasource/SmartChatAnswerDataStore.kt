/*
 * Searches a chat question's answers by query text, paged by offset; the query defaults to empty
 * and the offset to zero.
 */
package ru.bralalia.bratano.data.chat.smart.datasource

import io.reactivex.Observable

import ru.bralalia.bratano.data.chat.smart.model.Answer

interface SmartChatAnswerDataStore {
    fun getByQuery(chatId: Int, questionId: Int, query: String = "", offset: Int = 0): Observable<List<Answer>>
}
