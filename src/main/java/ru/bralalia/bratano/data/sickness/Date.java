/*
 * Realm object holding one period as unparsed from and to strings. SicknessList keeps a list of
 * these; the class is unrelated to java.util.Date.
 */
package ru.bralalia.bratano.data.sickness;

import io.realm.RealmObject;

public class Date extends RealmObject {

	private String from;

	private String to;

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}
}
