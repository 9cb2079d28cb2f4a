/*
 * Contract for a WebRTC signalling channel: callers connect with room info, send offers, answers,
 * ICE candidates, register and bye commands, and add listeners that hear connection state changes
 * and incoming offer, answer, candidate and bye commands.
 */
package ru.bralalia.bratano.video.channels

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import ru.bralalia.bratano.api.responses.data.telemed.TelemedRoomInfoJson

interface IWebRtcChannel {

    interface ChannelStateListener {
        fun onChannelConnected()
        fun onChannelDisconnected()
    }

    interface InputCommandListener {
        fun onOffer(sessionDescription: SessionDescription)
        fun onAnswer(sessionDescription: SessionDescription)
        fun onCandidate(candidate: IceCandidate)
        fun onBye()
    }

    /**
     * autoReconnect defaults to on and useMediaServer defaults to off.
     */
    fun connect(roomInfo: TelemedRoomInfoJson, autoReconnect: Boolean = true, useMediaServer: Boolean = false)
    fun disconnect()
    fun isConnected() : Boolean
    /**
     * Parameters are nullable so callers can pass values straight through; WSWebRtcChannel
     * silently drops null ones.
     */
    fun sendOffer(sessionDescription: SessionDescription?)
    fun sendAnswer(sessionDescription: SessionDescription?)
    fun sendIceCandidate(iceCandidate: IceCandidate?)
    fun sendRegister(clientId: String?, roomId: String?)
    fun sendBuy()

    fun addChannelStateListener(listener: ChannelStateListener)
    fun removeChannelStateListener(listener: ChannelStateListener)
    fun removeAllChannelStateListeners()
    fun addInputCommandListener(listener: InputCommandListener)
    fun removeInputCommandListener(listener: InputCommandListener)
    fun removeAllInputCommandListeners()
}
