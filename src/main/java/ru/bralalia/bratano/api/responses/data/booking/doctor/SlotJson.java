/*
 * One booking slot: an int id, 0 when missing, and a datetime string that is never returned as
 * null.
 */
package ru.bralalia.bratano.api.responses.data.booking.doctor;

import com.google.gson.annotations.SerializedName;

public final class SlotJson {

  @SerializedName("id")
  private int id;

  /**
   * Gson accepts either datetime or value as the key; if a JSON object holds both, the one read
   * last wins.
   */
  @SerializedName(value = "datetime", alternate = "value")
  private String datetime;

  public int getId() {
    return id;
  }

  public String getDatetime() {
    if (datetime == null) {
      datetime = "";
    }
    return datetime;
  }
}
