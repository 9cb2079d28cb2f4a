/*
 * Realm record describing a sick-leave list by string id, status and number, with a list of
 * from/to periods; Sickness links one. It has no primary key, so each stored instance is its own
 * row.
 */
package ru.bralalia.bratano.data.sickness;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SicknessList extends RealmObject {

	private String slId;

	private String status;

	private String number;

	/**
	 * Uses this package's own Date Realm class, not java.util.Date. It is null until set.
	 */
	private RealmList<Date> dates;

	public String getSlId() {
		return slId;
	}

	public void setSlId(String slId) {
		this.slId = slId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public RealmList<Date> getDates() {
		return dates;
	}

	public void setDates(RealmList<Date> dates) {
		this.dates = dates;
	}
}
