/*
 * Declares chat reads with a fromCache flag that defaults to false, plus an update of one chat's
 * unread count.
 */
package ru.bralalia.bratano.data.chat.data

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import ru.bralalia.bratano.data.chat.ChatInfo

interface ChatsRepository {

    fun list(fromCache: Boolean = false): Observable<List<ChatInfo>>

    fun get(chatId: Long, fromCache: Boolean = false): Maybe<ChatInfo>

    fun setUnreadCount(chatId: Long, unread: Int): Completable
}
