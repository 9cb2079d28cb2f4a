/*
 * Stores one partner entry in Realm, with a title, image, link and a new flag; PartnersRealmObject
 * collects these in its services list.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PartnerRealmObject extends RealmObject {

  @PrimaryKey
  private int id;
  private String title;
  private String image;
  private String link;
  /**
   * The stored Realm field is named isNew, while the accessors are isNew and setNew, so queries
   * must use isNew.
   */
  private boolean isNew;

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

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public boolean isNew() {
    return isNew;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }
}
