/*
 * Stores chats in Realm. Each operation opens a Realm from the provider and closes it through use,
 * returning detached copies so the results still work after the Realm closes. A write replaces
 * every stored chat at once but keeps the cached message already stored for each chat.
 */
package ru.bralalia.bratano.data.chat.data

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.realm.kotlin.delete
import io.realm.kotlin.where
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.data.chat.ChatInfo

class ChatsRealmDataSource(private val realmProvider: RealmProvider = createRealmProvider()) :
    ChatsCacheDataSource {

    override fun list(): Observable<List<ChatInfo>> {
        // The query runs as soon as list() is called, not on subscription, and the Observable
        // emits that one snapshot.
        return Observable.just(realmProvider.realm.use { realm ->
            realm.copyFromRealm(realm.where<ChatInfo>().findAll())
        })
    }

    override fun get(chatId: Long): Maybe<ChatInfo> {
        // When no chat matches, the callable returns null and the Maybe completes empty.
        return Maybe.fromCallable<ChatInfo> {
            realmProvider.realm.use { realm ->
                realm.where<ChatInfo>().equalTo("chatId", chatId).findFirst()?.let {
                    realm.copyFromRealm(it)
                }
            }
        }
    }

    override fun put(chats: List<ChatInfo>): Completable {
        return Completable.fromAction {
            realmProvider.realm.use { realm ->
                // Keep locally cached messages of chats that are already stored
                if (realm.where<ChatInfo>().count() > 0) {
                    for (chat in chats) {
                        chat.cachedMessage = realm
                            .where<ChatInfo>()
                            .equalTo("chatId", chat.getChatId())
                            .findFirst()
                            ?.cachedMessage
                            ?: chat.cachedMessage
                    }
                }
                // Delete and insert run in one transaction, so chats absent from the new list are
                // removed.
                realm.executeTransaction { r ->
                    r.delete<ChatInfo>()
                    r.insert(chats)
                }
            }
        }
    }

    override fun setUnreadCount(chatId: Long, unread: Int): Completable {
        return Completable.fromAction {
            realmProvider.realm.use { realm ->
                val chat = realm.where<ChatInfo>().equalTo("chatId", chatId).findFirst()
                // An unknown chat id completes without any write.
                chat?.run {
                    realm.executeTransaction {
                        chat.unread = unread
                    }
                }
            }
        }
    }

}
