/*
 * Result of cancelling a drug order: whether it was canceled, plus a redirect link, both readable
 * and writable.
 */
package ru.bralalia.bratano.api.responses.pills;

public class CancelDrugOrderResponse {
    private boolean canceled;

    private String redirectLink;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancelled) {
        this.canceled = cancelled;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }
}
