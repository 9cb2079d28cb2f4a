/*
 * Holds an int card id set by constructor or setter; it is left at 0 if neither runs.
 */
package ru.bralalia.bratano.api.requests.card;

public class DeleteCardRequest {

    private int idCard;

    public DeleteCardRequest() {}

    public DeleteCardRequest(int idCard) {
        this.idCard = idCard;
    }

    public void setIdCard(int idCard) {
        this.idCard = idCard;
    }

}
