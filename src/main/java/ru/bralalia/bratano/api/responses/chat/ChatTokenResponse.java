/*
 * Holds a chat token and a question id taken from a response.
 */
package ru.bralalia.bratano.api.responses.chat;

public class ChatTokenResponse {

    private String token;
    private int questionId;

    public String getToken() {
        return token;
    }

    public int getQuestionId() {
        return questionId;
    }

    /**
     * A question id of 0, which is also the default when the key is absent, means no smart-chat
     * session; any other value, such as 42, gives true.
     */
    public boolean hasSmartChatSession() {
        return questionId != 0;
    }
}
