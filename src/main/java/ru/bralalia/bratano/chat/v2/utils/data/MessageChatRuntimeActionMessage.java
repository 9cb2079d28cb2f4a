/*
 * Gson target for an incoming socket event whose payload nests a chat message as
 * data.message.data. The handler reads it through the three getters for both "message" and
 * "service" events.
 */
package ru.bralalia.bratano.chat.v2.utils.data;

import ru.bralalia.bratano.data.chat.ChatMessage;

public class MessageChatRuntimeActionMessage extends ChatRuntimeActionMessageTemplate {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private Message message;

        public Message getMessage() {
            return message;
        }

        public class Message {

            private ChatMessage data;

            public ChatMessage getData() {
                return data;
            }

        }

    }

}
