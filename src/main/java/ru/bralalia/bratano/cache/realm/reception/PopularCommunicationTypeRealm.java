/*
 * Maps a service id to the id of its popular communication type;
 * ClinicReceptionServiceRealm.fetchPopularCommunicationType reads it.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PopularCommunicationTypeRealm extends RealmObject {

  /**
   * As the primary key, it allows at most one popular communication type per service.
   */
  @PrimaryKey
  private int serviceId;

  /**
   * Nothing here checks that a communication type with this id exists.
   */
  private int communicationTypeId;

  public int getServiceId() {
    return serviceId;
  }

  public void setServiceId(int serviceId) {
    this.serviceId = serviceId;
  }

  public int getCommunicationTypeId() {
    return communicationTypeId;
  }

  public void setCommunicationTypeId(int communicationTypeId) {
    this.communicationTypeId = communicationTypeId;
  }
}
