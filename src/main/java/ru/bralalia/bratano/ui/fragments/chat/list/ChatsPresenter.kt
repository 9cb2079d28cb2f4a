/*
 * Drives the chat list screen. onCreate registers on the event bus and starts the chats stream,
 * and only non-empty lists reach the view on the main scheduler. onDestroy unregisters, disposes
 * the stream and detaches the view. Errors show an unknown-error state and resubscribe after a
 * delay. Bus events toggle the no-connection error, and clicks are logged to analytics before
 * routing.
 */
package ru.bralalia.bratano.ui.fragments.chat.list

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.UseCase
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent
import ru.bralalia.bratano.settings.IAccountHandler
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class ChatsPresenter constructor(view: ChatsView,
                                 private val accountHandler: IAccountHandler? = null,
                                 private val bus: Bus = OttoBus.getInstance(),
                                 private val getChatsUseCase: UseCase<Observable<List<ChatPresentModel>>> =
        GetChatsUseCase(),
                                 private val analytic: Analytic = Analytic(Analytic.Screen.CHAT),
                                 private val schedulerMain: Scheduler =
                                         AndroidSchedulers.mainThread()) :
        Presenter<ChatsView>(view) {

    /**
     * Holds the current chats subscription, so loadChats can replace it and onDestroy can stop it.
     */
    private var disposableChats: Disposable? = null

    override fun onCreate() {
        bus.register(this)
        loadChats()
    }

    override fun onDestroy() {
        bus.unregister(this)
        // Disposing stops the repeating poll, which would otherwise keep running after the screen
        // is gone.
        disposableChats.disposeIfNotNull()
        detachView()
    }

    fun onChatClick(chatPresentModel: ChatPresentModel) {
        if (chatPresentModel.isAddChat) {
            analytic.goClick(Analytic.Screen.CHECKOUT_DOCCARE)
            view?.showCreateCare()
        } else {
            // Only the chat whose id matches the account's supportChatId is logged as the
            // consultant chat; every other chat counts as a care chat.
            analytic.goClick(
                    if (accountHandler?.supportChatId == chatPresentModel.id)
                        Analytic.Screen.CHAT_CONSULTANT
                    else
                        Analytic.Screen.CHAT_DOCCARE)
            view?.showChat(chatPresentModel)
        }
    }

    private fun loadChats() {
        // Disposing first keeps a repeated call from leaving two polling subscriptions alive.
        disposableChats.disposeIfNotNull()
        view?.showLoading()
        // Each error shows the unknown-error state, and the stream resubscribes 5 seconds later,
        // which restarts polling. Empty lists are ignored, so loading stays visible until a
        // non-empty list arrives.
        disposableChats = getChatsUseCase.execute()
                .observeOn(schedulerMain)
                .doOnError { view?.showUnknownError() }
                .retryWhen { it.delay(5, TimeUnit.SECONDS) }
                .subscribe({ chats ->
                    if (chats.isNotEmpty()) {
                        view?.showContent(chats)
                    }
                }, {})
    }

    @Subscribe
    fun onConnectionStateChangedEvent(event: ConnectionStateChangedEvent) {
        // This handler receives events only between the register call in onCreate and the
        // unregister call in onDestroy.
        if (event.hasConnection) {
            view?.hideError()
        } else {
            view?.showNoConnectionError()
        }
    }
}
