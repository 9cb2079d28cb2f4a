/*
 * Realm record for one drug line of a sickness, keyed by a string id, with quantity, name and
 * recommendation text plus an ordered flag. Sickness keeps a deprecated list of these and drops
 * entries whose id is null or "0".
 */
package ru.bralalia.bratano.data.sickness;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SicknessDrug extends RealmObject {

	@PrimaryKey
	private String id;

	private String quantity;

	private String name;

	private String recommendation;

	/**
	 * Defaults to false until setOrdered is called.
	 */
	private boolean isOrdered;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRecommendation() {
		return recommendation;
	}

	public void setRecommendation(String recommendation) {
		this.recommendation = recommendation;
	}

	public boolean isOrdered() {
		return isOrdered;
	}

	public void setOrdered(boolean ordered) {
		isOrdered = ordered;
	}
}
