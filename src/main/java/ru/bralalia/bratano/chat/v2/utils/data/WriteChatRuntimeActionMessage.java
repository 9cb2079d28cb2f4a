/*
 * Gson target for a "typing2" socket event: data.message holds the typed text and the sender's id
 * as a string, which the handler parses to a long.
 */
package ru.bralalia.bratano.chat.v2.utils.data;

public class WriteChatRuntimeActionMessage extends ChatRuntimeActionMessageTemplate {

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

            private String message;
            private String userId;

            public String getMessage() {
                return message;
            }

            public String getUserId() {
                return userId;
            }

        }

    }

}
