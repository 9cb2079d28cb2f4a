/*
 * Maps the ClinicReceptionServiceRealm model onto a Realm table row. Instances of the proxy
 * subclass read and write each property directly through a Row, using the column keys held in
 * ClinicReceptionServiceRealmColumnInfo. The static methods move data into the table from JSON or
 * from unmanaged objects, and copy managed data back out into detached unmanaged copies. A proxy
 * gets its Realm, row, column info and construction flags from the thread's
 * BaseRealm.objectContext in realm$injectObjectContext, and its setters take a different path
 * while ProxyState reports the object as under construction. The two list properties and the two
 * single links are handled by recursing into the proxies of the linked types, passing along a
 * shared identity cache so that each source object is handled once per operation. The int id is
 * the primary key: it decides whether JSON import, copyOrUpdate and insertOrUpdate reuse an
 * existing row or create a new one, and it cannot change once the row exists.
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

import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;

@SuppressWarnings("all")
public class ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy extends ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm
    implements RealmObjectProxy, ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface {

    /**
     * Holds the column key for each of the 14 persisted properties, resolved by name against the
     * schema of the open Realm. The keys are looked up once per schema and then reused by every
     * accessor and static writer, so no column is found by name at access time.
     */
    static final class ClinicReceptionServiceRealmColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the property of the same
         * name. copy(ColumnInfo, ColumnInfo) must assign every one of them; otherwise a copied
         * instance would keep the int default of 0 for the missing key.
         */
        long idIndex;
        long imageIndex;
        long titleIndex;
        long titlePluralIndex;
        long communicationTitleIndex;
        long typeIndex;
        long specializationIdIndex;
        long childSpecialistIdIndex;
        long communicationTypesIndex;
        long proceduresIndex;
        long descriptionIndex;
        long createOrderBtnTitleIndex;
        long manyDoctorsIndex;
        long redirectionLinkIndex;

        /**
         * Builds keys from a live schema. The capacity of 14 passed to the base class matches the
         * number of addColumnDetails calls below, one per persisted property, and the number of
         * properties declared in createExpectedObjectSchemaInfo.
         */
        ClinicReceptionServiceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // Looks the table up under the internal class name. This is the same string used by
            // getSimpleClassName, ClassNameHelper and the expected-schema builder, so all four
            // must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClinicReceptionServiceRealm");
            // The two name arguments are the property's Java field name and its stored column
            // name. They are identical for every property here, and each returned key is kept in
            // the matching field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.titlePluralIndex = addColumnDetails("titlePlural", "titlePlural", objectSchemaInfo);
            this.communicationTitleIndex = addColumnDetails("communicationTitle", "communicationTitle", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.specializationIdIndex = addColumnDetails("specializationId", "specializationId", objectSchemaInfo);
            this.childSpecialistIdIndex = addColumnDetails("childSpecialistId", "childSpecialistId", objectSchemaInfo);
            this.communicationTypesIndex = addColumnDetails("communicationTypes", "communicationTypes", objectSchemaInfo);
            this.proceduresIndex = addColumnDetails("procedures", "procedures", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.createOrderBtnTitleIndex = addColumnDetails("createOrderBtnTitle", "createOrderBtnTitle", objectSchemaInfo);
            this.manyDoctorsIndex = addColumnDetails("manyDoctors", "manyDoctors", objectSchemaInfo);
            this.redirectionLinkIndex = addColumnDetails("redirectionLink", "redirectionLink", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state with the
         * requested mutability, then copy(src, this) fills in the fourteen key fields, which the
         * base class knows nothing about.
         */
        ClinicReceptionServiceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent copy of this key set with the given mutability. It goes through
         * the copy constructor so that the subclass fields are carried over along with the base
         * state.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClinicReceptionServiceRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one in src. Both arguments are cast to this class,
         * so passing column info that belongs to another model type throws ClassCastException
         * before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ClinicReceptionServiceRealmColumnInfo src = (ClinicReceptionServiceRealmColumnInfo) rawSrc;
            final ClinicReceptionServiceRealmColumnInfo dst = (ClinicReceptionServiceRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.imageIndex = src.imageIndex;
            dst.titleIndex = src.titleIndex;
            dst.titlePluralIndex = src.titlePluralIndex;
            dst.communicationTitleIndex = src.communicationTitleIndex;
            dst.typeIndex = src.typeIndex;
            dst.specializationIdIndex = src.specializationIdIndex;
            dst.childSpecialistIdIndex = src.childSpecialistIdIndex;
            dst.communicationTypesIndex = src.communicationTypesIndex;
            dst.proceduresIndex = src.proceduresIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.createOrderBtnTitleIndex = src.createOrderBtnTitleIndex;
            dst.manyDoctorsIndex = src.manyDoctorsIndex;
            dst.redirectionLinkIndex = src.redirectionLinkIndex;
        }
    }

    /**
     * Describes the table layout this model expects. It is built once when the class is
     * initialised, and getExpectedObjectSchemaInfo returns this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy is bound to, taken from the object context. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ClinicReceptionServiceRealmColumnInfo columnInfo;
    /**
     * Carries the Realm, the Row, the accept-default-value flag and the exclusion list for this
     * object, and tracks whether the object is still under construction. Every accessor reaches
     * the table through it.
     */
    private ProxyState<ClinicReceptionServiceRealm> proxyState;
    /**
     * Lazily built wrapper around the row's communicationTypes link list.
     * realmGet$communicationTypes reuses it on later calls, so callers keep getting the same
     * RealmList instance for this proxy.
     */
    private RealmList<ClinicReceptionCommunicationTypeRealm> communicationTypesRealmList;
    /**
     * Lazily built wrapper around the row's procedures link list, cached by realmGet$procedures in
     * the same way as communicationTypesRealmList.
     */
    private RealmList<NurseOperationRealm> proceduresRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * in when this runs. Marking construction as finished closes the window in which setters write
     * constructor-assigned values with the default flag; from then on, setters take the checked
     * path.
     */
    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that the caller placed in the
     * thread-local object context before constructing it. createOrUpdateUsingJsonObject and
     * copyOrUpdate set that context, construct the proxy, and clear the context in a finally
     * block.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. Once proxyState exists, the context is not read again, so a
        // repeated call can never rebind the object to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is held per thread. That is why callers set it on the same thread that
        // constructs the proxy and clear it right afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info. Callers get it
        // from realm.getSchema().getColumnInfo for ClinicReceptionServiceRealm.
        this.columnInfo = (ClinicReceptionServiceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClinicReceptionServiceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether values assigned while the object is being built should be written. The setters
        // read this flag only while construction is in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields that the setters must leave alone during construction,
        // because the caller fills them in itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a long and narrows it to int. realmSet$id refuses all changes, so
     * the stored value is whatever was supplied when the row was created.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid throws if the Realm has been closed or is used from a thread other than its
        // own. A stale proxy therefore fails here instead of reading a dead row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes. During
     * construction it returns silently; on a finished object it throws.
     */
    public void realmSet$id(int value) {
        // Construction-time calls come from field initialisers or setters in the model's
        // constructor. The row already holds the key that was passed to createObjectInternal, so
        // the value here is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key. It can only be changed when it has not been embedded into Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call to a finished object, even one that passes the current id. Code
        // that copies all fields onto a managed instance, like update and copy below, therefore
        // skips id.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        // Returns null when the cell is null; image is declared nullable in the expected schema.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    /**
     * Has two write paths. While the object is under construction, the value goes through the
     * table with the default flag set. Afterwards, it goes through the row after a validity check.
     */
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator asked not to accept defaults, values assigned in the model's
            // constructor are discarded, so they cannot overwrite data that is about to be copied
            // in.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write made while the object is
                // being built, rather than an ordinary change.
                row.getTable().setNull(columnInfo.imageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Ordinary path for a finished object. As with any Realm change, it must happen inside a
        // write transaction of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        // A null string is stored as a null cell, not as an empty string, which the nullable
        // column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
        }
    }

    /**
     * Reads title the same way realmGet$image reads image; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Uses the same construction-time and normal paths as realmSet$image, but writes to
     * titleIndex.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Reads titlePlural from its nullable string column; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$titlePlural() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titlePluralIndex);
    }

    /**
     * Same two-path write as realmSet$image, applied to titlePluralIndex.
     */
    public void realmSet$titlePlural(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titlePluralIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titlePluralIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titlePluralIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titlePluralIndex, value);
        }
    }

    /**
     * Reads communicationTitle from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$communicationTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communicationTitleIndex);
    }

    /**
     * Same two-path write as realmSet$image, applied to communicationTitleIndex.
     */
    public void realmSet$communicationTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communicationTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.communicationTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communicationTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.communicationTitleIndex, value);
        }
    }

    /**
     * Reads type from its nullable string column; the value is returned as stored, with no
     * mapping.
     */
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same two-path write as realmSet$image, applied to typeIndex.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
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
     * Narrows the stored long to int. The setter only writes int values, so the round trip is
     * exact. A larger long written some other way would wrap: for example, 4294967297 would read
     * back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$specializationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specializationIdIndex);
    }

    /**
     * There is no null branch, because the field is a primitive int and the schema marks the
     * column as required.
     */
    public void realmSet$specializationId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written with the default flag, like the construction-time string writes, because the
            // object is still being built.
            row.getTable().setLong(columnInfo.specializationIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.specializationIdIndex, value);
    }

    /**
     * Narrows the stored long to int, as realmGet$specializationId does.
     */
    @SuppressWarnings("cast")
    public int realmGet$childSpecialistId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childSpecialistIdIndex);
    }

    /**
     * Same construction-time and normal paths as realmSet$specializationId, applied to
     * childSpecialistIdIndex.
     */
    public void realmSet$childSpecialistId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childSpecialistIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childSpecialistIdIndex, value);
    }

    /**
     * Returns a live list over the row's link column. The first call wraps the OsList and caches
     * it; later calls return that same instance after the validity check.
     */
    @SuppressWarnings("cast")
    public RealmList<ClinicReceptionCommunicationTypeRealm> realmGet$communicationTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (communicationTypesRealmList != null) {
            return communicationTypesRealmList;
        } else {
            // getModelList returns the native list of row links for this column. The RealmList
            // built on top of it reads and writes the table directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.communicationTypesIndex);
            communicationTypesRealmList = new RealmList<ClinicReceptionCommunicationTypeRealm>(ClinicReceptionCommunicationTypeRealm.class, osList, proxyState.getRealm$realm());
            return communicationTypesRealmList;
        }
    }

    /**
     * Replaces the contents of the link list with the given elements, in order. A null argument
     * empties the list.
     */
    public void realmSet$communicationTypes(RealmList<ClinicReceptionCommunicationTypeRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, excluded fields are skipped here because
            // createOrUpdateUsingJsonObject fills them from the JSON once the object exists.
            if (proxyState.getExcludeFields$realm().contains("communicationTypes")) {
                return;
            }
            // An unmanaged list cannot be linked as it is. Each unmanaged element is first copied
            // into this Realm so that it has a row index, while null and already managed elements
            // are passed through.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ClinicReceptionCommunicationTypeRealm> original = value;
                value = new RealmList<ClinicReceptionCommunicationTypeRealm>();
                for (ClinicReceptionCommunicationTypeRealm item : original) {
                    // Managed items are reused as they are; checkValidObject further down still
                    // checks them before any link is written.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.communicationTypesIndex);
        // When the new list has as many entries as the stored one, each slot is overwritten in
        // place. For example, stored [A, B, C] and new [D, E, F] give three setRow calls, while a
        // new [D, E] takes the else branch.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ClinicReceptionCommunicationTypeRealm linkedObject = value.get(i);
                // Each element is checked before its row index is read, so an unsuitable element
                // stops the loop before its link is written.
                proxyState.checkValidObject(linkedObject);
                // A link stores the target's row index, read from the linked object's own proxy
                // state. The cast requires every element to be a managed proxy at this point.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise, insert the links individually
            // Remove all links
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all links
            int objects = value.size();
            // Rows are appended in the argument's order, so the stored order matches the list that
            // was passed in.
            for (int i = 0; i < objects; i++) {
                ClinicReceptionCommunicationTypeRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching scheme as realmGet$communicationTypes, applied to the procedures link list.
     */
    @SuppressWarnings("cast")
    public RealmList<NurseOperationRealm> realmGet$procedures() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (proceduresRealmList != null) {
            return proceduresRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.proceduresIndex);
            proceduresRealmList = new RealmList<NurseOperationRealm>(NurseOperationRealm.class, osList, proxyState.getRealm$realm());
            return proceduresRealmList;
        }
    }

    /**
     * Same rules as realmSet$communicationTypes, applied to procedures: exclusion during
     * construction, copying of unmanaged elements, in-place overwrite for equal lengths, and
     * otherwise clear and append.
     */
    public void realmSet$procedures(RealmList<NurseOperationRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("procedures")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NurseOperationRealm> original = value;
                value = new RealmList<NurseOperationRealm>();
                for (NurseOperationRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.proceduresIndex);
        // Equal lengths overwrite slots with setRow; any other length, or a null value, clears the
        // list first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NurseOperationRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise, insert the links individually
            // Remove all links
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all links
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NurseOperationRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Follows the single link in the description column. An empty link yields null instead of an
     * object.
     */
    @SuppressWarnings("cast")
    public ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because an empty link has no row to build an object from.
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptionIndex)) {
            return null;
        }
        // Builds a managed object for the linked row. false and the empty list mean that defaults
        // are not accepted and no fields are excluded, which suits a row that already exists.
        return proxyState.getRealm$realm().get(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject.class, proxyState.getRow$realm().getLink(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single description link. During construction, an unmanaged value is
     * copied into this Realm first so that there is a row to point at.
     */
    public void realmSet$description(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            // Only the construction path copies. After construction, an unmanaged value reaches
            // checkValidObject unchanged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link; the row it pointed to is left in its table.
                row.nullifyLink(columnInfo.descriptionIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links by the target's row index within its own table, with the default flag set
                // like the other construction-time writes.
                row.getTable().setLink(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction, the value must already be a managed object of this Realm, because
        // nothing is copied on this path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.descriptionIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.descriptionIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads createOrderBtnTitle from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$createOrderBtnTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createOrderBtnTitleIndex);
    }

    /**
     * Same two-path write as realmSet$image, applied to createOrderBtnTitleIndex.
     */
    public void realmSet$createOrderBtnTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createOrderBtnTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createOrderBtnTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createOrderBtnTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createOrderBtnTitleIndex, value);
        }
    }

    /**
     * Reads the required boolean column, which has no null state to report.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$manyDoctors() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.manyDoctorsIndex);
    }

    /**
     * Same construction-time and normal paths as the int setters, using boolean writes.
     */
    public void realmSet$manyDoctors(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.manyDoctorsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.manyDoctorsIndex, value);
    }

    /**
     * Same single-link read as realmGet$description, applied to the redirectionLink column.
     */
    @SuppressWarnings("cast")
    public ru.bralalia.bratano.model.LinkRealmObject realmGet$redirectionLink() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.redirectionLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ru.bralalia.bratano.model.LinkRealmObject.class, proxyState.getRow$realm().getLink(columnInfo.redirectionLinkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$description, applied to the redirectionLink column and its exclusion
     * name.
     */
    public void realmSet$redirectionLink(ru.bralalia.bratano.model.LinkRealmObject value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("redirectionLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.redirectionLinkIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.redirectionLinkIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.redirectionLinkIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.redirectionLinkIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares 14 persisted properties and no computed ones, in the same order as the column info.
     * For plain properties, the three flags are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClinicReceptionServiceRealm", 14, 0);
        // id is the primary key, indexed and required, so it can never be null in the table.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // The string columns are not keys, not indexed and not required, which is why the setters
        // can store null in them.
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titlePlural", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("communicationTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // The int and boolean columns are required, matching their primitive Java types.
        builder.addPersistedProperty("specializationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("childSpecialistId", RealmFieldType.INTEGER, false, false, true);
        // Link lists name their target by its internal table name, not by its Java class.
        builder.addPersistedLinkProperty("communicationTypes", RealmFieldType.LIST, "ClinicReceptionCommunicationTypeRealm");
        builder.addPersistedLinkProperty("procedures", RealmFieldType.LIST, "NurseOperationRealm");
        // OBJECT links point at no more than one target row and may be empty.
        builder.addPersistedLinkProperty("description", RealmFieldType.OBJECT, "DoctorSpecializationDescriptionRealmObject");
        builder.addPersistedProperty("createOrderBtnTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("manyDoctors", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("redirectionLink", RealmFieldType.OBJECT, "LinkRealmObject");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column keys for the given schema; each call builds a new instance.
     */
    public static ClinicReceptionServiceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClinicReceptionServiceRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal class name used for the table; it is the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ClinicReceptionServiceRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClinicReceptionServiceRealm";
    }

    /**
     * Creates a managed object, or reuses one when update is true and a row with the same id
     * exists, then applies every property present in the JSON. Keys that are absent leave the
     * stored values as they are. It must run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list names that the construction-time setters must skip, because
        // they are filled below from the JSON itself.
        final List<String> excludeFields = new ArrayList<String>(4);
        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm obj = null;
        // Looks up an existing row by the JSON id only when updating. A null id skips the search
        // and leaves rowIndex at NO_MATCH.
        if (update) {
            Table table = realm.getTable(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
            ClinicReceptionServiceRealmColumnInfo columnInfo = (ClinicReceptionServiceRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The id is read as a long for the search, while object creation below reads it
                // with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from the thread-local context. The context
                // is therefore set just before construction and cleared in finally, even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns off default values, so field initialisers in the model
                    // constructor cannot overwrite the row that was found.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No reusable row was found, either because update was false or because no row matched, so
        // a new row is created.
        if (obj == null) {
            // Links and lists present in the JSON are excluded, so construction-time defaults
            // never touch them before the JSON values are applied.
            if (json.has("communicationTypes")) {
                excludeFields.add("communicationTypes");
            }
            if (json.has("procedures")) {
                excludeFields.add("procedures");
            }
            if (json.has("description")) {
                excludeFields.add("description");
            }
            if (json.has("redirectionLink")) {
                excludeFields.add("redirectionLink");
            }
            // The id key is required even when its value is null. A missing key throws, while an
            // explicit null is passed to createObjectInternal as the primary key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy) realm.createObjectInternal(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class, null, true, excludeFields);
                } else {
                    // The third argument, true, lets constructor-assigned defaults be written,
                    // except for the excluded link fields.
                    obj = (io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy) realm.createObjectInternal(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Thrown before any property is read, so nothing from this JSON is applied.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each property is handled only when its key is present. An explicit JSON null clears
        // nullable strings and links, and a missing key leaves the current value.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("titlePlural")) {
            if (json.isNull("titlePlural")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$titlePlural(null);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$titlePlural((String) json.getString("titlePlural"));
            }
        }
        if (json.has("communicationTitle")) {
            if (json.isNull("communicationTitle")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$communicationTitle(null);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$communicationTitle((String) json.getString("communicationTitle"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // specializationId is required, so an explicit null throws instead of clearing it. By this
        // point the object already exists and the earlier string fields have been written.
        if (json.has("specializationId")) {
            if (json.isNull("specializationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'specializationId' to null.");
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$specializationId((int) json.getInt("specializationId"));
            }
        }
        if (json.has("childSpecialistId")) {
            if (json.isNull("childSpecialistId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childSpecialistId' to null.");
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$childSpecialistId((int) json.getInt("childSpecialistId"));
            }
        }
        // A present array replaces the list: the current entries are cleared, then each JSON
        // element is turned into a managed object and appended in array order.
        if (json.has("communicationTypes")) {
            if (json.isNull("communicationTypes")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$communicationTypes(null);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmGet$communicationTypes().clear();
                JSONArray array = json.getJSONArray("communicationTypes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Passes the same update flag to the nested type's own JSON method, which
                    // returns the managed item that gets appended.
                    ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmGet$communicationTypes().add(communicationTypesItem);
                }
            }
        }
        // Same clear-and-append handling as communicationTypes, with items built by the nested
        // operation type's JSON method.
        if (json.has("procedures")) {
            if (json.isNull("procedures")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$procedures(null);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmGet$procedures().clear();
                JSONArray array = json.getJSONArray("procedures");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmGet$procedures().add(proceduresItem);
                }
            }
        }
        // A nested JSON object is converted by the linked type's own method and then linked; an
        // explicit null clears the link.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject descriptionObj = ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("description"), update);
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$description(descriptionObj);
            }
        }
        if (json.has("createOrderBtnTitle")) {
            if (json.isNull("createOrderBtnTitle")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$createOrderBtnTitle(null);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$createOrderBtnTitle((String) json.getString("createOrderBtnTitle"));
            }
        }
        // manyDoctors is required, so an explicit null throws, just as for the required ints.
        if (json.has("manyDoctors")) {
            if (json.isNull("manyDoctors")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'manyDoctors' to null.");
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$manyDoctors((boolean) json.getBoolean("manyDoctors"));
            }
        }
        // Same handling as description, applied to redirectionLink.
        if (json.has("redirectionLink")) {
            if (json.isNull("redirectionLink")) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$redirectionLink(null);
            } else {
                ru.bralalia.bratano.model.LinkRealmObject redirectionLinkObj = ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("redirectionLink"), update);
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$redirectionLink(redirectionLinkObj);
            }
        }
        // Returns a managed object. When update was true and a row matched, this is the existing
        // row with the JSON values applied on top.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then copies the whole
     * object into the Realm at the end. Unlike the JSONObject variant, it never looks for an
     * existing row to update.
     */
    @SuppressWarnings("cast")
    public static ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts as a plain model instance, so the setters below act on it rather than on a row.
        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm obj = new ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected here, whereas the JSONObject variant passes a null id
                // through. skipValue consumes the null token before the throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been read, since the null case has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("image")) {
                // A JSON null for a nullable string is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("titlePlural")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$titlePlural(null);
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$titlePlural((String) reader.nextString());
                }
            } else if (name.equals("communicationTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$communicationTitle(null);
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$communicationTitle((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("specializationId")) {
                // Required ints reject an explicit null, as in the JSONObject variant.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'specializationId' to null.");
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$specializationId((int) reader.nextInt());
                }
            } else if (name.equals("childSpecialistId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childSpecialistId' to null.");
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$childSpecialistId((int) reader.nextInt());
                }
            } else if (name.equals("communicationTypes")) {
                // Replaces the list with a fresh unmanaged RealmList and fills it from the array;
                // each element comes from the nested type's stream reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$communicationTypes(null);
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$communicationTypes(new RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm>());
                    // beginArray and endArray must bracket the loop, and each nested call consumes
                    // exactly one element object from the stream.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm item = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmGet$communicationTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("procedures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$procedures(null);
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$procedures(new RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm item = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmGet$procedures().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("description")) {
                // A nested object is read by the linked type's stream method, and the result is
                // attached to the unmanaged parent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject descriptionObj = ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$description(descriptionObj);
                }
            } else if (name.equals("createOrderBtnTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$createOrderBtnTitle(null);
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$createOrderBtnTitle((String) reader.nextString());
                }
            } else if (name.equals("manyDoctors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'manyDoctors' to null.");
                } else {
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$manyDoctors((boolean) reader.nextBoolean());
                }
            } else if (name.equals("redirectionLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$redirectionLink(null);
                } else {
                    ru.bralalia.bratano.model.LinkRealmObject redirectionLinkObj = ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                    ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) obj).realmSet$redirectionLink(redirectionLinkObj);
                }
            } else {
                // Unknown keys are skipped along with their values, so extra JSON properties do
                // not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a JSON object without an id is
        // rejected after the stream has moved past it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy made by copyToRealm, not the unmanaged obj that was filled
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into this Realm. Objects already managed by this Realm are
     * returned as they are, and ones already copied come from the cache. When update is true, an
     * existing row with the same id is overwritten; otherwise copy makes a new row.
     */
    public static ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm copyOrUpdate(Realm realm, ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can already be managed; an unmanaged model instance goes straight to the
        // cache and key checks.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose state holds no Realm is treated like an unmanaged object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads. The threadId comparison catches a proxy
                // that belongs to a Realm opened on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // needed. A managed object of a different Realm on the same thread falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front because the update branch below must bind the new proxy through it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already produced in this operation,
        // so shared or cyclic references resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm) cachedRealmObject;
        }

        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm realmObject = null;
        boolean canUpdate = update;
        // With update on, the source's id is searched for. A match gets a proxy bound to that row,
        // which is registered in the cache before update recurses into the links.
        if (canUpdate) {
            Table table = realm.getTable(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
            long pkColumnIndex = ((ClinicReceptionServiceRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class)).idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class), false, Collections.<String> emptyList());
                    realmObject = new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy();
                    // Registered before update runs, so that a link cycling back to object finds
                    // this proxy instead of copying the object again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the update path is abandoned and a new row is copied.
                // copy still receives the caller's update flag for the nested objects.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source id and copies every property onto it. Linked objects
     * come from the cache or are handed to copyOrUpdate of their own type.
     */
    @SuppressWarnings("cast")
    public static ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm copy(Realm realm, ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm) cachedRealmObject;
        }

        // false disables default values, so the model constructor's field initialisers never touch
        // the new row; every field is set explicitly below instead.
        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm realmObject = realm.createObjectInternal(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered before the links are copied, so that a cycle back to newObject resolves to
        // this row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$image(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$image());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$title(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$title());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$titlePlural(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$titlePlural());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$communicationTitle(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$communicationTitle());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$type(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$type());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$specializationId(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$specializationId());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$childSpecialistId(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$childSpecialistId());

        // A null source list leaves the new row's list as it is. Otherwise the list is cleared and
        // filled in source order.
        RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> communicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$communicationTypes();
        if (communicationTypesList != null) {
            RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> communicationTypesRealmList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$communicationTypes();
            communicationTypesRealmList.clear();
            for (int i = 0; i < communicationTypesList.size(); i++) {
                ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem = communicationTypesList.get(i);
                // Items already copied in this operation are linked again rather than duplicated.
                ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm cachecommunicationTypes = (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm) cache.get(communicationTypesItem);
                if (cachecommunicationTypes != null) {
                    communicationTypesRealmList.add(cachecommunicationTypes);
                } else {
                    // Uncached items are copied with the caller's update flag by the nested type's
                    // copyOrUpdate.
                    communicationTypesRealmList.add(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.copyOrUpdate(realm, communicationTypesItem, update, cache));
                }
            }
        }

        RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> proceduresList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$procedures();
        if (proceduresList != null) {
            RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> proceduresRealmList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$procedures();
            proceduresRealmList.clear();
            for (int i = 0; i < proceduresList.size(); i++) {
                ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem = proceduresList.get(i);
                ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm cacheprocedures = (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm) cache.get(proceduresItem);
                if (cacheprocedures != null) {
                    proceduresRealmList.add(cacheprocedures);
                } else {
                    proceduresRealmList.add(ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.copyOrUpdate(realm, proceduresItem, update, cache));
                }
            }
        }

        // Single links follow the same cache-first rule; a null source clears the link.
        ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject descriptionObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$description();
        if (descriptionObj == null) {
            ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$description(null);
        } else {
            ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject cachedescription = (ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject) cache.get(descriptionObj);
            if (cachedescription != null) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$description(cachedescription);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$description(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.copyOrUpdate(realm, descriptionObj, update, cache));
            }
        }
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$createOrderBtnTitle(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$createOrderBtnTitle());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$manyDoctors(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$manyDoctors());

        ru.bralalia.bratano.model.LinkRealmObject redirectionLinkObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$redirectionLink();
        if (redirectionLinkObj == null) {
            ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$redirectionLink(null);
        } else {
            ru.bralalia.bratano.model.LinkRealmObject cacheredirectionLink = (ru.bralalia.bratano.model.LinkRealmObject) cache.get(redirectionLinkObj);
            if (cacheredirectionLink != null) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$redirectionLink(cacheredirectionLink);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$redirectionLink(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.copyOrUpdate(realm, redirectionLinkObj, update, cache));
            }
        }
        // The new managed proxy, already recorded in the cache under newObject.
        return realmObject;
    }

    /**
     * Writes the object straight into the table with native setters, without creating a proxy for
     * it, and returns the row index, which it also records in the cache. If the id already exists,
     * it throws instead of overwriting.
     */
    public static long insert(Realm realm, ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not written again; its current row index is
        // returned, and it is not added to the cache on this path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClinicReceptionServiceRealmColumnInfo columnInfo = (ClinicReceptionServiceRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$id());
        }
        // Creates a new row with the id. If a row with this id already exists,
        // throwDuplicatePrimaryKeyException raises an error instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so that a linked object referring back here
        // reuses this row index.
        cache.put(object, rowIndex);
        String realmGet$image = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$image();
        // Null strings are not written at all, which is enough because the row was created just
        // above.
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        String realmGet$title = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$titlePlural = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$titlePlural();
        if (realmGet$titlePlural != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titlePluralIndex, rowIndex, realmGet$titlePlural, false);
        }
        String realmGet$communicationTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$communicationTitle();
        if (realmGet$communicationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communicationTitleIndex, rowIndex, realmGet$communicationTitle, false);
        }
        String realmGet$type = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        // Primitive columns are written unconditionally; false means these are not default-value
        // writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.specializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$specializationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childSpecialistIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$childSpecialistId(), false);

        RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> communicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$communicationTypes();
        if (communicationTypesList != null) {
            // Opens an OsList on the new row's list column. Items are only appended, since the
            // list of a new row starts empty.
            OsList communicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.communicationTypesIndex);
            for (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem : communicationTypesList) {
                // Cached items reuse their recorded row index; the others are written through the
                // nested type's own insert, which returns their index.
                Long cacheItemIndexcommunicationTypes = cache.get(communicationTypesItem);
                if (cacheItemIndexcommunicationTypes == null) {
                    cacheItemIndexcommunicationTypes = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insert(realm, communicationTypesItem, cache);
                }
                communicationTypesOsList.addRow(cacheItemIndexcommunicationTypes);
            }
        }

        RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> proceduresList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$procedures();
        if (proceduresList != null) {
            OsList proceduresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.proceduresIndex);
            for (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem : proceduresList) {
                Long cacheItemIndexprocedures = cache.get(proceduresItem);
                if (cacheItemIndexprocedures == null) {
                    cacheItemIndexprocedures = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insert(realm, proceduresItem, cache);
                }
                proceduresOsList.addRow(cacheItemIndexprocedures);
            }
        }

        ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject descriptionObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$description();
        // A null link is left unset on the new row.
        if (descriptionObj != null) {
            Long cachedescription = cache.get(descriptionObj);
            if (cachedescription == null) {
                cachedescription = ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insert(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
        }
        String realmGet$createOrderBtnTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$createOrderBtnTitle();
        if (realmGet$createOrderBtnTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createOrderBtnTitleIndex, rowIndex, realmGet$createOrderBtnTitle, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.manyDoctorsIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$manyDoctors(), false);

        ru.bralalia.bratano.model.LinkRealmObject redirectionLinkObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$redirectionLink();
        if (redirectionLinkObj != null) {
            Long cacheredirectionLink = cache.get(redirectionLinkObj);
            if (cacheredirectionLink == null) {
                cacheredirectionLink = ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insert(realm, redirectionLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.redirectionLinkIndex, rowIndex, cacheredirectionLink, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: it walks the iterator and writes each object that is not yet in the
     * cache. The table, the column keys and the native pointer are fetched once for the whole
     * batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClinicReceptionServiceRealmColumnInfo columnInfo = (ClinicReceptionServiceRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm object = null;
        while (objects.hasNext()) {
            object = (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm) objects.next();
            // Objects already handled, for example as links of an earlier object in the batch, are
            // skipped.
            if(!cache.containsKey(object)) {
                // Unlike the single-object insert, a managed object of this Realm is recorded in
                // the cache with its row index before it is skipped.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$id());
                } else {
                    // A duplicate id aborts the batch at this object; objects written earlier in
                    // the loop are not rolled back here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$image = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                }
                String realmGet$title = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$titlePlural = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$titlePlural();
                if (realmGet$titlePlural != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titlePluralIndex, rowIndex, realmGet$titlePlural, false);
                }
                String realmGet$communicationTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$communicationTitle();
                if (realmGet$communicationTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.communicationTitleIndex, rowIndex, realmGet$communicationTitle, false);
                }
                String realmGet$type = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.specializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$specializationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.childSpecialistIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$childSpecialistId(), false);

                RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> communicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$communicationTypes();
                if (communicationTypesList != null) {
                    OsList communicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.communicationTypesIndex);
                    for (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem : communicationTypesList) {
                        Long cacheItemIndexcommunicationTypes = cache.get(communicationTypesItem);
                        if (cacheItemIndexcommunicationTypes == null) {
                            cacheItemIndexcommunicationTypes = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insert(realm, communicationTypesItem, cache);
                        }
                        communicationTypesOsList.addRow(cacheItemIndexcommunicationTypes);
                    }
                }

                RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> proceduresList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$procedures();
                if (proceduresList != null) {
                    OsList proceduresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.proceduresIndex);
                    for (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem : proceduresList) {
                        Long cacheItemIndexprocedures = cache.get(proceduresItem);
                        if (cacheItemIndexprocedures == null) {
                            cacheItemIndexprocedures = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insert(realm, proceduresItem, cache);
                        }
                        proceduresOsList.addRow(cacheItemIndexprocedures);
                    }
                }

                ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject descriptionObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$description();
                if (descriptionObj != null) {
                    Long cachedescription = cache.get(descriptionObj);
                    if (cachedescription == null) {
                        cachedescription = ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insert(realm, descriptionObj, cache);
                    }
                    // Here the link is set through the Table wrapper rather than the native static
                    // call used by the single-object insert; both target the same cell.
                    table.setLink(columnInfo.descriptionIndex, rowIndex, cachedescription, false);
                }
                String realmGet$createOrderBtnTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$createOrderBtnTitle();
                if (realmGet$createOrderBtnTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createOrderBtnTitleIndex, rowIndex, realmGet$createOrderBtnTitle, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.manyDoctorsIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$manyDoctors(), false);

                ru.bralalia.bratano.model.LinkRealmObject redirectionLinkObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$redirectionLink();
                if (redirectionLinkObj != null) {
                    Long cacheredirectionLink = cache.get(redirectionLinkObj);
                    if (cacheredirectionLink == null) {
                        cacheredirectionLink = ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insert(realm, redirectionLinkObj, cache);
                    }
                    table.setLink(columnInfo.redirectionLinkIndex, rowIndex, cacheredirectionLink, false);
                }
            }
        }
    }

    /**
     * Upserts the object without proxies. It finds the row by id or creates it, then overwrites
     * every column, writing nulls and clearing lists and links where the source has none, and
     * returns the row index.
     */
    public static long insertOrUpdate(Realm realm, ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClinicReceptionServiceRealmColumnInfo columnInfo = (ClinicReceptionServiceRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$id());
        }
        // Unlike insert, an existing row is reused and overwritten instead of raising a
        // duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$id());
        }
        // Recorded before the links are processed, so that references back to this object reuse
        // the row.
        cache.put(object, rowIndex);
        String realmGet$image = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$image();
        if (realmGet$image != null) {
            // Null is written explicitly because the row may already exist, and its old value must
            // be cleared.
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        String realmGet$title = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$titlePlural = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$titlePlural();
        if (realmGet$titlePlural != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titlePluralIndex, rowIndex, realmGet$titlePlural, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titlePluralIndex, rowIndex, false);
        }
        String realmGet$communicationTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$communicationTitle();
        if (realmGet$communicationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communicationTitleIndex, rowIndex, realmGet$communicationTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communicationTitleIndex, rowIndex, false);
        }
        String realmGet$type = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.specializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$specializationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childSpecialistIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$childSpecialistId(), false);

        // The list is opened before the sizes are compared, so the current links of an existing
        // row are taken into account.
        OsList communicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.communicationTypesIndex);
        RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> communicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$communicationTypes();
        // Equal sizes overwrite the slots in place. For example, an existing list of 2 items and a
        // source of 2 items give two setRow calls, while a source of 3 items clears the list and
        // appends three.
        if (communicationTypesList != null && communicationTypesList.size() == communicationTypesOsList.size()) {
            int objectsCount = communicationTypesList.size();
            for (int i = 0; i < objectsCount; i++) {
                ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem = communicationTypesList.get(i);
                Long cacheItemIndexcommunicationTypes = cache.get(communicationTypesItem);
                if (cacheItemIndexcommunicationTypes == null) {
                    // Uncached items go through the nested type's insertOrUpdate rather than
                    // insert, so their ids may match existing rows.
                    cacheItemIndexcommunicationTypes = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, communicationTypesItem, cache);
                }
                communicationTypesOsList.setRow(i, cacheItemIndexcommunicationTypes);
            }
        } else {
            // Also runs for a null source, which leaves the list empty.
            communicationTypesOsList.removeAll();
            if (communicationTypesList != null) {
                for (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem : communicationTypesList) {
                    Long cacheItemIndexcommunicationTypes = cache.get(communicationTypesItem);
                    if (cacheItemIndexcommunicationTypes == null) {
                        cacheItemIndexcommunicationTypes = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, communicationTypesItem, cache);
                    }
                    communicationTypesOsList.addRow(cacheItemIndexcommunicationTypes);
                }
            }
        }

        OsList proceduresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.proceduresIndex);
        RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> proceduresList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$procedures();
        if (proceduresList != null && proceduresList.size() == proceduresOsList.size()) {
            int objectsCount = proceduresList.size();
            for (int i = 0; i < objectsCount; i++) {
                ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem = proceduresList.get(i);
                Long cacheItemIndexprocedures = cache.get(proceduresItem);
                if (cacheItemIndexprocedures == null) {
                    cacheItemIndexprocedures = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insertOrUpdate(realm, proceduresItem, cache);
                }
                proceduresOsList.setRow(i, cacheItemIndexprocedures);
            }
        } else {
            proceduresOsList.removeAll();
            if (proceduresList != null) {
                for (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem : proceduresList) {
                    Long cacheItemIndexprocedures = cache.get(proceduresItem);
                    if (cacheItemIndexprocedures == null) {
                        cacheItemIndexprocedures = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insertOrUpdate(realm, proceduresItem, cache);
                    }
                    proceduresOsList.addRow(cacheItemIndexprocedures);
                }
            }
        }

        ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject descriptionObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$description();
        if (descriptionObj != null) {
            Long cachedescription = cache.get(descriptionObj);
            if (cachedescription == null) {
                cachedescription = ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
        } else {
            // A null link in the source clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
        }
        String realmGet$createOrderBtnTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$createOrderBtnTitle();
        if (realmGet$createOrderBtnTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createOrderBtnTitleIndex, rowIndex, realmGet$createOrderBtnTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createOrderBtnTitleIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.manyDoctorsIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$manyDoctors(), false);

        ru.bralalia.bratano.model.LinkRealmObject redirectionLinkObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$redirectionLink();
        if (redirectionLinkObj != null) {
            Long cacheredirectionLink = cache.get(redirectionLinkObj);
            if (cacheredirectionLink == null) {
                cacheredirectionLink = ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insertOrUpdate(realm, redirectionLinkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.redirectionLinkIndex, rowIndex, cacheredirectionLink, false);
        } else {
            // Same clearing applies to redirectionLink when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.redirectionLinkIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object not yet in the cache is upserted with the same
     * rules as the single-object version, using table data fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClinicReceptionServiceRealmColumnInfo columnInfo = (ClinicReceptionServiceRealmColumnInfo) realm.getSchema().getColumnInfo(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm object = null;
        while (objects.hasNext()) {
            object = (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm) objects.next();
            // Skips objects already written in this batch, including ones reached as links of
            // earlier objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$image = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
                }
                String realmGet$title = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$titlePlural = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$titlePlural();
                if (realmGet$titlePlural != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titlePluralIndex, rowIndex, realmGet$titlePlural, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titlePluralIndex, rowIndex, false);
                }
                String realmGet$communicationTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$communicationTitle();
                if (realmGet$communicationTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.communicationTitleIndex, rowIndex, realmGet$communicationTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.communicationTitleIndex, rowIndex, false);
                }
                String realmGet$type = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.specializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$specializationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.childSpecialistIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$childSpecialistId(), false);

                OsList communicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.communicationTypesIndex);
                RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> communicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$communicationTypes();
                if (communicationTypesList != null && communicationTypesList.size() == communicationTypesOsList.size()) {
                    int objectsCount = communicationTypesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem = communicationTypesList.get(i);
                        Long cacheItemIndexcommunicationTypes = cache.get(communicationTypesItem);
                        if (cacheItemIndexcommunicationTypes == null) {
                            cacheItemIndexcommunicationTypes = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, communicationTypesItem, cache);
                        }
                        communicationTypesOsList.setRow(i, cacheItemIndexcommunicationTypes);
                    }
                } else {
                    communicationTypesOsList.removeAll();
                    if (communicationTypesList != null) {
                        for (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem : communicationTypesList) {
                            Long cacheItemIndexcommunicationTypes = cache.get(communicationTypesItem);
                            if (cacheItemIndexcommunicationTypes == null) {
                                cacheItemIndexcommunicationTypes = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, communicationTypesItem, cache);
                            }
                            communicationTypesOsList.addRow(cacheItemIndexcommunicationTypes);
                        }
                    }
                }

                OsList proceduresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.proceduresIndex);
                RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> proceduresList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) object).realmGet$procedures();
                if (proceduresList != null && proceduresList.size() == proceduresOsList.size()) {
                    int objectsCount = proceduresList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem = proceduresList.get(i);
                        Long cacheItemIndexprocedures = cache.get(proceduresItem);
                        if (cacheItemIndexprocedures == null) {
                            cacheItemIndexprocedures = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insertOrUpdate(realm, proceduresItem, cache);
                        }
                        proceduresOsList.setRow(i, cacheItemIndexprocedures);
                    }
                } else {
                    proceduresOsList.removeAll();
                    if (proceduresList != null) {
                        for (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem : proceduresList) {
                            Long cacheItemIndexprocedures = cache.get(proceduresItem);
                            if (cacheItemIndexprocedures == null) {
                                cacheItemIndexprocedures = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insertOrUpdate(realm, proceduresItem, cache);
                            }
                            proceduresOsList.addRow(cacheItemIndexprocedures);
                        }
                    }
                }

                ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject descriptionObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$description();
                if (descriptionObj != null) {
                    Long cachedescription = cache.get(descriptionObj);
                    if (cachedescription == null) {
                        cachedescription = ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex, cachedescription, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
                }
                String realmGet$createOrderBtnTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$createOrderBtnTitle();
                if (realmGet$createOrderBtnTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createOrderBtnTitleIndex, rowIndex, realmGet$createOrderBtnTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createOrderBtnTitleIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.manyDoctorsIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$manyDoctors(), false);

                ru.bralalia.bratano.model.LinkRealmObject redirectionLinkObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface)object).realmGet$redirectionLink();
                if (redirectionLinkObj != null) {
                    Long cacheredirectionLink = cache.get(redirectionLinkObj);
                    if (cacheredirectionLink == null) {
                        cacheredirectionLink = ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insertOrUpdate(realm, redirectionLinkObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.redirectionLinkIndex, rowIndex, cacheredirectionLink, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.redirectionLinkIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels deep.
     * The cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied.
     */
    public static ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm createDetachedCopy(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, no copy is made and the caller stores null. For
        // example, with maxDepth 1, a call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm unmanagedObject;
        // On a first visit, the new unmanaged object is cached before its links are followed, so a
        // cycle back here returns this instance instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as it is. When it is
            // now reached from higher up, for example cached at depth 2 and reached at depth 1, it
            // is filled again so its links can go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm) cachedObject.object;
            }
            unmanagedObject = (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm) cachedObject.object;
            // Lowering minDepth records the shallower visit, so later visits at that depth or
            // deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$id(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$id());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$image(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$image());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$title(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$title());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$titlePlural(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$titlePlural());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$communicationTitle(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$communicationTitle());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$type(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$type());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$specializationId(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$specializationId());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$childSpecialistId(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$childSpecialistId());

        // At the depth limit, the lists are set to null instead of being copied. Below the limit,
        // they are copied element by element at currentDepth + 1.
        if (currentDepth == maxDepth) {
            ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$communicationTypes(null);
        } else {
            RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> managedcommunicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$communicationTypes();
            RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> unmanagedcommunicationTypesList = new RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm>();
            ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$communicationTypes(unmanagedcommunicationTypesList);
            // For example, with currentDepth 0 and maxDepth 1, the elements are copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedcommunicationTypesList.size();
            for (int i = 0; i < size; i++) {
                ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm item = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createDetachedCopy(managedcommunicationTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommunicationTypesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$procedures(null);
        } else {
            RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> managedproceduresList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$procedures();
            RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> unmanagedproceduresList = new RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm>();
            ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$procedures(unmanagedproceduresList);
            int nextDepth = currentDepth + 1;
            int size = managedproceduresList.size();
            for (int i = 0; i < size; i++) {
                ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm item = ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createDetachedCopy(managedproceduresList.get(i), nextDepth, maxDepth, cache);
                unmanagedproceduresList.add(item);
            }
        }

        // Deep copy of description
        ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject managePropertydescription = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$description();
        // Single links always recurse with currentDepth + 1, so at currentDepth == maxDepth the
        // nested call receives maxDepth + 1.
        int nextDepth = currentDepth + 1;
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$description(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createDetachedCopy(managePropertydescription, nextDepth, maxDepth, cache));
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$createOrderBtnTitle(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$createOrderBtnTitle());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$manyDoctors(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$manyDoctors());

        // Deep copy of redirectionLink
        ru.bralalia.bratano.model.LinkRealmObject managePropertyredirectionLink = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$redirectionLink();
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) unmanagedObject).realmSet$redirectionLink(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createDetachedCopy(managePropertyredirectionLink, nextDepth, maxDepth, cache));

        // The copy is unmanaged: changes to it do not reach the Realm unless it is copied back in.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with the values of newObject, every field except id.
     * Linked and listed objects come from the cache or are copied with update set to true.
     */
    static ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm update(Realm realm, ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm realmObject, ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$image(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$image());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$title(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$title());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$titlePlural(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$titlePlural());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$communicationTitle(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$communicationTitle());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$type(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$type());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$specializationId(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$specializationId());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$childSpecialistId(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$childSpecialistId());

        RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> communicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$communicationTypes();
        RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm> communicationTypesRealmList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$communicationTypes();
        // Equal lengths overwrite each slot with set. Other lengths, or a null source, clear the
        // list first and then append.
        if (communicationTypesList != null && communicationTypesList.size() == communicationTypesRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly
            for (int i = 0, objectsSize = communicationTypesList.size(); i < objectsSize; i++) {
                ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem = communicationTypesList.get(i);
                ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm cachecommunicationTypes = (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm) cache.get(communicationTypesItem);
                if (cachecommunicationTypes != null) {
                    communicationTypesRealmList.set(i, cachecommunicationTypes);
                } else {
                    // Nested objects are always copied with update set to true here, whatever flag
                    // the caller started with.
                    communicationTypesRealmList.set(i, ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.copyOrUpdate(realm, communicationTypesItem, true, cache));
                }
            }
        } else {
            // Otherwise, insert the links individually
            communicationTypesRealmList.clear();
            // A null source leaves the list cleared.
            if (communicationTypesList != null) {
                for (int i = 0; i < communicationTypesList.size(); i++) {
                    ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm communicationTypesItem = communicationTypesList.get(i);
                    ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm cachecommunicationTypes = (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm) cache.get(communicationTypesItem);
                    if (cachecommunicationTypes != null) {
                        communicationTypesRealmList.add(cachecommunicationTypes);
                    } else {
                        communicationTypesRealmList.add(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.copyOrUpdate(realm, communicationTypesItem, true, cache));
                    }
                }
            }
        }

        RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> proceduresList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$procedures();
        RealmList<ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm> proceduresRealmList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmGet$procedures();
        if (proceduresList != null && proceduresList.size() == proceduresRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly
            for (int i = 0, objectsSize = proceduresList.size(); i < objectsSize; i++) {
                ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem = proceduresList.get(i);
                ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm cacheprocedures = (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm) cache.get(proceduresItem);
                if (cacheprocedures != null) {
                    proceduresRealmList.set(i, cacheprocedures);
                } else {
                    proceduresRealmList.set(i, ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.copyOrUpdate(realm, proceduresItem, true, cache));
                }
            }
        } else {
            // Otherwise, insert the links individually
            proceduresRealmList.clear();
            if (proceduresList != null) {
                for (int i = 0; i < proceduresList.size(); i++) {
                    ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm proceduresItem = proceduresList.get(i);
                    ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm cacheprocedures = (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm) cache.get(proceduresItem);
                    if (cacheprocedures != null) {
                        proceduresRealmList.add(cacheprocedures);
                    } else {
                        proceduresRealmList.add(ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.copyOrUpdate(realm, proceduresItem, true, cache));
                    }
                }
            }
        }

        // A null source link clears the link on the existing row.
        ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject descriptionObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$description();
        if (descriptionObj == null) {
            ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$description(null);
        } else {
            ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject cachedescription = (ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject) cache.get(descriptionObj);
            if (cachedescription != null) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$description(cachedescription);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$description(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.copyOrUpdate(realm, descriptionObj, true, cache));
            }
        }
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$createOrderBtnTitle(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$createOrderBtnTitle());
        ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$manyDoctors(((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$manyDoctors());

        ru.bralalia.bratano.model.LinkRealmObject redirectionLinkObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) newObject).realmGet$redirectionLink();
        if (redirectionLinkObj == null) {
            ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$redirectionLink(null);
        } else {
            ru.bralalia.bratano.model.LinkRealmObject cacheredirectionLink = (ru.bralalia.bratano.model.LinkRealmObject) cache.get(redirectionLinkObj);
            if (cacheredirectionLink != null) {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$redirectionLink(cacheredirectionLink);
            } else {
                ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface) realmObject).realmSet$redirectionLink(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.copyOrUpdate(realm, redirectionLinkObj, true, cache));
            }
        }
        // Returns the managed object that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Summarises the object without following links: lists show only their size, and single links
     * show only their type name or null.
     */
    @Override
    public String toString() {
        // An object whose row has been deleted or whose Realm has been closed must not be read, so
        // a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClinicReceptionServiceRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titlePlural:");
        stringBuilder.append(realmGet$titlePlural() != null ? realmGet$titlePlural() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communicationTitle:");
        stringBuilder.append(realmGet$communicationTitle() != null ? realmGet$communicationTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specializationId:");
        stringBuilder.append(realmGet$specializationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childSpecialistId:");
        stringBuilder.append(realmGet$childSpecialistId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communicationTypes:");
        // Only the count is shown, so linked objects are not printed one by one.
        stringBuilder.append("RealmList<ClinicReceptionCommunicationTypeRealm>[").append(realmGet$communicationTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{procedures:");
        stringBuilder.append("RealmList<NurseOperationRealm>[").append(realmGet$procedures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        // Prints only the linked type's name, not its contents.
        stringBuilder.append(realmGet$description() != null ? "DoctorSpecializationDescriptionRealmObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createOrderBtnTitle:");
        stringBuilder.append(realmGet$createOrderBtnTitle() != null ? realmGet$createOrderBtnTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manyDoctors:");
        stringBuilder.append(realmGet$manyDoctors());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectionLink:");
        stringBuilder.append(realmGet$redirectionLink() != null ? "LinkRealmObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so other proxies and Realm code can reach this object's Realm and
     * row, for example when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row index, which are the same values
     * equals compares. The result starts at 17, and each part is combined as 31 * result + part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, index 5 contributes 5, while index
        // 4294967299 becomes 4294967299 ^ 1 = 4294967298, which is cast to int as 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row index of the same table in the same
     * Realm file, not when their field values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged model instance is never equal to a proxy,
        // even when both hold the same data.
        if (o == null || getClass() != o.getClass()) return false;

        ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy aClinicReceptionServiceRealm = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClinicReceptionServiceRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClinicReceptionServiceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once the path and the table name have matched.
        if (proxyState.getRow$realm().getIndex() != aClinicReceptionServiceRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
