/*
 * Server answer to client sign-in. Beyond AServerAnswerTemplate it carries a token, a chat id, a
 * price, the id of the last call and the client's UserInfo. All are plain bean properties, and the
 * primitive ones hold 0 until set, so a 0 can't be told apart from a value that was never filled.
 */
package ru.bralalia.bratano.http.data.impl;

import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.http.data.AServerAnswerTemplate;

public class ClientAuthServerAnswer extends AServerAnswerTemplate {

    private String token;
    private long chatId;
    private int price;
    private int lastCallId;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getLastCallId() {
        return lastCallId;
    }

    public void setLastCallId(int lastCallId) {
        this.lastCallId = lastCallId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
