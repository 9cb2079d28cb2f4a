/*
 * Keeps one WebSocket per chat. connect first fetches a chat token through the API, tells session
 * listeners when the response holds a smart chat session, then opens an OkHttp socket whose URL
 * carries the host, chat id and token. The inner listener passes open, incoming text, close and
 * failure to the registered listeners, and clears the socket reference on close or failure so
 * connect can start again. mSyncLock guards the socket reference and the send, received and state
 * listener sets; callbacks copy a set under the lock and call the listeners outside it.
 */
package ru.bralalia.bratano.chat.v2.utils.impl.v2

import android.util.Log

import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI
import ru.bralalia.bratano.api.authenticators.AuthenticatorFactory
import ru.bralalia.bratano.utils.RxUtils
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class ChatWebSocketConnectorImpl @JvmOverloads constructor(
        private val url: String,
        private val chatId: Long,

        private val api: DocAPI = APIService.getInstance().docApi,
        private val authenticator: Authenticator = AuthenticatorFactory.basic()
) : ChatWebSocketConnector {

    /**
     * Null until the first token response arrives; connectWs puts the latest value into the socket
     * URL.
     */
    private var token: String? = null

    /**
     * Set by connectWs and cleared only by the listener's onClosed or onFailure; while it is
     * non-null, connect does nothing.
     */
    private var webSocket: WebSocket? = null
    private val mSyncLock = Any()

    /**
     * Hash sets, so registering the same listener twice still gives one call per event, in no
     * defined order.
     */
    private val webSocketMessageSendListeners = HashSet<WebSocketMessageSendListener>()
    private val webSocketMessageReceivedListeners = HashSet<WebSocketMessageReceivedListener>()
    private val webSocketStateListeners = HashSet<WebSocketStateListener>()
    private val connectorSmartChatSessionListeners = HashSet<ConnectorSmartChatSessionListener>()

    /**
     * One listener instance serves every connection this object opens.
     */
    private val webSocketListener = ChatWebSocketListener()

    /**
     * Token request in flight, if any; disposed before a new request starts and on disconnect.
     */
    private var disposableChatToken: Disposable? = null

    companion object {
        private const val LOG_TAG = "WS_CHAT_MESSAGE"
        /**
         * The scheme comes from the system property bratano.api.wsScheme, or wss when it is unset;
         * the first %s takes url, %d the chat id and the last %s the token, so chat id 42 becomes
         * chatId=42.
         */
        private val WSS_URL_PATTERN = System.getProperty("bratano.api.wsScheme", "wss") + "://%s/wschat/ws/?chatId=%d&token=%s"
    }

    override fun connect() {
        if (webSocket == null) requestChatToken()
    }


    /**
     * Code 1000 is the one close code for which onClosed does not report a lost connection;
     * isConnected stays true until that callback clears the reference.
     */
    override fun disconnect() {
        disposableChatToken.disposeIfNotNull()
        webSocket?.close(1000, "Cancel")
    }

    /**
     * True as soon as connectWs stores the socket, before onOpen has fired.
     */
    override fun isConnected(): Boolean = webSocket != null

    override fun sendMessage(message: String) {
        // Send listeners hear of success once the text is handed to the socket; with no socket
        // or when the socket refuses the text, they hear of failure instead.
        synchronized(mSyncLock) {
            // Reading the field once under the lock makes the null check and the send use the same
            // socket.
            val ws = webSocket
            if (ws != null && ws.send(message)) {
                log("-->" + message)
                webSocketMessageSendListeners.forEach { listener -> listener.onMessageSent() }
            } else {
                webSocketMessageSendListeners.forEach { listener -> listener.onMessageSendFailed() }
            }
        }
    }

    override fun addWebSocketStateListener(listener: WebSocketStateListener) {
        synchronized(mSyncLock) { webSocketStateListeners.add(listener) }
    }

    override fun removeWebSocketStateListener(listener: WebSocketStateListener) {
        synchronized(mSyncLock) { webSocketStateListeners.remove(listener) }
    }

    override fun addWebSocketMessageReceivedListener(listener: WebSocketMessageReceivedListener) {
        synchronized(mSyncLock) { webSocketMessageReceivedListeners.add(listener) }
    }

    override fun removeWebSocketMessageReceivedListener(listener: WebSocketMessageReceivedListener) {
        synchronized(mSyncLock) { webSocketMessageReceivedListeners.remove(listener) }
    }

    override fun addWebSocketMessageSendListener(listener: WebSocketMessageSendListener) {
        synchronized(mSyncLock) { webSocketMessageSendListeners.add(listener) }
    }

    override fun removeWebSocketMessageSendListener(listener: WebSocketMessageSendListener) {
        synchronized(mSyncLock) { webSocketMessageSendListeners.remove(listener) }
    }

    override fun addConnectorSmartChatSessionListener(listener: ConnectorSmartChatSessionListener) {
        connectorSmartChatSessionListeners.add(listener)
    }

    override fun removeConnectorSmartChatSessionListener(listener: ConnectorSmartChatSessionListener) {
        connectorSmartChatSessionListeners.remove(listener)
    }

    private fun requestChatToken() {
        // A repeated connect before the token arrives drops the earlier request, so only one token
        // response leads to connectWs.
        disposableChatToken.disposeIfNotNull()
        disposableChatToken = api.chatToken(chatId)
                .compose(RxUtils.applyIOSingleScheduler())
                .map { it.data }
                .retryWhen { errors -> errors.delay(1, TimeUnit.SECONDS) }
                .subscribe(
                        { response ->
                            token = response.token
                            // Session listeners hear the question id before the socket is opened.
                            if (response.hasSmartChatSession()) {
                                connectorSmartChatSessionListeners.forEach {
                                    it.onSmartChatSessionAcquired(response.questionId)
                                }
                            }
                            // token was stored just above, so the URL built here uses this
                            // response's value.
                            connectWs()
                        },
                        {
                            // errors are ignored
                        }
                )
    }

    private fun connectWs() {
        // A new client is built for each connection, with the constructor's authenticator.
        val client = OkHttpClient.Builder()
                .authenticator(authenticator)
                .build()
        webSocket = client.newWebSocket(
                Request.Builder().url(String.format(
                        Locale.US,
                        WSS_URL_PATTERN, url, chatId, token)
                ).build(),
                webSocketListener)
    }

    private fun log(message: String) {
        Log.d(LOG_TAG, message)
    }

    private inner class ChatWebSocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            log("onOpen")
            // Copying under the lock lets a listener add or remove listeners during its callback
            // without changing the set being iterated.
            synchronized(mSyncLock) { webSocketStateListeners.toList() }.forEach { it.onConnected() }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            log("<--" + text)
            synchronized(mSyncLock) { webSocketMessageReceivedListeners.toList() }.forEach { it.onMessageReceived(text) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            log("onClosed: " + reason)
            // Clearing the reference makes isConnected false and lets a later connect open a new
            // socket.
            synchronized(mSyncLock) { this@ChatWebSocketConnectorImpl.webSocket = null }
            // 1000 is the code disconnect sends; any other close code is reported to state
            // listeners as a lost connection.
            if (code != 1000) {
                synchronized(mSyncLock) { webSocketStateListeners.toList() }.forEach { it.onConnectionLost() }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            log("onFailure: $t")

            // A failure always counts as lost; the reference is cleared and the listeners copied
            // under one lock.
            synchronized(mSyncLock) {
                this@ChatWebSocketConnectorImpl.webSocket = null
                webSocketStateListeners.toList()
            }.forEach { it.onConnectionLost() }
        }
    }
}
