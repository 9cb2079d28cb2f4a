/*
 * Holds one set of doctor-search filter choices as a Realm-persisted object: available price and
 * time bounds beside the bounds the user picked, a gender string, linked districts, experience and
 * qualification flags, a target day and two sorting flags. Apart from calculatePriceRange, each
 * method only reads or writes one field, so nothing here ties the fields together; callers must
 * keep picked values inside their bounds themselves.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;

public class SearchFilterRealm extends RealmObject {

    /**
     * Full price bounds, held apart from the picked pair below; only this pair feeds
     * calculatePriceRange.
     */
    private int minPrice;
    private int maxPrice;
    private int pickedMinPrice;
    private int pickedMaxPrice;

    /**
     * Time bounds are longs with no unit fixed by this class; the picked pair mirrors the price
     * fields and is likewise never checked against the outer pair.
     */
    private long minTime;
    private long maxTime;
    private long pickedMinTime;
    private long pickedMaxTime;

    private String gender;
    private RealmList<DistrictRealm> districts;
    /**
     * hasExperience and hasNoExperience are independent flags, so both may be true or both false
     * at once; nothing here makes them exclusive.
     */
    private boolean hasExperience;
    private boolean hasDegreesAndCategories;
    private long targetDay;
    private boolean hasNoExperience;
    /**
     * The two sorting flags are also independent; which one applies when both are set is decided
     * by whatever code reads them.
     */
    private boolean nearSorting;
    private boolean priceSorting;

    /**
     * Width of the full price span, not the picked one: minPrice 500 and maxPrice 3000 give 2500,
     * equal bounds give 0, and a minPrice above maxPrice gives a negative result.
     */
    public int calculatePriceRange(){
        return (maxPrice - minPrice);
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getPickedMinPrice() {
        return pickedMinPrice;
    }

    public void setPickedMinPrice(int pickedMinPrice) {
        this.pickedMinPrice = pickedMinPrice;
    }

    public int getPickedMaxPrice() {
        return pickedMaxPrice;
    }

    public void setPickedMaxPrice(int pickedMaxPrice) {
        this.pickedMaxPrice = pickedMaxPrice;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public RealmList<DistrictRealm> getDistricts() {
        return districts;
    }

    /**
     * Replaces the district list as a whole rather than adding to the existing one.
     */
    public void setDistricts(RealmList<DistrictRealm> districts) {
        this.districts = districts;
    }

    public boolean isHasExperience() {
        return hasExperience;
    }

    public void setHasExperience(boolean hasExperience) {
        this.hasExperience = hasExperience;
    }

    public boolean isHasDegreesAndCategories() {
        return hasDegreesAndCategories;
    }

    public void setHasDegreesAndCategories(boolean hasDegreesAndCategories) {
        this.hasDegreesAndCategories = hasDegreesAndCategories;
    }

    public long getTargetDay() {
        return targetDay;
    }

    public void setTargetDay(long targetDay) {
        this.targetDay = targetDay;
    }

    public boolean isHasNoExperience() {
        return hasNoExperience;
    }

    public void setHasNoExperience(boolean hasNoExperience) {
        this.hasNoExperience = hasNoExperience;
    }

    public boolean isNearSorting() {
        return nearSorting;
    }

    public void setNearSorting(boolean nearSorting) {
        this.nearSorting = nearSorting;
    }

    public boolean isPriceSorting() {
        return priceSorting;
    }

    public void setPriceSorting(boolean priceSorting) {
        this.priceSorting = priceSorting;
    }

    public long getMinTime() {
        return minTime;
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public long getPickedMinTime() {
        return pickedMinTime;
    }

    public void setPickedMinTime(long pickedMinTime) {
        this.pickedMinTime = pickedMinTime;
    }

    public long getPickedMaxTime() {
        return pickedMaxTime;
    }

    public void setPickedMaxTime(long pickedMaxTime) {
        this.pickedMaxTime = pickedMaxTime;
    }
}
