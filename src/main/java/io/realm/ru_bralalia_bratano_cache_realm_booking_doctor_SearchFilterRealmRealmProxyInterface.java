/*
 * Declares a getter and setter pair for each persisted field of a doctor search filter. The Realm
 * proxy for that model uses these pairs to store and load the gender, experience flags, price and
 * time bounds, linked districts, sorting flags and target day. Each pair follows the realmGet$ and
 * realmSet$ naming with matching types.
 */
package io.realm;

import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;

public interface ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface {
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public boolean realmGet$hasDegreesAndCategories();
    public void realmSet$hasDegreesAndCategories(boolean value);
    public boolean realmGet$hasExperience();
    public void realmSet$hasExperience(boolean value);
    public boolean realmGet$hasNoExperience();
    public void realmSet$hasNoExperience(boolean value);
    public int realmGet$minPrice();
    public void realmSet$minPrice(int value);
    public int realmGet$maxPrice();
    public void realmSet$maxPrice(int value);
    public int realmGet$pickedMinPrice();
    public void realmSet$pickedMinPrice(int value);
    public int realmGet$pickedMaxPrice();
    public void realmSet$pickedMaxPrice(int value);
    /**
     * Time bounds and targetDay use long while prices use int, so values copied between these
     * fields must keep those widths.
     */
    public long realmGet$minTime();
    public void realmSet$minTime(long value);
    public long realmGet$maxTime();
    public void realmSet$maxTime(long value);
    public long realmGet$pickedMinTime();
    public void realmSet$pickedMinTime(long value);
    public long realmGet$pickedMaxTime();
    public void realmSet$pickedMaxTime(long value);
    /**
     * Districts are the only to-many link here; every other field holds a plain value.
     */
    public RealmList<DistrictRealm> realmGet$districts();
    public void realmSet$districts(RealmList<DistrictRealm> value);
    public boolean realmGet$priceSorting();
    public void realmSet$priceSorting(boolean value);
    public boolean realmGet$nearSorting();
    public void realmSet$nearSorting(boolean value);
    public long realmGet$targetDay();
    public void realmSet$targetDay(long value);
}
