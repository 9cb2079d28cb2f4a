/*
 * Declares paired read and write accessors for the persisted fields of a doctor record, each
 * prefixed realmGet$ or realmSet$. Realm model objects route field access through these accessors.
 * A managed instance therefore reads and writes the database row directly, while an unmanaged one
 * uses plain fields. The record mixes scalar values, single links to other objects and lists of
 * related objects.
 */
package io.realm;

import ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorAchievementRealm;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;
import ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmLong;

public interface ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface {
    /**
     * Primitive int and boolean accessors like this one cannot hold null, so a value that was
     * never set reads as the Java default, for example 0 or false.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$surname();
    public void realmSet$surname(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$shareDoctorUrl();
    public void realmSet$shareDoctorUrl(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public boolean realmGet$hasDegreesAndCategories();
    public void realmSet$hasDegreesAndCategories(boolean value);
    public boolean realmGet$hasExperience();
    public void realmSet$hasExperience(boolean value);
    public String realmGet$reviewsLink();
    public void realmSet$reviewsLink(String value);
    public int realmGet$price();
    public void realmSet$price(int value);
    public int realmGet$oldPrice();
    public void realmSet$oldPrice(int value);
    public int realmGet$distance();
    public void realmSet$distance(int value);
    /**
     * Single-object link: the getter returns null when no CV object is linked, and setting a value
     * replaces the link.
     */
    public DoctorCvRealm realmGet$cv();
    public void realmSet$cv(DoctorCvRealm value);
    public int realmGet$bookingSpecializationId();
    public void realmSet$bookingSpecializationId(int value);
    public String realmGet$bookingSpecializationName();
    public void realmSet$bookingSpecializationName(String value);
    public int realmGet$bookingChildSpecializationId();
    public void realmSet$bookingChildSpecializationId(int value);
    public String realmGet$bookingChildSpecializationName();
    public void realmSet$bookingChildSpecializationName(String value);
    /**
     * To-many relations use RealmList. On a managed object the returned list reflects the stored
     * links, so changing it must happen inside a write transaction.
     */
    public RealmList<DoctorSpecializationRealmObject> realmGet$specialisations();
    public void realmSet$specialisations(RealmList<DoctorSpecializationRealmObject> value);
    public RealmList<DoctorAchievementRealm> realmGet$achievements();
    public void realmSet$achievements(RealmList<DoctorAchievementRealm> value);
    public RealmList<ImageRealmObject> realmGet$images();
    public void realmSet$images(RealmList<ImageRealmObject> value);
    public RealmList<SectionSlotsRealmObject> realmGet$sectionsSlots();
    public void realmSet$sectionsSlots(RealmList<SectionSlotsRealmObject> value);
    public RealmList<BookingDaySlotRealm> realmGet$daySlots();
    public void realmSet$daySlots(RealmList<BookingDaySlotRealm> value);
    /**
     * District ids are stored as a list of RealmLong wrapper objects rather than as bare long
     * values.
     */
    public RealmList<RealmLong> realmGet$districts();
    public void realmSet$districts(RealmList<RealmLong> value);
    public String realmGet$belongType();
    public void realmSet$belongType(String value);
    /**
     * Another single-object link, here to care information, which may likewise be null when
     * absent.
     */
    public DocCareInfoRealmObject realmGet$brataNoCare();
    public void realmSet$brataNoCare(DocCareInfoRealmObject value);
}
