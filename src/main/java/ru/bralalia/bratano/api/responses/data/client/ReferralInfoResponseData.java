/*
 * Exposes referral details read-only on top of the shared response base: a code, a hash, texts, a
 * budget, a history of referral transactions and title, content and button strings.
 */
package ru.bralalia.bratano.api.responses.data.client;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.BasicResponseData;

public class ReferralInfoResponseData extends BasicResponseData {
    /**
     * No method here assigns any field, so each keeps its Java default (null, or 0 for budget)
     * unless something outside these getters fills it.
     */
    private String message;
    private String code;
    private String hash;
    private String text;
    private int budget;
    private List<ReferralHistoryItemResponseData> transactions;

    private String title;
    private String content;
    private String button;

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getHash() {
        return hash;
    }

    public String getText() {
        return text;
    }

    public int getBudget() {
        return budget;
    }

    public List<ReferralHistoryItemResponseData> getTransactions() {
        return transactions;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getButton() {
        return button;
    }
}
