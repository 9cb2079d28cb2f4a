/*
 * Maps the SearchFilterRealm model onto one Realm table row per object. Each realmGet$ and
 * realmSet$ accessor reads or writes a single column through the row held in proxyState, using
 * column indexes resolved once into SearchFilterRealmColumnInfo. Static helpers move data both
 * ways: they build managed objects from a JSONObject or a JsonReader, write unmanaged objects into
 * a Realm (copy, insert, insertOrUpdate), and copy managed objects back out to plain ones
 * (createDetachedCopy). The schema declared in createExpectedObjectSchemaInfo has nine integer
 * columns, a nullable gender string, a districts link list to DistrictRealm and five booleans.
 * realm$injectObjectContext must run before any accessor, because every accessor dereferences
 * proxyState and columnInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;

/**
 * Subclasses the model so that instances handed out by Realm read and write the database instead
 * of Java fields. It also implements the accessor interface that the static helpers cast to. Those
 * helpers cast plain SearchFilterRealm objects to the same interface, so the model class must
 * implement it too, or those casts fail with ClassCastException.
 */
public class ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy extends SearchFilterRealm
    implements RealmObjectProxy, ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface {

    /**
     * Holds the table column index for each persisted field. Indexes are resolved by name from the
     * schema once, so accessors pass plain numbers to Row and never look a column up by its string
     * name.
     */
    static final class SearchFilterRealmColumnInfo extends ColumnInfo {
        long targetDayIndex;
        long minPriceIndex;
        long maxPriceIndex;
        long pickedMinPriceIndex;
        long pickedMaxPriceIndex;
        long minTimeIndex;
        long maxTimeIndex;
        long pickedMinTimeIndex;
        long pickedMaxTimeIndex;
        long genderIndex;
        /**
         * Unlike the other fifteen indexes, this one addresses a link-list column, so it is read
         * through getModelList rather than a scalar getter.
         */
        long districtsIndex;
        long hasExperienceIndex;
        long hasNoExperienceIndex;
        long hasDegreesAndCategoriesIndex;
        long nearSortingIndex;
        long priceSortingIndex;

        SearchFilterRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the number of column entries registered below, and it matches the property
            // count given to the schema builder in createExpectedObjectSchemaInfo. Adding a column
            // means changing both numbers.
            super(16);
            // Looks the schema up under the internal class name, which is the same string used by
            // ClassNameHelper and getSimpleClassName. The lookup only finds the class while the
            // three stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchFilterRealm");
            // addColumnDetails pairs the Java field name with the stored column name (identical
            // for every field here) and returns the column index that the accessors later hand to
            // Row and Table.
            this.targetDayIndex = addColumnDetails("targetDay", "targetDay", objectSchemaInfo);
            this.minPriceIndex = addColumnDetails("minPrice", "minPrice", objectSchemaInfo);
            this.maxPriceIndex = addColumnDetails("maxPrice", "maxPrice", objectSchemaInfo);
            this.pickedMinPriceIndex = addColumnDetails("pickedMinPrice", "pickedMinPrice", objectSchemaInfo);
            this.pickedMaxPriceIndex = addColumnDetails("pickedMaxPrice", "pickedMaxPrice", objectSchemaInfo);
            this.minTimeIndex = addColumnDetails("minTime", "minTime", objectSchemaInfo);
            this.maxTimeIndex = addColumnDetails("maxTime", "maxTime", objectSchemaInfo);
            this.pickedMinTimeIndex = addColumnDetails("pickedMinTime", "pickedMinTime", objectSchemaInfo);
            this.pickedMaxTimeIndex = addColumnDetails("pickedMaxTime", "pickedMaxTime", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.districtsIndex = addColumnDetails("districts", "districts", objectSchemaInfo);
            this.hasExperienceIndex = addColumnDetails("hasExperience", "hasExperience", objectSchemaInfo);
            this.hasNoExperienceIndex = addColumnDetails("hasNoExperience", "hasNoExperience", objectSchemaInfo);
            this.hasDegreesAndCategoriesIndex = addColumnDetails("hasDegreesAndCategories", "hasDegreesAndCategories", objectSchemaInfo);
            this.nearSortingIndex = addColumnDetails("nearSorting", "nearSorting", objectSchemaInfo);
            this.priceSortingIndex = addColumnDetails("priceSorting", "priceSorting", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The mutable flag goes to the base class, then
         * copy(src, this) fills in all sixteen indexes from the source.
         */
        SearchFilterRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this one, so the copy and the original never
            // share index fields.
            return new SearchFilterRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchFilterRealmColumnInfo src = (SearchFilterRealmColumnInfo) rawSrc;
            final SearchFilterRealmColumnInfo dst = (SearchFilterRealmColumnInfo) rawDst;
            dst.targetDayIndex = src.targetDayIndex;
            dst.minPriceIndex = src.minPriceIndex;
            dst.maxPriceIndex = src.maxPriceIndex;
            dst.pickedMinPriceIndex = src.pickedMinPriceIndex;
            dst.pickedMaxPriceIndex = src.pickedMaxPriceIndex;
            dst.minTimeIndex = src.minTimeIndex;
            dst.maxTimeIndex = src.maxTimeIndex;
            dst.pickedMinTimeIndex = src.pickedMinTimeIndex;
            dst.pickedMaxTimeIndex = src.pickedMaxTimeIndex;
            dst.genderIndex = src.genderIndex;
            dst.districtsIndex = src.districtsIndex;
            dst.hasExperienceIndex = src.hasExperienceIndex;
            dst.hasNoExperienceIndex = src.hasNoExperienceIndex;
            dst.hasDegreesAndCategoriesIndex = src.hasDegreesAndCategoriesIndex;
            dst.nearSortingIndex = src.nearSortingIndex;
            dst.priceSortingIndex = src.priceSortingIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * receives the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the thread's object context, and null until
     * that call.
     */
    private SearchFilterRealmColumnInfo columnInfo;
    /**
     * Ties this instance to its Realm, its row and the construction flags. Every accessor,
     * hashCode and equals dereference it, so all of them need injection to have happened first.
     */
    private ProxyState<SearchFilterRealm> proxyState;
    /**
     * Filled on the first realmGet$districts call and returned on every later call, so repeated
     * reads on one proxy yield the same RealmList wrapper.
     */
    private RealmList<DistrictRealm> districtsRealmList;

    /**
     * proxyState has no field initializer, so a value stored while the superclass constructor runs
     * survives into this body. If injection has not happened by then, this line throws
     * NullPointerException. Marking construction finished switches every setter from the
     * default-value path to normal validated writes.
     */
    ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so an existing state is never replaced by whatever
        // context the thread happens to hold later.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is filled by whoever is creating this proxy. Its column
        // info, Realm, row, default flag and exclude list are copied into the new state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchFilterRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SearchFilterRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default flag and the exclude list are consulted only while isUnderConstruction is
        // true. Once the constructor has marked construction finished, setters ignore both.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$targetDay() {
        // Checks the owning Realm before each read, so a getter called on a closed Realm fails at
        // this point instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.targetDayIndex);
    }

    public void realmSet$targetDay(long value) {
        // While the object is still being built, writes are dropped unless the creating call
        // accepted default values. Accepted writes go straight to the table with the final flag
        // set to true, which marks them as defaults, and they skip the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.targetDayIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write validates the Realm first and then goes through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.targetDayIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$minPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and is narrowed to int, which keeps only the low 32
        // bits; a stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minPriceIndex);
    }

    public void realmSet$minPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long without loss, so any int written here reads back unchanged.
            row.getTable().setLong(columnInfo.minPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minPriceIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$maxPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as minPrice. Nothing in this class checks that maxPrice is at least
        // minPrice.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxPriceIndex);
    }

    public void realmSet$maxPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxPriceIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$pickedMinPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pickedMinPriceIndex);
    }

    public void realmSet$pickedMinPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // No check ties pickedMinPrice to minPrice or maxPrice; any int is stored exactly as
            // given.
            row.getTable().setLong(columnInfo.pickedMinPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pickedMinPriceIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$pickedMaxPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pickedMaxPriceIndex);
    }

    public void realmSet$pickedMaxPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Stored independently of pickedMinPrice, so a picked maximum below the picked minimum
            // is written without complaint.
            row.getTable().setLong(columnInfo.pickedMaxPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pickedMaxPriceIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$minTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Time columns keep the full 64-bit value, so this cast changes nothing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.minTimeIndex);
    }

    public void realmSet$minTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // No ordering between minTime and maxTime is enforced; each setter stores its own
            // value.
            row.getTable().setLong(columnInfo.minTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$maxTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxTimeIndex);
    }

    public void realmSet$maxTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$pickedMinTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickedMinTimeIndex);
    }

    public void realmSet$pickedMinTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Like the price pair, the picked time bounds are separate columns with no cross-check
            // between them.
            row.getTable().setLong(columnInfo.pickedMinTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pickedMinTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$pickedMaxTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pickedMaxTimeIndex);
    }

    public void realmSet$pickedMaxTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pickedMaxTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pickedMaxTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        // gender is the only nullable scalar column, so a null cell comes back as null here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderIndex);
    }

    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null needs its own branch because setString takes the value itself; during
            // construction setNull, with the default flag set, clears the cell instead.
            if (value == null) {
                row.getTable().setNull(columnInfo.genderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the column through the row, and any other value is
        // stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderIndex, value);
    }

    public RealmList<DistrictRealm> realmGet$districts() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once over the row's link list and then cached. Later calls skip
        // getModelList but still check the Realm first.
        if (districtsRealmList != null) {
            return districtsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.districtsIndex);
            districtsRealmList = new RealmList<DistrictRealm>(DistrictRealm.class, osList, proxyState.getRealm$realm());
            return districtsRealmList;
        }
    }

    public void realmSet$districts(RealmList<DistrictRealm> value) {
        // During construction the list is dropped if defaults are refused, or if the creating call
        // excluded districts, as createOrUpdateUsingJsonObject does when its JSON carries that
        // key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("districts")) {
                return;
            }
            // An unmanaged list is rebuilt so that its elements are managed. Null items and items
            // that are already managed are kept as they are, and all others are copied into this
            // Realm first. Unlike the scalar setters, this path does not return early; it falls
            // through to the list update below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DistrictRealm> original = value;
                value = new RealmList<DistrictRealm>();
                for (DistrictRealm item : original) {
                    // Null items are carried into the rebuilt list unchanged, and the update below
                    // then passes them to checkValidObject.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The row's link list is fetched fresh here rather than taken from districtsRealmList, so
        // the update works even if the getter was never called on this proxy.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.districtsIndex);
        // Lists of equal length are updated element by element; otherwise the target list is rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DistrictRealm linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm, otherwise
                // checkValidObject throws. Positions before the failing element have already been
                // overwritten by then.
                proxyState.checkValidObject(linkedObject);
                // setRow stores the target row index at position i. For example, three stored
                // links replaced by three new objects take three setRow calls and no removal.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // With unequal lengths, for example three stored links and a value of two, the list is
            // cleared and then two rows are added in order. A null value stops after the clear,
            // which leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DistrictRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public boolean realmGet$hasExperience() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are declared required, so this read never meets a null cell.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasExperienceIndex);
    }

    public void realmSet$hasExperience(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasExperienceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasExperienceIndex, value);
    }

    public boolean realmGet$hasNoExperience() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasNoExperienceIndex);
    }

    public void realmSet$hasNoExperience(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Stored independently of hasExperience; as far as this class is concerned, both flags
            // may be true or both false at once.
            row.getTable().setBoolean(columnInfo.hasNoExperienceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasNoExperienceIndex, value);
    }

    public boolean realmGet$hasDegreesAndCategories() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasDegreesAndCategoriesIndex);
    }

    public void realmSet$hasDegreesAndCategories(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasDegreesAndCategoriesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasDegreesAndCategoriesIndex, value);
    }

    public boolean realmGet$nearSorting() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.nearSortingIndex);
    }

    public void realmSet$nearSorting(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Each sorting flag is its own column, so setting nearSorting does not clear
            // priceSorting, and the reverse holds too.
            row.getTable().setBoolean(columnInfo.nearSortingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.nearSortingIndex, value);
    }

    public boolean realmGet$priceSorting() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.priceSortingIndex);
    }

    public void realmSet$priceSorting(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.priceSortingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.priceSortingIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 16 persisted and 0 computed properties. In each
        // addPersistedProperty call the three flags mean primary key, indexed and required. No
        // column is a primary key or indexed, and every scalar column except gender is required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchFilterRealm", 16, 0);
        builder.addPersistedProperty("targetDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("minPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("maxPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pickedMinPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pickedMaxPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("minTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("maxTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pickedMinTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pickedMaxTime", RealmFieldType.INTEGER, false, false, true);
        // gender is not required, which is why its setters and both JSON readers accept null for
        // it, while every other scalar field throws on null.
        builder.addPersistedProperty("gender", RealmFieldType.STRING, false, false, false);
        // A LIST link to the DistrictRealm table; this builder call takes no required flag.
        builder.addPersistedLinkProperty("districts", RealmFieldType.LIST, "DistrictRealm");
        builder.addPersistedProperty("hasExperience", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasNoExperience", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasDegreesAndCategories", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("nearSorting", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("priceSorting", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Every call returns the same instance built at class load.
        return expectedObjectSchemaInfo;
    }

    public static SearchFilterRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh index map for the given schema on each call; nothing is cached here.
        return new SearchFilterRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Plain model name; it must stay equal to ClassNameHelper's constant and to the name used
        // in the schema lookups.
        return "SearchFilterRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SearchFilterRealm";
    }

    /**
     * Creates a managed object and fills it from a JSONObject. Only keys present in the JSON are
     * written; missing keys keep whatever the object received at creation. A JSON null on any
     * non-nullable field throws IllegalArgumentException after the object has been created and
     * earlier fields have been set. The update flag is only passed on to the district handler.
     */
    @SuppressWarnings("cast")
    public static SearchFilterRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // districts is excluded when the JSON carries it, so realmSet$districts skips it during
        // construction and the list is filled from the JSON further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("districts")) {
            excludeFields.add("districts");
        }

        // true accepts default values, so setter calls made during construction are stored, except
        // for fields named in excludeFields.
        SearchFilterRealm obj = realm.createObjectInternal(SearchFilterRealm.class, true, excludeFields);

        final ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) obj;
        if (json.has("targetDay")) {
            if (json.isNull("targetDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetDay' to null.");
            } else {
                // getLong converts numeric values and numeric strings; a value that cannot be read
                // as a long raises JSONException.
                objProxy.realmSet$targetDay((long) json.getLong("targetDay"));
            }
        }
        if (json.has("minPrice")) {
            if (json.isNull("minPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minPrice' to null.");
            } else {
                // Price fields are read with getInt, to match the int setters, while the time
                // fields below use getLong and keep the full 64-bit range.
                objProxy.realmSet$minPrice((int) json.getInt("minPrice"));
            }
        }
        if (json.has("maxPrice")) {
            if (json.isNull("maxPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxPrice' to null.");
            } else {
                objProxy.realmSet$maxPrice((int) json.getInt("maxPrice"));
            }
        }
        if (json.has("pickedMinPrice")) {
            if (json.isNull("pickedMinPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMinPrice' to null.");
            } else {
                objProxy.realmSet$pickedMinPrice((int) json.getInt("pickedMinPrice"));
            }
        }
        if (json.has("pickedMaxPrice")) {
            if (json.isNull("pickedMaxPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMaxPrice' to null.");
            } else {
                objProxy.realmSet$pickedMaxPrice((int) json.getInt("pickedMaxPrice"));
            }
        }
        if (json.has("minTime")) {
            if (json.isNull("minTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minTime' to null.");
            } else {
                objProxy.realmSet$minTime((long) json.getLong("minTime"));
            }
        }
        if (json.has("maxTime")) {
            if (json.isNull("maxTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxTime' to null.");
            } else {
                objProxy.realmSet$maxTime((long) json.getLong("maxTime"));
            }
        }
        if (json.has("pickedMinTime")) {
            if (json.isNull("pickedMinTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMinTime' to null.");
            } else {
                objProxy.realmSet$pickedMinTime((long) json.getLong("pickedMinTime"));
            }
        }
        if (json.has("pickedMaxTime")) {
            if (json.isNull("pickedMaxTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMaxTime' to null.");
            } else {
                objProxy.realmSet$pickedMaxTime((long) json.getLong("pickedMaxTime"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                // null is allowed for gender and clears the column.
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("districts")) {
            if (json.isNull("districts")) {
                // A JSON null empties the link list through the setter's removeAll path.
                objProxy.realmSet$districts(null);
            } else {
                // A present array replaces the list: it is cleared, then each element is created
                // or updated by DistrictRealm's own JSON handler and appended in array order. An
                // empty array leaves the list empty.
                objProxy.realmGet$districts().clear();
                JSONArray array = json.getJSONArray("districts");
                // getJSONObject throws JSONException for any element that is not an object, which
                // stops the fill partway through.
                for (int i = 0; i < array.length(); i++) {
                    DistrictRealm item = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createOrUpdateUsingJsonObject(
                        realm, array.getJSONObject(i), update);
                    objProxy.realmGet$districts().add(item);
                }
            }
        }
        if (json.has("hasExperience")) {
            if (json.isNull("hasExperience")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasExperience' to null.");
            } else {
                // getBoolean accepts JSON true and false and also the strings true and false in
                // any letter case; anything else throws JSONException.
                objProxy.realmSet$hasExperience((boolean) json.getBoolean("hasExperience"));
            }
        }
        if (json.has("hasNoExperience")) {
            if (json.isNull("hasNoExperience")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasNoExperience' to null.");
            } else {
                objProxy.realmSet$hasNoExperience((boolean) json.getBoolean("hasNoExperience"));
            }
        }
        if (json.has("hasDegreesAndCategories")) {
            if (json.isNull("hasDegreesAndCategories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasDegreesAndCategories' to null.");
            } else {
                objProxy.realmSet$hasDegreesAndCategories((boolean) json.getBoolean("hasDegreesAndCategories"));
            }
        }
        if (json.has("nearSorting")) {
            if (json.isNull("nearSorting")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nearSorting' to null.");
            } else {
                objProxy.realmSet$nearSorting((boolean) json.getBoolean("nearSorting"));
            }
        }
        if (json.has("priceSorting")) {
            if (json.isNull("priceSorting")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceSorting' to null.");
            } else {
                objProxy.realmSet$priceSorting((boolean) json.getBoolean("priceSorting"));
            }
        }
        // Fields absent from the JSON were never touched, so they keep their creation-time values
        // in the returned managed object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SearchFilterRealm, then copies the
     * finished object into the Realm in a single step at the end. The reader must be positioned at
     * the start of an object. Unknown keys are skipped, and a null on a non-nullable field throws
     * after its token has been consumed.
     */
    @SuppressWarnings("cast")
    public static SearchFilterRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unmanaged instance; the object itself reaches the Realm only through the copyToRealm
        // call at the end.
        SearchFilterRealm obj = new SearchFilterRealm();
        final ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("targetDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader is left just
                    // past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetDay' to null.");
                } else {
                    // nextLong also accepts a numeric string token, while a non-numeric value
                    // throws.
                    objProxy.realmSet$targetDay((long) reader.nextLong());
                }
            } else if (name.equals("minPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minPrice' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token is not an exact int, for
                    // example 1.5 or a number beyond the int range.
                    objProxy.realmSet$minPrice((int) reader.nextInt());
                }
            } else if (name.equals("maxPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxPrice' to null.");
                } else {
                    objProxy.realmSet$maxPrice((int) reader.nextInt());
                }
            } else if (name.equals("pickedMinPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMinPrice' to null.");
                } else {
                    objProxy.realmSet$pickedMinPrice((int) reader.nextInt());
                }
            } else if (name.equals("pickedMaxPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMaxPrice' to null.");
                } else {
                    objProxy.realmSet$pickedMaxPrice((int) reader.nextInt());
                }
            } else if (name.equals("minTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minTime' to null.");
                } else {
                    objProxy.realmSet$minTime((long) reader.nextLong());
                }
            } else if (name.equals("maxTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxTime' to null.");
                } else {
                    objProxy.realmSet$maxTime((long) reader.nextLong());
                }
            } else if (name.equals("pickedMinTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMinTime' to null.");
                } else {
                    objProxy.realmSet$pickedMinTime((long) reader.nextLong());
                }
            } else if (name.equals("pickedMaxTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pickedMaxTime' to null.");
                } else {
                    objProxy.realmSet$pickedMaxTime((long) reader.nextLong());
                }
            } else if (name.equals("gender")) {
                // The null token is consumed and gender is set to null, the one scalar field where
                // null is accepted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                } else {
                    objProxy.realmSet$gender((String) reader.nextString());
                }
            } else if (name.equals("districts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$districts(null);
                } else {
                    // A fresh list is set before the array is read, so if districts appears twice
                    // in one object, only the items of the last array remain.
                    objProxy.realmSet$districts(new RealmList<DistrictRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element goes to DistrictRealm's stream reader, and the loop
                        // relies on that call consuming exactly one element.
                        DistrictRealm item = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createUsingJsonStream(
                            realm, reader);
                        objProxy.realmGet$districts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hasExperience")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasExperience' to null.");
                } else {
                    // nextBoolean requires a literal true or false; a string token throws
                    // IllegalStateException.
                    objProxy.realmSet$hasExperience((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasNoExperience")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasNoExperience' to null.");
                } else {
                    objProxy.realmSet$hasNoExperience((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasDegreesAndCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasDegreesAndCategories' to null.");
                } else {
                    objProxy.realmSet$hasDegreesAndCategories((boolean) reader.nextBoolean());
                }
            } else if (name.equals("nearSorting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nearSorting' to null.");
                } else {
                    objProxy.realmSet$nearSorting((boolean) reader.nextBoolean());
                }
            } else if (name.equals("priceSorting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceSorting' to null.");
                } else {
                    objProxy.realmSet$priceSorting((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognised keys are skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        // endObject requires every value to have been consumed, which the loop ensures by reading
        // or skipping each one.
        reader.endObject();
        // copyToRealm returns the managed copy, and that copy, not obj, is what the caller
        // receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given model. An object already managed by a Realm at the
     * same path comes back as it is, one already copied during this operation is taken from cache,
     * and anything else goes through copy.
     */
    public static SearchFilterRealm copyOrUpdate(Realm realm, SearchFilterRealm object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            BaseRealm cacheSource = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (cacheSource != null) {
                // A managed object from a Realm on another thread is rejected before the path is
                // even compared.
                if (cacheSource.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made and the cache is left untouched.
                if (cacheSource.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole operation, so a model
        // reachable twice through links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchFilterRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every field from newObject into it, following the
     * districts links.
     */
    public static SearchFilterRealm copy(Realm realm, SearchFilterRealm newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchFilterRealm) cachedRealmObject;
        }

        final List<String> excludeFields = Collections.<String> emptyList();
        // false refuses default values and the exclude list is empty, so setter calls during
        // construction are dropped; all fields are then written below, after construction has
        // finished.
        SearchFilterRealm realmObject = realm.createObjectInternal(SearchFilterRealm.class, false, excludeFields);
        // Registered before any field is copied, so any path that reaches newObject again during
        // this copy resolves to this row instead of recursing.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) newObject;
        final ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$targetDay(realmObjectSource.realmGet$targetDay());
        realmObjectCopy.realmSet$minPrice(realmObjectSource.realmGet$minPrice());
        realmObjectCopy.realmSet$maxPrice(realmObjectSource.realmGet$maxPrice());
        realmObjectCopy.realmSet$pickedMinPrice(realmObjectSource.realmGet$pickedMinPrice());
        realmObjectCopy.realmSet$pickedMaxPrice(realmObjectSource.realmGet$pickedMaxPrice());
        realmObjectCopy.realmSet$minTime(realmObjectSource.realmGet$minTime());
        realmObjectCopy.realmSet$maxTime(realmObjectSource.realmGet$maxTime());
        realmObjectCopy.realmSet$pickedMinTime(realmObjectSource.realmGet$pickedMinTime());
        realmObjectCopy.realmSet$pickedMaxTime(realmObjectSource.realmGet$pickedMaxTime());
        realmObjectCopy.realmSet$gender(realmObjectSource.realmGet$gender());

        // A null source list leaves the new object's list as created; otherwise that list is
        // cleared and refilled in source order.
        RealmList<DistrictRealm> districtsList = realmObjectSource.realmGet$districts();
        if (districtsList != null) {
            RealmList<DistrictRealm> districtsRealmList = realmObjectCopy.realmGet$districts();
            districtsRealmList.clear();
            for (int i = 0; i < districtsList.size(); i++) {
                DistrictRealm districtsItem = districtsList.get(i);
                // A district already copied during this operation is reused from cache; any other
                // one is passed to DistrictRealm's copyOrUpdate with the same update flag and
                // cache.
                DistrictRealm cachedoffer = (DistrictRealm) cache.get(districtsItem);
                if (cachedoffer != null) {
                    districtsRealmList.add(cachedoffer);
                } else {
                    districtsRealmList.add(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.copyOrUpdate(realm, districtsItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$hasExperience(realmObjectSource.realmGet$hasExperience());
        realmObjectCopy.realmSet$hasNoExperience(realmObjectSource.realmGet$hasNoExperience());
        realmObjectCopy.realmSet$hasDegreesAndCategories(realmObjectSource.realmGet$hasDegreesAndCategories());
        realmObjectCopy.realmSet$nearSorting(realmObjectSource.realmGet$nearSorting());
        realmObjectCopy.realmSet$priceSorting(realmObjectSource.realmGet$priceSorting());
        return realmObject;
    }

    /**
     * Writes one object to a new row without creating a proxy and returns that row's index. An
     * object already managed by a Realm at the same path is not written again; its existing row
     * index is returned instead.
     */
    public static long insert(Realm realm, SearchFilterRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table pointer and column indexes are looked up once and reused for every native
        // write below.
        Table table = realm.getTable(SearchFilterRealm.class);
        long tableNativePtr = table.getNativePtr();
        SearchFilterRealmColumnInfo columnInfo = (SearchFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchFilterRealm.class);
        long objKey = OsObject.createRow(table);
        // Registered in cache before links are followed, so the same object met again during this
        // call maps to this row.
        cache.put(object, objKey);
        ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface objectSource = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) object;
        // The final false marks these as explicit writes rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.targetDayIndex, objKey, objectSource.realmGet$targetDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minPriceIndex, objKey, objectSource.realmGet$minPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxPriceIndex, objKey, objectSource.realmGet$maxPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickedMinPriceIndex, objKey, objectSource.realmGet$pickedMinPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickedMaxPriceIndex, objKey, objectSource.realmGet$pickedMaxPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minTimeIndex, objKey, objectSource.realmGet$minTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeIndex, objKey, objectSource.realmGet$maxTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickedMinTimeIndex, objKey, objectSource.realmGet$pickedMinTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickedMaxTimeIndex, objKey, objectSource.realmGet$pickedMaxTime(), false);
        String realmGet$gender = objectSource.realmGet$gender();
        // A null gender is not written at all, so the column keeps whatever the new row starts
        // with.
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, realmGet$gender, false);
        }

        RealmList<DistrictRealm> districtsList = objectSource.realmGet$districts();
        // A null list is skipped. Otherwise each district's row index comes from cache or from
        // inserting that district now, and the links are appended in list order.
        if (districtsList != null) {
            OsList districtsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.districtsIndex);
            for (DistrictRealm districtsItem : districtsList) {
                Long cacheItemIndexdistricts = cache.get(districtsItem);
                if (cacheItemIndexdistricts == null) {
                    cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insert(realm, districtsItem, cache);
                }
                districtsOsList.addRow(cacheItemIndexdistricts);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, objKey, objectSource.realmGet$hasExperience(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNoExperienceIndex, objKey, objectSource.realmGet$hasNoExperience(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, objKey, objectSource.realmGet$hasDegreesAndCategories(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.nearSortingIndex, objKey, objectSource.realmGet$nearSorting(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.priceSortingIndex, objKey, objectSource.realmGet$priceSorting(), false);
        return objKey;
    }

    /**
     * Bulk version of insert: the table and column info are fetched once for all objects. Objects
     * already in cache are skipped entirely, so an object that appears twice in the iterator
     * yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchFilterRealm.class);
        long tableNativePtr = table.getNativePtr();
        SearchFilterRealmColumnInfo columnInfo = (SearchFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchFilterRealm.class);
        SearchFilterRealm object = null;
        while (objects.hasNext()) {
            object = (SearchFilterRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object of the same Realm is recorded under its existing row index
                    // and is not written again.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface objectSource = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.targetDayIndex, objKey, objectSource.realmGet$targetDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minPriceIndex, objKey, objectSource.realmGet$minPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPriceIndex, objKey, objectSource.realmGet$maxPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickedMinPriceIndex, objKey, objectSource.realmGet$pickedMinPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickedMaxPriceIndex, objKey, objectSource.realmGet$pickedMaxPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minTimeIndex, objKey, objectSource.realmGet$minTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeIndex, objKey, objectSource.realmGet$maxTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickedMinTimeIndex, objKey, objectSource.realmGet$pickedMinTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickedMaxTimeIndex, objKey, objectSource.realmGet$pickedMaxTime(), false);
                String realmGet$gender = objectSource.realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, realmGet$gender, false);
                }

                RealmList<DistrictRealm> districtsList = objectSource.realmGet$districts();
                if (districtsList != null) {
                    OsList districtsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.districtsIndex);
                    for (DistrictRealm districtsItem : districtsList) {
                        Long cacheItemIndexdistricts = cache.get(districtsItem);
                        if (cacheItemIndexdistricts == null) {
                            cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insert(realm, districtsItem, cache);
                        }
                        districtsOsList.addRow(cacheItemIndexdistricts);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, objKey, objectSource.realmGet$hasExperience(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNoExperienceIndex, objKey, objectSource.realmGet$hasNoExperience(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, objKey, objectSource.realmGet$hasDegreesAndCategories(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.nearSortingIndex, objKey, objectSource.realmGet$nearSorting(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.priceSortingIndex, objKey, objectSource.realmGet$priceSorting(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert, but it writes a null gender explicitly and reconciles the
     * districts list instead of only appending to it.
     */
    public static long insertOrUpdate(Realm realm, SearchFilterRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SearchFilterRealm.class);
        long tableNativePtr = table.getNativePtr();
        SearchFilterRealmColumnInfo columnInfo = (SearchFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchFilterRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface objectSource = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.targetDayIndex, objKey, objectSource.realmGet$targetDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minPriceIndex, objKey, objectSource.realmGet$minPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxPriceIndex, objKey, objectSource.realmGet$maxPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickedMinPriceIndex, objKey, objectSource.realmGet$pickedMinPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickedMaxPriceIndex, objKey, objectSource.realmGet$pickedMaxPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minTimeIndex, objKey, objectSource.realmGet$minTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeIndex, objKey, objectSource.realmGet$maxTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickedMinTimeIndex, objKey, objectSource.realmGet$pickedMinTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pickedMaxTimeIndex, objKey, objectSource.realmGet$pickedMaxTime(), false);
        String realmGet$gender = objectSource.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, realmGet$gender, false);
        } else {
            // Unlike insert, a null gender is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, objKey, false);
        }

        // The target list belongs to the row just created. When the sizes match, for example when
        // both are empty, positions are overwritten in place; otherwise the list is cleared and
        // rebuilt in source order.
        OsList districtsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.districtsIndex);
        RealmList<DistrictRealm> districtsList = objectSource.realmGet$districts();
        if (districtsList != null && districtsList.size() == districtsOsList.size()) {
            int objects = districtsList.size();
            for (int i = 0; i < objects; i++) {
                DistrictRealm districtsItem = districtsList.get(i);
                Long cacheItemIndexdistricts = cache.get(districtsItem);
                if (cacheItemIndexdistricts == null) {
                    // District rows come from cache or from DistrictRealm's insertOrUpdate, which
                    // shares this same cache.
                    cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insertOrUpdate(realm, districtsItem, cache);
                }
                districtsOsList.setRow(i, cacheItemIndexdistricts);
            }
        } else {
            districtsOsList.removeAll();
            if (districtsList != null) {
                for (DistrictRealm districtsItem : districtsList) {
                    Long cacheItemIndexdistricts = cache.get(districtsItem);
                    if (cacheItemIndexdistricts == null) {
                        cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insertOrUpdate(realm, districtsItem, cache);
                    }
                    districtsOsList.addRow(cacheItemIndexdistricts);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, objKey, objectSource.realmGet$hasExperience(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNoExperienceIndex, objKey, objectSource.realmGet$hasNoExperience(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, objKey, objectSource.realmGet$hasDegreesAndCategories(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.nearSortingIndex, objKey, objectSource.realmGet$nearSorting(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.priceSortingIndex, objKey, objectSource.realmGet$priceSorting(), false);
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object not already in cache, fetching
     * the table and column info once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchFilterRealm.class);
        long tableNativePtr = table.getNativePtr();
        SearchFilterRealmColumnInfo columnInfo = (SearchFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchFilterRealm.class);
        SearchFilterRealm object = null;
        while (objects.hasNext()) {
            object = (SearchFilterRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same Realm is recorded under its existing row
                        // index and skipped.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface objectSource = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.targetDayIndex, objKey, objectSource.realmGet$targetDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minPriceIndex, objKey, objectSource.realmGet$minPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPriceIndex, objKey, objectSource.realmGet$maxPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickedMinPriceIndex, objKey, objectSource.realmGet$pickedMinPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickedMaxPriceIndex, objKey, objectSource.realmGet$pickedMaxPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minTimeIndex, objKey, objectSource.realmGet$minTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeIndex, objKey, objectSource.realmGet$maxTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickedMinTimeIndex, objKey, objectSource.realmGet$pickedMinTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pickedMaxTimeIndex, objKey, objectSource.realmGet$pickedMaxTime(), false);
                String realmGet$gender = objectSource.realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, objKey, false);
                }

                OsList districtsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.districtsIndex);
                RealmList<DistrictRealm> districtsList = objectSource.realmGet$districts();
                if (districtsList != null && districtsList.size() == districtsOsList.size()) {
                    int objectsCount = districtsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DistrictRealm districtsItem = districtsList.get(i);
                        Long cacheItemIndexdistricts = cache.get(districtsItem);
                        if (cacheItemIndexdistricts == null) {
                            cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insertOrUpdate(realm, districtsItem, cache);
                        }
                        districtsOsList.setRow(i, cacheItemIndexdistricts);
                    }
                } else {
                    districtsOsList.removeAll();
                    if (districtsList != null) {
                        for (DistrictRealm districtsItem : districtsList) {
                            Long cacheItemIndexdistricts = cache.get(districtsItem);
                            if (cacheItemIndexdistricts == null) {
                                cacheItemIndexdistricts = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insertOrUpdate(realm, districtsItem, cache);
                            }
                            districtsOsList.addRow(cacheItemIndexdistricts);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, objKey, objectSource.realmGet$hasExperience(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNoExperienceIndex, objKey, objectSource.realmGet$hasNoExperience(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, objKey, objectSource.realmGet$hasDegreesAndCategories(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.nearSortingIndex, objKey, objectSource.realmGet$nearSorting(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.priceSortingIndex, objKey, objectSource.realmGet$priceSorting(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the districts links down to
     * maxDepth. It returns null for a null object or when currentDepth is beyond maxDepth.
     */
    public static SearchFilterRealm createDetachedCopy(SearchFilterRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchFilterRealm unmanagedObject;
        // cache holds one unmanaged copy per source object, together with the shallowest depth at
        // which that copy was filled.
        if (cachedObject == null) {
            unmanagedObject = new SearchFilterRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same depth or deeper, the existing copy already holds at least
            // as many levels and is returned as it is. Reached at a shallower depth, for example
            // first at depth 2 and now at depth 1 with maxDepth 3, the same copy is refilled so
            // its links reach one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (SearchFilterRealm)cachedObject.object;
            }
            unmanagedObject = (SearchFilterRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) unmanagedObject;
        ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface realmSource = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$targetDay(realmSource.realmGet$targetDay());
        unmanagedCopy.realmSet$minPrice(realmSource.realmGet$minPrice());
        unmanagedCopy.realmSet$maxPrice(realmSource.realmGet$maxPrice());
        unmanagedCopy.realmSet$pickedMinPrice(realmSource.realmGet$pickedMinPrice());
        unmanagedCopy.realmSet$pickedMaxPrice(realmSource.realmGet$pickedMaxPrice());
        unmanagedCopy.realmSet$minTime(realmSource.realmGet$minTime());
        unmanagedCopy.realmSet$maxTime(realmSource.realmGet$maxTime());
        unmanagedCopy.realmSet$pickedMinTime(realmSource.realmGet$pickedMinTime());
        unmanagedCopy.realmSet$pickedMaxTime(realmSource.realmGet$pickedMaxTime());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());

        // Deep copy of districts
        if (currentDepth == maxDepth) {
            // At the depth limit districts becomes null rather than an empty list; with maxDepth
            // 0, only the scalar fields are copied.
            unmanagedCopy.realmSet$districts(null);
        } else {
            RealmList<DistrictRealm> manageddistrictsList = realmSource.realmGet$districts();
            RealmList<DistrictRealm> unmanageddistrictsList = new RealmList<DistrictRealm>();
            // The new list is attached before it is filled, and each element is copied at
            // currentDepth + 1 through DistrictRealm's detached copy, using the shared cache.
            unmanagedCopy.realmSet$districts(unmanageddistrictsList);
            int nextDepth = currentDepth + 1;
            int size = manageddistrictsList.size();
            for (int i = 0; i < size; i++) {
                // Whatever that call returns, including null, is appended, so the copy keeps the
                // source list's length and order.
                DistrictRealm item = ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createDetachedCopy(manageddistrictsList.get(i), nextDepth, maxDepth, cache);
                unmanageddistrictsList.add(item);
            }
        }

        unmanagedCopy.realmSet$hasExperience(realmSource.realmGet$hasExperience());
        unmanagedCopy.realmSet$hasNoExperience(realmSource.realmGet$hasNoExperience());
        unmanagedCopy.realmSet$hasDegreesAndCategories(realmSource.realmGet$hasDegreesAndCategories());
        unmanagedCopy.realmSet$nearSorting(realmSource.realmGet$nearSorting());
        unmanagedCopy.realmSet$priceSorting(realmSource.realmGet$priceSorting());

        return unmanagedObject;
    }

    /**
     * Lists every field in declaration order, for example SearchFilterRealm =
     * proxy[{targetDay:5},{minPrice:100},...]. districts shows only its size, such as
     * RealmList<DistrictRealm>[3], and not its elements.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields the fixed text, so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchFilterRealm = proxy[");
        stringBuilder.append("{targetDay:");
        stringBuilder.append(realmGet$targetDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minPrice:");
        stringBuilder.append(realmGet$minPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPrice:");
        stringBuilder.append(realmGet$maxPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedMinPrice:");
        stringBuilder.append(realmGet$pickedMinPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedMaxPrice:");
        stringBuilder.append(realmGet$pickedMaxPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minTime:");
        stringBuilder.append(realmGet$minTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxTime:");
        stringBuilder.append(realmGet$maxTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedMinTime:");
        stringBuilder.append(realmGet$pickedMinTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedMaxTime:");
        stringBuilder.append(realmGet$pickedMaxTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districts:");
        stringBuilder.append("RealmList<DistrictRealm>[").append(realmGet$districts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasExperience:");
        stringBuilder.append(realmGet$hasExperience());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasNoExperience:");
        stringBuilder.append(realmGet$hasNoExperience());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasDegreesAndCategories:");
        stringBuilder.append(realmGet$hasDegreesAndCategories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nearSorting:");
        stringBuilder.append(realmGet$nearSorting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSorting:");
        stringBuilder.append(realmGet$priceSorting());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm path, the table name and the row index, matching equals, so two
     * proxies of the same row hash alike. The row index folds its high and low 32-bit halves:
     * index 4294967299, which is 2^32 + 3, contributes 3 ^ 1 = 2, while index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before each part is added; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same proxy class with the same Realm path, table name and row index;
     * field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain SearchFilterRealm never equals a proxy, even when
        // their data matches.
        if (o == null || getClass() != o.getClass()) return false;

        ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy aSearchFilterRealm = (ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSearchFilterRealm.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while a null and a non-null path
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchFilterRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table equal, the row index alone decides whether both proxies point at the
        // same stored object.
        if (proxyState.getRow$realm().getIndex() != aSearchFilterRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
