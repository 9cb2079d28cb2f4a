/*
 * Declares local chat storage as Rx types: list all chats, look up one by chat id, store a list,
 * and set a chat's unread count.
 */
package ru.bralalia.bratano.data.chat.data

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import ru.bralalia.bratano.data.chat.ChatInfo

interface ChatsCacheDataSource {

    fun list(): Observable<List<ChatInfo>>

    fun get(chatId: Long): Maybe<ChatInfo>

    fun put(chats: List<ChatInfo>): Completable

    fun setUnreadCount(chatId: Long, unread: Int): Completable
}
