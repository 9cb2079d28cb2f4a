/*
 * One basket entry pairing a product id with a quantity; Gson writes them under the short keys id
 * and qnt.
 */
package ru.bralalia.bratano.api.requests.drugs.obj;

import com.google.gson.annotations.SerializedName;

public class PostDrugsOrderBasketItem {

    @SerializedName("id")
    private Long pillId;

    @SerializedName("qnt")
    private Integer count;

    public PostDrugsOrderBasketItem(Long pillId, Integer count) {
        this.pillId = pillId;
        this.count = count;
    }

}
