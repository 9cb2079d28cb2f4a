/*
 * Carries WebRTC signalling over an OkHttp WebSocket. connect stores the room URL and options and
 * opens the socket, the send methods turn SDP and ICE data into command strings through
 * WebRtcWSCommandsFactory, and incoming text is parsed as JSON and passed to the input listeners.
 * The webSocket field is the shared connection state: it is set when a socket is created and
 * cleared by onClosed or onFailure, and sends are dropped while it is null. A failure schedules a
 * reconnect three seconds later unless disconnect has turned auto-reconnect off.
 */
package ru.bralalia.bratano.video.channels

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import ru.bralalia.bratano.api.interceptors.TelemedWebSocketInterceptor
import ru.bralalia.bratano.api.responses.data.telemed.TelemedRoomInfoJson
import ru.bralalia.bratano.video.data.ws.factory.WebRtcWSCommandsFactory
import ru.bralalia.bratano.ws.data.messages.TelemedMessage
import ru.bralalia.bratano.ws.data.messages.TelemedRawMessage

class WSWebRtcChannel : IWebRtcChannel {

    private val LOG_TAG = "WSWebRtcChannel"

    @Volatile
    private var webSocket : WebSocket? = null

    @Volatile
    private var reconnectDisposable : Disposable? = null

    private val WS_CODE_CLOSE_NORMAL = 1000

    /**
     * Sets ignore a listener added twice, and since mutableSetOf keeps insertion order, listeners
     * are notified in the order they were added.
     */
    private val chanelStateListeners : MutableSet<IWebRtcChannel.ChannelStateListener> = mutableSetOf()
    private val inputCommandsListeners  : MutableSet<IWebRtcChannel.InputCommandListener> = mutableSetOf()

    private val gson =  Gson()
    /**
     * wssUrl and useMediaServer are kept from the last connect so that reconnects and every
     * outgoing command reuse them.
     */
    private var wssUrl = ""
    private var autoReconnectEnabled = false
    private var useMediaServer : Boolean = false


    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(ws: WebSocket, response: Response?) {
            Log.d(LOG_TAG, "onOpen")
            chanelStateListeners.forEach { it.onChannelConnected() }
        }

        override fun onMessage(ws: WebSocket, text: String?) {
            Log.d(LOG_TAG, "onMessage: $text")
            handleWSMessage(text)
        }

        override fun onClosed(ws: WebSocket, code: Int, reason: String?) {
            Log.d(LOG_TAG, "onClosed: ($code) $reason")
            webSocket = null
            chanelStateListeners.forEach { it.onChannelDisconnected() }
        }

        // Clearing webSocket before notifying means listeners already see isConnected as false.
        // The reconnect calls connectWebSocket directly, bypassing connect's guard, and the
        // timer's Disposable is kept so disconnect can cancel it.
        override fun onFailure(ws: WebSocket, t: Throwable?, response: Response?) {
            Log.d(LOG_TAG, "onFailure: $t, $response")
            webSocket = null
            chanelStateListeners.forEach { it.onChannelDisconnected() }
            // Try to reconnect after a short pause
            if (autoReconnectEnabled) {
                reconnectDisposable = Completable.timer(3, TimeUnit.SECONDS).subscribe { connectWebSocket() }
            }
        }
    }

    private val webRtcWSCommandsFactory = WebRtcWSCommandsFactory()


    override fun connect(
            roomInfo: TelemedRoomInfoJson,
            autoReconnect: Boolean,
            useMediaServer: Boolean
    ) {
        // A second connect while a socket exists is ignored, so new room info or flags take effect
        // only after the socket has closed or failed.
        if (webSocket != null) {
            return
        }
        autoReconnectEnabled = autoReconnect
        wssUrl = roomInfo.wssUrl
        this.useMediaServer = useMediaServer
        connectWebSocket()
    }

    /**
     * Auto-reconnect is turned off first so a failure during the close schedules no new attempt;
     * webSocket stays set until OkHttp reports onClosed or onFailure, and 1000 is the
     * normal-closure code.
     */
    override fun disconnect() {
        autoReconnectEnabled = false
        reconnectDisposable?.dispose()
        webSocket?.let { it.close(WS_CODE_CLOSE_NORMAL, "Closed normal") }
    }

    override fun isConnected(): Boolean {
        return webSocket != null
    }

    override fun sendOffer(sessionDescription: SessionDescription?) {
        sessionDescription ?: return
        sendWSMessage(webRtcWSCommandsFactory.createOfferCommand(sessionDescription.description, useMediaServer))
    }

    override fun sendAnswer(sessionDescription: SessionDescription?) {
        sessionDescription ?: return
        sendWSMessage(webRtcWSCommandsFactory.createAnswerCommand(sessionDescription.description, useMediaServer))
    }

    override fun sendIceCandidate(iceCandidate: IceCandidate?) {
        iceCandidate ?: return
        sendWSMessage(webRtcWSCommandsFactory.createCandidateCommand(iceCandidate, useMediaServer))
    }

    override fun sendRegister(clientId: String?, roomId: String?) {
        if (clientId != null && roomId != null) {
            sendWSMessage(webRtcWSCommandsFactory.createRegisterCommand(clientId, roomId, useMediaServer))
        }
    }

    override fun sendBuy() {
        sendWSMessage(webRtcWSCommandsFactory.createByeCommand(useMediaServer))
    }

    override fun addChannelStateListener(listener: IWebRtcChannel.ChannelStateListener) {
        chanelStateListeners.add(listener)
    }

    override fun removeChannelStateListener(listener: IWebRtcChannel.ChannelStateListener) {
        chanelStateListeners.remove(listener)
    }

    override fun removeAllChannelStateListeners() {
        chanelStateListeners.clear()
    }

    override fun addInputCommandListener(listener: IWebRtcChannel.InputCommandListener) {
        inputCommandsListeners.add(listener)
    }

    override fun removeInputCommandListener(listener: IWebRtcChannel.InputCommandListener) {
        inputCommandsListeners.remove(listener)
    }

    override fun removeAllInputCommandListeners() {
        inputCommandsListeners.clear()
    }

    /**
     * Builds a fresh OkHttpClient for each attempt, with a 30-second ping and
     * TelemedWebSocketInterceptor; newWebSocket returns at once, and the outcome arrives later
     * through webSocketListener.
     */
    private fun connectWebSocket() {
        Log.d(LOG_TAG, "Connecting to $wssUrl...")
        webSocket = OkHttpClient.Builder()
                .pingInterval(30, TimeUnit.SECONDS)
                .addInterceptor(TelemedWebSocketInterceptor())
                .build()
                .newWebSocket(
                        Request.Builder().url(wssUrl).build(),
                        webSocketListener
                )
    }

    /**
     * A message sent while no socket exists is logged as an error and dropped, not queued.
     */
    private fun sendWSMessage(message: String) {
        if (!isConnected()) {
            Log.e(LOG_TAG, "!!! $message")
            return
        }
        Log.d(LOG_TAG, "--> $message")
        webSocket?.send(message)
    }

    /**
     * Parses twice: the outer JSON gives error and msg, and only when error is null or empty is
     * msg, itself a JSON string, parsed into TelemedMessage. The type string picks the callback,
     * and any other or missing type is ignored.
     */
    private fun handleWSMessage(message: String?) {
        message ?: return
        val rawtMessage = gson.fromJson(message, TelemedRawMessage::class.java)

        if (TextUtils.isEmpty(rawtMessage.error)) {
            val telemedMessage = gson.fromJson(rawtMessage.msg, TelemedMessage::class.java)

            telemedMessage.type?.let {
                when (it) {
                    "answer" -> inputCommandsListeners.forEach {
                        it.onAnswer(
                                SessionDescription(
                                        SessionDescription.Type.fromCanonicalForm(telemedMessage.type),
                                        telemedMessage.sdp
                                )
                        )
                    }

                    "offer" -> inputCommandsListeners.forEach {
                        it.onOffer(
                                SessionDescription(
                                        SessionDescription.Type.fromCanonicalForm(telemedMessage.type),
                                        telemedMessage.sdp
                                )
                        )
                    }
                    "candidate" -> inputCommandsListeners.forEach {
                        // label must be present, since !! throws on null; id and candidate are
                        // passed through as received.
                        it.onCandidate(
                                IceCandidate(
                                        telemedMessage.id,
                                        telemedMessage.label!!,
                                        telemedMessage.candidate
                                )
                        )
                    }

                    "bye" -> inputCommandsListeners.forEach { it.onBye() }

                }
            }
        }

    }


}
