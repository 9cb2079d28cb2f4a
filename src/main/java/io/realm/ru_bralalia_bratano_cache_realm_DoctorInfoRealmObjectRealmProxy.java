package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorAchievementRealm;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;
import ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmLong;

/**
 * Proxy subclass of the model whose accessors read and write the bound row instead of Java fields.
 * The interface lets the static code below call realmGet$/realmSet$ on both managed proxies and
 * plain model instances through one type; createUsingJsonStream and createDetachedCopy cast a
 * plain new DoctorInfoRealmObject to it, so the model class must implement it as well.
 */
@SuppressWarnings("all")
public class ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy extends DoctorInfoRealmObject
    implements RealmObjectProxy, ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface {

    /**
     * Column index table for DoctorInfoRealmObject, with one long per persisted field, resolved by
     * name against a schema so that accessors can address columns by index. Proxies obtain their
     * instance through the object context, and the two copy methods let the base class build
     * another instance carrying the same indexes with a chosen mutability.
     */
    static final class DoctorInfoRealmObjectColumnInfo extends ColumnInfo {
        /**
         * Every field below is an index returned by addColumnDetails for the schema passed to the
         * constructor; it is only meaningful against that schema and is replaced as a whole by
         * copy(ColumnInfo, ColumnInfo).
         */
        long idIndex;
        long nameIndex;
        long middleNameIndex;
        long surnameIndex;
        long typeIndex;
        long sexIndex;
        long shareDoctorUrlIndex;
        /**
         * The six list columns (specialisations, sectionsSlots, images, achievements, daySlots,
         * districts) store ordered row links read through an OsList, while cvIndex and
         * brataNoCareIndex are single-object link columns that hold at most one row index.
         */
        long specialisationsIndex;
        long sectionsSlotsIndex;
        long imagesIndex;
        long achievementsIndex;
        long cvIndex;
        long avatarIndex;
        long brataNoCareIndex;
        long daySlotsIndex;
        long distanceIndex;
        long districtsIndex;
        long belongTypeIndex;
        long priceIndex;
        long oldPriceIndex;
        long hasExperienceIndex;
        long hasDegreesAndCategoriesIndex;
        long reviewsLinkIndex;
        long bookingSpecializationIdIndex;
        long bookingSpecializationNameIndex;
        long bookingChildSpecializationIdIndex;
        long bookingChildSpecializationNameIndex;

        /**
         * Passes 27 to the base class, which is exactly the number of addColumnDetails calls
         * below, then resolves each column in the "DoctorInfoRealmObject" object schema. Each call
         * uses the same string as Java field name and internal column name, so the two never
         * differ for this class. Adding a persisted field means adding a field, a line here, a
         * line in copy and a builder call in createExpectedObjectSchemaInfo, and raising the count
         * in both places.
         */
        DoctorInfoRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            // This class-name string must stay identical to the one in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, because all
            // of them name the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DoctorInfoRealmObject");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.middleNameIndex = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.surnameIndex = addColumnDetails("surname", "surname", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.sexIndex = addColumnDetails("sex", "sex", objectSchemaInfo);
            this.shareDoctorUrlIndex = addColumnDetails("shareDoctorUrl", "shareDoctorUrl", objectSchemaInfo);
            this.specialisationsIndex = addColumnDetails("specialisations", "specialisations", objectSchemaInfo);
            this.sectionsSlotsIndex = addColumnDetails("sectionsSlots", "sectionsSlots", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.achievementsIndex = addColumnDetails("achievements", "achievements", objectSchemaInfo);
            this.cvIndex = addColumnDetails("cv", "cv", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.brataNoCareIndex = addColumnDetails("brataNoCare", "brataNoCare", objectSchemaInfo);
            this.daySlotsIndex = addColumnDetails("daySlots", "daySlots", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.districtsIndex = addColumnDetails("districts", "districts", objectSchemaInfo);
            this.belongTypeIndex = addColumnDetails("belongType", "belongType", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.oldPriceIndex = addColumnDetails("oldPrice", "oldPrice", objectSchemaInfo);
            this.hasExperienceIndex = addColumnDetails("hasExperience", "hasExperience", objectSchemaInfo);
            this.hasDegreesAndCategoriesIndex = addColumnDetails("hasDegreesAndCategories", "hasDegreesAndCategories", objectSchemaInfo);
            this.reviewsLinkIndex = addColumnDetails("reviewsLink", "reviewsLink", objectSchemaInfo);
            this.bookingSpecializationIdIndex = addColumnDetails("bookingSpecializationId", "bookingSpecializationId", objectSchemaInfo);
            this.bookingSpecializationNameIndex = addColumnDetails("bookingSpecializationName", "bookingSpecializationName", objectSchemaInfo);
            this.bookingChildSpecializationIdIndex = addColumnDetails("bookingChildSpecializationId", "bookingChildSpecializationId", objectSchemaInfo);
            this.bookingChildSpecializationNameIndex = addColumnDetails("bookingChildSpecializationName", "bookingChildSpecializationName", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor receives src and the mutability flag, and
         * copy(src, this) then transfers all 27 indexes. src has to be a
         * DoctorInfoRealmObjectColumnInfo, since copy casts it without a check.
         */
        DoctorInfoRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy with the requested mutability by delegating to the copy constructor, so
         * every index carries over unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DoctorInfoRealmObjectColumnInfo(this, mutable);
        }

        /**
         * Overwrites each index in rawDst with the one from rawSrc. Both arguments are cast
         * unchecked, so column info of any other model type throws ClassCastException. A field
         * missing from this list would keep its old value in the destination, which is why the
         * list mirrors the field declarations one to one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DoctorInfoRealmObjectColumnInfo src = (DoctorInfoRealmObjectColumnInfo) rawSrc;
            final DoctorInfoRealmObjectColumnInfo dst = (DoctorInfoRealmObjectColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.middleNameIndex = src.middleNameIndex;
            dst.surnameIndex = src.surnameIndex;
            dst.typeIndex = src.typeIndex;
            dst.sexIndex = src.sexIndex;
            dst.shareDoctorUrlIndex = src.shareDoctorUrlIndex;
            dst.specialisationsIndex = src.specialisationsIndex;
            dst.sectionsSlotsIndex = src.sectionsSlotsIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.achievementsIndex = src.achievementsIndex;
            dst.cvIndex = src.cvIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.brataNoCareIndex = src.brataNoCareIndex;
            dst.daySlotsIndex = src.daySlotsIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.districtsIndex = src.districtsIndex;
            dst.belongTypeIndex = src.belongTypeIndex;
            dst.priceIndex = src.priceIndex;
            dst.oldPriceIndex = src.oldPriceIndex;
            dst.hasExperienceIndex = src.hasExperienceIndex;
            dst.hasDegreesAndCategoriesIndex = src.hasDegreesAndCategoriesIndex;
            dst.reviewsLinkIndex = src.reviewsLinkIndex;
            dst.bookingSpecializationIdIndex = src.bookingSpecializationIdIndex;
            dst.bookingSpecializationNameIndex = src.bookingSpecializationNameIndex;
            dst.bookingChildSpecializationIdIndex = src.bookingChildSpecializationIdIndex;
            dst.bookingChildSpecializationNameIndex = src.bookingChildSpecializationNameIndex;
        }
    }

    /**
     * Built once when the class initialises and then handed out by getExpectedObjectSchemaInfo, so
     * the schema description is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the schema of this proxy's Realm; assigned together with proxyState in
     * realm$injectObjectContext and read by every accessor to find its column.
     */
    private DoctorInfoRealmObjectColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the under-construction flag, the accept-default flag and
     * the excluded-field list. It stays null until realm$injectObjectContext runs, and this class
     * never reassigns it after that.
     */
    private ProxyState<DoctorInfoRealmObject> proxyState;
    /**
     * Lazily created list wrappers, one per list column. Each is built on the first realmGet$ call
     * for its column and reused for the life of the proxy, so every caller receives the same
     * RealmList object bound to the row's OsList.
     */
    private RealmList<DoctorSpecializationRealmObject> specialisationsRealmList;
    private RealmList<SectionSlotsRealmObject> sectionsSlotsRealmList;
    private RealmList<ImageRealmObject> imagesRealmList;
    private RealmList<DoctorAchievementRealm> achievementsRealmList;
    private RealmList<BookingDaySlotRealm> daySlotsRealmList;
    private RealmList<RealmLong> districtsRealmList;

    /**
     * proxyState is dereferenced here without a null check, so realm$injectObjectContext must
     * already have bound it from the object context that callers set before new and clear
     * afterwards. Ending construction switches every setter from the default-value branch to the
     * normal branch with a validity check.
     */
    ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row and column info held in BaseRealm.objectContext. The early
     * return when proxyState is set makes a repeated call a no-op, keeping the first binding.
     * Callers must fill the context immediately before constructing a proxy and clear it
     * afterwards, as the try/finally blocks in createOrUpdateUsingJsonObject and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DoctorInfoRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DoctorInfoRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values govern setters during construction: with accept-default false every
        // setter returns early, and list or link fields named in the exclude list are skipped so
        // the caller can fill them afterwards.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column as a long and narrows it to int; ids only reach the row as ints
     * through this class, so the narrowing keeps the value, e.g. a stored 4021 comes back as 4021.
     * The validity check on the owning Realm runs first, as in every accessor, so access through
     * an unusable Realm fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Primary key writes are never applied through a proxy: during construction they are dropped,
     * and afterwards they throw RealmException once the Realm passes its validity check. New rows
     * get their id from createObjectInternal or createRowWithPrimaryKey instead, which is why copy
     * and the insert methods hand the id to those calls and never call this setter on a managed
     * object.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the nullable column holds null, for instance after a
     * JSON null or a copy from a source whose name was null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Two write paths. While under construction the value is written through the Table with the
     * final true argument marking it as a default-value write, and only if the accept-default flag
     * is set. Afterwards it is written through the Row after the validity check. In both paths
     * null is stored as a null cell, not as an empty string.
     */
    @Override
    public void realmSet$name(String value) {
        // True until the proxy constructor body calls setConstructionFinished, so this branch
        // covers writes made while the object is still being built.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Plain nullable read of middleName; callers must expect null, as the schema declares the
     * column optional.
     */
    @Override
    public String realmGet$middleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.middleNameIndex);
    }

    /**
     * Mirrors realmSet$name for middleName. createOrUpdateUsingJsonObject only reaches it when the
     * key is present, so a missing key keeps the stored value while an explicit JSON null clears
     * it.
     */
    @Override
    public void realmSet$middleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.middleNameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.middleNameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.middleNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.middleNameIndex, value);
        }
    }

    /**
     * Reads surname as stored; a null here may come from insert skipping a null value or from an
     * explicit null write.
     */
    @Override
    public String realmGet$surname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.surnameIndex);
    }

    /**
     * Writes surname. For comparison, insert leaves the column unwritten when the value is null,
     * while insertOrUpdate writes an explicit null, so only the update path clears an earlier
     * surname in a reused row.
     */
    @Override
    public void realmSet$surname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.surnameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.surnameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.surnameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.surnameIndex, value);
        }
    }

    /**
     * Returns the raw stored type string; no mapping or validation is done on it in this class.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Writes type. The construction branch addresses the row by row$realm.getIndex(), so it relies
     * on proxyState already holding the new row.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.typeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * Nullable string read, handled the same way as the other text columns.
     */
    @Override
    public String realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sexIndex);
    }

    /**
     * Writes sex; copy, update and createDetachedCopy all pass the source value through unchanged,
     * null included.
     */
    @Override
    public void realmSet$sex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.sexIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.sexIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sexIndex, value);
        }
    }

    /**
     * Returns the stored text as is; this class neither parses nor checks it as an address.
     */
    @Override
    public String realmGet$shareDoctorUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareDoctorUrlIndex);
    }

    /**
     * Writes shareDoctorUrl; as with every string setter an empty string is stored as an empty
     * string, and only null produces a null cell.
     */
    @Override
    public void realmSet$shareDoctorUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.shareDoctorUrlIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.shareDoctorUrlIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareDoctorUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareDoctorUrlIndex, value);
        }
    }

    /**
     * Returns a RealmList bound to this row's specialisations column. Because the wrapper sits in
     * specialisationsRealmList and reads the same OsList that realmSet$specialisations writes, it
     * reflects those writes without being rebuilt.
     */
    @Override
    public RealmList<DoctorSpecializationRealmObject> realmGet$specialisations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (specialisationsRealmList != null) {
            return specialisationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specialisationsIndex);
            specialisationsRealmList = new RealmList<DoctorSpecializationRealmObject>(DoctorSpecializationRealmObject.class, osList, proxyState.getRealm$realm());
            return specialisationsRealmList;
        }
    }

    /**
     * Replaces the linked rows of the specialisations list. During construction the write is
     * skipped when defaults are not accepted or the field is excluded; otherwise an unmanaged list
     * is rebuilt so each unmanaged element is first stored with copyToRealm, while managed and
     * null elements are kept. The write itself then takes one of the two branches below.
     */
    @Override
    public void realmSet$specialisations(RealmList<DoctorSpecializationRealmObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("specialisations")) {
                return;
            }
            // A managed list already refers to rows; only an unmanaged one needs its elements
            // turned into managed objects, since linking needs each element's row index.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DoctorSpecializationRealmObject> original = value;
                value = new RealmList<DoctorSpecializationRealmObject>();
                for (DoctorSpecializationRealmObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((DoctorSpecializationRealmObject) realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specialisationsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 rows and a new value of 3 items gives setRow at
            // positions 0, 1 and 2; a new value of 2 items takes the else branch, removing all 3
            // and adding 2. checkValidObject runs on each element before its row index is read
            // from the element's own proxy state.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DoctorSpecializationRealmObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Removal happens before the null check, so a null value leaves the list empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DoctorSpecializationRealmObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the sectionsSlots list column; later calls return the same wrapper, which
     * reflects writes made through realmSet$sectionsSlots because both use the row's list column.
     */
    @Override
    public RealmList<SectionSlotsRealmObject> realmGet$sectionsSlots() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sectionsSlotsRealmList != null) {
            return sectionsSlotsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsSlotsIndex);
            sectionsSlotsRealmList = new RealmList<SectionSlotsRealmObject>(SectionSlotsRealmObject.class, osList, proxyState.getRealm$realm());
            return sectionsSlotsRealmList;
        }
    }

    /**
     * Same contract as realmSet$specialisations for sectionsSlots. When a JSON object carries the
     * sectionsSlots key, createOrUpdateUsingJsonObject lists the field as excluded, so a default
     * written during construction is skipped here and the JSON array is loaded afterwards instead.
     */
    @Override
    public void realmSet$sectionsSlots(RealmList<SectionSlotsRealmObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sectionsSlots")) {
                return;
            }
            // Unmanaged elements are stored one at a time into a new list that replaces value; the
            // caller's list object itself is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SectionSlotsRealmObject> original = value;
                value = new RealmList<SectionSlotsRealmObject>();
                for (SectionSlotsRealmObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((SectionSlotsRealmObject) realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsSlotsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SectionSlotsRealmObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SectionSlotsRealmObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the images list column; the same wrapper is returned on every later call.
     */
    @Override
    public RealmList<ImageRealmObject> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<ImageRealmObject>(ImageRealmObject.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the images list under the same rules. Passing back the very list obtained from
     * realmGet$images lands in the equal-length branch, since its size equals the stored size.
     */
    @Override
    public void realmSet$images(RealmList<ImageRealmObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ImageRealmObject> original = value;
                value = new RealmList<ImageRealmObject>();
                for (ImageRealmObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((ImageRealmObject) realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageRealmObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageRealmObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the achievements list column, reusing the wrapper after the first call.
     */
    @Override
    public RealmList<DoctorAchievementRealm> realmGet$achievements() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (achievementsRealmList != null) {
            return achievementsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.achievementsIndex);
            achievementsRealmList = new RealmList<DoctorAchievementRealm>(DoctorAchievementRealm.class, osList, proxyState.getRealm$realm());
            return achievementsRealmList;
        }
    }

    /**
     * Replaces the achievements list. During construction the excluded-field check comes before
     * any copyToRealm call, so an excluded list never causes its elements to be stored.
     */
    @Override
    public void realmSet$achievements(RealmList<DoctorAchievementRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("achievements")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DoctorAchievementRealm> original = value;
                value = new RealmList<DoctorAchievementRealm>();
                for (DoctorAchievementRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((DoctorAchievementRealm) realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.achievementsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DoctorAchievementRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll only drops the links held in this list; the removal step itself performs
            // no delete on the linked rows.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DoctorAchievementRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null when the cv link is empty; otherwise asks the Realm for a DoctorCvRealm over
     * the linked row index, with no excluded fields. Unlike the list fields nothing is cached, so
     * each call looks the link up again.
     */
    @Override
    public DoctorCvRealm realmGet$cv() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cvIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DoctorCvRealm.class, proxyState.getRow$realm().getLink(columnInfo.cvIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single cv link. During construction an unmanaged value is first stored
     * with copyToRealm so that a row exists to link to, and the link is written through the Table
     * with the default-value flag. After construction the value is checked by checkValidObject and
     * linked through the Row; null clears the link with nullifyLink.
     */
    @Override
    public void realmSet$cv(DoctorCvRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cv")) {
                return;
            }
            // copyToRealm returns the managed copy, so value is reassigned and the following lines
            // read the copy's row index, not the caller's unmanaged object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.cvIndex);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.cvIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cvIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cvIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the avatar string; null when the optional column holds no value.
     */
    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Writes avatar, with null becoming a null cell in both the construction and the normal
     * branch.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.avatarIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.avatarIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
        }
    }

    /**
     * Same lookup as realmGet$cv for the brataNoCare link, returning null when the link column is
     * empty.
     */
    @Override
    public DocCareInfoRealmObject realmGet$brataNoCare() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.brataNoCareIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DocCareInfoRealmObject.class, proxyState.getRow$realm().getLink(columnInfo.brataNoCareIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$cv, for brataNoCare: unmanaged values are copied in only during
     * construction, and null clears the link.
     */
    @Override
    public void realmSet$brataNoCare(DocCareInfoRealmObject value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("brataNoCare")) {
                return;
            }
            // Only unmanaged values are stored here; a managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.brataNoCareIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the row index of the managed DocCareInfoRealmObject, read from
                // that object's own proxy state once checkValidObject has run.
                row$realm.getTable().setLink(columnInfo.brataNoCareIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.brataNoCareIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.brataNoCareIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the daySlots list column, reusing the wrapper after the first call.
     */
    @Override
    public RealmList<BookingDaySlotRealm> realmGet$daySlots() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (daySlotsRealmList != null) {
            return daySlotsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.daySlotsIndex);
            daySlotsRealmList = new RealmList<BookingDaySlotRealm>(BookingDaySlotRealm.class, osList, proxyState.getRealm$realm());
            return daySlotsRealmList;
        }
    }

    /**
     * Replaces the daySlots list under the shared list rules. createOrUpdateUsingJsonObject calls
     * this setter only with null; for an array it clears the list from realmGet$daySlots and adds
     * each parsed item instead.
     */
    @Override
    public void realmSet$daySlots(RealmList<BookingDaySlotRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("daySlots")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<BookingDaySlotRealm> original = value;
                value = new RealmList<BookingDaySlotRealm>();
                for (BookingDaySlotRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((BookingDaySlotRealm) realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.daySlotsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BookingDaySlotRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BookingDaySlotRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * distance is a required integer column, so there is no null case; the stored long is narrowed
     * to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    /**
     * Integer writes have no null branch. The JSON paths reject a null distance with
     * IllegalArgumentException before any call could reach here.
     */
    @Override
    public void realmSet$distance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.distanceIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.distanceIndex, value);
    }

    /**
     * Wraps the districts list, whose elements are RealmLong objects linked by row rather than
     * primitive long values.
     */
    @Override
    public RealmList<RealmLong> realmGet$districts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (districtsRealmList != null) {
            return districtsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.districtsIndex);
            districtsRealmList = new RealmList<RealmLong>(RealmLong.class, osList, proxyState.getRealm$realm());
            return districtsRealmList;
        }
    }

    /**
     * Replaces the districts list; each RealmLong element is linked through its own row, so the
     * same element object can be referenced from more than one place.
     */
    @Override
    public void realmSet$districts(RealmList<RealmLong> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("districts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RealmLong> original = value;
                value = new RealmList<RealmLong>();
                for (RealmLong item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((RealmLong) realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.districtsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmLong linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmLong linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable string read for belongType.
     */
    @Override
    public String realmGet$belongType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.belongTypeIndex);
    }

    /**
     * Writes belongType, storing null as a null cell.
     */
    @Override
    public void realmSet$belongType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.belongTypeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.belongTypeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.belongTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.belongTypeIndex, value);
        }
    }

    /**
     * price is a required column, so it always holds an int and there is no null state to test
     * for.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    /**
     * Writes price as a long in both branches; an int always fits, so the getter's narrowing
     * returns the same value.
     */
    @Override
    public void realmSet$price(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.priceIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
    }

    /**
     * oldPrice follows the same required-integer rule as price.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$oldPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.oldPriceIndex);
    }

    /**
     * Writes oldPrice; the JSON paths throw before reaching here when the value is null.
     */
    @Override
    public void realmSet$oldPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.oldPriceIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.oldPriceIndex, value);
    }

    /**
     * Boolean column, required in the schema, so it always reads as true or false.
     */
    @Override
    public boolean realmGet$hasExperience() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasExperienceIndex);
    }

    /**
     * Writes hasExperience; there is no null branch because the column cannot hold null.
     */
    @Override
    public void realmSet$hasExperience(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.hasExperienceIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasExperienceIndex, value);
    }

    /**
     * Required boolean read, like hasExperience.
     */
    @Override
    public boolean realmGet$hasDegreesAndCategories() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasDegreesAndCategoriesIndex);
    }

    /**
     * Writes hasDegreesAndCategories through the Table during construction or the Row afterwards.
     */
    @Override
    public void realmSet$hasDegreesAndCategories(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.hasDegreesAndCategoriesIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasDegreesAndCategoriesIndex, value);
    }

    /**
     * Nullable string read for reviewsLink.
     */
    @Override
    public String realmGet$reviewsLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reviewsLinkIndex);
    }

    /**
     * Writes reviewsLink; the stored text is not checked or parsed as an address.
     */
    @Override
    public void realmSet$reviewsLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.reviewsLinkIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.reviewsLinkIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviewsLinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reviewsLinkIndex, value);
        }
    }

    /**
     * Required integer read, narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bookingSpecializationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bookingSpecializationIdIndex);
    }

    /**
     * Writes bookingSpecializationId; createOrUpdateUsingJsonObject throws for a JSON null before
     * calling this.
     */
    @Override
    public void realmSet$bookingSpecializationId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.bookingSpecializationIdIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bookingSpecializationIdIndex, value);
    }

    /**
     * Nullable string read for bookingSpecializationName.
     */
    @Override
    public String realmGet$bookingSpecializationName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bookingSpecializationNameIndex);
    }

    /**
     * Writes bookingSpecializationName, null becoming a null cell.
     */
    @Override
    public void realmSet$bookingSpecializationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bookingSpecializationNameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.bookingSpecializationNameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingSpecializationNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bookingSpecializationNameIndex, value);
        }
    }

    /**
     * Required integer read, narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bookingChildSpecializationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bookingChildSpecializationIdIndex);
    }

    /**
     * Writes bookingChildSpecializationId; like the other int columns it has no null case.
     */
    @Override
    public void realmSet$bookingChildSpecializationId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.bookingChildSpecializationIdIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bookingChildSpecializationIdIndex, value);
    }

    /**
     * Nullable string read for bookingChildSpecializationName.
     */
    @Override
    public String realmGet$bookingChildSpecializationName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bookingChildSpecializationNameIndex);
    }

    /**
     * Writes bookingChildSpecializationName; copy, update and createDetachedCopy pass the source
     * value through as is.
     */
    @Override
    public void realmSet$bookingChildSpecializationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bookingChildSpecializationNameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.bookingChildSpecializationNameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingChildSpecializationNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bookingChildSpecializationNameIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: 27 persisted properties and 0 computed ones. The
     * three booleans of addPersistedProperty are primary key, indexed and required. Only id sets
     * all three; every string column is optional, and every integer and boolean column is
     * required, which is why the JSON paths throw on null for those. Link and list properties name
     * their target class. The calls follow the same order as the addColumnDetails calls in the
     * column-info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DoctorInfoRealmObject", 27, 0);
        // Being the required, indexed primary key, id identifies a single row, which is what
        // findFirstLong and nativeFindFirstInt rely on when they look up one row by id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("middleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("surname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shareDoctorUrl", RealmFieldType.STRING, false, false, false);
        // LIST properties become ordered link lists to the named class; the two OBJECT properties
        // below, cv and brataNoCare, hold at most one link each.
        builder.addPersistedLinkProperty("specialisations", RealmFieldType.LIST, "DoctorSpecializationRealmObject");
        builder.addPersistedLinkProperty("sectionsSlots", RealmFieldType.LIST, "SectionSlotsRealmObject");
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "ImageRealmObject");
        builder.addPersistedLinkProperty("achievements", RealmFieldType.LIST, "DoctorAchievementRealm");
        builder.addPersistedLinkProperty("cv", RealmFieldType.OBJECT, "DoctorCvRealm");
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("brataNoCare", RealmFieldType.OBJECT, "DocCareInfoRealmObject");
        builder.addPersistedLinkProperty("daySlots", RealmFieldType.LIST, "BookingDaySlotRealm");
        builder.addPersistedProperty("distance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("districts", RealmFieldType.LIST, "RealmLong");
        builder.addPersistedProperty("belongType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("oldPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hasExperience", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasDegreesAndCategories", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("reviewsLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bookingSpecializationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("bookingSpecializationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bookingChildSpecializationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("bookingChildSpecializationName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialisation; the same instance is
     * returned on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call creates a new DoctorInfoRealmObjectColumnInfo, resolving all 27 indexes against
     * schemaInfo.
     */
    public static DoctorInfoRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DoctorInfoRealmObjectColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string as ClassNameHelper.INTERNAL_CLASS_NAME and
     * the name given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "DoctorInfoRealmObject";
    }

    /**
     * Exposes the internal class name as a compile-time constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DoctorInfoRealmObject";
    }

    /**
     * Creates or updates a managed DoctorInfoRealmObject from a JSONObject. With update set, an
     * existing row with the same id is reused by building a proxy over it; otherwise a new row is
     * created with the id from the JSON, and an object without an id key throws
     * IllegalArgumentException. Each field key that is present is then written, and absent keys
     * leave the stored value alone. A JSON null clears nullable columns and links but throws for
     * the required ints and booleans.
     */
    @SuppressWarnings("cast")
    public static DoctorInfoRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 8 matches the eight list and link fields that can be excluded:
        // specialisations, sectionsSlots, images, achievements, cv, brataNoCare, daySlots and
        // districts.
        ArrayList<String> excludeFields = new ArrayList<String>(8);
        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DoctorInfoRealmObject.class);
            DoctorInfoRealmObjectColumnInfo columnInfo = (DoctorInfoRealmObjectColumnInfo) realm.getSchema().getColumnInfo(DoctorInfoRealmObject.class);
            // The primary key column is used for the lookup. When the JSON id is null, rowIndex
            // stays NO_MATCH and a new object is created below.
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row and column info from this context, so it is
                // set immediately before new and cleared in finally, even when construction
                // throws, so that no later construction picks up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument turns off default-value writes and the empty list
                    // excludes nothing, so building a proxy over an existing row writes nothing to
                    // it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DoctorInfoRealmObject.class), false, Collections.<String> emptyList());
                    obj = new ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id. Every list or link key present in
        // the JSON is excluded from default-value writes, since its JSON value is set below
        // anyway; e.g. JSON with only images and cv gives the exclude list [images, cv].
        if (obj == null) {
            if (json.has("specialisations")) {
                excludeFields.add("specialisations");
            }
            if (json.has("sectionsSlots")) {
                excludeFields.add("sectionsSlots");
            }
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("achievements")) {
                excludeFields.add("achievements");
            }
            if (json.has("cv")) {
                excludeFields.add("cv");
            }
            if (json.has("brataNoCare")) {
                excludeFields.add("brataNoCare");
            }
            if (json.has("daySlots")) {
                excludeFields.add("daySlots");
            }
            if (json.has("districts")) {
                excludeFields.add("districts");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id still creates an object, passing null as the primary key
                    // value to createObjectInternal.
                    obj = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy) realm.createObjectInternal(DoctorInfoRealmObject.class, null, true, excludeFields);
                } else {
                    // The true argument turns on default-value writes during construction, limited
                    // by excludeFields.
                    obj = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy) realm.createObjectInternal(DoctorInfoRealmObject.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here obj is a managed proxy, so every realmSet$ call below writes straight to the
        // row.
        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) obj;
        // Only present keys are applied; an update with a partial JSON object changes only the
        // columns it names.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("middleName")) {
            if (json.isNull("middleName")) {
                objProxy.realmSet$middleName(null);
            } else {
                objProxy.realmSet$middleName((String) json.getString("middleName"));
            }
        }
        if (json.has("surname")) {
            if (json.isNull("surname")) {
                objProxy.realmSet$surname(null);
            } else {
                objProxy.realmSet$surname((String) json.getString("surname"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                objProxy.realmSet$sex(null);
            } else {
                objProxy.realmSet$sex((String) json.getString("sex"));
            }
        }
        if (json.has("shareDoctorUrl")) {
            if (json.isNull("shareDoctorUrl")) {
                objProxy.realmSet$shareDoctorUrl(null);
            } else {
                objProxy.realmSet$shareDoctorUrl((String) json.getString("shareDoctorUrl"));
            }
        }
        if (json.has("specialisations")) {
            if (json.isNull("specialisations")) {
                objProxy.realmSet$specialisations(null);
            } else {
                // The list is cleared first and refilled in array order, so the stored list ends
                // up matching the array exactly. Each element goes through its own type's
                // createOrUpdateUsingJsonObject, with the update flag passed down unchanged.
                objProxy.realmGet$specialisations().clear();
                JSONArray array = json.getJSONArray("specialisations");
                // An empty array leaves the list cleared with no elements added.
                for (int i = 0; i < array.length(); i++) {
                    DoctorSpecializationRealmObject item = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$specialisations().add(item);
                }
            }
        }
        if (json.has("sectionsSlots")) {
            if (json.isNull("sectionsSlots")) {
                objProxy.realmSet$sectionsSlots(null);
            } else {
                objProxy.realmGet$sectionsSlots().clear();
                JSONArray array = json.getJSONArray("sectionsSlots");
                for (int i = 0; i < array.length(); i++) {
                    SectionSlotsRealmObject item = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sectionsSlots().add(item);
                }
            }
        }
        // Elements are parsed one by one; if a later element throws JSONException, the elements
        // before it have already been added to the list.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    ImageRealmObject item = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        // Same clear-and-refill as the other arrays, for achievements.
        if (json.has("achievements")) {
            if (json.isNull("achievements")) {
                objProxy.realmSet$achievements(null);
            } else {
                objProxy.realmGet$achievements().clear();
                JSONArray array = json.getJSONArray("achievements");
                for (int i = 0; i < array.length(); i++) {
                    DoctorAchievementRealm item = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$achievements().add(item);
                }
            }
        }
        if (json.has("cv")) {
            if (json.isNull("cv")) {
                objProxy.realmSet$cv(null);
            } else {
                // The nested object is built first and the link is set afterwards, so the link
                // targets the object that call produced.
                DoctorCvRealm cvObj = ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cv"), update);
                objProxy.realmSet$cv(cvObj);
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                objProxy.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // A JSON null clears the brataNoCare link; a JSON object is parsed into a
        // DocCareInfoRealmObject and linked.
        if (json.has("brataNoCare")) {
            if (json.isNull("brataNoCare")) {
                objProxy.realmSet$brataNoCare(null);
            } else {
                DocCareInfoRealmObject brataNoCareObj = ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("brataNoCare"), update);
                objProxy.realmSet$brataNoCare(brataNoCareObj);
            }
        }
        // daySlots follows the list rule: null clears, an array replaces the contents in order.
        if (json.has("daySlots")) {
            if (json.isNull("daySlots")) {
                objProxy.realmSet$daySlots(null);
            } else {
                objProxy.realmGet$daySlots().clear();
                JSONArray array = json.getJSONArray("daySlots");
                for (int i = 0; i < array.length(); i++) {
                    BookingDaySlotRealm item = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$daySlots().add(item);
                }
            }
        }
        // Required integer: an explicit JSON null throws, and the columns written before this
        // point have already been changed on obj.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                // getInt accepts a number or a numeric string; a value that cannot be read as an
                // int throws JSONException.
                objProxy.realmSet$distance((int) json.getInt("distance"));
            }
        }
        // Each element of the districts array must be a JSON object, because getJSONObject(i) is
        // used; a bare number in the array throws JSONException.
        if (json.has("districts")) {
            if (json.isNull("districts")) {
                objProxy.realmSet$districts(null);
            } else {
                objProxy.realmGet$districts().clear();
                JSONArray array = json.getJSONArray("districts");
                for (int i = 0; i < array.length(); i++) {
                    RealmLong item = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$districts().add(item);
                }
            }
        }
        if (json.has("belongType")) {
            if (json.isNull("belongType")) {
                objProxy.realmSet$belongType(null);
            } else {
                objProxy.realmSet$belongType((String) json.getString("belongType"));
            }
        }
        // price and oldPrice reject null the same way as distance.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("oldPrice")) {
            if (json.isNull("oldPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oldPrice' to null.");
            } else {
                objProxy.realmSet$oldPrice((int) json.getInt("oldPrice"));
            }
        }
        // Booleans follow the same rule as the required integers: null throws, otherwise
        // getBoolean reads the value.
        if (json.has("hasExperience")) {
            if (json.isNull("hasExperience")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasExperience' to null.");
            } else {
                objProxy.realmSet$hasExperience((boolean) json.getBoolean("hasExperience"));
            }
        }
        if (json.has("hasDegreesAndCategories")) {
            if (json.isNull("hasDegreesAndCategories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasDegreesAndCategories' to null.");
            } else {
                objProxy.realmSet$hasDegreesAndCategories((boolean) json.getBoolean("hasDegreesAndCategories"));
            }
        }
        // Optional string: null is allowed and stored as null.
        if (json.has("reviewsLink")) {
            if (json.isNull("reviewsLink")) {
                objProxy.realmSet$reviewsLink(null);
            } else {
                objProxy.realmSet$reviewsLink((String) json.getString("reviewsLink"));
            }
        }
        // Both booking ids are required integers and reject a JSON null.
        if (json.has("bookingSpecializationId")) {
            if (json.isNull("bookingSpecializationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookingSpecializationId' to null.");
            } else {
                objProxy.realmSet$bookingSpecializationId((int) json.getInt("bookingSpecializationId"));
            }
        }
        if (json.has("bookingSpecializationName")) {
            if (json.isNull("bookingSpecializationName")) {
                objProxy.realmSet$bookingSpecializationName(null);
            } else {
                objProxy.realmSet$bookingSpecializationName((String) json.getString("bookingSpecializationName"));
            }
        }
        if (json.has("bookingChildSpecializationId")) {
            if (json.isNull("bookingChildSpecializationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookingChildSpecializationId' to null.");
            } else {
                objProxy.realmSet$bookingChildSpecializationId((int) json.getInt("bookingChildSpecializationId"));
            }
        }
        if (json.has("bookingChildSpecializationName")) {
            if (json.isNull("bookingChildSpecializationName")) {
                objProxy.realmSet$bookingChildSpecializationName(null);
            } else {
                objProxy.realmSet$bookingChildSpecializationName((String) json.getString("bookingChildSpecializationName"));
            }
        }
        // Returns obj, the managed proxy that all the writes above went through.
        return obj;
    }

    /**
     * Streams one JSON object into a new managed DoctorInfoRealmObject. Values are collected on a
     * plain, unmanaged model instance, keys may arrive in any order and unknown keys are skipped.
     * Only after the closing brace is the id requirement checked and the object stored with
     * copyToRealm. Unlike the JSONObject path there is no update mode, and nested objects are read
     * by the element types' own createUsingJsonStream.
     */
    @SuppressWarnings("cast")
    public static DoctorInfoRealmObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when an id key is read; the id may come anywhere in the object, so the check waits
        // until endObject.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the realmSet$ calls below do not write to the
        // database; copyToRealm at the end does.
        final DoctorInfoRealmObject obj = new DoctorInfoRealmObject();
        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception, so the reader is not
                    // left positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt also accepts a string holding an integer; a fractional or
                    // out-of-range value throws NumberFormatException.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    // nextString also accepts a number token and returns its text form.
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("middleName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$middleName(null);
                } else {
                    objProxy.realmSet$middleName((String) reader.nextString());
                }
            } else if (name.equals("surname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$surname(null);
                } else {
                    objProxy.realmSet$surname((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("sex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sex(null);
                } else {
                    objProxy.realmSet$sex((String) reader.nextString());
                }
            } else if (name.equals("shareDoctorUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shareDoctorUrl(null);
                } else {
                    objProxy.realmSet$shareDoctorUrl((String) reader.nextString());
                }
            } else if (name.equals("specialisations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$specialisations(null);
                } else {
                    // An empty list is set first, and the loop then adds each parsed element to
                    // the list read back through realmGet$specialisations.
                    objProxy.realmSet$specialisations(new RealmList<DoctorSpecializationRealmObject>());
                    reader.beginArray();
                    // The loop relies on each call reading exactly one element object from the
                    // array, so hasNext advances to the next one or to the array's end.
                    while (reader.hasNext()) {
                        DoctorSpecializationRealmObject item = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$specialisations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sectionsSlots")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sectionsSlots(null);
                } else {
                    objProxy.realmSet$sectionsSlots(new RealmList<SectionSlotsRealmObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SectionSlotsRealmObject item = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sectionsSlots().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    objProxy.realmSet$images(new RealmList<ImageRealmObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageRealmObject item = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("achievements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$achievements(null);
                } else {
                    objProxy.realmSet$achievements(new RealmList<DoctorAchievementRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DoctorAchievementRealm item = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$achievements().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cv")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cv(null);
                } else {
                    // The nested cv object is read in full from the stream before the link is set
                    // on the unmanaged object.
                    DoctorCvRealm cvObj = ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cv(cvObj);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                } else {
                    objProxy.realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("brataNoCare")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$brataNoCare(null);
                } else {
                    DocCareInfoRealmObject brataNoCareObj = ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$brataNoCare(brataNoCareObj);
                }
            } else if (name.equals("daySlots")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$daySlots(null);
                } else {
                    objProxy.realmSet$daySlots(new RealmList<BookingDaySlotRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BookingDaySlotRealm item = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$daySlots().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    // distance, price, oldPrice and the booking ids are read with nextInt, so a
                    // JSON null is caught before it and turned into IllegalArgumentException.
                    objProxy.realmSet$distance((int) reader.nextInt());
                }
            } else if (name.equals("districts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$districts(null);
                } else {
                    // districts elements are read as RealmLong objects, one whole JSON object per
                    // element.
                    objProxy.realmSet$districts(new RealmList<RealmLong>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmLong item = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$districts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("belongType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$belongType(null);
                } else {
                    objProxy.realmSet$belongType((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("oldPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'oldPrice' to null.");
                } else {
                    objProxy.realmSet$oldPrice((int) reader.nextInt());
                }
            } else if (name.equals("hasExperience")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasExperience' to null.");
                } else {
                    // nextBoolean needs a true or false literal; any other token throws
                    // IllegalStateException.
                    objProxy.realmSet$hasExperience((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasDegreesAndCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasDegreesAndCategories' to null.");
                } else {
                    objProxy.realmSet$hasDegreesAndCategories((boolean) reader.nextBoolean());
                }
            } else if (name.equals("reviewsLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reviewsLink(null);
                } else {
                    objProxy.realmSet$reviewsLink((String) reader.nextString());
                }
            } else if (name.equals("bookingSpecializationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bookingSpecializationId' to null.");
                } else {
                    objProxy.realmSet$bookingSpecializationId((int) reader.nextInt());
                }
            } else if (name.equals("bookingSpecializationName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bookingSpecializationName(null);
                } else {
                    objProxy.realmSet$bookingSpecializationName((String) reader.nextString());
                }
            } else if (name.equals("bookingChildSpecializationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bookingChildSpecializationId' to null.");
                } else {
                    objProxy.realmSet$bookingChildSpecializationId((int) reader.nextInt());
                }
            } else if (name.equals("bookingChildSpecializationName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bookingChildSpecializationName(null);
                } else {
                    objProxy.realmSet$bookingChildSpecializationName((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON properties are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a stream without id is fully
        // consumed before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm stores the unmanaged object and its linked objects and returns the managed
        // instance, which is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed DoctorInfoRealmObject for object in realm. An object already managed in a
     * Realm at the same path is returned unchanged, and one managed on another thread is rejected.
     * Otherwise the identity cache maps an object met twice in one operation to one managed copy;
     * then, when update is set and a row with the same id exists, that row is overwritten through
     * update, and in every other case copy creates a new row.
     */
    public static DoctorInfoRealmObject copyOrUpdate(Realm realm, DoctorInfoRealmObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object records its Realm's thread id; a different one means it cannot
                // be used here, so the call throws instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this database, so nothing is copied;
                // a managed object from a different file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object and shared through one whole copy operation, so
        // cycles end here and a child referenced twice links to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DoctorInfoRealmObject) cachedRealmObject;
        }

        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DoctorInfoRealmObject.class);
            long pkColumnIndex = ((DoctorInfoRealmObjectColumnInfo) realm.getSchema().getColumnInfo(DoctorInfoRealmObject.class)).idIndex;
            // Looks the row up by the source's id; NO_MATCH falls back to copy, which creates a
            // row with that id.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same context discipline as in createOrUpdateUsingJsonObject: defaults off,
                    // nothing excluded, context cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DoctorInfoRealmObject.class), false, Collections.<String> emptyList());
                    realmObject = new ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy();
                    // The source is cached against the proxy before update runs, so a child
                    // pointing back to this object resolves to the same managed row instead of
                    // recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate stays true only when update was requested and a row with this id was found;
        // e.g. update=true with id 7 absent from the table still goes to copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row with the source's id and copies every other field into it,
     * recursing into linked objects through their own copyOrUpdate with the same update flag. The
     * new object is cached before any field is copied, so references leading back to newObject
     * reuse it. A null source list leaves the new list empty, and a null source link is written as
     * null.
     */
    public static DoctorInfoRealmObject copy(Realm realm, DoctorInfoRealmObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DoctorInfoRealmObject) cachedRealmObject;
        }

        // false for default values with no excluded fields: the new row gets no default writes
        // during construction, and every value comes from the copy below.
        DoctorInfoRealmObject realmObject = realm.createObjectInternal(DoctorInfoRealmObject.class, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) newObject;
        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$middleName(realmObjectSource.realmGet$middleName());
        realmObjectCopy.realmSet$surname(realmObjectSource.realmGet$surname());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$sex(realmObjectSource.realmGet$sex());
        realmObjectCopy.realmSet$shareDoctorUrl(realmObjectSource.realmGet$shareDoctorUrl());

        RealmList<DoctorSpecializationRealmObject> specialisationsList = realmObjectSource.realmGet$specialisations();
        if (specialisationsList != null) {
            RealmList<DoctorSpecializationRealmObject> specialisationsRealmList = realmObjectCopy.realmGet$specialisations();
            // The list belongs to a row created just above; items are appended in source order,
            // using a cached managed copy when one exists.
            specialisationsRealmList.clear();
            for (int i = 0; i < specialisationsList.size(); i++) {
                DoctorSpecializationRealmObject item = specialisationsList.get(i);
                // A hit means this child was already copied or matched earlier in this operation,
                // so it is linked rather than copied again.
                DoctorSpecializationRealmObject cacheitem = (DoctorSpecializationRealmObject) cache.get(item);
                if (cacheitem != null) {
                    specialisationsRealmList.add(cacheitem);
                } else {
                    specialisationsRealmList.add(ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // sectionsSlots, images and achievements repeat the specialisations pattern with their own
        // element proxies.
        RealmList<SectionSlotsRealmObject> sectionsSlotsList = realmObjectSource.realmGet$sectionsSlots();
        if (sectionsSlotsList != null) {
            RealmList<SectionSlotsRealmObject> sectionsSlotsRealmList = realmObjectCopy.realmGet$sectionsSlots();
            sectionsSlotsRealmList.clear();
            for (int i = 0; i < sectionsSlotsList.size(); i++) {
                SectionSlotsRealmObject item = sectionsSlotsList.get(i);
                SectionSlotsRealmObject cacheitem = (SectionSlotsRealmObject) cache.get(item);
                if (cacheitem != null) {
                    sectionsSlotsRealmList.add(cacheitem);
                } else {
                    sectionsSlotsRealmList.add(ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<ImageRealmObject> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<ImageRealmObject> imagesRealmList = realmObjectCopy.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                ImageRealmObject item = imagesList.get(i);
                ImageRealmObject cacheitem = (ImageRealmObject) cache.get(item);
                if (cacheitem != null) {
                    imagesRealmList.add(cacheitem);
                } else {
                    imagesRealmList.add(ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<DoctorAchievementRealm> achievementsList = realmObjectSource.realmGet$achievements();
        if (achievementsList != null) {
            RealmList<DoctorAchievementRealm> achievementsRealmList = realmObjectCopy.realmGet$achievements();
            achievementsRealmList.clear();
            for (int i = 0; i < achievementsList.size(); i++) {
                DoctorAchievementRealm item = achievementsList.get(i);
                DoctorAchievementRealm cacheitem = (DoctorAchievementRealm) cache.get(item);
                if (cacheitem != null) {
                    achievementsRealmList.add(cacheitem);
                } else {
                    achievementsRealmList.add(ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Single links use the same cache-then-copyOrUpdate order as list items; a null source cv
        // writes a null link.
        DoctorCvRealm cvObj = realmObjectSource.realmGet$cv();
        if (cvObj == null) {
            realmObjectCopy.realmSet$cv(null);
        } else {
            DoctorCvRealm cachecv = (DoctorCvRealm) cache.get(cvObj);
            if (cachecv != null) {
                realmObjectCopy.realmSet$cv(cachecv);
            } else {
                realmObjectCopy.realmSet$cv(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.copyOrUpdate(realm, cvObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());

        // brataNoCare is resolved the same way as cv: cache first, then copyOrUpdate of the linked
        // type.
        DocCareInfoRealmObject brataNoCareObj = realmObjectSource.realmGet$brataNoCare();
        if (brataNoCareObj == null) {
            realmObjectCopy.realmSet$brataNoCare(null);
        } else {
            DocCareInfoRealmObject cachedocPlusCare = (DocCareInfoRealmObject) cache.get(brataNoCareObj);
            if (cachedocPlusCare != null) {
                realmObjectCopy.realmSet$brataNoCare(cachedocPlusCare);
            } else {
                realmObjectCopy.realmSet$brataNoCare(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.copyOrUpdate(realm, brataNoCareObj, update, cache));
            }
        }

        RealmList<BookingDaySlotRealm> daySlotsList = realmObjectSource.realmGet$daySlots();
        if (daySlotsList != null) {
            RealmList<BookingDaySlotRealm> daySlotsRealmList = realmObjectCopy.realmGet$daySlots();
            daySlotsRealmList.clear();
            for (int i = 0; i < daySlotsList.size(); i++) {
                BookingDaySlotRealm item = daySlotsList.get(i);
                BookingDaySlotRealm cacheitem = (BookingDaySlotRealm) cache.get(item);
                if (cacheitem != null) {
                    daySlotsRealmList.add(cacheitem);
                } else {
                    daySlotsRealmList.add(ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Scalars are copied by value; distance has no null case.
        realmObjectCopy.realmSet$distance(realmObjectSource.realmGet$distance());

        // districts elements are copied or matched through the RealmLong proxy, one row per
        // element.
        RealmList<RealmLong> districtsList = realmObjectSource.realmGet$districts();
        if (districtsList != null) {
            RealmList<RealmLong> districtsRealmList = realmObjectCopy.realmGet$districts();
            districtsRealmList.clear();
            for (int i = 0; i < districtsList.size(); i++) {
                RealmLong item = districtsList.get(i);
                RealmLong cacheitem = (RealmLong) cache.get(item);
                if (cacheitem != null) {
                    districtsRealmList.add(cacheitem);
                } else {
                    districtsRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // The remaining scalar columns, including the nullable strings, are copied as they are.
        realmObjectCopy.realmSet$belongType(realmObjectSource.realmGet$belongType());
        realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
        realmObjectCopy.realmSet$oldPrice(realmObjectSource.realmGet$oldPrice());
        realmObjectCopy.realmSet$hasExperience(realmObjectSource.realmGet$hasExperience());
        realmObjectCopy.realmSet$hasDegreesAndCategories(realmObjectSource.realmGet$hasDegreesAndCategories());
        realmObjectCopy.realmSet$reviewsLink(realmObjectSource.realmGet$reviewsLink());
        realmObjectCopy.realmSet$bookingSpecializationId(realmObjectSource.realmGet$bookingSpecializationId());
        realmObjectCopy.realmSet$bookingSpecializationName(realmObjectSource.realmGet$bookingSpecializationName());
        realmObjectCopy.realmSet$bookingChildSpecializationId(realmObjectSource.realmGet$bookingChildSpecializationId());
        realmObjectCopy.realmSet$bookingChildSpecializationName(realmObjectSource.realmGet$bookingChildSpecializationName());
        return realmObject;
    }

    /**
     * Writes object as a new row straight through the native table and returns its row index,
     * without creating a managed proxy. An object already managed in this Realm returns its own
     * row index, and an id already in the table throws through throwDuplicatePrimaryKeyException.
     * Null strings and null links are skipped rather than written, integers and booleans are
     * always written, and linked objects are inserted recursively unless the cache already holds
     * their row index.
     */
    public static long insert(Realm realm, DoctorInfoRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already stored in this Realm file: nothing is written, and its existing row index
            // becomes the link target for the caller.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DoctorInfoRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        DoctorInfoRealmObjectColumnInfo columnInfo = (DoctorInfoRealmObjectColumnInfo) realm.getSchema().getColumnInfo(DoctorInfoRealmObject.class);
        long pkColumnIndex = columnInfo.idIndex;
        // realmGet$id returns an int, which is boxed into an Integer here to serve as the key
        // value passed on below.
        Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this id yet, so a new row is created with the id already set; every other
            // column is filled afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
        } else {
            // A match means another row already uses this id; insert never overwrites, leaving
            // that to insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a linked object that refers back to this one
        // gets this row index instead of a second insert.
        cache.put(object, rowIndex);
        String realmGet$name = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped here, so the cell keeps whatever value the new row was created
        // with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$middleName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
        }
        String realmGet$surname = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
        }
        String realmGet$type = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$sex = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
        }
        String realmGet$shareDoctorUrl = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$shareDoctorUrl();
        if (realmGet$shareDoctorUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareDoctorUrlIndex, rowIndex, realmGet$shareDoctorUrl, false);
        }

        RealmList<DoctorSpecializationRealmObject> realmGet$specialisations = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$specialisations();
        if (realmGet$specialisations != null) {
            // An OsList over the new row's column; rows are appended in the source list's order,
            // and each element is inserted first when its row index is not yet cached.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specialisationsIndex);
            for (DoctorSpecializationRealmObject linkedObject : realmGet$specialisations) {
                Long cacheItemIndexspecialisations = cache.get(linkedObject);
                if (cacheItemIndexspecialisations == null) {
                    cacheItemIndexspecialisations = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insert(realm, linkedObject, cache);
                }
                osList.addRow(cacheItemIndexspecialisations);
            }
        }

        RealmList<SectionSlotsRealmObject> realmGet$sectionsSlots = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$sectionsSlots();
        if (realmGet$sectionsSlots != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsSlotsIndex);
            for (SectionSlotsRealmObject linkedObject : realmGet$sectionsSlots) {
                Long cacheItemIndexsectionsSlots = cache.get(linkedObject);
                if (cacheItemIndexsectionsSlots == null) {
                    cacheItemIndexsectionsSlots = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insert(realm, linkedObject, cache);
                }
                osList.addRow(cacheItemIndexsectionsSlots);
            }
        }

        RealmList<ImageRealmObject> realmGet$images = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$images();
        if (realmGet$images != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (ImageRealmObject linkedObject : realmGet$images) {
                Long cacheItemIndeximages = cache.get(linkedObject);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insert(realm, linkedObject, cache);
                }
                osList.addRow(cacheItemIndeximages);
            }
        }

        RealmList<DoctorAchievementRealm> realmGet$achievements = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$achievements();
        if (realmGet$achievements != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.achievementsIndex);
            for (DoctorAchievementRealm linkedObject : realmGet$achievements) {
                Long cacheItemIndexachievements = cache.get(linkedObject);
                if (cacheItemIndexachievements == null) {
                    cacheItemIndexachievements = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insert(realm, linkedObject, cache);
                }
                osList.addRow(cacheItemIndexachievements);
            }
        }

        DoctorCvRealm realmGet$cv = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$cv();
        if (realmGet$cv != null) {
            Long cacheItemIndexcv = cache.get(realmGet$cv);
            if (cacheItemIndexcv == null) {
                cacheItemIndexcv = ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insert(realm, realmGet$cv, cache);
            }
            // Links by row index; cacheItemIndexcv is the index found in the cache or returned by
            // the DoctorCvRealm insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.cvIndex, rowIndex, cacheItemIndexcv, false);
        }
        String realmGet$avatar = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }

        DocCareInfoRealmObject realmGet$brataNoCare = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$brataNoCare();
        if (realmGet$brataNoCare != null) {
            Long cacheItemIndexdocPlusCare = cache.get(realmGet$brataNoCare);
            if (cacheItemIndexdocPlusCare == null) {
                cacheItemIndexdocPlusCare = ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insert(realm, realmGet$brataNoCare, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.brataNoCareIndex, rowIndex, cacheItemIndexdocPlusCare, false);
        }

        RealmList<BookingDaySlotRealm> realmGet$daySlots = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$daySlots();
        if (realmGet$daySlots != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daySlotsIndex);
            for (BookingDaySlotRealm linkedObject : realmGet$daySlots) {
                Long cacheItemIndexdaySlots = cache.get(linkedObject);
                if (cacheItemIndexdaySlots == null) {
                    cacheItemIndexdaySlots = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insert(realm, linkedObject, cache);
                }
                osList.addRow(cacheItemIndexdaySlots);
            }
        }
        // Integer and boolean columns have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$distance(), false);

        RealmList<RealmLong> realmGet$districts = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$districts();
        if (realmGet$districts != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.districtsIndex);
            for (RealmLong linkedObject : realmGet$districts) {
                Long cacheItemIndexdistricts = cache.get(linkedObject);
                if (cacheItemIndexdistricts == null) {
                    cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insert(realm, linkedObject, cache);
                }
                osList.addRow(cacheItemIndexdistricts);
            }
        }
        String realmGet$belongType = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$belongType();
        if (realmGet$belongType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.belongTypeIndex, rowIndex, realmGet$belongType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$oldPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$hasExperience(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$hasDegreesAndCategories(), false);
        String realmGet$reviewsLink = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$reviewsLink();
        if (realmGet$reviewsLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewsLinkIndex, rowIndex, realmGet$reviewsLink, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bookingSpecializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingSpecializationId(), false);
        String realmGet$bookingSpecializationName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingSpecializationName();
        if (realmGet$bookingSpecializationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingSpecializationNameIndex, rowIndex, realmGet$bookingSpecializationName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bookingChildSpecializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingChildSpecializationId(), false);
        String realmGet$bookingChildSpecializationName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingChildSpecializationName();
        if (realmGet$bookingChildSpecializationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingChildSpecializationNameIndex, rowIndex, realmGet$bookingChildSpecializationName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that fetches the table, native pointer and column info once for all
     * objects. Objects already in the cache are skipped, objects managed in this Realm are only
     * recorded with their row index, and every other object is written as in the single-object
     * insert, including the duplicate-id check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DoctorInfoRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        DoctorInfoRealmObjectColumnInfo columnInfo = (DoctorInfoRealmObjectColumnInfo) realm.getSchema().getColumnInfo(DoctorInfoRealmObject.class);
        long pkColumnIndex = columnInfo.idIndex;
        DoctorInfoRealmObject object = null;
        while (objects.hasNext()) {
            object = (DoctorInfoRealmObject) objects.next();
            // An object seen earlier, in this batch or as a linked object of an earlier item,
            // already has a row, so it is not inserted twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the managed object's row index lets later items that link to it reuse
                // that row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // New row with the id set; a matching id throws instead, as in the single-object
                // insert.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the links below so cycles within the batch end at this row.
            cache.put(object, rowIndex);
            String realmGet$name = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$middleName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$middleName();
            if (realmGet$middleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
            }
            String realmGet$surname = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$surname();
            if (realmGet$surname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
            }
            String realmGet$type = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            String realmGet$sex = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
            }
            String realmGet$shareDoctorUrl = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$shareDoctorUrl();
            if (realmGet$shareDoctorUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareDoctorUrlIndex, rowIndex, realmGet$shareDoctorUrl, false);
            }

            RealmList<DoctorSpecializationRealmObject> realmGet$specialisations = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$specialisations();
            if (realmGet$specialisations != null) {
                // Same append-in-order list handling as the single-object insert.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specialisationsIndex);
                for (DoctorSpecializationRealmObject linkedObject : realmGet$specialisations) {
                    Long cacheItemIndexspecialisations = cache.get(linkedObject);
                    if (cacheItemIndexspecialisations == null) {
                        cacheItemIndexspecialisations = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insert(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexspecialisations);
                }
            }

            RealmList<SectionSlotsRealmObject> realmGet$sectionsSlots = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$sectionsSlots();
            if (realmGet$sectionsSlots != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsSlotsIndex);
                for (SectionSlotsRealmObject linkedObject : realmGet$sectionsSlots) {
                    Long cacheItemIndexsectionsSlots = cache.get(linkedObject);
                    if (cacheItemIndexsectionsSlots == null) {
                        cacheItemIndexsectionsSlots = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insert(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexsectionsSlots);
                }
            }

            RealmList<ImageRealmObject> realmGet$images = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$images();
            if (realmGet$images != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                for (ImageRealmObject linkedObject : realmGet$images) {
                    Long cacheItemIndeximages = cache.get(linkedObject);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insert(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndeximages);
                }
            }

            RealmList<DoctorAchievementRealm> realmGet$achievements = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$achievements();
            if (realmGet$achievements != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.achievementsIndex);
                for (DoctorAchievementRealm linkedObject : realmGet$achievements) {
                    Long cacheItemIndexachievements = cache.get(linkedObject);
                    if (cacheItemIndexachievements == null) {
                        cacheItemIndexachievements = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insert(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexachievements);
                }
            }

            DoctorCvRealm realmGet$cv = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$cv();
            if (realmGet$cv != null) {
                Long cacheItemIndexcv = cache.get(realmGet$cv);
                if (cacheItemIndexcv == null) {
                    cacheItemIndexcv = ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insert(realm, realmGet$cv, cache);
                }
                // Sets the cv link of the new row to the linked object's row index.
                table.setLink(columnInfo.cvIndex, rowIndex, cacheItemIndexcv, false);
            }
            String realmGet$avatar = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            }

            DocCareInfoRealmObject realmGet$brataNoCare = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$brataNoCare();
            if (realmGet$brataNoCare != null) {
                Long cacheItemIndexdocPlusCare = cache.get(realmGet$brataNoCare);
                if (cacheItemIndexdocPlusCare == null) {
                    cacheItemIndexdocPlusCare = ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insert(realm, realmGet$brataNoCare, cache);
                }
                table.setLink(columnInfo.brataNoCareIndex, rowIndex, cacheItemIndexdocPlusCare, false);
            }

            RealmList<BookingDaySlotRealm> realmGet$daySlots = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$daySlots();
            if (realmGet$daySlots != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daySlotsIndex);
                for (BookingDaySlotRealm linkedObject : realmGet$daySlots) {
                    Long cacheItemIndexdaySlots = cache.get(linkedObject);
                    if (cacheItemIndexdaySlots == null) {
                        cacheItemIndexdaySlots = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insert(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexdaySlots);
                }
            }
            // Always written, since the column is required and has no null case.
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$distance(), false);

            RealmList<RealmLong> realmGet$districts = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$districts();
            if (realmGet$districts != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.districtsIndex);
                for (RealmLong linkedObject : realmGet$districts) {
                    Long cacheItemIndexdistricts = cache.get(linkedObject);
                    if (cacheItemIndexdistricts == null) {
                        cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insert(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexdistricts);
                }
            }
            String realmGet$belongType = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$belongType();
            if (realmGet$belongType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.belongTypeIndex, rowIndex, realmGet$belongType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$oldPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$hasExperience(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$hasDegreesAndCategories(), false);
            String realmGet$reviewsLink = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$reviewsLink();
            if (realmGet$reviewsLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewsLinkIndex, rowIndex, realmGet$reviewsLink, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bookingSpecializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingSpecializationId(), false);
            String realmGet$bookingSpecializationName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingSpecializationName();
            if (realmGet$bookingSpecializationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingSpecializationNameIndex, rowIndex, realmGet$bookingSpecializationName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bookingChildSpecializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingChildSpecializationId(), false);
            String realmGet$bookingChildSpecializationName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingChildSpecializationName();
            if (realmGet$bookingChildSpecializationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingChildSpecializationNameIndex, rowIndex, realmGet$bookingChildSpecializationName, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising a
     * duplicate error. Every column is written on each call: null strings become null cells, null
     * links are cleared with nativeNullifyLink, and lists are rewritten, so afterwards the row
     * matches object even where a field was cleared. Linked objects go through their own
     * insertOrUpdate unless the cache already holds their row index.
     */
    public static long insertOrUpdate(Realm realm, DoctorInfoRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DoctorInfoRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        DoctorInfoRealmObjectColumnInfo columnInfo = (DoctorInfoRealmObjectColumnInfo) realm.getSchema().getColumnInfo(DoctorInfoRealmObject.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
        }
        // Only when no row has this id is one created; otherwise rowIndex points at the existing
        // row and the writes below overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
        }
        // Cached before any link is followed, so a linked object pointing back here resolves to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$name = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // An explicit null write, unlike insert, removes a value left by an earlier write of
            // the same id.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$middleName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameIndex, rowIndex, false);
        }
        String realmGet$surname = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surnameIndex, rowIndex, false);
        }
        String realmGet$type = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$sex = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sexIndex, rowIndex, false);
        }
        String realmGet$shareDoctorUrl = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$shareDoctorUrl();
        if (realmGet$shareDoctorUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareDoctorUrlIndex, rowIndex, realmGet$shareDoctorUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareDoctorUrlIndex, rowIndex, false);
        }

        // One OsList variable is reused for each list column in turn and reassigned before each
        // block.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specialisationsIndex);
        RealmList<DoctorSpecializationRealmObject> realmGet$specialisations = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$specialisations();
        // Same-size lists are overwritten in place with setRow; e.g. a stored [r4, r9] with new
        // items mapping to rows r9 and r4 gives setRow(0, r9) and setRow(1, r4).
        if (realmGet$specialisations != null && realmGet$specialisations.size() == osList.size()) {
            int objectsCount = realmGet$specialisations.size();
            for (int i = 0; i < objectsCount; i++) {
                DoctorSpecializationRealmObject linkedObject = realmGet$specialisations.get(i);
                Long cacheItemIndexspecialisations = cache.get(linkedObject);
                if (cacheItemIndexspecialisations == null) {
                    cacheItemIndexspecialisations = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                osList.setRow(i, cacheItemIndexspecialisations);
            }
        } else {
            // Different size or null: the stored list is emptied first, so a null source list
            // leaves an empty list.
            osList.removeAll();
            if (realmGet$specialisations != null) {
                for (DoctorSpecializationRealmObject linkedObject : realmGet$specialisations) {
                    Long cacheItemIndexspecialisations = cache.get(linkedObject);
                    if (cacheItemIndexspecialisations == null) {
                        cacheItemIndexspecialisations = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexspecialisations);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsSlotsIndex);
        RealmList<SectionSlotsRealmObject> realmGet$sectionsSlots = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$sectionsSlots();
        if (realmGet$sectionsSlots != null && realmGet$sectionsSlots.size() == osList.size()) {
            int objectsCount = realmGet$sectionsSlots.size();
            for (int i = 0; i < objectsCount; i++) {
                SectionSlotsRealmObject linkedObject = realmGet$sectionsSlots.get(i);
                Long cacheItemIndexsectionsSlots = cache.get(linkedObject);
                if (cacheItemIndexsectionsSlots == null) {
                    cacheItemIndexsectionsSlots = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                osList.setRow(i, cacheItemIndexsectionsSlots);
            }
        } else {
            osList.removeAll();
            if (realmGet$sectionsSlots != null) {
                for (SectionSlotsRealmObject linkedObject : realmGet$sectionsSlots) {
                    Long cacheItemIndexsectionsSlots = cache.get(linkedObject);
                    if (cacheItemIndexsectionsSlots == null) {
                        cacheItemIndexsectionsSlots = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexsectionsSlots);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<ImageRealmObject> realmGet$images = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$images();
        if (realmGet$images != null && realmGet$images.size() == osList.size()) {
            int objectsCount = realmGet$images.size();
            for (int i = 0; i < objectsCount; i++) {
                ImageRealmObject linkedObject = realmGet$images.get(i);
                Long cacheItemIndeximages = cache.get(linkedObject);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                osList.setRow(i, cacheItemIndeximages);
            }
        } else {
            osList.removeAll();
            if (realmGet$images != null) {
                for (ImageRealmObject linkedObject : realmGet$images) {
                    Long cacheItemIndeximages = cache.get(linkedObject);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndeximages);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.achievementsIndex);
        RealmList<DoctorAchievementRealm> realmGet$achievements = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$achievements();
        if (realmGet$achievements != null && realmGet$achievements.size() == osList.size()) {
            int objectsCount = realmGet$achievements.size();
            for (int i = 0; i < objectsCount; i++) {
                DoctorAchievementRealm linkedObject = realmGet$achievements.get(i);
                Long cacheItemIndexachievements = cache.get(linkedObject);
                if (cacheItemIndexachievements == null) {
                    cacheItemIndexachievements = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                osList.setRow(i, cacheItemIndexachievements);
            }
        } else {
            osList.removeAll();
            if (realmGet$achievements != null) {
                for (DoctorAchievementRealm linkedObject : realmGet$achievements) {
                    Long cacheItemIndexachievements = cache.get(linkedObject);
                    if (cacheItemIndexachievements == null) {
                        cacheItemIndexachievements = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexachievements);
                }
            }
        }

        DoctorCvRealm realmGet$cv = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$cv();
        if (realmGet$cv != null) {
            Long cacheItemIndexcv = cache.get(realmGet$cv);
            if (cacheItemIndexcv == null) {
                cacheItemIndexcv = ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insertOrUpdate(realm, realmGet$cv, cache);
            }
            // Links cv to the row index found in the cache or returned by the DoctorCvRealm
            // insertOrUpdate.
            Table.nativeSetLink(tableNativePtr, columnInfo.cvIndex, rowIndex, cacheItemIndexcv, false);
        } else {
            // A null cv in the source clears the stored link, so an update can remove it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cvIndex, rowIndex);
        }
        String realmGet$avatar = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }

        DocCareInfoRealmObject realmGet$brataNoCare = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$brataNoCare();
        if (realmGet$brataNoCare != null) {
            Long cacheItemIndexdocPlusCare = cache.get(realmGet$brataNoCare);
            if (cacheItemIndexdocPlusCare == null) {
                cacheItemIndexdocPlusCare = ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insertOrUpdate(realm, realmGet$brataNoCare, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.brataNoCareIndex, rowIndex, cacheItemIndexdocPlusCare, false);
        } else {
            // Same rule for brataNoCare: a null source value clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.brataNoCareIndex, rowIndex);
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daySlotsIndex);
        RealmList<BookingDaySlotRealm> realmGet$daySlots = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$daySlots();
        if (realmGet$daySlots != null && realmGet$daySlots.size() == osList.size()) {
            int objectsCount = realmGet$daySlots.size();
            for (int i = 0; i < objectsCount; i++) {
                BookingDaySlotRealm linkedObject = realmGet$daySlots.get(i);
                Long cacheItemIndexdaySlots = cache.get(linkedObject);
                if (cacheItemIndexdaySlots == null) {
                    cacheItemIndexdaySlots = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                osList.setRow(i, cacheItemIndexdaySlots);
            }
        } else {
            osList.removeAll();
            if (realmGet$daySlots != null) {
                for (BookingDaySlotRealm linkedObject : realmGet$daySlots) {
                    Long cacheItemIndexdaySlots = cache.get(linkedObject);
                    if (cacheItemIndexdaySlots == null) {
                        cacheItemIndexdaySlots = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexdaySlots);
                }
            }
        }
        // Required column, always overwritten with the source value.
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$distance(), false);

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.districtsIndex);
        RealmList<RealmLong> realmGet$districts = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$districts();
        if (realmGet$districts != null && realmGet$districts.size() == osList.size()) {
            int objectsCount = realmGet$districts.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmLong linkedObject = realmGet$districts.get(i);
                Long cacheItemIndexdistricts = cache.get(linkedObject);
                if (cacheItemIndexdistricts == null) {
                    cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                osList.setRow(i, cacheItemIndexdistricts);
            }
        } else {
            osList.removeAll();
            if (realmGet$districts != null) {
                for (RealmLong linkedObject : realmGet$districts) {
                    Long cacheItemIndexdistricts = cache.get(linkedObject);
                    if (cacheItemIndexdistricts == null) {
                        cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexdistricts);
                }
            }
        }

        String realmGet$belongType = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$belongType();
        if (realmGet$belongType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.belongTypeIndex, rowIndex, realmGet$belongType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.belongTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$oldPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$hasExperience(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$hasDegreesAndCategories(), false);
        String realmGet$reviewsLink = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$reviewsLink();
        if (realmGet$reviewsLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewsLinkIndex, rowIndex, realmGet$reviewsLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewsLinkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bookingSpecializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingSpecializationId(), false);
        String realmGet$bookingSpecializationName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingSpecializationName();
        if (realmGet$bookingSpecializationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingSpecializationNameIndex, rowIndex, realmGet$bookingSpecializationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingSpecializationNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bookingChildSpecializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingChildSpecializationId(), false);
        String realmGet$bookingChildSpecializationName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingChildSpecializationName();
        if (realmGet$bookingChildSpecializationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingChildSpecializationNameIndex, rowIndex, realmGet$bookingChildSpecializationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingChildSpecializationNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column info are fetched once, cached objects are
     * skipped, and objects managed in this Realm only record their row index. Each remaining
     * object is matched by id and either overwrites the existing row or gets a new one, with the
     * same null and list handling as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DoctorInfoRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        DoctorInfoRealmObjectColumnInfo columnInfo = (DoctorInfoRealmObjectColumnInfo) realm.getSchema().getColumnInfo(DoctorInfoRealmObject.class);
        long pkColumnIndex = columnInfo.idIndex;
        DoctorInfoRealmObject object = null;
        while (objects.hasNext()) {
            object = (DoctorInfoRealmObject) objects.next();
            // Skipping cached objects also covers linked objects already written while handling
            // earlier items of this batch.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
            }
            // No duplicate check here: a found row is simply reused.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$middleName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$middleName();
            if (realmGet$middleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.middleNameIndex, rowIndex, false);
            }
            String realmGet$surname = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$surname();
            if (realmGet$surname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.surnameIndex, rowIndex, false);
            }
            String realmGet$type = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String realmGet$sex = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexIndex, rowIndex, realmGet$sex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sexIndex, rowIndex, false);
            }
            String realmGet$shareDoctorUrl = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$shareDoctorUrl();
            if (realmGet$shareDoctorUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareDoctorUrlIndex, rowIndex, realmGet$shareDoctorUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareDoctorUrlIndex, rowIndex, false);
            }

            // Per-object list rewrite, same equal-size setRow or removeAll-and-add rule as the
            // single-object version.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specialisationsIndex);
            RealmList<DoctorSpecializationRealmObject> realmGet$specialisations = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$specialisations();
            if (realmGet$specialisations != null && realmGet$specialisations.size() == osList.size()) {
                int objectsCount = realmGet$specialisations.size();
                for (int i = 0; i < objectsCount; i++) {
                    DoctorSpecializationRealmObject linkedObject = realmGet$specialisations.get(i);
                    Long cacheItemIndexspecialisations = cache.get(linkedObject);
                    if (cacheItemIndexspecialisations == null) {
                        cacheItemIndexspecialisations = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.setRow(i, cacheItemIndexspecialisations);
                }
            } else {
                osList.removeAll();
                if (realmGet$specialisations != null) {
                    for (DoctorSpecializationRealmObject linkedObject : realmGet$specialisations) {
                        Long cacheItemIndexspecialisations = cache.get(linkedObject);
                        if (cacheItemIndexspecialisations == null) {
                            cacheItemIndexspecialisations = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList.addRow(cacheItemIndexspecialisations);
                    }
                }
            }

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsSlotsIndex);
            RealmList<SectionSlotsRealmObject> realmGet$sectionsSlots = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$sectionsSlots();
            if (realmGet$sectionsSlots != null && realmGet$sectionsSlots.size() == osList.size()) {
                int objectsCount = realmGet$sectionsSlots.size();
                for (int i = 0; i < objectsCount; i++) {
                    SectionSlotsRealmObject linkedObject = realmGet$sectionsSlots.get(i);
                    Long cacheItemIndexsectionsSlots = cache.get(linkedObject);
                    if (cacheItemIndexsectionsSlots == null) {
                        cacheItemIndexsectionsSlots = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.setRow(i, cacheItemIndexsectionsSlots);
                }
            } else {
                osList.removeAll();
                if (realmGet$sectionsSlots != null) {
                    for (SectionSlotsRealmObject linkedObject : realmGet$sectionsSlots) {
                        Long cacheItemIndexsectionsSlots = cache.get(linkedObject);
                        if (cacheItemIndexsectionsSlots == null) {
                            cacheItemIndexsectionsSlots = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList.addRow(cacheItemIndexsectionsSlots);
                    }
                }
            }

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            RealmList<ImageRealmObject> realmGet$images = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$images();
            if (realmGet$images != null && realmGet$images.size() == osList.size()) {
                int objectsCount = realmGet$images.size();
                for (int i = 0; i < objectsCount; i++) {
                    ImageRealmObject linkedObject = realmGet$images.get(i);
                    Long cacheItemIndeximages = cache.get(linkedObject);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.setRow(i, cacheItemIndeximages);
                }
            } else {
                osList.removeAll();
                if (realmGet$images != null) {
                    for (ImageRealmObject linkedObject : realmGet$images) {
                        Long cacheItemIndeximages = cache.get(linkedObject);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList.addRow(cacheItemIndeximages);
                    }
                }
            }

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.achievementsIndex);
            RealmList<DoctorAchievementRealm> realmGet$achievements = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$achievements();
            if (realmGet$achievements != null && realmGet$achievements.size() == osList.size()) {
                int objectsCount = realmGet$achievements.size();
                for (int i = 0; i < objectsCount; i++) {
                    DoctorAchievementRealm linkedObject = realmGet$achievements.get(i);
                    Long cacheItemIndexachievements = cache.get(linkedObject);
                    if (cacheItemIndexachievements == null) {
                        cacheItemIndexachievements = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.setRow(i, cacheItemIndexachievements);
                }
            } else {
                osList.removeAll();
                if (realmGet$achievements != null) {
                    for (DoctorAchievementRealm linkedObject : realmGet$achievements) {
                        Long cacheItemIndexachievements = cache.get(linkedObject);
                        if (cacheItemIndexachievements == null) {
                            cacheItemIndexachievements = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList.addRow(cacheItemIndexachievements);
                    }
                }
            }

            DoctorCvRealm realmGet$cv = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$cv();
            if (realmGet$cv != null) {
                Long cacheItemIndexcv = cache.get(realmGet$cv);
                if (cacheItemIndexcv == null) {
                    cacheItemIndexcv = ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insertOrUpdate(realm, realmGet$cv, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cvIndex, rowIndex, cacheItemIndexcv, false);
            } else {
                // Clears the cv link when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cvIndex, rowIndex);
            }
            String realmGet$avatar = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }

            DocCareInfoRealmObject realmGet$brataNoCare = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$brataNoCare();
            if (realmGet$brataNoCare != null) {
                Long cacheItemIndexdocPlusCare = cache.get(realmGet$brataNoCare);
                if (cacheItemIndexdocPlusCare == null) {
                    cacheItemIndexdocPlusCare = ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insertOrUpdate(realm, realmGet$brataNoCare, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.brataNoCareIndex, rowIndex, cacheItemIndexdocPlusCare, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.brataNoCareIndex, rowIndex);
            }

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daySlotsIndex);
            RealmList<BookingDaySlotRealm> realmGet$daySlots = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$daySlots();
            if (realmGet$daySlots != null && realmGet$daySlots.size() == osList.size()) {
                int objectsCount = realmGet$daySlots.size();
                for (int i = 0; i < objectsCount; i++) {
                    BookingDaySlotRealm linkedObject = realmGet$daySlots.get(i);
                    Long cacheItemIndexdaySlots = cache.get(linkedObject);
                    if (cacheItemIndexdaySlots == null) {
                        cacheItemIndexdaySlots = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.setRow(i, cacheItemIndexdaySlots);
                }
            } else {
                osList.removeAll();
                if (realmGet$daySlots != null) {
                    for (BookingDaySlotRealm linkedObject : realmGet$daySlots) {
                        Long cacheItemIndexdaySlots = cache.get(linkedObject);
                        if (cacheItemIndexdaySlots == null) {
                            cacheItemIndexdaySlots = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList.addRow(cacheItemIndexdaySlots);
                    }
                }
            }
            // Required integer, always written.
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$distance(), false);

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.districtsIndex);
            RealmList<RealmLong> realmGet$districts = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$districts();
            if (realmGet$districts != null && realmGet$districts.size() == osList.size()) {
                int objectsCount = realmGet$districts.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmLong linkedObject = realmGet$districts.get(i);
                    Long cacheItemIndexdistricts = cache.get(linkedObject);
                    if (cacheItemIndexdistricts == null) {
                        cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList.setRow(i, cacheItemIndexdistricts);
                }
            } else {
                osList.removeAll();
                if (realmGet$districts != null) {
                    for (RealmLong linkedObject : realmGet$districts) {
                        Long cacheItemIndexdistricts = cache.get(linkedObject);
                        if (cacheItemIndexdistricts == null) {
                            cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList.addRow(cacheItemIndexdistricts);
                    }
                }
            }

            String realmGet$belongType = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$belongType();
            if (realmGet$belongType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.belongTypeIndex, rowIndex, realmGet$belongType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.belongTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$oldPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$hasExperience(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$hasDegreesAndCategories(), false);
            String realmGet$reviewsLink = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$reviewsLink();
            if (realmGet$reviewsLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewsLinkIndex, rowIndex, realmGet$reviewsLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewsLinkIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bookingSpecializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingSpecializationId(), false);
            String realmGet$bookingSpecializationName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingSpecializationName();
            if (realmGet$bookingSpecializationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingSpecializationNameIndex, rowIndex, realmGet$bookingSpecializationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookingSpecializationNameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bookingChildSpecializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingChildSpecializationId(), false);
            String realmGet$bookingChildSpecializationName = ((ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) object).realmGet$bookingChildSpecializationName();
            if (realmGet$bookingChildSpecializationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingChildSpecializationNameIndex, rowIndex, realmGet$bookingChildSpecializationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookingChildSpecializationNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links and lists down to maxDepth. Scalars
     * are always copied; lists are copied only while currentDepth is below maxDepth and set to
     * null at maxDepth. Single links are always passed down with currentDepth + 1. The cache maps
     * each managed object to its copy and the smallest depth it was copied at, so shared or cyclic
     * references get the same unmanaged instance.
     */
    public static DoctorInfoRealmObject createDetachedCopy(DoctorInfoRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null link, the caller gets null. This is how cv and brataNoCare
        // end up null one level below the last copied object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DoctorInfoRealmObject unmanagedObject;
        // First visit: the copy is created and cached with currentDepth as its minimum depth
        // before any recursion, so a cycle back to this object is answered from the cache.
        if (cachedObject == null) {
            unmanagedObject = new DoctorInfoRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object copied at depth 1 and met again at depth 2 is returned as is;
                // met again at depth 0, it is refilled below with more levels.
                return (DoctorInfoRealmObject)cachedObject.object;
            }
            // The same instance is refilled rather than replaced, so earlier references to it see
            // the deeper copy.
            unmanagedObject = (DoctorInfoRealmObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) unmanagedObject;
        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface realmSource = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain model instance, so this call goes to the model's setter, not to
        // the proxy's realmSet$id, which would throw after construction.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$middleName(realmSource.realmGet$middleName());
        unmanagedCopy.realmSet$surname(realmSource.realmGet$surname());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$sex(realmSource.realmGet$sex());
        unmanagedCopy.realmSet$shareDoctorUrl(realmSource.realmGet$shareDoctorUrl());

        // Deep copy of specialisations
        if (currentDepth == maxDepth) {
            // Example: maxDepth 0 at currentDepth 0 sets all six lists to null, while maxDepth 2
            // at depth 0 copies this list and recurses into each element with depth 1.
            unmanagedCopy.realmSet$specialisations(null);
        } else {
            RealmList<DoctorSpecializationRealmObject> managedspecialisationsList = realmSource.realmGet$specialisations();
            RealmList<DoctorSpecializationRealmObject> unmanagedspecialisationsList = new RealmList<DoctorSpecializationRealmObject>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // elements are copied recursively.
            unmanagedCopy.realmSet$specialisations(unmanagedspecialisationsList);
            int nextDepth = currentDepth + 1;
            int size = managedspecialisationsList.size();
            for (int i = 0; i < size; i++) {
                DoctorSpecializationRealmObject item = ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createDetachedCopy(managedspecialisationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedspecialisationsList.add(item);
            }
        }

        // Deep copy of sectionsSlots
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sectionsSlots(null);
        } else {
            RealmList<SectionSlotsRealmObject> managedsectionsSlotsList = realmSource.realmGet$sectionsSlots();
            RealmList<SectionSlotsRealmObject> unmanagedsectionsSlotsList = new RealmList<SectionSlotsRealmObject>();
            unmanagedCopy.realmSet$sectionsSlots(unmanagedsectionsSlotsList);
            int nextDepth = currentDepth + 1;
            int size = managedsectionsSlotsList.size();
            for (int i = 0; i < size; i++) {
                SectionSlotsRealmObject item = ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createDetachedCopy(managedsectionsSlotsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsectionsSlotsList.add(item);
            }
        }

        // Deep copy of images
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<ImageRealmObject> managedimagesList = realmSource.realmGet$images();
            RealmList<ImageRealmObject> unmanagedimagesList = new RealmList<ImageRealmObject>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                ImageRealmObject item = ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of achievements
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$achievements(null);
        } else {
            RealmList<DoctorAchievementRealm> managedachievementsList = realmSource.realmGet$achievements();
            RealmList<DoctorAchievementRealm> unmanagedachievementsList = new RealmList<DoctorAchievementRealm>();
            unmanagedCopy.realmSet$achievements(unmanagedachievementsList);
            int nextDepth = currentDepth + 1;
            int size = managedachievementsList.size();
            for (int i = 0; i < size; i++) {
                DoctorAchievementRealm item = ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createDetachedCopy(managedachievementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedachievementsList.add(item);
            }
        }

        // Computed once for the two single links and reused by the daySlots and districts loops
        // below.
        int nextDepth = currentDepth + 1;

        // Deep copy of cv
        unmanagedCopy.realmSet$cv(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cv(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());

        // Deep copy of brataNoCare
        unmanagedCopy.realmSet$brataNoCare(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createDetachedCopy(realmSource.realmGet$brataNoCare(), nextDepth, maxDepth, cache));

        // Deep copy of daySlots
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$daySlots(null);
        } else {
            RealmList<BookingDaySlotRealm> manageddaySlotsList = realmSource.realmGet$daySlots();
            RealmList<BookingDaySlotRealm> unmanageddaySlotsList = new RealmList<BookingDaySlotRealm>();
            unmanagedCopy.realmSet$daySlots(unmanageddaySlotsList);
            int size = manageddaySlotsList.size();
            for (int i = 0; i < size; i++) {
                BookingDaySlotRealm item = ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createDetachedCopy(manageddaySlotsList.get(i), nextDepth, maxDepth, cache);
                unmanageddaySlotsList.add(item);
            }
        }
        // Scalar copied at every depth, including maxDepth.
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());

        // Deep copy of districts
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$districts(null);
        } else {
            RealmList<RealmLong> manageddistrictsList = realmSource.realmGet$districts();
            RealmList<RealmLong> unmanageddistrictsList = new RealmList<RealmLong>();
            unmanagedCopy.realmSet$districts(unmanageddistrictsList);
            int size = manageddistrictsList.size();
            for (int i = 0; i < size; i++) {
                RealmLong item = ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createDetachedCopy(manageddistrictsList.get(i), nextDepth, maxDepth, cache);
                unmanageddistrictsList.add(item);
            }
        }
        // Remaining scalars are copied regardless of depth.
        unmanagedCopy.realmSet$belongType(realmSource.realmGet$belongType());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$oldPrice(realmSource.realmGet$oldPrice());
        unmanagedCopy.realmSet$hasExperience(realmSource.realmGet$hasExperience());
        unmanagedCopy.realmSet$hasDegreesAndCategories(realmSource.realmGet$hasDegreesAndCategories());
        unmanagedCopy.realmSet$reviewsLink(realmSource.realmGet$reviewsLink());
        unmanagedCopy.realmSet$bookingSpecializationId(realmSource.realmGet$bookingSpecializationId());
        unmanagedCopy.realmSet$bookingSpecializationName(realmSource.realmGet$bookingSpecializationName());
        unmanagedCopy.realmSet$bookingChildSpecializationId(realmSource.realmGet$bookingChildSpecializationId());
        unmanagedCopy.realmSet$bookingChildSpecializationName(realmSource.realmGet$bookingChildSpecializationName());

        // Returns the cached instance, the same object other references in this detach operation
        // receive.
        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with every field of newObject except id, which stays as
     * matched. Children are taken from the cache or passed to copyOrUpdate with update set to
     * true, whatever flag the caller of copyOrUpdate used. Lists of equal size are replaced
     * element by element with set(i), others are cleared and rebuilt, and null source links clear
     * the target link.
     */
    static DoctorInfoRealmObject update(Realm realm, DoctorInfoRealmObject realmObject, DoctorInfoRealmObject newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface realmObjectTarget = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) realmObject;
        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$middleName(realmObjectSource.realmGet$middleName());
        realmObjectTarget.realmSet$surname(realmObjectSource.realmGet$surname());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$sex(realmObjectSource.realmGet$sex());
        realmObjectTarget.realmSet$shareDoctorUrl(realmObjectSource.realmGet$shareDoctorUrl());

        RealmList<DoctorSpecializationRealmObject> specialisationsList = realmObjectSource.realmGet$specialisations();
        RealmList<DoctorSpecializationRealmObject> specialisationsRealmList = realmObjectTarget.realmGet$specialisations();
        // Equal sizes reuse positions with set; e.g. 2 stored and 2 new items give set(0) and
        // set(1), while 3 new items take the clear-and-add branch.
        if (specialisationsList != null && specialisationsList.size() == specialisationsRealmList.size()) {
            int objectsCount = specialisationsList.size();
            for (int i = 0; i < objectsCount; i++) {
                DoctorSpecializationRealmObject specialisationsItem = specialisationsList.get(i);
                DoctorSpecializationRealmObject cachespecialisations =  (DoctorSpecializationRealmObject) cache.get(specialisationsItem);
                if (cachespecialisations != null) {
                    specialisationsRealmList.set(i, cachespecialisations);
                } else {
                    specialisationsRealmList.set(i, ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.copyOrUpdate(realm, specialisationsItem, true, cache));
                }
            }
        } else {
            // Cleared before the null check, so a null source list empties the target list.
            specialisationsRealmList.clear();
            if (specialisationsList != null) {
                for (int i = 0; i < specialisationsList.size(); i++) {
                    DoctorSpecializationRealmObject specialisationsItem = specialisationsList.get(i);
                    DoctorSpecializationRealmObject cachespecialisations =  (DoctorSpecializationRealmObject) cache.get(specialisationsItem);
                    if (cachespecialisations != null) {
                        specialisationsRealmList.add(cachespecialisations);
                    } else {
                        specialisationsRealmList.add(ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.copyOrUpdate(realm, specialisationsItem, true, cache));
                    }
                }
            }
        }

        // sectionsSlots, images and achievements follow the same set-or-rebuild rule as
        // specialisations.
        RealmList<SectionSlotsRealmObject> sectionsSlotsList = realmObjectSource.realmGet$sectionsSlots();
        RealmList<SectionSlotsRealmObject> sectionsSlotsRealmList = realmObjectTarget.realmGet$sectionsSlots();
        if (sectionsSlotsList != null && sectionsSlotsList.size() == sectionsSlotsRealmList.size()) {
            int objectsCount = sectionsSlotsList.size();
            for (int i = 0; i < objectsCount; i++) {
                SectionSlotsRealmObject sectionsSlotsItem = sectionsSlotsList.get(i);
                SectionSlotsRealmObject cachesectionsSlots =  (SectionSlotsRealmObject) cache.get(sectionsSlotsItem);
                if (cachesectionsSlots != null) {
                    sectionsSlotsRealmList.set(i, cachesectionsSlots);
                } else {
                    sectionsSlotsRealmList.set(i, ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.copyOrUpdate(realm, sectionsSlotsItem, true, cache));
                }
            }
        } else {
            sectionsSlotsRealmList.clear();
            if (sectionsSlotsList != null) {
                for (int i = 0; i < sectionsSlotsList.size(); i++) {
                    SectionSlotsRealmObject sectionsSlotsItem = sectionsSlotsList.get(i);
                    SectionSlotsRealmObject cachesectionsSlots =  (SectionSlotsRealmObject) cache.get(sectionsSlotsItem);
                    if (cachesectionsSlots != null) {
                        sectionsSlotsRealmList.add(cachesectionsSlots);
                    } else {
                        sectionsSlotsRealmList.add(ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.copyOrUpdate(realm, sectionsSlotsItem, true, cache));
                    }
                }
            }
        }

        RealmList<ImageRealmObject> imagesList = realmObjectSource.realmGet$images();
        RealmList<ImageRealmObject> imagesRealmList = realmObjectTarget.realmGet$images();
        if (imagesList != null && imagesList.size() == imagesRealmList.size()) {
            int objectsCount = imagesList.size();
            for (int i = 0; i < objectsCount; i++) {
                ImageRealmObject imagesItem = imagesList.get(i);
                ImageRealmObject cacheimages =  (ImageRealmObject) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.set(i, cacheimages);
                } else {
                    imagesRealmList.set(i, ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.copyOrUpdate(realm, imagesItem, true, cache));
                }
            }
        } else {
            imagesRealmList.clear();
            if (imagesList != null) {
                for (int i = 0; i < imagesList.size(); i++) {
                    ImageRealmObject imagesItem = imagesList.get(i);
                    ImageRealmObject cacheimages =  (ImageRealmObject) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        imagesRealmList.add(ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.copyOrUpdate(realm, imagesItem, true, cache));
                    }
                }
            }
        }

        RealmList<DoctorAchievementRealm> achievementsList = realmObjectSource.realmGet$achievements();
        RealmList<DoctorAchievementRealm> achievementsRealmList = realmObjectTarget.realmGet$achievements();
        if (achievementsList != null && achievementsList.size() == achievementsRealmList.size()) {
            int objectsCount = achievementsList.size();
            for (int i = 0; i < objectsCount; i++) {
                DoctorAchievementRealm achievementsItem = achievementsList.get(i);
                DoctorAchievementRealm cacheachievements =  (DoctorAchievementRealm) cache.get(achievementsItem);
                if (cacheachievements != null) {
                    achievementsRealmList.set(i, cacheachievements);
                } else {
                    achievementsRealmList.set(i, ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.copyOrUpdate(realm, achievementsItem, true, cache));
                }
            }
        } else {
            achievementsRealmList.clear();
            if (achievementsList != null) {
                for (int i = 0; i < achievementsList.size(); i++) {
                    DoctorAchievementRealm achievementsItem = achievementsList.get(i);
                    DoctorAchievementRealm cacheachievements =  (DoctorAchievementRealm) cache.get(achievementsItem);
                    if (cacheachievements != null) {
                        achievementsRealmList.add(cacheachievements);
                    } else {
                        achievementsRealmList.add(ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.copyOrUpdate(realm, achievementsItem, true, cache));
                    }
                }
            }
        }

        // A null source cv clears the target link; otherwise the cached or copied DoctorCvRealm is
        // linked.
        DoctorCvRealm cvObj = realmObjectSource.realmGet$cv();
        if (cvObj == null) {
            realmObjectTarget.realmSet$cv(null);
        } else {
            DoctorCvRealm cachecv = (DoctorCvRealm) cache.get(cvObj);
            if (cachecv != null) {
                realmObjectTarget.realmSet$cv(cachecv);
            } else {
                realmObjectTarget.realmSet$cv(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.copyOrUpdate(realm, cvObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$avatar(realmObjectSource.realmGet$avatar());

        // brataNoCare is resolved the same way as cv.
        DocCareInfoRealmObject brataNoCareObj = realmObjectSource.realmGet$brataNoCare();
        if (brataNoCareObj == null) {
            realmObjectTarget.realmSet$brataNoCare(null);
        } else {
            DocCareInfoRealmObject cachedocPlusCare = (DocCareInfoRealmObject) cache.get(brataNoCareObj);
            if (cachedocPlusCare != null) {
                realmObjectTarget.realmSet$brataNoCare(cachedocPlusCare);
            } else {
                realmObjectTarget.realmSet$brataNoCare(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.copyOrUpdate(realm, brataNoCareObj, true, cache));
            }
        }

        // daySlots uses the same set-or-rebuild rule, with children copied with update set.
        RealmList<BookingDaySlotRealm> daySlotsList = realmObjectSource.realmGet$daySlots();
        RealmList<BookingDaySlotRealm> daySlotsRealmList = realmObjectTarget.realmGet$daySlots();
        if (daySlotsList != null && daySlotsList.size() == daySlotsRealmList.size()) {
            int objectsCount = daySlotsList.size();
            for (int i = 0; i < objectsCount; i++) {
                BookingDaySlotRealm daySlotsItem = daySlotsList.get(i);
                BookingDaySlotRealm cachedaySlots =  (BookingDaySlotRealm) cache.get(daySlotsItem);
                if (cachedaySlots != null) {
                    daySlotsRealmList.set(i, cachedaySlots);
                } else {
                    daySlotsRealmList.set(i, ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.copyOrUpdate(realm, daySlotsItem, true, cache));
                }
            }
        } else {
            daySlotsRealmList.clear();
            if (daySlotsList != null) {
                for (int i = 0; i < daySlotsList.size(); i++) {
                    BookingDaySlotRealm daySlotsItem = daySlotsList.get(i);
                    BookingDaySlotRealm cachedaySlots =  (BookingDaySlotRealm) cache.get(daySlotsItem);
                    if (cachedaySlots != null) {
                        daySlotsRealmList.add(cachedaySlots);
                    } else {
                        daySlotsRealmList.add(ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.copyOrUpdate(realm, daySlotsItem, true, cache));
                    }
                }
            }
        }
        // Scalars are overwritten with the source values, including zero and false.
        realmObjectTarget.realmSet$distance(realmObjectSource.realmGet$distance());

        // districts elements are resolved through the cache or the RealmLong proxy's copyOrUpdate.
        RealmList<RealmLong> districtsList = realmObjectSource.realmGet$districts();
        RealmList<RealmLong> districtsRealmList = realmObjectTarget.realmGet$districts();
        if (districtsList != null && districtsList.size() == districtsRealmList.size()) {
            int objectsCount = districtsList.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmLong districtsItem = districtsList.get(i);
                RealmLong cachedistricts =  (RealmLong) cache.get(districtsItem);
                if (cachedistricts != null) {
                    districtsRealmList.set(i, cachedistricts);
                } else {
                    districtsRealmList.set(i, ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.copyOrUpdate(realm, districtsItem, true, cache));
                }
            }
        } else {
            districtsRealmList.clear();
            if (districtsList != null) {
                for (int i = 0; i < districtsList.size(); i++) {
                    RealmLong districtsItem = districtsList.get(i);
                    RealmLong cachedistricts =  (RealmLong) cache.get(districtsItem);
                    if (cachedistricts != null) {
                        districtsRealmList.add(cachedistricts);
                    } else {
                        districtsRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.copyOrUpdate(realm, districtsItem, true, cache));
                    }
                }
            }
        }
        // Nullable strings are copied as they are, so a null in newObject clears the stored value.
        realmObjectTarget.realmSet$belongType(realmObjectSource.realmGet$belongType());
        realmObjectTarget.realmSet$price(realmObjectSource.realmGet$price());
        realmObjectTarget.realmSet$oldPrice(realmObjectSource.realmGet$oldPrice());
        realmObjectTarget.realmSet$hasExperience(realmObjectSource.realmGet$hasExperience());
        realmObjectTarget.realmSet$hasDegreesAndCategories(realmObjectSource.realmGet$hasDegreesAndCategories());
        realmObjectTarget.realmSet$reviewsLink(realmObjectSource.realmGet$reviewsLink());
        realmObjectTarget.realmSet$bookingSpecializationId(realmObjectSource.realmGet$bookingSpecializationId());
        realmObjectTarget.realmSet$bookingSpecializationName(realmObjectSource.realmGet$bookingSpecializationName());
        realmObjectTarget.realmSet$bookingChildSpecializationId(realmObjectSource.realmGet$bookingChildSpecializationId());
        realmObjectTarget.realmSet$bookingChildSpecializationName(realmObjectSource.realmGet$bookingChildSpecializationName());
        return realmObject;
    }

    /**
     * Exposes the proxy state so static code, here and in other proxies, can reach this object's
     * Realm and row, for example to read its row index when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes. The row index is folded into an int by XORing its high and
     * low halves: for rowIndex 2^32 + 3 that is (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are of this exact class and point at the same row index of
     * the same table in a Realm at the same path. Field values are not compared, so two different
     * rows with identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy aDoctorInfoRealmObject = (ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDoctorInfoRealmObject.proxyState.getRealm$realm().getPath();
        // A null path equals only a null path; table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDoctorInfoRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aDoctorInfoRealmObject.proxyState.getRow$realm().getIndex();
    }

}
