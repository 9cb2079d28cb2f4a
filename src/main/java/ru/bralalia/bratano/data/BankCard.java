/*
 * Represents a saved bank card (id, number, type and bank name) that can be built from its cached
 * Realm record or sent through a Parcel. getUserFriendlyCardType turns the stored type code into a
 * display label. The Parcel constructor and writeToParcel must keep the same field order: id, card
 * number, type, bank name.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm;

public class BankCard implements Parcelable {

    /**
     * Type codes are compared case-insensitively in getUserFriendlyCardType, so both "VISA" and
     * "visa" give "Visa".
     */
    public static final String CARD_TYPE_VISA = "visa";
    public static final String CARD_TYPE_MASTER = "master";
    public static final String CARD_TYPE_MAESTRO = "maestro";

    private long id;

    private String cardNumber;

    private String cardType;

    private String bankName;

    public BankCard() {
    }

    /**
     * Copies every field from the Realm record through the setters; item must be non-null.
     */
    public BankCard(BankCardRealm item) {
        setId(item.getId());
        setCardNumber(item.getCardNumber());
        setCardType(item.getCardType());
        setBankName(item.getBankName());
    }

    /**
     * Any type that matches none of the three constants is returned as stored, for example "amex"
     * stays "amex". cardType must be non-null because equalsIgnoreCase is called on it.
     */
    public String getUserFriendlyCardType() {
        if (cardType.equalsIgnoreCase(CARD_TYPE_VISA)) {
            return "Visa";
        } else if (cardType.equalsIgnoreCase(CARD_TYPE_MASTER)) {
            return "Mastercard";
        } else if (cardType.equalsIgnoreCase(CARD_TYPE_MAESTRO)) {
            return "Maestro";
        } else {
            return cardType;
        }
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

    /**
     * Mirror of writeToParcel: one long followed by three strings.
     */
    protected BankCard(Parcel in) {
        id = in.readLong();
        cardNumber = in.readString();
        cardType = in.readString();
        bankName = in.readString();
    }

    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(cardNumber);
        dest.writeString(cardType);
        dest.writeString(bankName);
    }
}
