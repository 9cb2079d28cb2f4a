/*
 * Binds the CheckoutCustomDataRealm model to a Realm table row that holds four nullable boolean
 * columns, and moves values between that row, detached copies and JSON. A per-schema column-index
 * holder records where each column sits, and an instance proxy reads and writes the current row
 * through those indexes. The proxy's state is attached once by realm$injectObjectContext, and the
 * setters behave differently until the constructor marks construction finished. Static helpers
 * build the expected schema, parse JSON objects and streams, copy unmanaged objects into a Realm,
 * bulk-insert rows and make detached copies. Those helpers share caller-supplied identity maps so
 * each source object yields one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy extends ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm
    implements RealmObjectProxy, ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface {

    /**
     * Holds the native column index of each of the four fields, resolved against the live schema,
     * so accessors never look a column up by name at read or write time.
     */
    static final class CheckoutCustomDataRealmColumnInfo extends ColumnInfo {
        /**
         * Each index is filled either from the schema in the first constructor or copied from
         * another instance; none is valid until one of those has run.
         */
        long bonusMoneyFieldOnIndex;
        long discountCouponFieldOnIndex;
        long creditCardAddFieldOnIndex;
        long subscriptionFieldOnIndex;

        /**
         * Looks up the CheckoutCustomDataRealm object schema and records each field's column
         * index; the Java field name and the column name are passed identically for all four.
         */
        CheckoutCustomDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the base class for exactly the four columns registered below;
            // adding a field means raising this count and adding an addColumnDetails call.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckoutCustomDataRealm");
            // addColumnDetails returns the column's index in the table, which the accessors later
            // pass to Row and Table calls.
            this.bonusMoneyFieldOnIndex = addColumnDetails("bonusMoneyFieldOn", "bonusMoneyFieldOn", objectSchemaInfo);
            this.discountCouponFieldOnIndex = addColumnDetails("discountCouponFieldOn", "discountCouponFieldOn", objectSchemaInfo);
            this.creditCardAddFieldOnIndex = addColumnDetails("creditCardAddFieldOn", "creditCardAddFieldOn", objectSchemaInfo);
            this.subscriptionFieldOnIndex = addColumnDetails("subscriptionFieldOn", "subscriptionFieldOn", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, and copy then transfers the
         * four index values so the new holder points at the same columns.
         */
        CheckoutCustomDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this holder with a chosen mutability without knowing the
         * concrete field set.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CheckoutCustomDataRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this concrete type, so passing a holder for a different model
         * class fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CheckoutCustomDataRealmColumnInfo src = (CheckoutCustomDataRealmColumnInfo) rawSrc;
            final CheckoutCustomDataRealmColumnInfo dst = (CheckoutCustomDataRealmColumnInfo) rawDst;
            dst.bonusMoneyFieldOnIndex = src.bonusMoneyFieldOnIndex;
            dst.discountCouponFieldOnIndex = src.discountCouponFieldOnIndex;
            dst.creditCardAddFieldOnIndex = src.creditCardAddFieldOnIndex;
            dst.subscriptionFieldOnIndex = src.subscriptionFieldOnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every getter and setter
     * dereferences it, so accessing a field before injection throws NullPointerException.
     */
    private CheckoutCustomDataRealmColumnInfo columnInfo;
    /**
     * Tracks the owning Realm, the backing row, whether default values are accepted and whether
     * construction has finished; equals and hashCode also read it.
     */
    private ProxyState<ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm> proxyState;

    /**
     * Assumes proxyState is already set when this body runs; finishing construction here switches
     * every setter from the construction-time path to the validated row-write path.
     */
    ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches the proxy to the Realm, row, column info and flags held in BaseRealm's object
     * context, and does so at most once.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing state that is already in use.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's Realm, row and column info; the cast assumes
        // its column info belongs to CheckoutCustomDataRealm.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CheckoutCustomDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the bonusMoneyFieldOn column of the current row, returning null when the cell is null
     * rather than a default false.
     */
    @Override
    public Boolean realmGet$bonusMoneyFieldOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first because getBoolean yields a primitive and cannot
        // represent a null cell.
        if (proxyState.getRow$realm().isNull(columnInfo.bonusMoneyFieldOnIndex)) {
            return null;
        }
        // The primitive result is boxed into the Boolean return type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.bonusMoneyFieldOnIndex);
    }

    /**
     * Writes bonusMoneyFieldOn, mapping null to a null cell; the same pattern is repeated for the
     * other three fields.
     */
    @Override
    public void realmSet$bonusMoneyFieldOn(Boolean value) {
        // During construction the write goes straight to the table using the row index, and the
        // trailing true flag is passed, which the post-construction path below does not pass.
        if (proxyState.isUnderConstruction()) {
            // If the context said default values are not accepted, assignments made while
            // constructing are dropped and the row keeps whatever it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Example: with defaults accepted and value null, the cell at this column and row is
            // set to null and the method returns without the validity check.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusMoneyFieldOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.bonusMoneyFieldOnIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write first checks that the owning Realm is still usable, then
        // updates the row directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusMoneyFieldOnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.bonusMoneyFieldOnIndex, value);
    }

    /**
     * Same null-aware read as bonusMoneyFieldOn, against the discountCouponFieldOn column.
     */
    @Override
    public Boolean realmGet$discountCouponFieldOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.discountCouponFieldOnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.discountCouponFieldOnIndex);
    }

    /**
     * Same construction-aware write as bonusMoneyFieldOn, against the discountCouponFieldOn
     * column.
     */
    @Override
    public void realmSet$discountCouponFieldOn(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountCouponFieldOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.discountCouponFieldOnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountCouponFieldOnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.discountCouponFieldOnIndex, value);
    }

    /**
     * Same null-aware read as bonusMoneyFieldOn, against the creditCardAddFieldOn column.
     */
    @Override
    public Boolean realmGet$creditCardAddFieldOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creditCardAddFieldOnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.creditCardAddFieldOnIndex);
    }

    /**
     * Same construction-aware write as bonusMoneyFieldOn, against the creditCardAddFieldOn column.
     */
    @Override
    public void realmSet$creditCardAddFieldOn(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creditCardAddFieldOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.creditCardAddFieldOnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creditCardAddFieldOnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.creditCardAddFieldOnIndex, value);
    }

    /**
     * Same null-aware read as bonusMoneyFieldOn, against the subscriptionFieldOn column.
     */
    @Override
    public Boolean realmGet$subscriptionFieldOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscriptionFieldOnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscriptionFieldOnIndex);
    }

    /**
     * Same construction-aware write as bonusMoneyFieldOn, against the subscriptionFieldOn column.
     */
    @Override
    public void realmSet$subscriptionFieldOn(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionFieldOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.subscriptionFieldOnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionFieldOnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.subscriptionFieldOnIndex, value);
    }

    /**
     * Describes the table this class expects: four boolean properties, none computed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts are four persisted properties and zero computed ones; they must match the
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CheckoutCustomDataRealm", 4, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required, so null is allowed and the getters can return null.
        builder.addPersistedProperty("bonusMoneyFieldOn", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("discountCouponFieldOn", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("creditCardAddFieldOn", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subscriptionFieldOn", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-index holder resolved against the given schema, which must contain
     * CheckoutCustomDataRealm or the lookup in the constructor fails.
     */
    public static CheckoutCustomDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CheckoutCustomDataRealmColumnInfo(schemaInfo);
    }

    /**
     * The name returned here matches the table name used in the schema builder and the column-info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "CheckoutCustomDataRealm";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CheckoutCustomDataRealm";
    }

    /**
     * Creates a managed object and fills only the keys present in the JSON; the update argument is
     * not read by this method.
     */
    public static ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument makes the new proxy accept default values, so the fields it sets keep
        // their defaults until a JSON key overrides them.
        ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm obj = realm.createObjectInternal(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class, true, Collections.<String>emptyList());
        final ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) obj;
        // An absent key leaves the field untouched, while a key with JSON null stores a null cell;
        // for example, a JSON object that has only subscriptionFieldOn set to true writes just
        // that one column.
        if (json.has("bonusMoneyFieldOn")) {
            if (json.isNull("bonusMoneyFieldOn")) {
                objProxy.realmSet$bonusMoneyFieldOn(null);
            } else {
                // org.json getBoolean throws JSONException when the value is neither a boolean nor
                // a "true"/"false" string, leaving the already-created object in the Realm.
                objProxy.realmSet$bonusMoneyFieldOn((boolean) json.getBoolean("bonusMoneyFieldOn"));
            }
        }
        if (json.has("discountCouponFieldOn")) {
            if (json.isNull("discountCouponFieldOn")) {
                objProxy.realmSet$discountCouponFieldOn(null);
            } else {
                objProxy.realmSet$discountCouponFieldOn((boolean) json.getBoolean("discountCouponFieldOn"));
            }
        }
        if (json.has("creditCardAddFieldOn")) {
            if (json.isNull("creditCardAddFieldOn")) {
                objProxy.realmSet$creditCardAddFieldOn(null);
            } else {
                objProxy.realmSet$creditCardAddFieldOn((boolean) json.getBoolean("creditCardAddFieldOn"));
            }
        }
        if (json.has("subscriptionFieldOn")) {
            if (json.isNull("subscriptionFieldOn")) {
                objProxy.realmSet$subscriptionFieldOn(null);
            } else {
                objProxy.realmSet$subscriptionFieldOn((boolean) json.getBoolean("subscriptionFieldOn"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance first, then copies it into
     * the Realm in a single step.
     */
    @SuppressWarnings("cast")
    public static ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance is used so parsing needs no row until the whole object has been
        // read.
        ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm obj = new ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm();
        final ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bonusMoneyFieldOn")) {
                // The next token is peeked so a null can be told apart from a boolean; nextBoolean
                // throws on any other token type.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bonusMoneyFieldOn((boolean) reader.nextBoolean());
                } else {
                    // The null token still has to be consumed, or the reader would stay on it and
                    // the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$bonusMoneyFieldOn(null);
                }
            } else if (name.equals("discountCouponFieldOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$discountCouponFieldOn((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$discountCouponFieldOn(null);
                }
            } else if (name.equals("creditCardAddFieldOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creditCardAddFieldOn((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creditCardAddFieldOn(null);
                }
            } else if (name.equals("subscriptionFieldOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscriptionFieldOn((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionFieldOn(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy; the unmanaged instance built above is not itself
        // managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path, reuses
     * a copy already made in this operation, and otherwise makes a new managed copy.
     */
    public static ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm copyOrUpdate(Realm realm, ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // An object from a Realm on another thread is rejected before any path comparison or
            // copying.
            if (realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so no copy is needed.
            if (realm$realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so one source appearing twice in
        // a graph produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all four fields into it from the source object.
     */
    public static ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm copy(Realm realm, ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy can be reached without going through copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm) realmObjectProxy;
        }
        // The false argument means defaults are not accepted; since the constructor has finished
        // by the time the setters below run, they take the validated write path.
        ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm realmObject = realm.createObjectInternal(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied so that a reference back to this source during
        // copying resolves to this same row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) newObject;
        final ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) realmObject;
        // The source getters are used, so nulls carry over as null cells.
        realmObjectCopy.realmSet$bonusMoneyFieldOn(realmObjectSource.realmGet$bonusMoneyFieldOn());
        realmObjectCopy.realmSet$discountCouponFieldOn(realmObjectSource.realmGet$discountCouponFieldOn());
        realmObjectCopy.realmSet$creditCardAddFieldOn(realmObjectSource.realmGet$creditCardAddFieldOn());
        realmObjectCopy.realmSet$subscriptionFieldOn(realmObjectSource.realmGet$subscriptionFieldOn());
        return realmObject;
    }

    /**
     * Adds one object as a new row through the native table handle, skipping the per-field
     * accessors on the destination; returns the row index.
     */
    public static long insert(Realm realm, ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CheckoutCustomDataRealmColumnInfo columnInfo = (CheckoutCustomDataRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class);
        // The row is created before any values are written, and the cache records its index so
        // callers can map the object to its row.
        long rowIndex = OsObject.createRow(table);
        // On a failure after this point the cache already holds the index of a partly written row.
        cache.put(object, rowIndex);
        final Boolean realmGet$bonusMoneyFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$bonusMoneyFieldOn();
        // Null values are not written, so the cell keeps whatever the new row starts with; the
        // trailing false is passed on every native write here.
        if (realmGet$bonusMoneyFieldOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bonusMoneyFieldOnIndex, rowIndex, realmGet$bonusMoneyFieldOn, false);
        }
        final Boolean realmGet$discountCouponFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$discountCouponFieldOn();
        if (realmGet$discountCouponFieldOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.discountCouponFieldOnIndex, rowIndex, realmGet$discountCouponFieldOn, false);
        }
        final Boolean realmGet$creditCardAddFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$creditCardAddFieldOn();
        if (realmGet$creditCardAddFieldOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.creditCardAddFieldOnIndex, rowIndex, realmGet$creditCardAddFieldOn, false);
        }
        final Boolean realmGet$subscriptionFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$subscriptionFieldOn();
        if (realmGet$subscriptionFieldOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriptionFieldOnIndex, rowIndex, realmGet$subscriptionFieldOn, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert that looks up the table, native pointer and column info once and then
     * writes every object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CheckoutCustomDataRealmColumnInfo columnInfo = (CheckoutCustomDataRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class);
        ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm object = null;
        while (objects.hasNext()) {
            object = (ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets exactly one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm get no new row, but their existing index is
            // cached so later references can find it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each object is cast to CheckoutCustomDataRealm, so an iterator holding another model
            // type throws ClassCastException.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final Boolean realmGet$bonusMoneyFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$bonusMoneyFieldOn();
            if (realmGet$bonusMoneyFieldOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.bonusMoneyFieldOnIndex, rowIndex, realmGet$bonusMoneyFieldOn, false);
            }
            final Boolean realmGet$discountCouponFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$discountCouponFieldOn();
            if (realmGet$discountCouponFieldOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.discountCouponFieldOnIndex, rowIndex, realmGet$discountCouponFieldOn, false);
            }
            final Boolean realmGet$creditCardAddFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$creditCardAddFieldOn();
            if (realmGet$creditCardAddFieldOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.creditCardAddFieldOnIndex, rowIndex, realmGet$creditCardAddFieldOn, false);
            }
            final Boolean realmGet$subscriptionFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$subscriptionFieldOn();
            if (realmGet$subscriptionFieldOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriptionFieldOnIndex, rowIndex, realmGet$subscriptionFieldOn, false);
            }
        }
    }

    /**
     * Like insert, but every field is written explicitly, with null stored as a null cell; a new
     * row is created each time, as no key is looked up to find an existing one.
     */
    public static long insertOrUpdate(Realm realm, ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CheckoutCustomDataRealmColumnInfo columnInfo = (CheckoutCustomDataRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class);
        // Example: an object with bonusMoneyFieldOn true and the rest null gets a new row with
        // true in that column and explicit nulls in the other three.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final Boolean realmGet$bonusMoneyFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$bonusMoneyFieldOn();
        if (realmGet$bonusMoneyFieldOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bonusMoneyFieldOnIndex, rowIndex, realmGet$bonusMoneyFieldOn, false);
        } else {
            // Writing the null explicitly is what separates this path from insert, which leaves
            // such cells untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusMoneyFieldOnIndex, rowIndex, false);
        }
        final Boolean realmGet$discountCouponFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$discountCouponFieldOn();
        if (realmGet$discountCouponFieldOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.discountCouponFieldOnIndex, rowIndex, realmGet$discountCouponFieldOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountCouponFieldOnIndex, rowIndex, false);
        }
        final Boolean realmGet$creditCardAddFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$creditCardAddFieldOn();
        if (realmGet$creditCardAddFieldOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.creditCardAddFieldOnIndex, rowIndex, realmGet$creditCardAddFieldOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditCardAddFieldOnIndex, rowIndex, false);
        }
        final Boolean realmGet$subscriptionFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$subscriptionFieldOn();
        if (realmGet$subscriptionFieldOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriptionFieldOnIndex, rowIndex, realmGet$subscriptionFieldOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionFieldOnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate; it shares the cache and skip rules of the bulk insert but
     * writes explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CheckoutCustomDataRealmColumnInfo columnInfo = (CheckoutCustomDataRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class);
        ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm object = null;
        while (objects.hasNext()) {
            object = (ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm) objects.next();
            // Skips objects whose row was already created or recorded earlier in this call or by
            // the caller.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from this Realm keeps its own row; only its index is recorded.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final Boolean realmGet$bonusMoneyFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$bonusMoneyFieldOn();
            if (realmGet$bonusMoneyFieldOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.bonusMoneyFieldOnIndex, rowIndex, realmGet$bonusMoneyFieldOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bonusMoneyFieldOnIndex, rowIndex, false);
            }
            final Boolean realmGet$discountCouponFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$discountCouponFieldOn();
            if (realmGet$discountCouponFieldOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.discountCouponFieldOnIndex, rowIndex, realmGet$discountCouponFieldOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountCouponFieldOnIndex, rowIndex, false);
            }
            final Boolean realmGet$creditCardAddFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$creditCardAddFieldOn();
            if (realmGet$creditCardAddFieldOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.creditCardAddFieldOnIndex, rowIndex, realmGet$creditCardAddFieldOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creditCardAddFieldOnIndex, rowIndex, false);
            }
            final Boolean realmGet$subscriptionFieldOn = ((ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) object).realmGet$subscriptionFieldOn();
            if (realmGet$subscriptionFieldOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriptionFieldOnIndex, rowIndex, realmGet$subscriptionFieldOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionFieldOnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, honouring a depth limit and a cache that keeps
     * one copy per source object.
     */
    public static ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm createDetachedCopy(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null source; for example, currentDepth 2 with
        // maxDepth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm standaloneObject;
        // First visit: a new unmanaged instance is cached together with the depth at which it was
        // reached.
        if (cachedObject == null) {
            standaloneObject = new ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy reached at the same or a deeper level than before is returned as is; for
            // example, cached at depth 1 and reached again at depth 3 returns the cached copy
            // without re-reading fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, for example depth 1 after depth 3, the
                // same instance is reused, its recorded depth lowered to 1, and its fields copied
                // again below.
                standaloneObject = (ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface standaloneObjectProxy = (ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) standaloneObject;
        final ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface realmObjectSourceProxy = (ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxyInterface) realmObject;
        standaloneObjectProxy.realmSet$bonusMoneyFieldOn(realmObjectSourceProxy.realmGet$bonusMoneyFieldOn());
        standaloneObjectProxy.realmSet$discountCouponFieldOn(realmObjectSourceProxy.realmGet$discountCouponFieldOn());
        standaloneObjectProxy.realmSet$creditCardAddFieldOn(realmObjectSourceProxy.realmGet$creditCardAddFieldOn());
        standaloneObjectProxy.realmSet$subscriptionFieldOn(realmObjectSourceProxy.realmGet$subscriptionFieldOn());
        return standaloneObject;
    }

    /**
     * Formats the four fields as labelled pairs, writing the word null for null cells.
     */
    @Override
    public String toString() {
        // Checked first because the getters would throw on an object whose Realm is closed or
        // whose row is gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CheckoutCustomDataRealm = proxy[");
        stringBuilder.append("{bonusMoneyFieldOn:");
        stringBuilder.append(realmGet$bonusMoneyFieldOn() != null ? realmGet$bonusMoneyFieldOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountCouponFieldOn:");
        stringBuilder.append(realmGet$discountCouponFieldOn() != null ? realmGet$discountCouponFieldOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditCardAddFieldOn:");
        stringBuilder.append(realmGet$creditCardAddFieldOn() != null ? realmGet$creditCardAddFieldOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionFieldOn:");
        stringBuilder.append(realmGet$subscriptionFieldOn() != null ? realmGet$subscriptionFieldOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static helpers can check which Realm and row a given object
     * belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index with the usual 17/31 scheme, so it matches
     * equals, which compares the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR with its high half; for example, index 5
        // contributes 5, and index 4294967297 (2^32+1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged CheckoutCustomDataRealm is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy aCheckoutCustomDataRealm = (ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCheckoutCustomDataRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCheckoutCustomDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aCheckoutCustomDataRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
