/*
 * Serves chat lists from either the cache or the cloud, writing each cloud result into the cache
 * before passing it on.
 */
package ru.bralalia.bratano.data.chat.data

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import ru.bralalia.bratano.data.chat.ChatInfo

class ChatsRepositoryImpl(
    private val cloudDataSource: ChatsCloudDataSource = ChatsCloudDataSourceImpl(),
    private val cacheDataSource: ChatsCacheDataSource = ChatsRealmDataSource()
) : ChatsRepository {

    /**
     * The cache read is deferred, so the cache is queried on subscription rather than when list is
     * called. On the cloud path, each list is emitted only after its cache write completes, and a
     * failed write ends the stream with that error.
     */
    override fun list(fromCache: Boolean): Observable<List<ChatInfo>> {
        return if (fromCache) {
            Observable.defer { cacheDataSource.list() }
        } else {
            cloudDataSource.get()
                .flatMap { chats -> cacheDataSource.put(chats).andThen(Observable.just(chats)) }
        }
    }

    /**
     * Without the cache, this fetches the whole cloud list, which also refreshes the cache. It
     * returns the first chat with a matching id, or completes empty if none matches.
     */
    override fun get(chatId: Long, fromCache: Boolean): Maybe<ChatInfo> {
        return if (fromCache) {
            cacheDataSource.get(chatId)
        } else {
            list(false)
                .flatMapIterable { it }
                .filter { it.getChatId() == chatId }
                .firstElement()
        }
    }

    /**
     * Only the cached count changes; the cloud is not contacted.
     */
    override fun setUnreadCount(chatId: Long, unread: Int): Completable {
        return cacheDataSource.setUnreadCount(chatId, unread)
    }
}
