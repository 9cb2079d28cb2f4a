/*
 * Clinic record read by Gson with explicit key names: doctors, id, name, address, districts,
 * schedule, phone numbers, location and subway stations. Every getter except getId replaces a null
 * field with a default on its first call and stores it, so callers never see null: strings become
 * empty, lists become Collections.emptyList and location becomes a new LocationJson. Because the
 * defaults are written back into the fields, a getter call changes the object's state.
 */
package ru.bralalia.bratano.api.responses.data.booking.doctor;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;

public final class ClinicJson {

  @SerializedName("doctors")
  private List<DoctorJson> doctors;

  @SerializedName("id")
  private int id;

  @SerializedName("name")
  private String name;

  @SerializedName("address")
  private String address;

  /**
   * The JSON key is the singular district, yet it holds a list.
   */
  @SerializedName("district")
  private List<DistrictJson> districts;

  @SerializedName("schedule")
  private List<ScheduleJson> schedule;

  /**
   * The singular phone key holds a list of phone strings.
   */
  @SerializedName("phone")
  private List<String> phones;

  @SerializedName("location")
  private LocationJson location;

  @SerializedName("subwayStation")
  private List<SubwayStationJson> subwayStations;

  /**
   * Primitive field, so a missing id reads as 0.
   */
  public int getId() {
    return id;
  }

  public String getName() {
    if (name == null) {
      name = "";
    }
    return name;
  }

  public String getAddress() {
    if (address == null) {
      address = "";
    }
    return address;
  }

  public List<DistrictJson> getDistricts() {
    if (districts == null) {
      // Collections.emptyList is immutable, so code that adds to a defaulted list gets
      // UnsupportedOperationException.
      districts = Collections.emptyList();
    }
    return districts;
  }

  public List<ScheduleJson> getSchedule() {
    if (schedule == null) {
      schedule = Collections.emptyList();
    }
    return schedule;
  }

  public List<String> getPhones() {
    if (phones == null) {
      phones = Collections.emptyList();
    }
    return phones;
  }

  public LocationJson getLocation() {
    if (location == null) {
      // A fresh LocationJson with default field values stands in for a missing location and is
      // kept, so repeated calls return the same object.
      location = new LocationJson();
    }
    return location;
  }

  public List<SubwayStationJson> getSubwayStations() {
    if (subwayStations == null) {
      subwayStations = Collections.emptyList();
    }
    return subwayStations;
  }

  public List<DoctorJson> getDoctors() {
    if (doctors == null) {
      doctors = Collections.emptyList();
    }
    return doctors;
  }
}
