/*
 * Declares remote chat access: fetching the chat list and pushing chats back.
 */
package ru.bralalia.bratano.data.chat.data

import io.reactivex.Observable
import ru.bralalia.bratano.data.chat.ChatInfo

interface ChatsCloudDataSource {

    fun get(): Observable<List<ChatInfo>>

    fun put(chats: List<ChatInfo>): Observable<List<ChatInfo>>
}
