/*
 * Describes one payment option: payment-system id, card id, traffic-source id, a partner-order
 * flag and a nested Css block. Css holds display data: a card, logo, name, color, disabled flag
 * and an optional Popup with its own text and logo. Every level is Parcelable. PaySystem writes
 * Css with writeParcelable, and Css writes its BankCard and Popup the same way, so the whole tree
 * travels in one Parcel. Each constructor reads fields in the order its writeToParcel writes them,
 * and booleans travel as single bytes.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PaySystem implements Parcelable {

    private long paySystemId;
    private long cardId;
    private long trafficSourceId;
    private boolean partnerOrder;
    /**
     * May be null; writeParcelable and readParcelable carry a null Css through the Parcel as null.
     */
    private Css css;

    public PaySystem() {
    }

    public long getPaySystemId() {
        return paySystemId;
    }

    public void setPaySystemId(long paySystemId) {
        this.paySystemId = paySystemId;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public long getTrafficSourceId() {
        return trafficSourceId;
    }

    public void setTrafficSourceId(long trafficSourceId) {
        this.trafficSourceId = trafficSourceId;
    }

    public boolean isPartnerOrder() {
        return partnerOrder;
    }

    public void setPartnerOrder(boolean partnerOrder) {
        this.partnerOrder = partnerOrder;
    }

    public Css getCss() {
        return css;
    }

    public void setCss(Css css) {
        this.css = css;
    }

    /**
     * Display data for a payment option; it parcels itself and is written as a nested Parcelable
     * inside PaySystem.
     */
    public static class Css implements Parcelable {

        private BankCard card;
        private String logo;
        private boolean disabled;
        private String name;
        private Popup popup;
        private String color;

        public Css() {
        }

        public BankCard getCard() {
            return card;
        }

        public void setCard(BankCard card) {
            this.card = card;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Popup getPopup() {
            return popup;
        }

        public void setPopup(Popup popup) {
            this.popup = popup;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        protected Css(Parcel in) {
            // readParcelable needs a class loader that can find BankCard, so BankCard's own loader
            // is passed.
            card = in.readParcelable(BankCard.class.getClassLoader());
            logo = in.readString();
            // Byte 1 means disabled; any other value reads as enabled.
            disabled = in.readByte() == 1;
            name = in.readString();
            popup = in.readParcelable(Popup.class.getClassLoader());
            color = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes card, logo, disabled, name, popup and color in that order, which the Parcel
            // constructor must match exactly.
            dest.writeParcelable(card, flags);
            dest.writeString(logo);
            dest.writeByte((byte) (disabled ? 1 : 0));
            dest.writeString(name);
            dest.writeParcelable(popup, flags);
            dest.writeString(color);
        }

        public static final Creator<Css> CREATOR = new Creator<Css>() {
            @Override
            public Css createFromParcel(Parcel in) {
                return new Css(in);
            }

            @Override
            public Css[] newArray(int size) {
                return new Css[size];
            }
        };

        /**
         * Popup with a text and a logo; a Css without one writes null and reads back null.
         */
        public static class Popup implements Parcelable {

            private String text;
            private String logo;

            public Popup() {
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            /**
             * Reads text then logo, matching writeToParcel.
             */
            protected Popup(Parcel in) {
                text = in.readString();
                logo = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(text);
                dest.writeString(logo);
            }

            public static final Creator<Popup> CREATOR = new Creator<Popup>() {
                @Override
                public Popup createFromParcel(Parcel in) {
                    return new Popup(in);
                }

                @Override
                public Popup[] newArray(int size) {
                    return new Popup[size];
                }
            };
        }
    }

    /**
     * Reads three longs, the partner flag byte and then the nested Css, the order writeToParcel
     * uses.
     */
    protected PaySystem(Parcel in) {
        paySystemId = in.readLong();
        cardId = in.readLong();
        trafficSourceId = in.readLong();
        // Byte 1 means a partner order; any other value reads as false.
        partnerOrder = in.readByte() == 1;
        css = in.readParcelable(Css.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(paySystemId);
        dest.writeLong(cardId);
        dest.writeLong(trafficSourceId);
        dest.writeByte((byte) (partnerOrder ? 1 : 0));
        dest.writeParcelable(css, flags);
    }

    public static final Creator<PaySystem> CREATOR = new Creator<PaySystem>() {
        @Override
        public PaySystem createFromParcel(Parcel in) {
            return new PaySystem(in);
        }

        @Override
        public PaySystem[] newArray(int size) {
            return new PaySystem[size];
        }
    };
}
