/*
 * Describes one nurse operation: id, title, integer price, type and a code. An instance can be
 * built from a NurseOperationRealm cache record, from an OrderNurseOperationJson order item, from
 * a Parcel, or by Gson. getCode and getIblockCode both read the same code field. The Parcel
 * constructor and writeToParcel move all five fields in the same order.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import ru.bralalia.bratano.api.responses.data.order.OrderNurseOperationJson;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;

public class NurseOperation implements Parcelable {

    private long id;
    private String title;
    private int price;
    private String type;
    /**
     * Gson fills this field from the JSON key iblockCode, not from "code".
     */
    @SerializedName("iblockCode")
    private String code;

    public NurseOperation() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public NurseOperation(NurseOperationRealm realmObject) {
        id = realmObject.getId();
        title = realmObject.getTitle();
        price = realmObject.getPrice();
        type = realmObject.getType();
        code = realmObject.getIblockCode();
    }

    /**
     * Unlike the cache-record constructor, this one never sets type, so type stays null for
     * operations taken from an order response.
     */
    public NurseOperation(OrderNurseOperationJson json) {
        id = json.getId();
        title = json.getTitle();
        price = json.getPrice();
        code = json.getIblockCode();
    }

    /**
     * Returns the same field as getCode.
     */
    public String getIblockCode() {
        return code;
    }

    /**
     * Reads id, title, price, type, code, the order writeToParcel writes; a null type or code
     * round-trips as null.
     */
    protected NurseOperation(Parcel in) {
        id = in.readLong();
        title = in.readString();
        price = in.readInt();
        type = in.readString();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(price);
        dest.writeString(type);
        dest.writeString(code);
    }

    public static final Creator<NurseOperation> CREATOR = new Creator<NurseOperation>() {
        @Override
        public NurseOperation createFromParcel(Parcel in) {
            return new NurseOperation(in);
        }

        @Override
        public NurseOperation[] newArray(int size) {
            return new NurseOperation[size];
        }
    };
}
