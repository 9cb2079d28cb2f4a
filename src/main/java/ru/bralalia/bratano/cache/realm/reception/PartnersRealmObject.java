/*
 * Stores one block of partner entries in Realm: an id primary key, title and subtitle, an order
 * value, a hasMore flag and the PartnerRealmObject entries in services.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PartnersRealmObject extends RealmObject {

  /**
   * Equals the name of the id field, so Realm queries can filter on it.
   */
  public static final String FIELD_ID = "id";
  @PrimaryKey
  private int id;
  private String title;
  private String subtitle;
  private int order;
  private boolean hasMore;
  /**
   * Holds linked partner objects, not ids; on a managed block, changes to this list are written to
   * the database and need a write transaction.
   */
  private RealmList<PartnerRealmObject> services;


  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }


  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }


  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }


  public boolean isHasMore() {
    return hasMore;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }


  public RealmList<PartnerRealmObject> getServices() {
    return services;
  }

  public void setServices(RealmList<PartnerRealmObject> services) {
    this.services = services;
  }
}
