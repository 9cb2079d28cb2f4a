/*
 * Fetches the chat list through the shared API client and rejects any attempt to save.
 */
package ru.bralalia.bratano.data.chat.data

import io.reactivex.Observable
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.data.chat.ChatInfo

class ChatsCloudDataSourceImpl : ChatsCloudDataSource {

    override fun get(): Observable<List<ChatInfo>> {
        // Converts the single response into an Observable that emits only its data list.
        return APIService.getInstance().docApi.getChatList2(true)
            .toObservable()
            .map { it.data }
    }

    override fun put(chats: List<ChatInfo>): Observable<List<ChatInfo>> {
        // Fails with UnsupportedOperationException when subscribed, not when put() is called.
        return Observable.error(UnsupportedOperationException("ChatsCloudDataSource can't save chats."))
    }
}
