/*
 * A Realm-cached bank card with a long primary key, the card number, the card type and the bank
 * name. It is built either empty for Realm or from a BankCard domain object.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.bralalia.bratano.data.BankCard;

public class BankCardRealm extends RealmObject {

    @PrimaryKey
    private long id;
    private String cardNumber;
    private String cardType;
    private String bankName;

    public BankCardRealm() {
    }

    /**
     * Copies every field from the domain object through the setters, so a null bankCard throws
     * NullPointerException. Storing a card whose id already exists overwrites the stored card when
     * it is saved with insert-or-update.
     */
    public BankCardRealm(BankCard bankCard) {
        setId(bankCard.getId());
        setCardNumber(bankCard.getCardNumber());
        setCardType(bankCard.getCardType());
        setBankName(bankCard.getBankName());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
