/*
 * Decides whether the chat tab opens on the chat list or directly on a chat. onCreate loads chats
 * on schedulerAsync, delivers them on schedulerMain and then calls showList or showChat once, with
 * any error falling back to showList. The subscription is kept in disposableChats so onDestroy can
 * cancel it before detaching the view. The repository and both schedulers can be replaced through
 * the constructor.
 */
package ru.bralalia.bratano.ui.fragments.chat.wrapper

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.data.chat.data.ChatsRepository
import ru.bralalia.bratano.data.chat.data.ChatsRepositoryImpl
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.settings.IAccountHandler
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class ChatMainScreenPresenter(view: ChatMainScreenView, private val accountHandler: IAccountHandler,
                              private val chatsRepository: ChatsRepository = ChatsRepositoryImpl(),
                              private val schedulerAsync: Scheduler = Schedulers.io(),
                              private val schedulerMain: Scheduler = AndroidSchedulers.mainThread()) : Presenter<ChatMainScreenView>(view) {

    private var disposableChats: Disposable? = null

    override fun onCreate() {
        // Drops any earlier load so a repeated onCreate leaves a single subscription.
        disposableChats.disposeIfNotNull()
        view?.showLoading()
        disposableChats = chatsRepository.list()
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .subscribe({
                    val list = it
                    // An empty list shows the list, so the loading indicator is not left visible.
                    if (list.isNotEmpty()) {
                        // With support id S, the ids [S, 5] find chat 5 and show the list, while
                        // [S] finds nothing and opens the chat.
                        val supportChatId = accountHandler.getSupportChatId()
                        // Any chat besides the support one means the list is shown; otherwise the support chat opens directly
                        val chat = list.firstOrNull { chat -> chat.chatId != supportChatId }
                        if (chat != null)
                            view?.showList() else view?.showChat()
                    } else {
                        view?.showList()
                    }
                }, {
                    // A failed load still shows the list, so the progress view does not stay up.
                    view?.showList()
                })
    }

    override fun onDestroy() {
        disposableChats.disposeIfNotNull()
        detachView()
    }


}
