/*
 * Describes one order basket item: id, type, code, content, preview text and an integer price. It
 * is Parcelable for passing between components, and isSurgeItem classifies an item by its type
 * string.
 */
package ru.bralalia.bratano.data.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBasket implements Parcelable {

    private int id;
    private String type;
    private String iblockCode;
    private String content;
    private String previewText;
    /**
     * A whole-number price with no currency or unit attached here.
     */
    private int price;

    public OrderBasket() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIblockCode() {
        return iblockCode;
    }

    public void setIblockCode(String iblockCode) {
        this.iblockCode = iblockCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * True only when type is exactly "surge". The constant comes first, so a null type gives false
     * instead of throwing.
     */
    public boolean isSurgeItem() {
        return "surge".equals(type);
    }

    /**
     * Reads fields in the order writeToParcel writes them, with id and price as ints around the
     * four strings.
     */
    protected OrderBasket(Parcel in) {
        id = in.readInt();
        type = in.readString();
        iblockCode = in.readString();
        content = in.readString();
        previewText = in.readString();
        price = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(iblockCode);
        dest.writeString(content);
        dest.writeString(previewText);
        dest.writeInt(price);
    }

    public static final Creator<OrderBasket> CREATOR = new Creator<OrderBasket>() {
        @Override
        public OrderBasket createFromParcel(Parcel in) {
            return new OrderBasket(in);
        }

        @Override
        public OrderBasket[] newArray(int size) {
            return new OrderBasket[size];
        }
    };
}
