/*
 * Realm object pairing a local Long id with an external string id. It has no primary key. Sickness
 * receives a list of these from the JSON key drugsOrders.
 */
package ru.bralalia.bratano.data.sickness;

import io.realm.RealmObject;

public class PillReservationId extends RealmObject {

	private Long id;

	private String externalId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
}
