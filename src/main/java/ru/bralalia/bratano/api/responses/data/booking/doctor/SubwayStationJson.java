/*
 * Subway station name and color string; both getters replace a missing value with an empty string
 * and keep it, so callers never get null.
 */
package ru.bralalia.bratano.api.responses.data.booking.doctor;

import com.google.gson.annotations.SerializedName;

public final class SubwayStationJson {

  @SerializedName("color")
  private String color;

  @SerializedName("name")
  private String name;

  public String getName() {
    if (name == null) {
      name = "";
    }
    return name;
  }

  public String getColor() {
    if (color == null) {
      color = "";
    }
    return color;
  }
}
