/*
 * Marks a chat message as read by turning a status payload into JSON with Gson and sending it
 * through a web socket connector that is held weakly.
 */
package ru.bralalia.bratano.chat.v2.utils.impl

import com.google.gson.Gson
import java.lang.ref.WeakReference
import ru.bralalia.bratano.chat.v2.utils.ChatMessageReadMarker
import ru.bralalia.bratano.chat.v2.utils.impl.v2.ChatWebSocketConnector
import ru.bralalia.bratano.data.chat.ChatMessage

class WebSocketChatMessageReadMarker
@JvmOverloads constructor(
    webSocketConnector: ChatWebSocketConnector,
    private val gson: Gson = Gson()
) :
    ChatMessageReadMarker {

    // The weak reference keeps this marker from holding the connector alive; once the connector is
    // collected, sends are skipped.
    private val webSocketConnectorRef = WeakReference<ChatWebSocketConnector>(webSocketConnector)

    override fun markMessageAsRead(message: ChatMessage?) {
        message?.let {
            // Null, already read, or id-less messages are skipped; chatId must be present even
            // though only the id is sent.
            if (!it.isRead
                && it.chatId != null && it.id != null
            ) {
                webSocketConnectorRef.get()?.sendMessage(
                    gson.toJson(
                        WsReadStatusMessage.read(it.id)
                    )
                )
            }
        }
    }

    data class WsReadStatusMessage(val data: Data){
        data class Data(
            val type: String,
            val status: String,
            val messageId: String
        )
        companion object {
            const val TYPE_STATUS = "status"
            /**
             * Produces JSON of the form {"data":{"type":"status","status":"read","messageId":id}}.
             */
            fun read(messageId: String): WsReadStatusMessage {
                return WsReadStatusMessage(
                    data = Data(
                        type = TYPE_STATUS,
                        status = "read",
                        messageId = messageId,
                    )
                )
            }
        }

    }
}
