/*
 * Gson target for a "chatStatus" socket event, carrying a status string and a display text under
 * data.message.
 */
package ru.bralalia.bratano.chat.v2.utils.data;

public class StatusChatRuntimeActionMessage extends ChatRuntimeActionMessageTemplate {

    /**
     * The handler counts the chat as active only on an exact match with this value, so "inactive"
     * and any other status are reported as not active.
     */
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_INACTIVE = "inactive";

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

            private String status;
            private String statusText;

            public String getStatus() {
                return status;
            }

            public String getStatusText() {
                return statusText;
            }

        }

    }

}
