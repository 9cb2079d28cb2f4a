/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so each round trip yields a fresh empty instance.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderChatInfo implements Parcelable {

    public OrderChatInfo() {
    }

    protected OrderChatInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes; any field given to this class needs a matching write here and a read in the
     * Parcel constructor, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<OrderChatInfo> CREATOR = new Creator<OrderChatInfo>() {
        @Override
        public OrderChatInfo createFromParcel(Parcel in) {
            return new OrderChatInfo(in);
        }

        @Override
        public OrderChatInfo[] newArray(int size) {
            return new OrderChatInfo[size];
        }
    };
}
