/*
 * A name and value pair read from the keys name and value; both getters turn a missing string into
 * an empty one and store it, so neither returns null.
 */
package ru.bralalia.bratano.api.responses.data.booking.doctor;

import com.google.gson.annotations.SerializedName;

public final class ScheduleJson {

  @SerializedName("name")
  private String name;

  @SerializedName("value")
  private String value;

  public String getName() {
    if (name == null) {
      name = "";
    }
    return name;
  }

  public String getValue() {
    if (value == null) {
      value = "";
    }
    return value;
  }
}
