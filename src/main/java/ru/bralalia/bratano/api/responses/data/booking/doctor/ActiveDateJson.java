/*
 * One date string paired with an active flag; active is false when the key is missing.
 */
package ru.bralalia.bratano.api.responses.data.booking.doctor;

public final class ActiveDateJson {

  private boolean active;
  private String  date;

  /**
   * A missing date is replaced by an empty string and stored, so this getter never returns null.
   */
  public String getDate() {
    if (date == null) {
      date = "";
    }
    return date;
  }

  public boolean isActive() {
    return active;
  }
}
