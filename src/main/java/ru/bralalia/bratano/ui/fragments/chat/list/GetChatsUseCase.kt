/*
 * Polls the chats repository on a timer and maps each result into presentation models. The first
 * tick fires at once, then every chatsUpdateInterval on the given scheduler. Each tick subscribes
 * to list(), and flatMap merges the results, so a slow request can overlap the next one.
 */
package ru.bralalia.bratano.ui.fragments.chat.list

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.chat.ChatInfo
import ru.bralalia.bratano.data.chat.data.ChatsRepository
import ru.bralalia.bratano.data.chat.data.ChatsRepositoryImpl
import ru.bralalia.bratano.mvp.UseCase

class GetChatsUseCase constructor(private val chatsUpdateInterval: Pair<Long, TimeUnit> =
                                          Pair(CHATS_UPDATE_INTERVAL, TimeUnit.SECONDS),
                                  private val chatsRepository: ChatsRepository = ChatsRepositoryImpl(),
                                  private val mapper: Mapper<List<ChatInfo>, List<ChatPresentModel>> =
                                          ChatInfoToPresentModelMapper(),
                                  private val scheduler: Scheduler = Schedulers.io()) :
        UseCase<Observable<List<ChatPresentModel>>> {

    companion object {
        /**
         * Default polling period in seconds, used when no interval is passed in.
         */
        private var CHATS_UPDATE_INTERVAL = 10L
    }

    /**
     * The stream never completes by itself. An error from any list() call ends the whole stream,
     * which the presenter's retry then restarts.
     */
    override fun execute(): Observable<List<ChatPresentModel>> =
            Observable
                    .interval(0L,
                              chatsUpdateInterval.first,
                              chatsUpdateInterval.second,
                              scheduler)
                    .flatMap { chatsRepository.list() }
                    .map { mapper.map(it) }
                    .subscribeOn(scheduler)
}
