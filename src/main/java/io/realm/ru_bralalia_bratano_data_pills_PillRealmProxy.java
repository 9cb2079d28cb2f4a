/*
 * Binds a Pill model object to one row of the "Pill" table in a Realm database, so that reading or
 * writing its fields goes to that row's cells instead of to Java fields. PillColumnInfo resolves
 * the twelve column indices from the schema; a proxy picks up its Realm, row and column info from
 * the thread-local object context in realm$injectObjectContext, and its getters and setters then
 * work through proxyState. The static methods bring data in from a JSONObject, from a JsonReader,
 * from unmanaged objects (copyOrUpdate, copy, update) or through direct native table writes
 * (insert, insertOrUpdate). They recurse into the proxies of the four linked list types and share
 * one identity cache per call, so a source object reached twice maps to one row.
 * createDetachedCopy goes the other way, building unmanaged copies down to a depth limit, and
 * equals and hashCode compare proxies by Realm path, table name and row index.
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

/**
 * Extends Pill so a managed object can be handed out wherever a Pill is expected, and implements
 * the proxy interface whose realmGet$ and realmSet$ accessors the static methods below call, on
 * proxies and plain Pill objects alike.
 */
@SuppressWarnings("all")
public class ru_bralalia_bratano_data_pills_PillRealmProxy extends ru.bralalia.bratano.data.pills.Pill
    implements RealmObjectProxy, ru_bralalia_bratano_data_pills_PillRealmProxyInterface {

    /**
     * Maps the twelve persisted Pill fields to their column indices in the current schema; the
     * count passed to the base constructor matches the twelve index fields declared here.
     */
    static final class PillColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; besides the id getter, the static import methods search this
         * column to find an existing row for a given key.
         */
        long idIndex;
        long nameIndex;
        long priceIndex;
        long manufactureIndex;
        long dosageIndex;
        long photoIndex;
        long recipeRequiredIndex;
        long productFormIndex;
        long infoIndex;
        long propertiesIndex;
        long ingredientsIndex;
        long amountsIndex;

        /**
         * Resolves every index from the "Pill" object schema with addColumnDetails, which
         * registers the Java field name against the column name (identical here) and returns that
         * column's index; adding a field means adding a call here, a field above and a line in
         * copy.
         */
        PillColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The class name "Pill" must match the name used in createExpectedObjectSchemaInfo and
            // getSimpleClassName, otherwise the lookup finds a different or no object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Pill");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.manufactureIndex = addColumnDetails("manufacture", "manufacture", objectSchemaInfo);
            this.dosageIndex = addColumnDetails("dosage", "dosage", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.recipeRequiredIndex = addColumnDetails("recipeRequired", "recipeRequired", objectSchemaInfo);
            this.productFormIndex = addColumnDetails("productForm", "productForm", objectSchemaInfo);
            this.infoIndex = addColumnDetails("info", "info", objectSchemaInfo);
            this.propertiesIndex = addColumnDetails("properties", "properties", objectSchemaInfo);
            this.ingredientsIndex = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
            this.amountsIndex = addColumnDetails("amounts", "amounts", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor handles the shared state
         * and the mutable flag, then copy(src, this) fills the twelve indices so the new object
         * maps columns exactly as src does.
         */
        PillColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called through the base ColumnInfo type when a mutable or frozen clone is needed;
         * returning a PillColumnInfo lets callers cast the result back to reach the named index
         * fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PillColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PillColumnInfo src = (PillColumnInfo) rawSrc;
            final PillColumnInfo dst = (PillColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.priceIndex = src.priceIndex;
            dst.manufactureIndex = src.manufactureIndex;
            dst.dosageIndex = src.dosageIndex;
            dst.photoIndex = src.photoIndex;
            dst.recipeRequiredIndex = src.recipeRequiredIndex;
            dst.productFormIndex = src.productFormIndex;
            dst.infoIndex = src.infoIndex;
            dst.propertiesIndex = src.propertiesIndex;
            dst.ingredientsIndex = src.ingredientsIndex;
            dst.amountsIndex = src.amountsIndex;
        }
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo, so it describes the layout this class was written against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the object context; the accessors read column
     * indices from it and would throw NullPointerException before injection.
     */
    private PillColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the accept-default flag and the excluded list fields; set once by
     * realm$injectObjectContext and handed to callers by realmGet$proxyState.
     */
    private ProxyState<ru.bralalia.bratano.data.pills.Pill> proxyState;
    /**
     * Lazily created wrapper around the info link list of this row; after the first realmGet$info
     * the same wrapper is returned, so reads and writes through it act on one native list.
     */
    private RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoRealmList;
    /**
     * Lazily created wrapper for the properties link list, built and reused by realmGet$properties
     * in the same way as the info wrapper.
     */
    private RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesRealmList;
    /**
     * Lazily created wrapper for the ingredients link list, built on first access by
     * realmGet$ingredients and reused afterwards.
     */
    private RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsRealmList;
    /**
     * Lazily created wrapper for the amounts link list, built on first access by realmGet$amounts
     * and reused afterwards.
     */
    private RealmList<ru.bralalia.bratano.data.pills.Amount> amountsRealmList;

    /**
     * Requires proxyState to be set already by realm$injectObjectContext when this body runs;
     * otherwise the call throws NullPointerException. Ending construction here switches the
     * setters from their default-value path to their normal path, which checks the Realm and
     * writes through the Row.
     */
    ru_bralalia_bratano_data_pills_PillRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and the two construction flags out of the thread-local
     * object context that the caller filled just before creating the proxy. The early return turns
     * repeated calls into no-ops, so the state is bound to a row only once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread: createOrUpdateUsingJsonObject and copyOrUpdate set it
        // immediately before constructing a proxy and clear it in a finally block, so it must be
        // read on that same thread during that construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PillColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ru.bralalia.bratano.data.pills.Pill>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is still under construction are stored
        // as defaults or discarded.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields whose setters are skipped during construction because the caller
        // fills those lists itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm first, which throws when it is closed or used from another thread, then
     * reads the key from the row, returning it boxed as a Long.
     */
    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The id column is declared without the required flag, so a row can hold a null key; it is
        // returned as null instead of being read with getLong.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * While the proxy is under construction the call is dropped because the row was created with
     * its key already in place; after construction it checks the Realm and then throws, so the key
     * of a managed row cannot change.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check comes first, so on a closed Realm or the wrong thread the caller sees
        // that error rather than the primary-key message.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns whatever getString yields for the name cell, with no separate null check; the
     * validity check runs before every read.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Has two paths. During construction the value is dropped when defaults are not accepted,
     * otherwise it is written through the Table with the trailing true that marks it as a default.
     * After construction it checks the Realm and writes through the Row; null maps to setNull
     * rather than setString.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // copy creates objects with defaults rejected, so values assigned while the proxy is
            // being built are discarded here and cannot overwrite the source values copied in
            // afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The row is addressed by its index in the table; the final true records this null
                // as a default value rather than a user write.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path after construction; the Realm must be inside a write transaction for the Row
        // write to succeed, and a null value clears the cell instead of storing text.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * The price column is nullable, so null is checked first and returned as null; otherwise the
     * float is read and boxed.
     */
    @Override
    public Float realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceIndex)) {
            return null;
        }
        // The cast boxes the primitive float returned by getFloat into a Float.
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.priceIndex);
    }

    /**
     * Same construction and post-construction paths as realmSet$name, applied to the float price
     * column; null becomes setNull in both paths.
     */
    @Override
    public void realmSet$price(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
                return;
            }
            // The Float is unboxed for setFloat here, which is reached only after the null case
            // has returned.
            row.getTable().setFloat(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
            return;
        }
        // Explicit unboxing; the earlier null check guarantees value is non-null here, so no
        // NullPointerException can come from it.
        proxyState.getRow$realm().setFloat(columnInfo.priceIndex, (float) value);
    }

    /**
     * Reads the manufacture text cell after the validity check; a null cell is passed back as
     * getString returns it.
     */
    @Override
    public String realmGet$manufacture() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manufactureIndex);
    }

    /**
     * Follows the name setter exactly: construction-time writes are dropped or stored as defaults,
     * later writes check the Realm and store null through setNull.
     */
    @Override
    public void realmSet$manufacture(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufactureIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.manufactureIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufactureIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.manufactureIndex, value);
    }

    /**
     * Reads the dosage column as text; the schema gives it the STRING type, so no unit or number
     * parsing happens here.
     */
    @Override
    public String realmGet$dosage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dosageIndex);
    }

    /**
     * Stores dosage with the same two-path logic as the other string setters; null clears the
     * cell.
     */
    @Override
    public void realmSet$dosage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dosageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dosageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dosageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dosageIndex, value);
    }

    /**
     * Reads the photo text cell after checking the Realm is still usable.
     */
    @Override
    public String realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoIndex);
    }

    /**
     * Same default-aware write logic for photo; a null value becomes setNull on the Table during
     * construction or on the Row afterwards.
     */
    @Override
    public void realmSet$photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.photoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoIndex, value);
    }

    /**
     * recipeRequired is declared as a STRING column, not a boolean, so the getter returns text
     * exactly as it was stored, or null.
     */
    @Override
    public String realmGet$recipeRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recipeRequiredIndex);
    }

    /**
     * Any string, including null, is accepted for recipeRequired; it goes through the same
     * construction and post-construction paths as the other text fields.
     */
    @Override
    public void realmSet$recipeRequired(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipeRequiredIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.recipeRequiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipeRequiredIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recipeRequiredIndex, value);
    }

    /**
     * Reads the productForm text cell after the validity check.
     */
    @Override
    public String realmGet$productForm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productFormIndex);
    }

    /**
     * Writes productForm with the shared string-setter pattern; the under-construction branch
     * consults acceptDefaultValue before touching the row.
     */
    @Override
    public void realmSet$productForm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productFormIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productFormIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productFormIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productFormIndex, value);
    }

    /**
     * Checks the Realm, then returns the cached wrapper if it exists; otherwise wraps this row's
     * native link list for the info column in a RealmList bound to PillInfoItem and caches it, so
     * later calls return the same object.
     */
    @Override
    public RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (infoRealmList != null) {
            return infoRealmList;
        } else {
            // getModelList gives the native list of links stored in the info column of this row;
            // the RealmList built next reads and writes through it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.infoIndex);
            infoRealmList = new RealmList<ru.bralalia.bratano.data.pills.PillInfoItem>(ru.bralalia.bratano.data.pills.PillInfoItem.class, osList, proxyState.getRealm$realm());
            return infoRealmList;
        }
    }

    /**
     * Replaces the contents of this row's info link list with the elements of value. During
     * construction it may be skipped or may copy unmanaged elements into the Realm first; it then
     * syncs the native list either slot by slot or by clearing and re-adding.
     */
    @Override
    public void realmSet$info(RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> value) {
        // Late-step of the RealmProxy construction or Custom Accessor.
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, a list assigned during construction is ignored, matching the
            // scalar setters.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "info" to the excluded names when its JSON
            // carries that key, because it fills the list itself after construction.
            if (proxyState.getExcludeFields$realm().contains("info")) {
                return;
            }
            // Copy unmanaged elements into the Realm
            if (value != null && !value.isManaged()) {
                // The cast assumes this proxy belongs to a Realm instance; a different BaseRealm
                // subtype here would throw ClassCastException.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> original = value;
                value = new RealmList<ru.bralalia.bratano.data.pills.PillInfoItem>();
                for (ru.bralalia.bratano.data.pills.PillInfoItem item : original) {
                    // Null and already managed items are kept as they are; other items are copied
                    // in with copyToRealm and replaced by the managed object it returns.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Runs on both the construction and normal paths, so a closed Realm fails before the
        // native list is touched.
        proxyState.getRealm$realm().checkIfValid();

        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.infoIndex);
        // A null list counts as zero elements, which makes the size comparison below well defined.
        int objects = value != null ? value.size() : 0;
        
        // Unequal sizes or a null value clear the native list before re-adding; equal sizes
        // overwrite in place. Example: 3 stored links and 3 new items give three setRow calls; 2
        // new items give removeAll then two addRow calls; null gives removeAll and an empty list.
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ru.bralalia.bratano.data.pills.PillInfoItem linkedObject = value.get(i);
                // The element must be a managed object this proxy's Realm can link to, or
                // checkValidObject throws; the cast on the next line also needs a proxy.
                proxyState.checkValidObject(linkedObject);
                // A link is stored as the target object's row index in its own table.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Same-size path: slot i is pointed at the new element's row, keeping the list length
            // and avoiding a removal and re-insertion of every slot.
            for (int i = 0; i < objects; i++) {
                ru.bralalia.bratano.data.pills.PillInfoItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached properties wrapper or builds it once from the row's link list for the
     * properties column, after the usual validity check.
     */
    @Override
    public RealmList<ru.bralalia.bratano.data.pills.PillProperty> realmGet$properties() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (propertiesRealmList != null) {
            return propertiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
            propertiesRealmList = new RealmList<ru.bralalia.bratano.data.pills.PillProperty>(ru.bralalia.bratano.data.pills.PillProperty.class, osList, proxyState.getRealm$realm());
            return propertiesRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$info, applied to the properties column, with "properties"
     * as the name checked in the excluded fields.
     */
    @Override
    public void realmSet$properties(RealmList<ru.bralalia.bratano.data.pills.PillProperty> value) {
        // Late-step of the RealmProxy construction or Custom Accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
            // Copy unmanaged elements into the Realm
            if (value != null && !value.isManaged()) {
                // Rebuild of an unmanaged list; unmanaged PillProperty items are copied in with
                // copyToRealm, nulls and managed items pass through.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ru.bralalia.bratano.data.pills.PillProperty> original = value;
                value = new RealmList<ru.bralalia.bratano.data.pills.PillProperty>();
                for (ru.bralalia.bratano.data.pills.PillProperty item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
        int objects = value != null ? value.size() : 0;
        
        // Size mismatch or null clears and re-adds; a list of the same length is overwritten slot
        // by slot with setRow.
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ru.bralalia.bratano.data.pills.PillProperty linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                ru.bralalia.bratano.data.pills.PillProperty linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached ingredients wrapper or builds it from the ingredients link list of this
     * row on first call.
     */
    @Override
    public RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> realmGet$ingredients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ingredientsRealmList != null) {
            return ingredientsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsIndex);
            ingredientsRealmList = new RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient>(ru.bralalia.bratano.data.pills.ingredients.Ingredient.class, osList, proxyState.getRealm$realm());
            return ingredientsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$info for the ingredients column; construction-time calls
     * honor the accept-default flag and the "ingredients" exclusion.
     */
    @Override
    public void realmSet$ingredients(RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> value) {
        // Late-step of the RealmProxy construction or Custom Accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ingredients")) {
                return;
            }
            // Copy unmanaged elements into the Realm
            if (value != null && !value.isManaged()) {
                // Copies unmanaged Ingredient items into the Realm so that every element linked
                // below is managed or null.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> original = value;
                value = new RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient>();
                for (ru.bralalia.bratano.data.pills.ingredients.Ingredient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsIndex);
        int objects = value != null ? value.size() : 0;
        
        // A null value leaves the native ingredients list empty; a size change rebuilds it, equal
        // size overwrites each slot.
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ru.bralalia.bratano.data.pills.ingredients.Ingredient linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                ru.bralalia.bratano.data.pills.ingredients.Ingredient linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached amounts wrapper or wraps the row's amounts link list on first access.
     */
    @Override
    public RealmList<ru.bralalia.bratano.data.pills.Amount> realmGet$amounts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (amountsRealmList != null) {
            return amountsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.amountsIndex);
            amountsRealmList = new RealmList<ru.bralalia.bratano.data.pills.Amount>(ru.bralalia.bratano.data.pills.Amount.class, osList, proxyState.getRealm$realm());
            return amountsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$info for the amounts column, with "amounts" as the
     * excluded name checked during construction.
     */
    @Override
    public void realmSet$amounts(RealmList<ru.bralalia.bratano.data.pills.Amount> value) {
        // Late-step of the RealmProxy construction or Custom Accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("amounts")) {
                return;
            }
            // Copy unmanaged elements into the Realm
            if (value != null && !value.isManaged()) {
                // Unmanaged Amount items are copied in with copyToRealm before linking; managed
                // ones and nulls are kept.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ru.bralalia.bratano.data.pills.Amount> original = value;
                value = new RealmList<ru.bralalia.bratano.data.pills.Amount>();
                for (ru.bralalia.bratano.data.pills.Amount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.amountsIndex);
        int objects = value != null ? value.size() : 0;
        
        // Clear-and-append for a null value or a size change; slot-by-slot setRow when the lengths
        // match.
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ru.bralalia.bratano.data.pills.Amount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                ru.bralalia.bratano.data.pills.Amount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table layout this proxy expects: twelve persisted properties and no computed
     * ones. id is registered as primary key and indexed, and its last flag left false keeps it
     * nullable, which matches the null handling in realmGet$id and the findFirstNull lookups; the
     * other scalars carry no flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 12 must equal the number of add calls below; the third argument is
        // the number of computed properties, here none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Pill", 12, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("manufacture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dosage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("recipeRequired", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productForm", RealmFieldType.STRING, false, false, false);
        // Link lists name their target class by its internal schema name, so "PillInfoItem",
        // "PillProperty", "Ingredient" and "Amount" must match those classes' own schema names.
        builder.addPersistedLinkProperty("info", RealmFieldType.LIST, "PillInfoItem");
        builder.addPersistedLinkProperty("properties", RealmFieldType.LIST, "PillProperty");
        builder.addPersistedLinkProperty("ingredients", RealmFieldType.LIST, "Ingredient");
        builder.addPersistedLinkProperty("amounts", RealmFieldType.LIST, "Amount");
        return builder.build();
    }

    /**
     * Returns the shared instance created at class initialization rather than building a new
     * description per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh PillColumnInfo whose indices are resolved against the given schema, so they
     * reflect the actual file, not the expected layout.
     */
    public static PillColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PillColumnInfo(schemaInfo);
    }

    /**
     * The same name used for the schema lookup and the expected schema; changing one without the
     * others breaks the table lookup.
     */
    public static String getSimpleClassName() {
        return "Pill";
    }

    /**
     * Exposes the internal class name as a compile-time constant alongside getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Pill";
    }

    /**
     * Creates or updates a managed Pill from a JSONObject. With update set, a row whose id matches
     * is reused with defaults rejected; otherwise a new row is created with the id from the JSON.
     * Then only the keys present in the JSON are written: null clears a field, an array replaces a
     * list with elements built by the element proxies using the same update flag. Throws
     * JSONException on values of the wrong type.
     */
    public static ru.bralalia.bratano.data.pills.Pill createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the four list fields, the only names that can be added to it.
        final List<String> excludeFields = new ArrayList<String>(4);
        ru.bralalia.bratano.data.pills.Pill obj = null;
        if (update) {
            Table table = realm.getTable(ru.bralalia.bratano.data.pills.Pill.class);
            final PillColumnInfo columnInfo = (PillColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.data.pills.Pill.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so in
            // update mode a JSON without id searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getLong throws JSONException when the id value cannot be read as a number.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The object context is filled so the proxy constructor can bind to the found row,
                // and cleared in finally so no stale context stays on the thread even when
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false rejects defaults, so setters run during construction cannot change the
                    // existing row; the exclude list is empty because nothing is filled during
                    // construction here.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ru.bralalia.bratano.data.pills.Pill.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_bralalia_bratano_data_pills_PillRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; a new object has to be created.
        if (obj == null) {
            // List keys present in the JSON are excluded from construction-time setting because
            // they are filled from the arrays further down.
            if (json.has("info")) {
                excludeFields.add("info");
            }
            if (json.has("properties")) {
                excludeFields.add("properties");
            }
            if (json.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            if (json.has("amounts")) {
                excludeFields.add("amounts");
            }
            // A present null id creates an object with a null key; a missing id key aborts with
            // IllegalArgumentException before any row is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // true accepts defaults, so values assigned while the proxy is built are
                    // stored as defaults, except for the excluded list fields.
                    obj = (io.realm.ru_bralalia_bratano_data_pills_PillRealmProxy) realm.createObjectInternal(ru.bralalia.bratano.data.pills.Pill.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ru_bralalia_bratano_data_pills_PillRealmProxy) realm.createObjectInternal(ru.bralalia.bratano.data.pills.Pill.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The interface cast works for the proxy returned above; the setters below then run on the
        // managed row, so a write transaction is needed.
        final ru_bralalia_bratano_data_pills_PillRealmProxyInterface objProxy = (ru_bralalia_bratano_data_pills_PillRealmProxyInterface) obj;
        // Only keys present in the JSON are written; an absent key leaves the field as it is in
        // the existing or newly built row.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                // The JSON number is read as a double and narrowed to float, so 19.99 is stored as
                // the float closest to it, not the exact double.
                objProxy.realmSet$price((float) json.getDouble("price"));
            }
        }
        if (json.has("manufacture")) {
            if (json.isNull("manufacture")) {
                objProxy.realmSet$manufacture(null);
            } else {
                objProxy.realmSet$manufacture((String) json.getString("manufacture"));
            }
        }
        if (json.has("dosage")) {
            if (json.isNull("dosage")) {
                objProxy.realmSet$dosage(null);
            } else {
                objProxy.realmSet$dosage((String) json.getString("dosage"));
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                objProxy.realmSet$photo(null);
            } else {
                objProxy.realmSet$photo((String) json.getString("photo"));
            }
        }
        if (json.has("recipeRequired")) {
            if (json.isNull("recipeRequired")) {
                objProxy.realmSet$recipeRequired(null);
            } else {
                objProxy.realmSet$recipeRequired((String) json.getString("recipeRequired"));
            }
        }
        if (json.has("productForm")) {
            if (json.isNull("productForm")) {
                objProxy.realmSet$productForm(null);
            } else {
                objProxy.realmSet$productForm((String) json.getString("productForm"));
            }
        }
        // A JSON null clears the info list through realmSet$info; an array clears it and appends
        // one element per entry. Example: a two-entry array leaves exactly two links, whatever the
        // list held before.
        if (json.has("info")) {
            if (json.isNull("info")) {
                objProxy.realmSet$info(null);
            } else {
                objProxy.realmGet$info().clear();
                // getJSONArray throws JSONException if the value is not an array.
                JSONArray array = json.getJSONArray("info");
                for (int i = 0; i < array.length(); i++) {
                    // Each entry must be a JSON object; the element proxy creates or updates it
                    // with the same update flag and returns a managed object to append.
                    ru.bralalia.bratano.data.pills.PillInfoItem item = io.realm.ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$info().add(item);
                }
            }
        }
        // Same null-or-array handling for properties, using the PillProperty proxy for the
        // elements.
        if (json.has("properties")) {
            if (json.isNull("properties")) {
                objProxy.realmSet$properties(null);
            } else {
                objProxy.realmGet$properties().clear();
                JSONArray array = json.getJSONArray("properties");
                for (int i = 0; i < array.length(); i++) {
                    ru.bralalia.bratano.data.pills.PillProperty item = io.realm.ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$properties().add(item);
                }
            }
        }
        // Same handling for ingredients; elements come from the Ingredient proxy's JSON import.
        if (json.has("ingredients")) {
            if (json.isNull("ingredients")) {
                objProxy.realmSet$ingredients(null);
            } else {
                objProxy.realmGet$ingredients().clear();
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    ru.bralalia.bratano.data.pills.ingredients.Ingredient item = io.realm.ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$ingredients().add(item);
                }
            }
        }
        // Same handling for amounts; elements come from the Amount proxy's JSON import.
        if (json.has("amounts")) {
            if (json.isNull("amounts")) {
                objProxy.realmSet$amounts(null);
            } else {
                objProxy.realmGet$amounts().clear();
                JSONArray array = json.getJSONArray("amounts");
                for (int i = 0; i < array.length(); i++) {
                    ru.bralalia.bratano.data.pills.Amount item = io.realm.ru_bralalia_bratano_data_pills_AmountRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$amounts().add(item);
                }
            }
        }
        // Returns the managed object, which is the reused proxy in update mode or the newly
        // created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged Pill, then copies it into the Realm with
     * copyToRealm. Unknown names are skipped, a JSON null sets the field to null, and arrays
     * become lists of elements read by the element proxies from the same reader. There is no
     * update mode; the id key is required and its absence raises IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static ru.bralalia.bratano.data.pills.Pill createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The accessors called below belong to this plain Pill, not to a proxy, so values stay in
        // memory until copyToRealm at the end.
        final ru.bralalia.bratano.data.pills.Pill obj = new ru.bralalia.bratano.data.pills.Pill();
        final ru_bralalia_bratano_data_pills_PillRealmProxyInterface objProxy = (ru_bralalia_bratano_data_pills_PillRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells null apart from a number; skipValue consumes the null token so the
                // reader advances past it before the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id as well, so an explicit null key counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The number is read as a double and narrowed to float, as in the JSONObject
                    // path.
                    objProxy.realmSet$price((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("manufacture")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacture((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manufacture(null);
                }
            } else if (name.equals("dosage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dosage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dosage(null);
                }
            } else if (name.equals("photo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photo(null);
                }
            } else if (name.equals("recipeRequired")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recipeRequired((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recipeRequired(null);
                }
            } else if (name.equals("productForm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productForm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productForm(null);
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$info(null);
                } else {
                    // A fresh empty list is assigned before reading the array, so realmGet$info
                    // returns a list to append to; an empty array leaves it empty rather than
                    // null.
                    objProxy.realmSet$info(new RealmList<ru.bralalia.bratano.data.pills.PillInfoItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The element proxy consumes exactly one nested object from the same
                        // reader and returns the object to append.
                        ru.bralalia.bratano.data.pills.PillInfoItem item = io.realm.ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$info().add(item);
                    }
                    // Closing the array here leaves the reader at the next name of the Pill
                    // object.
                    reader.endArray();
                }
            } else if (name.equals("properties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$properties(null);
                } else {
                    // Same array handling for properties: assign an empty list, then read elements
                    // with the PillProperty proxy.
                    objProxy.realmSet$properties(new RealmList<ru.bralalia.bratano.data.pills.PillProperty>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ru.bralalia.bratano.data.pills.PillProperty item = io.realm.ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$properties().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ingredients(null);
                } else {
                    // Same array handling for ingredients through the Ingredient proxy.
                    objProxy.realmSet$ingredients(new RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ru.bralalia.bratano.data.pills.ingredients.Ingredient item = io.realm.ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ingredients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("amounts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amounts(null);
                } else {
                    // Same array handling for amounts through the Amount proxy.
                    objProxy.realmSet$amounts(new RealmList<ru.bralalia.bratano.data.pills.Amount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ru.bralalia.bratano.data.pills.Amount item = io.realm.ru_bralalia_bratano_data_pills_AmountRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$amounts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names not in the schema are skipped, nested values included, so extra JSON keys
                // do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is consumed, so a missing id is reported only once
        // the reader has passed the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Persists the in-memory Pill and returns the managed object copyToRealm produces.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Pill for object. A managed object of this same Realm file is returned as
     * is; one from another thread is rejected. Otherwise, with update set, a row with the same id
     * is reused and overwritten by update; if none exists or update is false, copy creates a new
     * row.
     */
    public static ru.bralalia.bratano.data.pills.Pill copyOrUpdate(Realm realm, ru.bralalia.bratano.data.pills.Pill object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects managed by a Realm at a different path fall through and are copied into this one
        // like unmanaged objects.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot be read across threads, so this is checked before anything is
            // read from the other object.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made in this operation; a
        // repeated or cyclic reference reuses that result instead of copying again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ru.bralalia.bratano.data.pills.Pill) cachedRealmObject;
        }

        ru.bralalia.bratano.data.pills.Pill realmObject = null;
        boolean canUpdate = update;
        // In update mode the key decides: a null id searches for the null-key row, otherwise the
        // row with the same long value.
        if (canUpdate) {
            Table table = realm.getTable(ru.bralalia.bratano.data.pills.Pill.class);
            final PillColumnInfo columnInfo = (PillColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.data.pills.Pill.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            Object value = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
            }
            // No matching row means nothing to update, so the object is created by copy even
            // though update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the proxy to the found row with defaults rejected; registering it in
                    // the cache before update() runs lets nested references back to this object
                    // resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ru.bralalia.bratano.data.pills.Pill.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ru_bralalia_bratano_data_pills_PillRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps the thread-local context empty even if the proxy
                    // constructor throws.
                    objectContext.clear();
                }
            }
        }
        // copy receives the caller's update flag, so nested objects can still be matched and
        // updated even when this one was new.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row keyed by newObject's id with defaults rejected, registers it in
     * the cache, then copies the seven scalars and rebuilds the four lists, reusing cached
     * elements or calling the element proxies' copyOrUpdate with the same update flag.
     */
    public static ru.bralalia.bratano.data.pills.Pill copy(Realm realm, ru.bralalia.bratano.data.pills.Pill newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ru.bralalia.bratano.data.pills.Pill) cachedRealmObject;
        }

        // default values are rejected
        ru.bralalia.bratano.data.pills.Pill realmObject = realm.createObjectInternal(ru.bralalia.bratano.data.pills.Pill.class, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached right after creation so a nested copy that reaches newObject again gets this
        // object instead of creating a second row with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ru_bralalia_bratano_data_pills_PillRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_data_pills_PillRealmProxyInterface) newObject;
        ru_bralalia_bratano_data_pills_PillRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_data_pills_PillRealmProxyInterface) realmObject;

        // These setter calls happen after construction has finished, so they take the normal write
        // path and need an open write transaction.
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
        realmObjectCopy.realmSet$manufacture(realmObjectSource.realmGet$manufacture());
        realmObjectCopy.realmSet$dosage(realmObjectSource.realmGet$dosage());
        realmObjectCopy.realmSet$photo(realmObjectSource.realmGet$photo());
        realmObjectCopy.realmSet$recipeRequired(realmObjectSource.realmGet$recipeRequired());
        realmObjectCopy.realmSet$productForm(realmObjectSource.realmGet$productForm());

        RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoList = realmObjectSource.realmGet$info();
        // A null source list leaves the new object's info list as created.
        if (infoList != null) {
            RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoRealmList = realmObjectCopy.realmGet$info();
            // Cleared first so the result holds exactly the source elements in their order.
            infoRealmList.clear();
            for (int i = 0; i < infoList.size(); i++) {
                ru.bralalia.bratano.data.pills.PillInfoItem infoItem = infoList.get(i);
                // The cache lookup is by source object; a hit links the already managed copy
                // instead of copying the item again.
                ru.bralalia.bratano.data.pills.PillInfoItem cacheinfo = (ru.bralalia.bratano.data.pills.PillInfoItem) cache.get(infoItem);
                if (cacheinfo != null) {
                    infoRealmList.add(cacheinfo);
                } else {
                    infoRealmList.add(ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.copyOrUpdate(realm, infoItem, update, cache));
                }
            }
        }

        // Same list copy for properties, using the PillProperty proxy for elements not yet cached.
        RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesList = realmObjectSource.realmGet$properties();
        if (propertiesList != null) {
            RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesRealmList = realmObjectCopy.realmGet$properties();
            propertiesRealmList.clear();
            for (int i = 0; i < propertiesList.size(); i++) {
                ru.bralalia.bratano.data.pills.PillProperty propertiesItem = propertiesList.get(i);
                ru.bralalia.bratano.data.pills.PillProperty cacheproperties = (ru.bralalia.bratano.data.pills.PillProperty) cache.get(propertiesItem);
                if (cacheproperties != null) {
                    propertiesRealmList.add(cacheproperties);
                } else {
                    propertiesRealmList.add(ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.copyOrUpdate(realm, propertiesItem, update, cache));
                }
            }
        }

        // Same list copy for ingredients through the Ingredient proxy.
        RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsList = realmObjectSource.realmGet$ingredients();
        if (ingredientsList != null) {
            RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsRealmList = realmObjectCopy.realmGet$ingredients();
            ingredientsRealmList.clear();
            for (int i = 0; i < ingredientsList.size(); i++) {
                ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem = ingredientsList.get(i);
                ru.bralalia.bratano.data.pills.ingredients.Ingredient cacheingredients = (ru.bralalia.bratano.data.pills.ingredients.Ingredient) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsRealmList.add(cacheingredients);
                } else {
                    ingredientsRealmList.add(ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.copyOrUpdate(realm, ingredientsItem, update, cache));
                }
            }
        }

        // Same list copy for amounts through the Amount proxy.
        RealmList<ru.bralalia.bratano.data.pills.Amount> amountsList = realmObjectSource.realmGet$amounts();
        if (amountsList != null) {
            RealmList<ru.bralalia.bratano.data.pills.Amount> amountsRealmList = realmObjectCopy.realmGet$amounts();
            amountsRealmList.clear();
            for (int i = 0; i < amountsList.size(); i++) {
                ru.bralalia.bratano.data.pills.Amount amountsItem = amountsList.get(i);
                ru.bralalia.bratano.data.pills.Amount cacheamounts = (ru.bralalia.bratano.data.pills.Amount) cache.get(amountsItem);
                if (cacheamounts != null) {
                    amountsRealmList.add(cacheamounts);
                } else {
                    amountsRealmList.add(ru_bralalia_bratano_data_pills_AmountRealmProxy.copyOrUpdate(realm, amountsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object into the table through native calls without building proxies and returns its
     * row index. A managed object of this Realm file just returns its row index; otherwise a new
     * row is created for its key and an existing row with that key throws. Null scalars are
     * skipped, and list elements are inserted recursively unless the cache already holds their
     * row.
     */
    public static long insert(Realm realm, ru.bralalia.bratano.data.pills.Pill object, Map<RealmModel, Long> cache) {
        // Managed objects from a Realm at another path fall through and are inserted as new rows
        // here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ru.bralalia.bratano.data.pills.Pill.class);
        long tableNativePtr = table.getNativePtr();
        PillColumnInfo columnInfo = (PillColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.data.pills.Pill.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // A null key is looked up as the row whose key cell is null; a second object with a
            // null key therefore counts as a duplicate.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set and returns its index for the writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
        } else {
            // insert refuses to overwrite: a row with the same key, null included, makes it throw;
            // insertOrUpdate reuses that row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written so a nested insert that reaches this object again
        // reuses this row index.
        cache.put(object, rowIndex);
        String realmGet$name = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$name();
        // Null values are skipped because the row is new and its cells still hold their initial
        // values; the false marks the write as not a default.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Float realmGet$price = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$manufacture = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$manufacture();
        if (realmGet$manufacture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufactureIndex, rowIndex, realmGet$manufacture, false);
        }
        String realmGet$dosage = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$dosage();
        if (realmGet$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageIndex, rowIndex, realmGet$dosage, false);
        }
        String realmGet$photo = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        }
        String realmGet$recipeRequired = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$recipeRequired();
        if (realmGet$recipeRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeRequiredIndex, rowIndex, realmGet$recipeRequired, false);
        }
        String realmGet$productForm = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$productForm();
        if (realmGet$productForm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productFormIndex, rowIndex, realmGet$productForm, false);
        }

        RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$info();
        if (infoList != null) {
            // The row was just created, so its info list starts empty and elements are only
            // appended.
            OsList infoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.infoIndex);
            for (ru.bralalia.bratano.data.pills.PillInfoItem infoItem : infoList) {
                // A cached element reuses its row index; otherwise the element proxy inserts it,
                // which also records it in the cache.
                Long cacheItemIndexinfo = cache.get(infoItem);
                if (cacheItemIndexinfo == null) {
                    cacheItemIndexinfo = ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insert(realm, infoItem, cache);
                }
                infoOsList.addRow(cacheItemIndexinfo);
            }
        }

        // Same append logic for properties, inserting uncached PillProperty elements through their
        // proxy.
        RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$properties();
        if (propertiesList != null) {
            OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
            for (ru.bralalia.bratano.data.pills.PillProperty propertiesItem : propertiesList) {
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insert(realm, propertiesItem, cache);
                }
                propertiesOsList.addRow(cacheItemIndexproperties);
            }
        }

        // Same append logic for ingredients.
        RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$ingredients();
        if (ingredientsList != null) {
            OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
            for (ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem : ingredientsList) {
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insert(realm, ingredientsItem, cache);
                }
                ingredientsOsList.addRow(cacheItemIndexingredients);
            }
        }

        // Same append logic for amounts.
        RealmList<ru.bralalia.bratano.data.pills.Amount> amountsList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$amounts();
        if (amountsList != null) {
            OsList amountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.amountsIndex);
            for (ru.bralalia.bratano.data.pills.Amount amountsItem : amountsList) {
                Long cacheItemIndexamounts = cache.get(amountsItem);
                if (cacheItemIndexamounts == null) {
                    cacheItemIndexamounts = ru_bralalia_bratano_data_pills_AmountRealmProxy.insert(realm, amountsItem, cache);
                }
                amountsOsList.addRow(cacheItemIndexamounts);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once, then
     * each object from the iterator gets the same per-object steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ru.bralalia.bratano.data.pills.Pill.class);
        long tableNativePtr = table.getNativePtr();
        PillColumnInfo columnInfo = (PillColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.data.pills.Pill.class);
        long pkColumnIndex = columnInfo.idIndex;
        ru.bralalia.bratano.data.pills.Pill object = null;
        while (objects.hasNext()) {
            // The iterator must yield Pill instances or this cast throws ClassCastException.
            object = (ru.bralalia.bratano.data.pills.Pill) objects.next();
            // Objects already in the cache were written earlier in this call or by a nested
            // insert, so they are skipped and a repeated object is inserted once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm file is recorded with its existing row index
                    // and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate key throws in the middle of the iteration; rows written for
                    // earlier objects remain in the open transaction unless it is cancelled.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the lists so nested elements that refer back reuse this row.
                cache.put(object, rowIndex);
                String realmGet$name = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Float realmGet$price = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                }
                String realmGet$manufacture = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$manufacture();
                if (realmGet$manufacture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufactureIndex, rowIndex, realmGet$manufacture, false);
                }
                String realmGet$dosage = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$dosage();
                if (realmGet$dosage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageIndex, rowIndex, realmGet$dosage, false);
                }
                String realmGet$photo = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
                }
                String realmGet$recipeRequired = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$recipeRequired();
                if (realmGet$recipeRequired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipeRequiredIndex, rowIndex, realmGet$recipeRequired, false);
                }
                String realmGet$productForm = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$productForm();
                if (realmGet$productForm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productFormIndex, rowIndex, realmGet$productForm, false);
                }

                RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$info();
                if (infoList != null) {
                    OsList infoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.infoIndex);
                    for (ru.bralalia.bratano.data.pills.PillInfoItem infoItem : infoList) {
                        Long cacheItemIndexinfo = cache.get(infoItem);
                        if (cacheItemIndexinfo == null) {
                            cacheItemIndexinfo = ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insert(realm, infoItem, cache);
                        }
                        infoOsList.addRow(cacheItemIndexinfo);
                    }
                }

                RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$properties();
                if (propertiesList != null) {
                    OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
                    for (ru.bralalia.bratano.data.pills.PillProperty propertiesItem : propertiesList) {
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insert(realm, propertiesItem, cache);
                        }
                        propertiesOsList.addRow(cacheItemIndexproperties);
                    }
                }

                RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$ingredients();
                if (ingredientsList != null) {
                    OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
                    for (ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem : ingredientsList) {
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insert(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.addRow(cacheItemIndexingredients);
                    }
                }

                RealmList<ru.bralalia.bratano.data.pills.Amount> amountsList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$amounts();
                if (amountsList != null) {
                    OsList amountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.amountsIndex);
                    for (ru.bralalia.bratano.data.pills.Amount amountsItem : amountsList) {
                        Long cacheItemIndexamounts = cache.get(amountsItem);
                        if (cacheItemIndexamounts == null) {
                            cacheItemIndexamounts = ru_bralalia_bratano_data_pills_AmountRealmProxy.insert(realm, amountsItem, cache);
                        }
                        amountsOsList.addRow(cacheItemIndexamounts);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of causing an
     * error. Every scalar is written, null included, so the row mirrors the object afterwards.
     * Lists are overwritten slot by slot when the lengths match, otherwise cleared and refilled,
     * and nested elements go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ru.bralalia.bratano.data.pills.Pill object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ru.bralalia.bratano.data.pills.Pill.class);
        long tableNativePtr = table.getNativePtr();
        PillColumnInfo columnInfo = (PillColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.data.pills.Pill.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No existing row for this key, so one is created; from here on the new and the reused
            // row are treated the same way.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null is written explicitly because a reused row may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Float realmGet$price = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$manufacture = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$manufacture();
        if (realmGet$manufacture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufactureIndex, rowIndex, realmGet$manufacture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufactureIndex, rowIndex, false);
        }
        String realmGet$dosage = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$dosage();
        if (realmGet$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageIndex, rowIndex, realmGet$dosage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dosageIndex, rowIndex, false);
        }
        String realmGet$photo = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
        }
        String realmGet$recipeRequired = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$recipeRequired();
        if (realmGet$recipeRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeRequiredIndex, rowIndex, realmGet$recipeRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeRequiredIndex, rowIndex, false);
        }
        String realmGet$productForm = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$productForm();
        if (realmGet$productForm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productFormIndex, rowIndex, realmGet$productForm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productFormIndex, rowIndex, false);
        }

        // Built before reading the source list so the stored length can be compared with it.
        OsList infoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.infoIndex);
        RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$info();
        // Example: 2 stored links and 2 source items give setRow(0) and setRow(1); 3 source items
        // give removeAll and three addRow calls; a null source list gives removeAll only.
        if (infoList != null && infoList.size() == infoOsList.size()) {
            int objectCount = infoList.size();
            for (int i = 0; i < objectCount; i++) {
                ru.bralalia.bratano.data.pills.PillInfoItem infoItem = infoList.get(i);
                Long cacheItemIndexinfo = cache.get(infoItem);
                if (cacheItemIndexinfo == null) {
                    // Uncached elements go through insertOrUpdate as well, so elements whose key
                    // matches an existing row are updated there rather than rejected.
                    cacheItemIndexinfo = ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insertOrUpdate(realm, infoItem, cache);
                }
                infoOsList.setRow(i, cacheItemIndexinfo);
            }
        } else {
            infoOsList.removeAll();
            if (infoList != null) {
                for (ru.bralalia.bratano.data.pills.PillInfoItem infoItem : infoList) {
                    Long cacheItemIndexinfo = cache.get(infoItem);
                    if (cacheItemIndexinfo == null) {
                        cacheItemIndexinfo = ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insertOrUpdate(realm, infoItem, cache);
                    }
                    infoOsList.addRow(cacheItemIndexinfo);
                }
            }
        }
        // Same compare-then-overwrite-or-rebuild logic for the properties list.
        OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
        RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$properties();
        if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
            int objectCount = propertiesList.size();
            for (int i = 0; i < objectCount; i++) {
                ru.bralalia.bratano.data.pills.PillProperty propertiesItem = propertiesList.get(i);
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                }
                propertiesOsList.setRow(i, cacheItemIndexproperties);
            }
        } else {
            propertiesOsList.removeAll();
            if (propertiesList != null) {
                for (ru.bralalia.bratano.data.pills.PillProperty propertiesItem : propertiesList) {
                    Long cacheItemIndexproperties = cache.get(propertiesItem);
                    if (cacheItemIndexproperties == null) {
                        cacheItemIndexproperties = ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.addRow(cacheItemIndexproperties);
                }
            }
        }
        // Same logic for the ingredients list.
        OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
        RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$ingredients();
        if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.size()) {
            int objectCount = ingredientsList.size();
            for (int i = 0; i < objectCount; i++) {
                ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem = ingredientsList.get(i);
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                }
                ingredientsOsList.setRow(i, cacheItemIndexingredients);
            }
        } else {
            ingredientsOsList.removeAll();
            if (ingredientsList != null) {
                for (ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.addRow(cacheItemIndexingredients);
                }
            }
        }
        // Same logic for the amounts list.
        OsList amountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.amountsIndex);
        RealmList<ru.bralalia.bratano.data.pills.Amount> amountsList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$amounts();
        if (amountsList != null && amountsList.size() == amountsOsList.size()) {
            int objectCount = amountsList.size();
            for (int i = 0; i < objectCount; i++) {
                ru.bralalia.bratano.data.pills.Amount amountsItem = amountsList.get(i);
                Long cacheItemIndexamounts = cache.get(amountsItem);
                if (cacheItemIndexamounts == null) {
                    cacheItemIndexamounts = ru_bralalia_bratano_data_pills_AmountRealmProxy.insertOrUpdate(realm, amountsItem, cache);
                }
                amountsOsList.setRow(i, cacheItemIndexamounts);
            }
        } else {
            amountsOsList.removeAll();
            if (amountsList != null) {
                for (ru.bralalia.bratano.data.pills.Amount amountsItem : amountsList) {
                    Long cacheItemIndexamounts = cache.get(amountsItem);
                    if (cacheItemIndexamounts == null) {
                        cacheItemIndexamounts = ru_bralalia_bratano_data_pills_AmountRealmProxy.insertOrUpdate(realm, amountsItem, cache);
                    }
                    amountsOsList.addRow(cacheItemIndexamounts);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one lookup of the table and column info, then each iterator
     * object not yet in the cache is matched by key, created if missing, and fully overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ru.bralalia.bratano.data.pills.Pill.class);
        long tableNativePtr = table.getNativePtr();
        PillColumnInfo columnInfo = (PillColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.data.pills.Pill.class);
        long pkColumnIndex = columnInfo.idIndex;
        ru.bralalia.bratano.data.pills.Pill object = null;
        while (objects.hasNext()) {
            object = (ru.bralalia.bratano.data.pills.Pill) objects.next();
            // Skipping cached objects means an object appearing twice in the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
                }
                // A matching row is reused without error, which is the difference from the batch
                // insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    // Null is written so the reused row loses any old name value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Float realmGet$price = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
                }
                String realmGet$manufacture = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$manufacture();
                if (realmGet$manufacture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufactureIndex, rowIndex, realmGet$manufacture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufactureIndex, rowIndex, false);
                }
                String realmGet$dosage = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$dosage();
                if (realmGet$dosage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageIndex, rowIndex, realmGet$dosage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dosageIndex, rowIndex, false);
                }
                String realmGet$photo = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
                }
                String realmGet$recipeRequired = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$recipeRequired();
                if (realmGet$recipeRequired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipeRequiredIndex, rowIndex, realmGet$recipeRequired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recipeRequiredIndex, rowIndex, false);
                }
                String realmGet$productForm = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$productForm();
                if (realmGet$productForm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productFormIndex, rowIndex, realmGet$productForm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productFormIndex, rowIndex, false);
                }

                // The list step runs per object with its own OsList, comparing lengths as in the
                // single-object insertOrUpdate.
                OsList infoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.infoIndex);
                RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$info();
                if (infoList != null && infoList.size() == infoOsList.size()) {
                    int objectCount = infoList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ru.bralalia.bratano.data.pills.PillInfoItem infoItem = infoList.get(i);
                        Long cacheItemIndexinfo = cache.get(infoItem);
                        if (cacheItemIndexinfo == null) {
                            cacheItemIndexinfo = ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insertOrUpdate(realm, infoItem, cache);
                        }
                        infoOsList.setRow(i, cacheItemIndexinfo);
                    }
                } else {
                    infoOsList.removeAll();
                    if (infoList != null) {
                        for (ru.bralalia.bratano.data.pills.PillInfoItem infoItem : infoList) {
                            Long cacheItemIndexinfo = cache.get(infoItem);
                            if (cacheItemIndexinfo == null) {
                                cacheItemIndexinfo = ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insertOrUpdate(realm, infoItem, cache);
                            }
                            infoOsList.addRow(cacheItemIndexinfo);
                        }
                    }
                }

                // Properties list rebuilt or overwritten by the same rule.
                OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
                RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$properties();
                if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
                    int objectCount = propertiesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ru.bralalia.bratano.data.pills.PillProperty propertiesItem = propertiesList.get(i);
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                        }
                        propertiesOsList.setRow(i, cacheItemIndexproperties);
                    }
                } else {
                    propertiesOsList.removeAll();
                    if (propertiesList != null) {
                        for (ru.bralalia.bratano.data.pills.PillProperty propertiesItem : propertiesList) {
                            Long cacheItemIndexproperties = cache.get(propertiesItem);
                            if (cacheItemIndexproperties == null) {
                                cacheItemIndexproperties = ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                            }
                            propertiesOsList.addRow(cacheItemIndexproperties);
                        }
                    }
                }

                // Ingredients list rebuilt or overwritten by the same rule.
                OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
                RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$ingredients();
                if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.size()) {
                    int objectCount = ingredientsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem = ingredientsList.get(i);
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.setRow(i, cacheItemIndexingredients);
                    }
                } else {
                    ingredientsOsList.removeAll();
                    if (ingredientsList != null) {
                        for (ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem : ingredientsList) {
                            Long cacheItemIndexingredients = cache.get(ingredientsItem);
                            if (cacheItemIndexingredients == null) {
                                cacheItemIndexingredients = ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                            }
                            ingredientsOsList.addRow(cacheItemIndexingredients);
                        }
                    }
                }

                // Amounts list rebuilt or overwritten by the same rule.
                OsList amountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.amountsIndex);
                RealmList<ru.bralalia.bratano.data.pills.Amount> amountsList = ((ru_bralalia_bratano_data_pills_PillRealmProxyInterface) object).realmGet$amounts();
                if (amountsList != null && amountsList.size() == amountsOsList.size()) {
                    int objectCount = amountsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ru.bralalia.bratano.data.pills.Amount amountsItem = amountsList.get(i);
                        Long cacheItemIndexamounts = cache.get(amountsItem);
                        if (cacheItemIndexamounts == null) {
                            cacheItemIndexamounts = ru_bralalia_bratano_data_pills_AmountRealmProxy.insertOrUpdate(realm, amountsItem, cache);
                        }
                        amountsOsList.setRow(i, cacheItemIndexamounts);
                    }
                } else {
                    amountsOsList.removeAll();
                    if (amountsList != null) {
                        for (ru.bralalia.bratano.data.pills.Amount amountsItem : amountsList) {
                            Long cacheItemIndexamounts = cache.get(amountsItem);
                            if (cacheItemIndexamounts == null) {
                                cacheItemIndexamounts = ru_bralalia_bratano_data_pills_AmountRealmProxy.insertOrUpdate(realm, amountsItem, cache);
                            }
                            amountsOsList.addRow(cacheItemIndexamounts);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Pill holding the values of realmObject, with lists copied down to
     * maxDepth. Returns null for a null object or when currentDepth is already past maxDepth. The
     * cache maps managed objects to their copies together with the shallowest depth each was
     * copied at, so shared and cyclic references yield one copy.
     */
    public static ru.bralalia.bratano.data.pills.Pill createDetachedCopy(ru.bralalia.bratano.data.pills.Pill realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ru.bralalia.bratano.data.pills.Pill unmanagedObject;
        // A copy made at the same or a shallower depth is returned as is; one made deeper is
        // refilled here with the smaller depth recorded. Example: maxDepth 2, an object first
        // reached at depth 2 had its lists nulled; reached again at depth 1, the same copy gets
        // its lists filled down to depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ru.bralalia.bratano.data.pills.Pill)cachedObject.object;
            } else {
                unmanagedObject = (ru.bralalia.bratano.data.pills.Pill)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ru.bralalia.bratano.data.pills.Pill();
            // Cached before the fields and lists are copied so a cycle back to this object returns
            // this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ru_bralalia_bratano_data_pills_PillRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_data_pills_PillRealmProxyInterface) unmanagedObject;
        ru_bralalia_bratano_data_pills_PillRealmProxyInterface realmSource = (ru_bralalia_bratano_data_pills_PillRealmProxyInterface) realmObject;
        // Values are read through the managed proxy and written into the plain copy, so no
        // transaction is needed for the target.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$manufacture(realmSource.realmGet$manufacture());
        unmanagedCopy.realmSet$dosage(realmSource.realmGet$dosage());
        unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
        unmanagedCopy.realmSet$recipeRequired(realmSource.realmGet$recipeRequired());
        unmanagedCopy.realmSet$productForm(realmSource.realmGet$productForm());

        // Deep copy of info
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$info(null);
        } else {
            RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> managedinfoList = realmSource.realmGet$info();
            RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> unmanagedinfoList = new RealmList<ru.bralalia.bratano.data.pills.PillInfoItem>();
            // The empty list is attached to the copy first and then filled, so the copy holds it
            // even while nested copies are made.
            unmanagedCopy.realmSet$info(unmanagedinfoList);
            int nextDepth = currentDepth + 1;
            int size = managedinfoList.size();
            for (int i = 0; i < size; i++) {
                // Since currentDepth is below maxDepth here, nextDepth is at most maxDepth and the
                // nested call returns null only for a null element.
                ru.bralalia.bratano.data.pills.PillInfoItem item = ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createDetachedCopy(managedinfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedinfoList.add(item);
            }
        }

        // Deep copy of properties
        if (currentDepth == maxDepth) {
            // Same depth rule for properties: null at the limit, otherwise an element-by-element
            // detached copy at the next depth.
            unmanagedCopy.realmSet$properties(null);
        } else {
            RealmList<ru.bralalia.bratano.data.pills.PillProperty> managedpropertiesList = realmSource.realmGet$properties();
            RealmList<ru.bralalia.bratano.data.pills.PillProperty> unmanagedpropertiesList = new RealmList<ru.bralalia.bratano.data.pills.PillProperty>();
            unmanagedCopy.realmSet$properties(unmanagedpropertiesList);
            int nextDepth = currentDepth + 1;
            int size = managedpropertiesList.size();
            for (int i = 0; i < size; i++) {
                ru.bralalia.bratano.data.pills.PillProperty item = ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createDetachedCopy(managedpropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpropertiesList.add(item);
            }
        }

        // Deep copy of ingredients
        if (currentDepth == maxDepth) {
            // Same depth rule for ingredients.
            unmanagedCopy.realmSet$ingredients(null);
        } else {
            RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> managedingredientsList = realmSource.realmGet$ingredients();
            RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> unmanagedingredientsList = new RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient>();
            unmanagedCopy.realmSet$ingredients(unmanagedingredientsList);
            int nextDepth = currentDepth + 1;
            int size = managedingredientsList.size();
            for (int i = 0; i < size; i++) {
                ru.bralalia.bratano.data.pills.ingredients.Ingredient item = ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createDetachedCopy(managedingredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedingredientsList.add(item);
            }
        }

        // Deep copy of amounts
        if (currentDepth == maxDepth) {
            // Same depth rule for amounts.
            unmanagedCopy.realmSet$amounts(null);
        } else {
            RealmList<ru.bralalia.bratano.data.pills.Amount> managedamountsList = realmSource.realmGet$amounts();
            RealmList<ru.bralalia.bratano.data.pills.Amount> unmanagedamountsList = new RealmList<ru.bralalia.bratano.data.pills.Amount>();
            unmanagedCopy.realmSet$amounts(unmanagedamountsList);
            int nextDepth = currentDepth + 1;
            int size = managedamountsList.size();
            for (int i = 0; i < size; i++) {
                ru.bralalia.bratano.data.pills.Amount item = ru_bralalia_bratano_data_pills_AmountRealmProxy.createDetachedCopy(managedamountsList.get(i), nextDepth, maxDepth, cache);
                unmanagedamountsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with the values of newObject: the seven scalars directly,
     * the four lists either slot by slot when lengths match or by clearing and appending. Nested
     * elements reuse cached results or go through their proxies' copyOrUpdate with update set to
     * true. The id is not touched, since the row was found by that key.
     */
    static ru.bralalia.bratano.data.pills.Pill update(Realm realm, ru.bralalia.bratano.data.pills.Pill realmObject, ru.bralalia.bratano.data.pills.Pill newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ru_bralalia_bratano_data_pills_PillRealmProxyInterface realmObjectTarget = (ru_bralalia_bratano_data_pills_PillRealmProxyInterface) realmObject;
        ru_bralalia_bratano_data_pills_PillRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_data_pills_PillRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$price(realmObjectSource.realmGet$price());
        realmObjectTarget.realmSet$manufacture(realmObjectSource.realmGet$manufacture());
        realmObjectTarget.realmSet$dosage(realmObjectSource.realmGet$dosage());
        realmObjectTarget.realmSet$photo(realmObjectSource.realmGet$photo());
        realmObjectTarget.realmSet$recipeRequired(realmObjectSource.realmGet$recipeRequired());
        realmObjectTarget.realmSet$productForm(realmObjectSource.realmGet$productForm());
        RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoList = realmObjectSource.realmGet$info();
        RealmList<ru.bralalia.bratano.data.pills.PillInfoItem> infoRealmList = realmObjectTarget.realmGet$info();
        // Example: target holds 3 links and the source 3 items, so the three slots are reassigned;
        // with 4 source items the list is cleared and refilled; a null source list leaves it
        // empty.
        if (infoList != null && infoList.size() == infoRealmList.size()) {
            int objectCount = infoList.size();
            for (int i = 0; i < objectCount; i++) {
                ru.bralalia.bratano.data.pills.PillInfoItem infoItem = infoList.get(i);
                ru.bralalia.bratano.data.pills.PillInfoItem cacheinfo = (ru.bralalia.bratano.data.pills.PillInfoItem) cache.get(infoItem);
                if (cacheinfo != null) {
                    infoRealmList.set(i, cacheinfo);
                } else {
                    // true lets nested elements go through their own update path when they can be
                    // matched, instead of always creating new rows.
                    infoRealmList.set(i, ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.copyOrUpdate(realm, infoItem, true, cache));
                }
            }
        } else {
            // Cleared before appending so the target ends up with exactly the source elements, or
            // none for a null source list.
            infoRealmList.clear();
            if (infoList != null) {
                for (int i = 0; i < infoList.size(); i++) {
                    ru.bralalia.bratano.data.pills.PillInfoItem infoItem = infoList.get(i);
                    ru.bralalia.bratano.data.pills.PillInfoItem cacheinfo = (ru.bralalia.bratano.data.pills.PillInfoItem) cache.get(infoItem);
                    if (cacheinfo != null) {
                        infoRealmList.add(cacheinfo);
                    } else {
                        infoRealmList.add(ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.copyOrUpdate(realm, infoItem, true, cache));
                    }
                }
            }
        }
        RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesList = realmObjectSource.realmGet$properties();
        RealmList<ru.bralalia.bratano.data.pills.PillProperty> propertiesRealmList = realmObjectTarget.realmGet$properties();
        // Same list update for properties.
        if (propertiesList != null && propertiesList.size() == propertiesRealmList.size()) {
            int objectCount = propertiesList.size();
            for (int i = 0; i < objectCount; i++) {
                ru.bralalia.bratano.data.pills.PillProperty propertiesItem = propertiesList.get(i);
                ru.bralalia.bratano.data.pills.PillProperty cacheproperties = (ru.bralalia.bratano.data.pills.PillProperty) cache.get(propertiesItem);
                if (cacheproperties != null) {
                    propertiesRealmList.set(i, cacheproperties);
                } else {
                    propertiesRealmList.set(i, ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.copyOrUpdate(realm, propertiesItem, true, cache));
                }
            }
        } else {
            propertiesRealmList.clear();
            if (propertiesList != null) {
                for (int i = 0; i < propertiesList.size(); i++) {
                    ru.bralalia.bratano.data.pills.PillProperty propertiesItem = propertiesList.get(i);
                    ru.bralalia.bratano.data.pills.PillProperty cacheproperties = (ru.bralalia.bratano.data.pills.PillProperty) cache.get(propertiesItem);
                    if (cacheproperties != null) {
                        propertiesRealmList.add(cacheproperties);
                    } else {
                        propertiesRealmList.add(ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.copyOrUpdate(realm, propertiesItem, true, cache));
                    }
                }
            }
        }
        RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsList = realmObjectSource.realmGet$ingredients();
        RealmList<ru.bralalia.bratano.data.pills.ingredients.Ingredient> ingredientsRealmList = realmObjectTarget.realmGet$ingredients();
        // Same list update for ingredients.
        if (ingredientsList != null && ingredientsList.size() == ingredientsRealmList.size()) {
            int objectCount = ingredientsList.size();
            for (int i = 0; i < objectCount; i++) {
                ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem = ingredientsList.get(i);
                ru.bralalia.bratano.data.pills.ingredients.Ingredient cacheingredients = (ru.bralalia.bratano.data.pills.ingredients.Ingredient) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsRealmList.set(i, cacheingredients);
                } else {
                    ingredientsRealmList.set(i, ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.copyOrUpdate(realm, ingredientsItem, true, cache));
                }
            }
        } else {
            ingredientsRealmList.clear();
            if (ingredientsList != null) {
                for (int i = 0; i < ingredientsList.size(); i++) {
                    ru.bralalia.bratano.data.pills.ingredients.Ingredient ingredientsItem = ingredientsList.get(i);
                    ru.bralalia.bratano.data.pills.ingredients.Ingredient cacheingredients = (ru.bralalia.bratano.data.pills.ingredients.Ingredient) cache.get(ingredientsItem);
                    if (cacheingredients != null) {
                        ingredientsRealmList.add(cacheingredients);
                    } else {
                        ingredientsRealmList.add(ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.copyOrUpdate(realm, ingredientsItem, true, cache));
                    }
                }
            }
        }
        RealmList<ru.bralalia.bratano.data.pills.Amount> amountsList = realmObjectSource.realmGet$amounts();
        RealmList<ru.bralalia.bratano.data.pills.Amount> amountsRealmList = realmObjectTarget.realmGet$amounts();
        // Same list update for amounts.
        if (amountsList != null && amountsList.size() == amountsRealmList.size()) {
            int objectCount = amountsList.size();
            for (int i = 0; i < objectCount; i++) {
                ru.bralalia.bratano.data.pills.Amount amountsItem = amountsList.get(i);
                ru.bralalia.bratano.data.pills.Amount cacheamounts = (ru.bralalia.bratano.data.pills.Amount) cache.get(amountsItem);
                if (cacheamounts != null) {
                    amountsRealmList.set(i, cacheamounts);
                } else {
                    amountsRealmList.set(i, ru_bralalia_bratano_data_pills_AmountRealmProxy.copyOrUpdate(realm, amountsItem, true, cache));
                }
            }
        } else {
            amountsRealmList.clear();
            if (amountsList != null) {
                for (int i = 0; i < amountsList.size(); i++) {
                    ru.bralalia.bratano.data.pills.Amount amountsItem = amountsList.get(i);
                    ru.bralalia.bratano.data.pills.Amount cacheamounts = (ru.bralalia.bratano.data.pills.Amount) cache.get(amountsItem);
                    if (cacheamounts != null) {
                        amountsRealmList.add(cacheamounts);
                    } else {
                        amountsRealmList.add(ru_bralalia_bratano_data_pills_AmountRealmProxy.copyOrUpdate(realm, amountsItem, true, cache));
                    }
                }
            }
        }
        // Returns the same managed object it was given, now holding the source values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the object was deleted or its Realm closed; otherwise lists
     * each scalar with null written out and each list only by its size, e.g. Pill =
     * proxy[{id:5},{name:null},...,{info:RealmList<PillInfoItem>[2]},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Pill = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice per field, re-reading the row and re-checking the Realm each
        // time.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacture:");
        stringBuilder.append(realmGet$manufacture() != null ? realmGet$manufacture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dosage:");
        stringBuilder.append(realmGet$dosage() != null ? realmGet$dosage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipeRequired:");
        stringBuilder.append(realmGet$recipeRequired() != null ? realmGet$recipeRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productForm:");
        stringBuilder.append(realmGet$productForm() != null ? realmGet$productForm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        // Only the size is printed, so the linked objects themselves are not read or formatted.
        stringBuilder.append("RealmList<PillInfoItem>[").append(realmGet$info().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        stringBuilder.append("RealmList<PillProperty>[").append(realmGet$properties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredients:");
        stringBuilder.append("RealmList<Ingredient>[").append(realmGet$ingredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amounts:");
        stringBuilder.append("RealmList<Amount>[").append(realmGet$amounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static methods reach the Realm and row of any proxy through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three things equals compares: Realm path, table name and row index, starting
     * from 17 and multiplying by 31 between them; field values are not part of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves: 7 stays 7, while
        // 4294967297 gives 0 because its high and low halves are both 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, regardless of field values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a plain unmanaged Pill is not equal to a proxy, even with
        // identical values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ru_bralalia_bratano_data_pills_PillRealmProxy aPill = (ru_bralalia_bratano_data_pills_PillRealmProxy)obj;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPill.proxyState.getRealm$realm().getPath();
        // Null-aware comparison of the two paths: equal only if both are null or both equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPill.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aPill.proxyState.getRow$realm().getIndex()) return false;
        return true;
    }

}
