/*
 * Stores one ordered group of clinic reception services in Realm: an id primary key, a sort order
 * value, a title and the ClinicReceptionServiceRealm items listed under it.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClinicReceptionServicesRealm extends RealmObject {

  /**
   * Equals the name of the id field, so Realm queries can filter on it.
   */
  public static final String FIELD_ID = "id";
  public static final int PACKAGE_DOCTOR = 927023;
  @PrimaryKey
  private int id;
  private int order;
  private String title;

  private RealmList<ClinicReceptionServiceRealm>
      items;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public RealmList<ClinicReceptionServiceRealm> getItems() {
    return items;
  }

  public void setItems(RealmList<ClinicReceptionServiceRealm> items) {
    this.items = items;
  }
}
