/*
 * Exposes the result of a chat photo message through a nested Data holder that has only getters.
 */
package ru.bralalia.bratano.api.responses;

public class ChatMessagePhotoResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * There are no setters or defaults, so each getter returns null for any value that was never
     * filled in, and that includes the boxed chatId.
     */
    public static class Data {
        private Long chatId;
        private String filePath;
        private String messageId;
        private String realMessageId;

        public Long getChatId() {
            return chatId;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getRealMessageId() {
            return realMessageId;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
