/*
 * Maps the Sickness model onto a row of the "Sickness" table. SicknessColumnInfo resolves the 13
 * column indices, and the instance accessors read and write that row through a ProxyState that
 * realm$injectObjectContext fills from the per-thread object context. String columns are read and
 * written directly, the two single links go through getLink/setLink, and the six list properties
 * go through OsList, each behind a RealmList wrapper that is built on first use and then cached.
 * The static methods move whole object graphs in or out. JSON objects and streams become managed
 * rows; copyOrUpdate, copy, update, insert and insertOrUpdate write plain objects into the table
 * keyed by the idCall primary key; createDetachedCopy builds plain objects back from managed ones
 * up to a depth limit, with identity maps keeping shared or cyclic children from being handled
 * twice. hashCode and equals compare proxies by Realm path, table name and row index.
 */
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

import ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject;
import ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.popup.ButtonRealm;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.data.sickness.SicknessDrug;
import ru.bralalia.bratano.data.sickness.SicknessList;
import ru.bralalia.bratano.data.sickness.SicknessRedirection;

/**
 * The managed form of Sickness. It subclasses the model so callers can treat it as a Sickness, but
 * every realmGet$/realmSet$ accessor below goes to the database row held in proxyState rather than
 * to fields of the model. None of the persisted values are kept in this object; only the column
 * indices, the proxy state and the cached list wrappers are instance state.
 */
public class ru_bralalia_bratano_data_sickness_SicknessRealmProxy extends Sickness
    implements RealmObjectProxy, ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface {

    /**
     * Holds the column index of each Sickness property as found in the opened schema. Accessors
     * and the static writers look columns up by these indices, so they must match the table
     * actually on disk. That is why the indices are read from the OsSchemaInfo at runtime and not
     * fixed here.
     */
    static final class SicknessColumnInfo extends ColumnInfo {
        /**
         * Each index field below is filled once by the schema constructor or by copy(). They are
         * plain longs passed straight to Row and Table calls; a wrong value would read or write a
         * different column without any type check on this side.
         */
        long idCallIndex;
        long nameIndex;
        long sicknessIndex;
        long redirectionsIndex;
        long sickListIndex;
        long sicknessCodeIndex;
        long recommendationsIndex;
        long drugsIndex;
        long drugsNewIndex;
        long recommendationIndex;
        long reservationsIndex;
        long relatedDiagnosisRealmIndex;
        long pharmacyButtonIndex;

        /**
         * Resolves all 13 indices from the schema of the "Sickness" class. Each addColumnDetails
         * call registers the Java field name against the internal column name, identical here, and
         * returns the column index that is stored in the matching field.
         */
        SicknessColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the base class equals the number of addColumnDetails calls
            // below, one per persisted property.
            super(13);
            // Throws or fails inside the schema lookup if no "Sickness" class exists in the opened
            // schema, so the table has to be part of the configuration before this info can be
            // built.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sickness");
            this.idCallIndex = addColumnDetails("idCall", "idCall", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.sicknessIndex = addColumnDetails("sickness", "sickness", objectSchemaInfo);
            this.redirectionsIndex = addColumnDetails("redirections", "redirections", objectSchemaInfo);
            this.sickListIndex = addColumnDetails("sickList", "sickList", objectSchemaInfo);
            this.sicknessCodeIndex = addColumnDetails("sicknessCode", "sicknessCode", objectSchemaInfo);
            this.recommendationsIndex = addColumnDetails("recommendations", "recommendations", objectSchemaInfo);
            this.drugsIndex = addColumnDetails("drugs", "drugs", objectSchemaInfo);
            this.drugsNewIndex = addColumnDetails("drugsNew", "drugsNew", objectSchemaInfo);
            this.recommendationIndex = addColumnDetails("recommendation", "recommendation", objectSchemaInfo);
            this.reservationsIndex = addColumnDetails("reservations", "reservations", objectSchemaInfo);
            this.relatedDiagnosisRealmIndex = addColumnDetails("relatedDiagnosisRealm", "relatedDiagnosisRealm", objectSchemaInfo);
            this.pharmacyButtonIndex = addColumnDetails("pharmacyButton", "pharmacyButton", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own bookkeeping and
         * the mutable flag; copy(src, this) then transfers the 13 subclass index fields, which the
         * base class cannot know about.
         */
        SicknessColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SicknessColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SicknessColumnInfo src = (SicknessColumnInfo) rawSrc;
            final SicknessColumnInfo dst = (SicknessColumnInfo) rawDst;
            dst.idCallIndex = src.idCallIndex;
            dst.nameIndex = src.nameIndex;
            dst.sicknessIndex = src.sicknessIndex;
            dst.redirectionsIndex = src.redirectionsIndex;
            dst.sickListIndex = src.sickListIndex;
            dst.sicknessCodeIndex = src.sicknessCodeIndex;
            dst.recommendationsIndex = src.recommendationsIndex;
            dst.drugsIndex = src.drugsIndex;
            dst.drugsNewIndex = src.drugsNewIndex;
            dst.recommendationIndex = src.recommendationIndex;
            dst.reservationsIndex = src.reservationsIndex;
            dst.relatedDiagnosisRealmIndex = src.relatedDiagnosisRealmIndex;
            dst.pharmacyButtonIndex = src.pharmacyButtonIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo; it
     * describes the schema this proxy expects so it can be compared with or used to create the
     * table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; all accessors dereference it, so a proxy used before
     * injection fails with NullPointerException.
     */
    private SicknessColumnInfo columnInfo;
    /**
     * Ties this proxy to one Realm, one row and the construction flags; a null value is the signal
     * realm$injectObjectContext uses to know it still has to run.
     */
    private ProxyState<Sickness> proxyState;
    /**
     * Lazily created wrappers for the list columns, one per list property. A wrapper is a live
     * view over the row's OsList, so caching it per proxy keeps repeated getter calls returning
     * the same RealmList instance rather than new wrappers.
     */
    private RealmList<SicknessRedirection> redirectionsRealmList;
    private RealmList<SicknessDrug> drugsRealmList;
    private RealmList<Pill> drugsNewRealmList;
    private RealmList<PillRecommendationRealmObject> recommendationRealmList;
    private RealmList<PillReservationRealmObject> reservationsRealmList;
    private RealmList<RealmString> relatedDiagnosisRealmRealmList;

    /**
     * The body marks construction as finished; until then setters take their construction path and
     * either skip writes or write them as defaults. proxyState is not assigned in this body, so
     * realm$injectObjectContext must already have run; the callers in this class set the thread's
     * object context immediately before new and clear it in a finally block.
     */
    ru_bralalia_bratano_data_sickness_SicknessRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once a ProxyState exists, a second injection must not replace
        // the row or column info of an already constructed proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so concurrent proxy creation on different threads does not
        // mix up rows.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SicknessColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Sickness>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is under construction are written as
        // default values or dropped; copy and copyOrUpdate pass false, the JSON create path passes
        // true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that setters must leave untouched during construction, because the
        // caller fills them itself afterwards; an empty list means no field is excluded.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$idCall() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idCallIndex);
    }

    /**
     * The primary key is set only when the row is created, by createObjectInternal or
     * createRowWithPrimaryKey. Any call outside construction throws after the validity check, even
     * when the value equals the stored key.
     */
    public void realmSet$idCall(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        // Reached for every value, so changing a Sickness key means deleting the row and creating
        // a new one with the new idCall.
        throw new RealmException("Primary key field 'idCall' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Two write paths. During construction the value is either dropped (default values not
     * accepted) or written through the table with the default flag set. After construction it
     * checks validity and writes through the row, with null clearing the column.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are rejected, field initializers and constructor assignments in the
            // model are discarded; copy relies on this and then sets every field explicitly from
            // the source object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            // The trailing true marks the write as a default value, distinguishing it from an
            // explicit user assignment.
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction a write needs a valid Realm on the owning thread; the library also
        // requires an open write transaction for the row change, which is enforced below this
        // class.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sickness() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sicknessIndex);
    }

    /**
     * Follows the same construction and post-construction paths as realmSet$name, writing to the
     * sickness column.
     */
    public void realmSet$sickness(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sicknessIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sicknessIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sicknessIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sicknessIndex, value);
    }

    /**
     * Wraps the row's redirections link list as a RealmList typed to SicknessRedirection. The
     * wrapper is live: items added or removed through it change the stored list immediately, and
     * the same wrapper is returned on later calls.
     */
    public RealmList<SicknessRedirection> realmGet$redirections() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (redirectionsRealmList != null) {
            return redirectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.redirectionsIndex);
            redirectionsRealmList = new RealmList<SicknessRedirection>(SicknessRedirection.class, osList, proxyState.getRealm$realm());
            return redirectionsRealmList;
        }
    }

    /**
     * Replaces the whole redirections list. During construction it may first turn an unmanaged
     * list into managed objects, then falls through to the same write logic used after
     * construction. A null value empties the stored list.
     */
    public void realmSet$redirections(RealmList<SicknessRedirection> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field in the exclude list is left completely untouched during construction;
            // createOrUpdateUsingJsonObject uses this so a default list from the model does not
            // get written before the JSON array is applied.
            if (!proxyState.getExcludeFields$realm().contains("redirections")) {
                // An unmanaged list cannot be linked from a row, so a new list is built in which
                // null and already managed items are kept as they are and every unmanaged item is
                // replaced by its managed copy from copyToRealm.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<SicknessRedirection> original = value;
                    value = new RealmList<SicknessRedirection>();
                    for (SicknessRedirection item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            // copyToRealm inserts the item as a new object; an item that appears
                            // twice in the original list is copied twice rather than shared.
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                // Excluded during construction: nothing is written, including no clearing of the
                // list.
                return;
            }
        }

        // Both the construction path that did not return and normal assignments reach this point,
        // so defaults accepted during construction are written exactly like later assignments.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.redirectionsIndex);
        // A null list is treated as size 0 so it takes the clearing branch below.
        int objects = (value == null) ? 0 : value.size();
        // When the sizes differ the stored list is cleared and rebuilt by appending. When they are
        // equal each position is overwritten in place with setRow. Example: stored [A,B,C] and new
        // [D,E,F] gives three overwrites; new [D,E] clears the list and appends D then E.
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject rejects items that are not valid managed objects of this same
                // Realm, so an unmanaged object reaching this point after construction causes an
                // exception, not a silent copy.
                proxyState.checkValidObject(linkedObject);
                // The list stores row indices of the target table, which is why the proxy's row
                // index is read from the linked object.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Same-size path: the list length is kept, so no rows are removed or appended, only
            // replaced position by position.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public SicknessList realmGet$sickList() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sickListIndex)) {
            return null;
        }
        // The false flag means this proxy does not accept default values, and no fields are
        // excluded, because it wraps a row that already exists.
        return proxyState.getRealm$realm().get(SicknessList.class, proxyState.getRow$realm().getLink(columnInfo.sickListIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single sickList link. During construction an unmanaged value is first
     * copied into the Realm so the link can point at a row; after construction the value must
     * already be a managed object of this Realm.
     */
    public void realmSet$sickList(SicknessList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // As with the lists, an excluded field is skipped entirely during construction so the
            // JSON path can set it afterwards.
            if (!proxyState.getExcludeFields$realm().contains("sickList")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // copyToRealm creates a new SicknessList row, so assigning the same unmanaged
                    // object to two parents during construction yields two separate rows.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final io.realm.internal.Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.sickListIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                // Written through the table with the default flag true, matching how other
                // construction-time writes are marked.
                row.getTable().setLink(columnInfo.sickListIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                return;
            }
            // Reached only when sickList is excluded; the link keeps whatever the new row already
            // holds.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link removes only the reference; the SicknessList row it pointed to
            // stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.sickListIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the linked object's row index; checkValidObject above makes sure that index
        // belongs to this Realm.
        proxyState.getRow$realm().setLink(columnInfo.sickListIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$sicknessCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sicknessCodeIndex);
    }

    /**
     * Same write rules as realmSet$name, applied to the sicknessCode column.
     */
    public void realmSet$sicknessCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sicknessCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sicknessCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sicknessCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sicknessCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$recommendations() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recommendationsIndex);
    }

    /**
     * Same write rules as realmSet$name, applied to the recommendations string column.
     */
    public void realmSet$recommendations(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recommendationsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.recommendationsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recommendationsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recommendationsIndex, value);
    }

    /**
     * Lazily wraps the drugs link list as RealmList<SicknessDrug>; later calls return the cached
     * live wrapper.
     */
    public RealmList<SicknessDrug> realmGet$drugs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (drugsRealmList != null) {
            return drugsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.drugsIndex);
            drugsRealmList = new RealmList<SicknessDrug>(SicknessDrug.class, osList, proxyState.getRealm$realm());
            return drugsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$redirections for the drugs list: unmanaged items are
     * copied in during construction, equal sizes overwrite in place, different sizes clear and
     * append, null empties.
     */
    public void realmSet$drugs(RealmList<SicknessDrug> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("drugs")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<SicknessDrug> original = value;
                    value = new RealmList<SicknessDrug>();
                    for (SicknessDrug item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.drugsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: stored list of 2 drugs, new list of 4 → removeAll, then four addRow calls leave
        // exactly the four new rows in order.
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the drugsNew link list as RealmList<Pill>, cached after the first call.
     */
    public RealmList<Pill> realmGet$drugsNew() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (drugsNewRealmList != null) {
            return drugsNewRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.drugsNewIndex);
            drugsNewRealmList = new RealmList<Pill>(Pill.class, osList, proxyState.getRealm$realm());
            return drugsNewRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$redirections for the drugsNew list of Pill objects.
     */
    public void realmSet$drugsNew(RealmList<Pill> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("drugsNew")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Pill> original = value;
                    value = new RealmList<Pill>();
                    for (Pill item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.drugsNewIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the recommendation link list as RealmList<PillRecommendationRealmObject>,
     * cached after the first call.
     */
    public RealmList<PillRecommendationRealmObject> realmGet$recommendation() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recommendationRealmList != null) {
            return recommendationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recommendationIndex);
            recommendationRealmList = new RealmList<PillRecommendationRealmObject>(PillRecommendationRealmObject.class, osList, proxyState.getRealm$realm());
            return recommendationRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$redirections for the recommendation list.
     */
    public void realmSet$recommendation(RealmList<PillRecommendationRealmObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("recommendation")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<PillRecommendationRealmObject> original = value;
                    value = new RealmList<PillRecommendationRealmObject>();
                    for (PillRecommendationRealmObject item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.recommendationIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the reservations link list as RealmList<PillReservationRealmObject>, cached
     * after the first call.
     */
    public RealmList<PillReservationRealmObject> realmGet$reservations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reservationsRealmList != null) {
            return reservationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reservationsIndex);
            reservationsRealmList = new RealmList<PillReservationRealmObject>(PillReservationRealmObject.class, osList, proxyState.getRealm$realm());
            return reservationsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$redirections for the reservations list.
     */
    public void realmSet$reservations(RealmList<PillReservationRealmObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("reservations")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<PillReservationRealmObject> original = value;
                    value = new RealmList<PillReservationRealmObject>();
                    for (PillReservationRealmObject item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.reservationsIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the relatedDiagnosisRealm link list as RealmList<RealmString>, cached after the
     * first call.
     */
    public RealmList<RealmString> realmGet$relatedDiagnosisRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedDiagnosisRealmRealmList != null) {
            return relatedDiagnosisRealmRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedDiagnosisRealmIndex);
            relatedDiagnosisRealmRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return relatedDiagnosisRealmRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$redirections for the relatedDiagnosisRealm list of
     * RealmString objects.
     */
    public void realmSet$relatedDiagnosisRealm(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("relatedDiagnosisRealm")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RealmString> original = value;
                    value = new RealmList<RealmString>();
                    for (RealmString item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.relatedDiagnosisRealmIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public ButtonRealm realmGet$pharmacyButton() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pharmacyButtonIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ButtonRealm.class, proxyState.getRow$realm().getLink(columnInfo.pharmacyButtonIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$sickList, applied to the pharmacyButton link: copy unmanaged values
     * in during construction, skip when excluded, otherwise set or nullify the link.
     */
    public void realmSet$pharmacyButton(ButtonRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("pharmacyButton")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final io.realm.internal.Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.pharmacyButtonIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pharmacyButtonIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                return;
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pharmacyButtonIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pharmacyButtonIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the expected "Sickness" class: 13 persisted properties and no computed ones, in
     * the same order as the column info. Link properties name their target class, so those classes
     * must also be in the schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Sickness", 13, 0);
        // idCall is an integer flagged as primary key, indexed and required, so it cannot hold
        // null and every Sickness row has a distinct value.
        builder.addPersistedProperty("idCall", RealmFieldType.INTEGER, true, true, true);
        // String properties are flagged as neither primary key, indexed nor required, which is why
        // the accessors accept and return null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sickness", RealmFieldType.STRING, false, false, false);
        // LIST properties store an ordered list of links into the named table; OBJECT properties
        // hold at most one link.
        builder.addPersistedLinkProperty("redirections", RealmFieldType.LIST, "SicknessRedirection");
        builder.addPersistedLinkProperty("sickList", RealmFieldType.OBJECT, "SicknessList");
        builder.addPersistedProperty("sicknessCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("recommendations", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("drugs", RealmFieldType.LIST, "SicknessDrug");
        builder.addPersistedLinkProperty("drugsNew", RealmFieldType.LIST, "Pill");
        builder.addPersistedLinkProperty("recommendation", RealmFieldType.LIST, "PillRecommendationRealmObject");
        builder.addPersistedLinkProperty("reservations", RealmFieldType.LIST, "PillReservationRealmObject");
        builder.addPersistedLinkProperty("relatedDiagnosisRealm", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("pharmacyButton", RealmFieldType.OBJECT, "ButtonRealm");
        return builder.build();
    }

    /**
     * Returns the schema built at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column index map for the given opened schema; each call constructs a new
     * SicknessColumnInfo.
     */
    public static SicknessColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SicknessColumnInfo(schemaInfo);
    }

    /**
     * Internal class name used for the table, identical to the Java simple name here.
     */
    public static String getSimpleClassName() {
        return "Sickness";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Sickness";
    }

    @SuppressWarnings("cast")
    public static Sickness createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 8 matches the number of link properties that may be excluded below:
        // redirections, sickList, drugs, drugsNew, recommendation, reservations,
        // relatedDiagnosisRealm and pharmacyButton.
        final List<String> excludeFields = new ArrayList<String>(8);
        ru_bralalia_bratano_data_sickness_SicknessRealmProxy obj = null;
        // Only the update mode looks for an existing row; with update false a new row is always
        // requested, and an existing idCall makes createObjectInternal fail.
        if (update) {
            Table table = realm.getTable(Sickness.class);
            SicknessColumnInfo columnInfo = (SicknessColumnInfo) realm.getSchema().getColumnInfo(Sickness.class);
            long pkColumnIndex = columnInfo.idCallIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key leaves rowIndex at NO_MATCH, so the method falls through to creating
            // a new object.
            if (!json.isNull("idCall")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idCall"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Sets up the per-thread context so the proxy constructed next binds to the
                    // found row, with defaults rejected and no excluded fields because the row
                    // already has its values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Sickness.class), false, Collections.<String> emptyList());
                    obj = new ru_bralalia_bratano_data_sickness_SicknessRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row has this key. Link fields present in the JSON
        // are excluded so construction does not write model defaults into them that the code below
        // would immediately replace.
        if (obj == null) {
            if (json.has("redirections")) {
                excludeFields.add("redirections");
            }
            if (json.has("sickList")) {
                excludeFields.add("sickList");
            }
            if (json.has("drugs")) {
                excludeFields.add("drugs");
            }
            if (json.has("drugsNew")) {
                excludeFields.add("drugsNew");
            }
            if (json.has("recommendation")) {
                excludeFields.add("recommendation");
            }
            if (json.has("reservations")) {
                excludeFields.add("reservations");
            }
            if (json.has("relatedDiagnosisRealm")) {
                excludeFields.add("relatedDiagnosisRealm");
            }
            if (json.has("pharmacyButton")) {
                excludeFields.add("pharmacyButton");
            }
            // The key is mandatory in the JSON even though it may be null. Example:
            // {"idCall":7,"name":"x"} creates row 7 and then sets name; {"name":"x"} throws before
            // any row is created.
            if (json.has("idCall")) {
                if (json.isNull("idCall")) {
                    // Passes null as the primary key value for a JSON null; since idCall is
                    // declared required, the outcome depends on the library's handling of a null
                    // key.
                    obj = (ru_bralalia_bratano_data_sickness_SicknessRealmProxy) realm.createObjectInternal(Sickness.class, null, true, excludeFields);
                } else {
                    // The proxy returned here was constructed with default values accepted, so
                    // model defaults for non-excluded fields are already in the row before the
                    // JSON values overwrite them.
                    obj = (ru_bralalia_bratano_data_sickness_SicknessRealmProxy) realm.createObjectInternal(Sickness.class, json.getLong("idCall"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idCall'.");
            }
        }
        // Each scalar key is applied only when present; a present null writes null, while a
        // missing key keeps the current or default value.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("sickness")) {
            if (json.isNull("sickness")) {
                obj.realmSet$sickness(null);
            } else {
                obj.realmSet$sickness((String) json.getString("sickness"));
            }
        }
        // A present array replaces the list: the live list is cleared and each element is created
        // or updated through the child proxy with the same update flag, then appended in JSON
        // order.
        if (json.has("redirections")) {
            if (json.isNull("redirections")) {
                obj.realmSet$redirections(null);
            } else {
                // Clearing removes only the links; child rows previously in the list remain in
                // their own tables.
                obj.realmGet$redirections().clear();
                JSONArray array = json.getJSONArray("redirections");
                for (int i = 0; i < array.length(); i++) {
                    // A JSON array element that is not an object makes getJSONObject throw
                    // JSONException, aborting the whole call partway through.
                    SicknessRedirection item = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$redirections().add(item);
                }
            }
        }
        // A JSON object value is created or updated through SicknessList's proxy and then linked;
        // JSON null clears the link.
        if (json.has("sickList")) {
            if (json.isNull("sickList")) {
                obj.realmSet$sickList(null);
            } else {
                // Nested objects are resolved before linking, so the setter always receives a
                // managed object and needs no copy.
                SicknessList sickListObj = ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sickList"), update);
                obj.realmSet$sickList(sickListObj);
            }
        }
        if (json.has("sicknessCode")) {
            if (json.isNull("sicknessCode")) {
                obj.realmSet$sicknessCode(null);
            } else {
                obj.realmSet$sicknessCode((String) json.getString("sicknessCode"));
            }
        }
        if (json.has("recommendations")) {
            if (json.isNull("recommendations")) {
                obj.realmSet$recommendations(null);
            } else {
                obj.realmSet$recommendations((String) json.getString("recommendations"));
            }
        }
        if (json.has("drugs")) {
            if (json.isNull("drugs")) {
                obj.realmSet$drugs(null);
            } else {
                obj.realmGet$drugs().clear();
                JSONArray array = json.getJSONArray("drugs");
                for (int i = 0; i < array.length(); i++) {
                    SicknessDrug item = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$drugs().add(item);
                }
            }
        }
        if (json.has("drugsNew")) {
            if (json.isNull("drugsNew")) {
                obj.realmSet$drugsNew(null);
            } else {
                obj.realmGet$drugsNew().clear();
                JSONArray array = json.getJSONArray("drugsNew");
                for (int i = 0; i < array.length(); i++) {
                    Pill item = ru_bralalia_bratano_data_pills_PillRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$drugsNew().add(item);
                }
            }
        }
        if (json.has("recommendation")) {
            if (json.isNull("recommendation")) {
                obj.realmSet$recommendation(null);
            } else {
                obj.realmGet$recommendation().clear();
                JSONArray array = json.getJSONArray("recommendation");
                for (int i = 0; i < array.length(); i++) {
                    PillRecommendationRealmObject item = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$recommendation().add(item);
                }
            }
        }
        if (json.has("reservations")) {
            if (json.isNull("reservations")) {
                obj.realmSet$reservations(null);
            } else {
                obj.realmGet$reservations().clear();
                JSONArray array = json.getJSONArray("reservations");
                for (int i = 0; i < array.length(); i++) {
                    PillReservationRealmObject item = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$reservations().add(item);
                }
            }
        }
        if (json.has("relatedDiagnosisRealm")) {
            if (json.isNull("relatedDiagnosisRealm")) {
                obj.realmSet$relatedDiagnosisRealm(null);
            } else {
                obj.realmGet$relatedDiagnosisRealm().clear();
                JSONArray array = json.getJSONArray("relatedDiagnosisRealm");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$relatedDiagnosisRealm().add(item);
                }
            }
        }
        if (json.has("pharmacyButton")) {
            if (json.isNull("pharmacyButton")) {
                obj.realmSet$pharmacyButton(null);
            } else {
                ButtonRealm pharmacyButtonObj = ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pharmacyButton"), update);
                obj.realmSet$pharmacyButton(pharmacyButtonObj);
            }
        }
        // Returns the managed proxy; idCall itself is never written here, because it was fixed
        // when the row was found or created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Sickness createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain model object first, so nothing is written to the Realm
        // until the whole object has been read and the key check has passed.
        Sickness obj = new Sickness();
        final ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface objProxy = (ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether idCall appeared, because the check can only run after the object has been
        // fully consumed.
        boolean hasIdCall = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idCall")) {
                // The null is consumed with skipValue before throwing so the reader is not left on
                // an unread token; the object is still rejected because idCall is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idCall' to null.");
                } else {
                    // On an unmanaged Sickness this call goes to the model's own field, not to the
                    // throwing proxy setter above.
                    objProxy.realmSet$idCall((long) reader.nextLong());
                    hasIdCall = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("sickness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sickness(null);
                } else {
                    objProxy.realmSet$sickness((String) reader.nextString());
                }
            } else if (name.equals("redirections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$redirections(null);
                } else {
                    // An empty list is installed first so the getter returns it and each parsed
                    // element can be appended in stream order.
                    objProxy.realmSet$redirections(new RealmList<SicknessRedirection>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SicknessRedirection item = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$redirections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sickList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sickList(null);
                } else {
                    // The child reader consumes the whole nested object from the stream and
                    // returns its result, which is then linked on the unmanaged parent.
                    SicknessList sickListObj = ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sickList(sickListObj);
                }
            } else if (name.equals("sicknessCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sicknessCode(null);
                } else {
                    objProxy.realmSet$sicknessCode((String) reader.nextString());
                }
            } else if (name.equals("recommendations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recommendations(null);
                } else {
                    objProxy.realmSet$recommendations((String) reader.nextString());
                }
            } else if (name.equals("drugs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$drugs(null);
                } else {
                    objProxy.realmSet$drugs(new RealmList<SicknessDrug>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SicknessDrug item = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$drugs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("drugsNew")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$drugsNew(null);
                } else {
                    objProxy.realmSet$drugsNew(new RealmList<Pill>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Pill item = ru_bralalia_bratano_data_pills_PillRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$drugsNew().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("recommendation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recommendation(null);
                } else {
                    objProxy.realmSet$recommendation(new RealmList<PillRecommendationRealmObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PillRecommendationRealmObject item = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$recommendation().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reservations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reservations(null);
                } else {
                    objProxy.realmSet$reservations(new RealmList<PillReservationRealmObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PillReservationRealmObject item = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$reservations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedDiagnosisRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedDiagnosisRealm(null);
                } else {
                    objProxy.realmSet$relatedDiagnosisRealm(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedDiagnosisRealm().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pharmacyButton")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pharmacyButton(null);
                } else {
                    ButtonRealm pharmacyButtonObj = ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pharmacyButton(pharmacyButtonObj);
                }
            } else {
                // Unknown keys are skipped, including nested objects or arrays, so extra fields in
                // the input do not fail parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: a stream object {"name":"x"} is fully read, then rejected here, and nothing has
        // been written to the Realm.
        if (!hasIdCall) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idCall'.");
        }
        // copyToRealm inserts the collected graph as new managed objects and returns the managed
        // Sickness proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Sickness for the given object. An object that already belongs to this
     * Realm file is returned unchanged; otherwise, depending on update and on whether a row with
     * the same idCall exists, the existing row is overwritten via update or a new row is made via
     * copy. The cache maps source objects to their managed results across the whole graph being
     * copied.
     */
    public static Sickness copyOrUpdate(Realm realm, Sickness object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread; copying from another thread's instance
                // is refused before any row is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so no copy is made; a
                // managed object from a different file on the same thread is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a child met a second time in the graph maps
        // to the managed object already produced for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sickness) cachedRealmObject;
        }
        ru_bralalia_bratano_data_sickness_SicknessRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update false no lookup is made and copy below creates a new row, which fails if the
        // key is already taken.
        if (canUpdate) {
            Table table = realm.getTable(Sickness.class);
            SicknessColumnInfo columnInfo = (SicknessColumnInfo) realm.getSchema().getColumnInfo(Sickness.class);
            long pkColumnIndex = columnInfo.idCallIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
            // No row with this key: falls back to creating one, so update mode inserts missing
            // objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the next proxy to the existing row, with defaults rejected and nothing
                    // excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Sickness.class), false, Collections.<String> emptyList());
                    realmObject = new ru_bralalia_bratano_data_sickness_SicknessRealmProxy();
                    // Cached before update runs, so a cycle back to this object during the field
                    // copy resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the existing row from the source; copy creates a new row from it.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static Sickness copy(Realm realm, Sickness newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Copies an object into a new row with the source's idCall and then sets every field from
        // the source, recursing into linked objects via the child proxies' copyOrUpdate with the
        // same update flag and cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sickness) cachedRealmObject;
        }
        // rejectDefaultValues for subsequent set all the fields.
        Sickness realmObject = realm.createObjectInternal(Sickness.class, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) newObject).realmGet$idCall(), false, Collections.<String>emptyList());
        // Registered before the children are copied, so a child that refers back to this Sickness
        // links to the new row instead of creating another one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) newObject;
        ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$sickness(realmObjectSource.realmGet$sickness());
        RealmList<SicknessRedirection> realmListRedirections = realmObjectSource.realmGet$redirections();
        // A null source list leaves the new row's list as it is, which for a newly created row is
        // empty.
        if (realmListRedirections != null) {
            RealmList<SicknessRedirection> redirectionsRealmList = realmObjectCopy.realmGet$redirections();
            // The target list is cleared before appending so only the source's items end up in it,
            // in the same order.
            redirectionsRealmList.clear();
            for (int i = 0; i < realmListRedirections.size(); i++) {
                SicknessRedirection redirectionsItem = realmListRedirections.get(i);
                // A child already handled in this graph is linked directly; otherwise copyOrUpdate
                // either returns it (already managed here), updates a row with its key, or copies
                // it.
                SicknessRedirection cacheredirections = (SicknessRedirection) cache.get(redirectionsItem);
                if (cacheredirections != null) {
                    redirectionsRealmList.add(cacheredirections);
                } else {
                    redirectionsRealmList.add(ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.copyOrUpdate(realm, redirectionsItem, update, cache));
                }
            }
        }
        SicknessList sickListObj = realmObjectSource.realmGet$sickList();
        // A null source link is written as an explicit null, so the new row holds no sickList
        // link.
        if (sickListObj == null) {
            realmObjectCopy.realmSet$sickList(null);
        } else {
            SicknessList cachesickList = (SicknessList) cache.get(sickListObj);
            if (cachesickList != null) {
                realmObjectCopy.realmSet$sickList(cachesickList);
            } else {
                realmObjectCopy.realmSet$sickList(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.copyOrUpdate(realm, sickListObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$sicknessCode(realmObjectSource.realmGet$sicknessCode());
        realmObjectCopy.realmSet$recommendations(realmObjectSource.realmGet$recommendations());
        RealmList<SicknessDrug> realmListDrugs = realmObjectSource.realmGet$drugs();
        if (realmListDrugs != null) {
            RealmList<SicknessDrug> drugsRealmList = realmObjectCopy.realmGet$drugs();
            drugsRealmList.clear();
            for (int i = 0; i < realmListDrugs.size(); i++) {
                SicknessDrug drugsItem = realmListDrugs.get(i);
                SicknessDrug cachedrugs = (SicknessDrug) cache.get(drugsItem);
                if (cachedrugs != null) {
                    drugsRealmList.add(cachedrugs);
                } else {
                    drugsRealmList.add(ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.copyOrUpdate(realm, drugsItem, update, cache));
                }
            }
        }
        RealmList<Pill> realmListDrugsNew = realmObjectSource.realmGet$drugsNew();
        if (realmListDrugsNew != null) {
            RealmList<Pill> drugsNewRealmList = realmObjectCopy.realmGet$drugsNew();
            drugsNewRealmList.clear();
            for (int i = 0; i < realmListDrugsNew.size(); i++) {
                Pill drugsNewItem = realmListDrugsNew.get(i);
                Pill cachedrugsNew = (Pill) cache.get(drugsNewItem);
                if (cachedrugsNew != null) {
                    drugsNewRealmList.add(cachedrugsNew);
                } else {
                    drugsNewRealmList.add(ru_bralalia_bratano_data_pills_PillRealmProxy.copyOrUpdate(realm, drugsNewItem, update, cache));
                }
            }
        }
        RealmList<PillRecommendationRealmObject> realmListRecommendation = realmObjectSource.realmGet$recommendation();
        if (realmListRecommendation != null) {
            RealmList<PillRecommendationRealmObject> recommendationRealmList = realmObjectCopy.realmGet$recommendation();
            recommendationRealmList.clear();
            for (int i = 0; i < realmListRecommendation.size(); i++) {
                PillRecommendationRealmObject recommendationItem = realmListRecommendation.get(i);
                PillRecommendationRealmObject cacherecommendation = (PillRecommendationRealmObject) cache.get(recommendationItem);
                if (cacherecommendation != null) {
                    recommendationRealmList.add(cacherecommendation);
                } else {
                    recommendationRealmList.add(ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.copyOrUpdate(realm, recommendationItem, update, cache));
                }
            }
        }
        RealmList<PillReservationRealmObject> realmListReservations = realmObjectSource.realmGet$reservations();
        if (realmListReservations != null) {
            RealmList<PillReservationRealmObject> reservationsRealmList = realmObjectCopy.realmGet$reservations();
            reservationsRealmList.clear();
            for (int i = 0; i < realmListReservations.size(); i++) {
                PillReservationRealmObject reservationsItem = realmListReservations.get(i);
                PillReservationRealmObject cachereservations = (PillReservationRealmObject) cache.get(reservationsItem);
                if (cachereservations != null) {
                    reservationsRealmList.add(cachereservations);
                } else {
                    reservationsRealmList.add(ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.copyOrUpdate(realm, reservationsItem, update, cache));
                }
            }
        }
        RealmList<RealmString> realmListRelatedDiagnosisRealm = realmObjectSource.realmGet$relatedDiagnosisRealm();
        if (realmListRelatedDiagnosisRealm != null) {
            RealmList<RealmString> relatedDiagnosisRealmRealmList = realmObjectCopy.realmGet$relatedDiagnosisRealm();
            relatedDiagnosisRealmRealmList.clear();
            for (int i = 0; i < realmListRelatedDiagnosisRealm.size(); i++) {
                RealmString relatedDiagnosisRealmItem = realmListRelatedDiagnosisRealm.get(i);
                RealmString cacherelatedDiagnosisRealm = (RealmString) cache.get(relatedDiagnosisRealmItem);
                if (cacherelatedDiagnosisRealm != null) {
                    relatedDiagnosisRealmRealmList.add(cacherelatedDiagnosisRealm);
                } else {
                    relatedDiagnosisRealmRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, relatedDiagnosisRealmItem, update, cache));
                }
            }
        }
        ButtonRealm pharmacyButtonObj = realmObjectSource.realmGet$pharmacyButton();
        if (pharmacyButtonObj == null) {
            realmObjectCopy.realmSet$pharmacyButton(null);
        } else {
            ButtonRealm cachepharmacyButton = (ButtonRealm) cache.get(pharmacyButtonObj);
            if (cachepharmacyButton != null) {
                realmObjectCopy.realmSet$pharmacyButton(cachepharmacyButton);
            } else {
                realmObjectCopy.realmSet$pharmacyButton(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.copyOrUpdate(realm, pharmacyButtonObj, update, cache));
            }
        }
        // Returns the managed proxy from createObjectInternal, not the source object.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls without creating proxies and
     * returns its row index. A new row is made for idCall; an existing row with that key raises
     * the duplicate-key exception. Linked objects are inserted recursively unless the cache
     * already knows their row.
     */
    public static long insert(Realm realm, Sickness object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not inserted again; its current row
        // index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Sickness.class);
        long tableNativePtr = table.getNativePtr();
        SicknessColumnInfo columnInfo = (SicknessColumnInfo) realm.getSchema().getColumnInfo(Sickness.class);
        long pkColumnIndex = columnInfo.idCallIndex;
        Object primaryKeyValue = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall();
        long rowIndex = Table.NO_MATCH;
        // The key is boxed into an Object, so this lookup runs for every object before deciding
        // between create and duplicate.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
        }
        // Example: an empty table and idCall 3 gives a new row keyed 3; inserting another object
        // with idCall 3 afterwards reaches the duplicate-key branch.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
        } else {
            // Throws for the duplicate key, so insert never overwrites an existing row;
            // insertOrUpdate is the variant that does.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are processed, so a child pointing back at this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$name();
        // Null strings are simply not written, leaving the new row's column at its initial value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$sickness = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sickness();
        if (realmGet$sickness != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sicknessIndex, rowIndex, realmGet$sickness, false);
        }

        RealmList<SicknessRedirection> realmGet$redirections = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$redirections();
        if (realmGet$redirections != null) {
            // A new OsList over the fresh row's list column; items are appended in source order
            // with no clearing, as the row has just been created.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.redirectionsIndex);
            for (SicknessRedirection redirectionsItem : realmGet$redirections) {
                // Children already in the cache reuse their row index; others are inserted now,
                // which can also throw for a duplicate child key.
                Long cacheredirections = cache.get(redirectionsItem);
                if (cacheredirections == null) {
                    cacheredirections = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insert(realm, redirectionsItem, cache);
                }
                osList.addRow(cacheredirections);
            }
        }

        SicknessList sickListObj = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sickList();
        if (sickListObj != null) {
            Long cachesickList = cache.get(sickListObj);
            if (cachesickList == null) {
                cachesickList = ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insert(realm, sickListObj, cache);
            }
            // The link is stored as the target row index with the default flag false, meaning an
            // explicit value.
            Table.nativeSetLink(tableNativePtr, columnInfo.sickListIndex, rowIndex, cachesickList, false);
        }
        String realmGet$sicknessCode = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sicknessCode();
        if (realmGet$sicknessCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sicknessCodeIndex, rowIndex, realmGet$sicknessCode, false);
        }
        String realmGet$recommendations = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$recommendations();
        if (realmGet$recommendations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recommendationsIndex, rowIndex, realmGet$recommendations, false);
        }

        RealmList<SicknessDrug> realmGet$drugs = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$drugs();
        if (realmGet$drugs != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsIndex);
            for (SicknessDrug drugsItem : realmGet$drugs) {
                Long cachedrugs = cache.get(drugsItem);
                if (cachedrugs == null) {
                    cachedrugs = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insert(realm, drugsItem, cache);
                }
                osList.addRow(cachedrugs);
            }
        }

        RealmList<Pill> realmGet$drugsNew = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$drugsNew();
        if (realmGet$drugsNew != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsNewIndex);
            for (Pill drugsNewItem : realmGet$drugsNew) {
                Long cachedrugsNew = cache.get(drugsNewItem);
                if (cachedrugsNew == null) {
                    cachedrugsNew = ru_bralalia_bratano_data_pills_PillRealmProxy.insert(realm, drugsNewItem, cache);
                }
                osList.addRow(cachedrugsNew);
            }
        }

        RealmList<PillRecommendationRealmObject> realmGet$recommendation = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$recommendation();
        if (realmGet$recommendation != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recommendationIndex);
            for (PillRecommendationRealmObject recommendationItem : realmGet$recommendation) {
                Long cacherecommendation = cache.get(recommendationItem);
                if (cacherecommendation == null) {
                    cacherecommendation = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insert(realm, recommendationItem, cache);
                }
                osList.addRow(cacherecommendation);
            }
        }

        RealmList<PillReservationRealmObject> realmGet$reservations = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$reservations();
        if (realmGet$reservations != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reservationsIndex);
            for (PillReservationRealmObject reservationsItem : realmGet$reservations) {
                Long cachereservations = cache.get(reservationsItem);
                if (cachereservations == null) {
                    cachereservations = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insert(realm, reservationsItem, cache);
                }
                osList.addRow(cachereservations);
            }
        }

        RealmList<RealmString> realmGet$relatedDiagnosisRealm = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$relatedDiagnosisRealm();
        if (realmGet$relatedDiagnosisRealm != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedDiagnosisRealmIndex);
            for (RealmString relatedDiagnosisRealmItem : realmGet$relatedDiagnosisRealm) {
                Long cacherelatedDiagnosisRealm = cache.get(relatedDiagnosisRealmItem);
                if (cacherelatedDiagnosisRealm == null) {
                    cacherelatedDiagnosisRealm = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, relatedDiagnosisRealmItem, cache);
                }
                osList.addRow(cacherelatedDiagnosisRealm);
            }
        }

        ButtonRealm pharmacyButtonObj = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$pharmacyButton();
        if (pharmacyButtonObj != null) {
            Long cachepharmacyButton = cache.get(pharmacyButtonObj);
            if (cachepharmacyButton == null) {
                cachepharmacyButton = ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insert(realm, pharmacyButtonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pharmacyButtonIndex, rowIndex, cachepharmacyButton, false);
        }
        // The caller receives the row index, not a proxy; turning it into an object needs a
        // separate lookup.
        return rowIndex;
    }

    /**
     * Bulk form of insert for a sequence of Sickness objects sharing one cache. Table, native
     * pointer and column info are looked up once before the loop and reused for each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sickness.class);
        long tableNativePtr = table.getNativePtr();
        SicknessColumnInfo columnInfo = (SicknessColumnInfo) realm.getSchema().getColumnInfo(Sickness.class);
        long pkColumnIndex = columnInfo.idCallIndex;
        Sickness object = null;
        while (objects.hasNext()) {
            object = (Sickness) objects.next();
            // Objects already in the cache, from earlier in this iteration or inserted as
            // children, are skipped rather than reported as duplicates.
            if(!cache.containsKey(object)) {
                // Managed objects of this file are only recorded with their row index, so later
                // links to them from other objects resolve without writing.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$sickness = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sickness();
                if (realmGet$sickness != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sicknessIndex, rowIndex, realmGet$sickness, false);
                }

                RealmList<SicknessRedirection> realmGet$redirections = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$redirections();
                if (realmGet$redirections != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.redirectionsIndex);
                    for (SicknessRedirection redirectionsItem : realmGet$redirections) {
                        Long cacheredirections = cache.get(redirectionsItem);
                        if (cacheredirections == null) {
                            cacheredirections = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insert(realm, redirectionsItem, cache);
                        }
                        osList.addRow(cacheredirections);
                    }
                }

                SicknessList sickListObj = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sickList();
                if (sickListObj != null) {
                    Long cachesickList = cache.get(sickListObj);
                    if (cachesickList == null) {
                        cachesickList = ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insert(realm, sickListObj, cache);
                    }
                    // Links are set through Table.setLink here instead of nativeSetLink; both
                    // write the target row index with the default flag false.
                    table.setLink(columnInfo.sickListIndex, rowIndex, cachesickList, false);
                }
                String realmGet$sicknessCode = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sicknessCode();
                if (realmGet$sicknessCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sicknessCodeIndex, rowIndex, realmGet$sicknessCode, false);
                }
                String realmGet$recommendations = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$recommendations();
                if (realmGet$recommendations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recommendationsIndex, rowIndex, realmGet$recommendations, false);
                }

                RealmList<SicknessDrug> realmGet$drugs = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$drugs();
                if (realmGet$drugs != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsIndex);
                    for (SicknessDrug drugsItem : realmGet$drugs) {
                        Long cachedrugs = cache.get(drugsItem);
                        if (cachedrugs == null) {
                            cachedrugs = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insert(realm, drugsItem, cache);
                        }
                        osList.addRow(cachedrugs);
                    }
                }

                RealmList<Pill> realmGet$drugsNew = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$drugsNew();
                if (realmGet$drugsNew != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsNewIndex);
                    for (Pill drugsNewItem : realmGet$drugsNew) {
                        Long cachedrugsNew = cache.get(drugsNewItem);
                        if (cachedrugsNew == null) {
                            cachedrugsNew = ru_bralalia_bratano_data_pills_PillRealmProxy.insert(realm, drugsNewItem, cache);
                        }
                        osList.addRow(cachedrugsNew);
                    }
                }

                RealmList<PillRecommendationRealmObject> realmGet$recommendation = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$recommendation();
                if (realmGet$recommendation != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recommendationIndex);
                    for (PillRecommendationRealmObject recommendationItem : realmGet$recommendation) {
                        Long cacherecommendation = cache.get(recommendationItem);
                        if (cacherecommendation == null) {
                            cacherecommendation = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insert(realm, recommendationItem, cache);
                        }
                        osList.addRow(cacherecommendation);
                    }
                }

                RealmList<PillReservationRealmObject> realmGet$reservations = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$reservations();
                if (realmGet$reservations != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reservationsIndex);
                    for (PillReservationRealmObject reservationsItem : realmGet$reservations) {
                        Long cachereservations = cache.get(reservationsItem);
                        if (cachereservations == null) {
                            cachereservations = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insert(realm, reservationsItem, cache);
                        }
                        osList.addRow(cachereservations);
                    }
                }

                RealmList<RealmString> realmGet$relatedDiagnosisRealm = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$relatedDiagnosisRealm();
                if (realmGet$relatedDiagnosisRealm != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedDiagnosisRealmIndex);
                    for (RealmString relatedDiagnosisRealmItem : realmGet$relatedDiagnosisRealm) {
                        Long cacherelatedDiagnosisRealm = cache.get(relatedDiagnosisRealmItem);
                        if (cacherelatedDiagnosisRealm == null) {
                            cacherelatedDiagnosisRealm = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, relatedDiagnosisRealmItem, cache);
                        }
                        osList.addRow(cacherelatedDiagnosisRealm);
                    }
                }

                ButtonRealm pharmacyButtonObj = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$pharmacyButton();
                if (pharmacyButtonObj != null) {
                    Long cachepharmacyButton = cache.get(pharmacyButtonObj);
                    if (cachepharmacyButton == null) {
                        cachepharmacyButton = ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insert(realm, pharmacyButtonObj, cache);
                    }
                    table.setLink(columnInfo.pharmacyButtonIndex, rowIndex, cachepharmacyButton, false);
                }
            }
        }
    }

    /**
     * Upsert of one object: reuses the row holding idCall or creates it, then overwrites every
     * column from the source. Unlike insert, nulls are written explicitly and lists are replaced,
     * so after the call the row reflects the source exactly. Children are upserted recursively
     * through the shared cache.
     */
    public static long insertOrUpdate(Realm realm, Sickness object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Sickness.class);
        long tableNativePtr = table.getNativePtr();
        SicknessColumnInfo columnInfo = (SicknessColumnInfo) realm.getSchema().getColumnInfo(Sickness.class);
        long pkColumnIndex = columnInfo.idCallIndex;
        Object primaryKeyValue = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
        }
        // No duplicate-key error in this variant: an existing row is simply reused and
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
        }
        // Cached before any child is processed so cyclic references resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$name = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Writes null rather than skipping, so an updated row loses a string value that the
            // source no longer has.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$sickness = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sickness();
        if (realmGet$sickness != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sicknessIndex, rowIndex, realmGet$sickness, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sicknessIndex, rowIndex, false);
        }

        // Reads the row's current list so the sizes can be compared with the source list before
        // deciding how to write it.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.redirectionsIndex);
        RealmList<SicknessRedirection> realmGet$redirections = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$redirections();
        // Equal sizes: overwrite positions in place. Otherwise clear and append. Example: the
        // row's list holds 2 items and the source 2 → two setRow calls; the source has 3 →
        // removeAll then three addRow calls.
        if (realmGet$redirections != null && realmGet$redirections.size() == osList.size()) {
            int objectsCount = realmGet$redirections.size();
            for (int i = 0; i < objectsCount; i++) {
                SicknessRedirection redirectionsItem = realmGet$redirections.get(i);
                Long cacheredirections = cache.get(redirectionsItem);
                if (cacheredirections == null) {
                    cacheredirections = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insertOrUpdate(realm, redirectionsItem, cache);
                }
                osList.setRow(i, cacheredirections);
            }
        } else {
            // A null source list also reaches this branch and leaves the stored list empty.
            osList.removeAll();
            if (realmGet$redirections != null) {
                for (SicknessRedirection redirectionsItem : realmGet$redirections) {
                    Long cacheredirections = cache.get(redirectionsItem);
                    if (cacheredirections == null) {
                        cacheredirections = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insertOrUpdate(realm, redirectionsItem, cache);
                    }
                    osList.addRow(cacheredirections);
                }
            }
        }

        SicknessList sickListObj = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sickList();
        if (sickListObj != null) {
            Long cachesickList = cache.get(sickListObj);
            if (cachesickList == null) {
                cachesickList = ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insertOrUpdate(realm, sickListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sickListIndex, rowIndex, cachesickList, false);
        } else {
            // A null source link clears the stored link, matching the explicit-null handling of
            // the strings.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sickListIndex, rowIndex);
        }
        String realmGet$sicknessCode = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sicknessCode();
        if (realmGet$sicknessCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sicknessCodeIndex, rowIndex, realmGet$sicknessCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sicknessCodeIndex, rowIndex, false);
        }
        String realmGet$recommendations = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$recommendations();
        if (realmGet$recommendations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recommendationsIndex, rowIndex, realmGet$recommendations, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recommendationsIndex, rowIndex, false);
        }

        // The same OsList variable is reused for each list column, each time bound to the same row
        // but a different column index.
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsIndex);
        RealmList<SicknessDrug> realmGet$drugs = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$drugs();
        if (realmGet$drugs != null && realmGet$drugs.size() == osList.size()) {
            int objectsCount = realmGet$drugs.size();
            for (int i = 0; i < objectsCount; i++) {
                SicknessDrug drugsItem = realmGet$drugs.get(i);
                Long cachedrugs = cache.get(drugsItem);
                if (cachedrugs == null) {
                    cachedrugs = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insertOrUpdate(realm, drugsItem, cache);
                }
                osList.setRow(i, cachedrugs);
            }
        } else {
            osList.removeAll();
            if (realmGet$drugs != null) {
                for (SicknessDrug drugsItem : realmGet$drugs) {
                    Long cachedrugs = cache.get(drugsItem);
                    if (cachedrugs == null) {
                        cachedrugs = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insertOrUpdate(realm, drugsItem, cache);
                    }
                    osList.addRow(cachedrugs);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsNewIndex);
        RealmList<Pill> realmGet$drugsNew = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$drugsNew();
        if (realmGet$drugsNew != null && realmGet$drugsNew.size() == osList.size()) {
            int objectsCount = realmGet$drugsNew.size();
            for (int i = 0; i < objectsCount; i++) {
                Pill drugsNewItem = realmGet$drugsNew.get(i);
                Long cachedrugsNew = cache.get(drugsNewItem);
                if (cachedrugsNew == null) {
                    cachedrugsNew = ru_bralalia_bratano_data_pills_PillRealmProxy.insertOrUpdate(realm, drugsNewItem, cache);
                }
                osList.setRow(i, cachedrugsNew);
            }
        } else {
            osList.removeAll();
            if (realmGet$drugsNew != null) {
                for (Pill drugsNewItem : realmGet$drugsNew) {
                    Long cachedrugsNew = cache.get(drugsNewItem);
                    if (cachedrugsNew == null) {
                        cachedrugsNew = ru_bralalia_bratano_data_pills_PillRealmProxy.insertOrUpdate(realm, drugsNewItem, cache);
                    }
                    osList.addRow(cachedrugsNew);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recommendationIndex);
        RealmList<PillRecommendationRealmObject> realmGet$recommendation = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$recommendation();
        if (realmGet$recommendation != null && realmGet$recommendation.size() == osList.size()) {
            int objectsCount = realmGet$recommendation.size();
            for (int i = 0; i < objectsCount; i++) {
                PillRecommendationRealmObject recommendationItem = realmGet$recommendation.get(i);
                Long cacherecommendation = cache.get(recommendationItem);
                if (cacherecommendation == null) {
                    cacherecommendation = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insertOrUpdate(realm, recommendationItem, cache);
                }
                osList.setRow(i, cacherecommendation);
            }
        } else {
            osList.removeAll();
            if (realmGet$recommendation != null) {
                for (PillRecommendationRealmObject recommendationItem : realmGet$recommendation) {
                    Long cacherecommendation = cache.get(recommendationItem);
                    if (cacherecommendation == null) {
                        cacherecommendation = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insertOrUpdate(realm, recommendationItem, cache);
                    }
                    osList.addRow(cacherecommendation);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reservationsIndex);
        RealmList<PillReservationRealmObject> realmGet$reservations = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$reservations();
        if (realmGet$reservations != null && realmGet$reservations.size() == osList.size()) {
            int objectsCount = realmGet$reservations.size();
            for (int i = 0; i < objectsCount; i++) {
                PillReservationRealmObject reservationsItem = realmGet$reservations.get(i);
                Long cachereservations = cache.get(reservationsItem);
                if (cachereservations == null) {
                    cachereservations = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insertOrUpdate(realm, reservationsItem, cache);
                }
                osList.setRow(i, cachereservations);
            }
        } else {
            osList.removeAll();
            if (realmGet$reservations != null) {
                for (PillReservationRealmObject reservationsItem : realmGet$reservations) {
                    Long cachereservations = cache.get(reservationsItem);
                    if (cachereservations == null) {
                        cachereservations = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insertOrUpdate(realm, reservationsItem, cache);
                    }
                    osList.addRow(cachereservations);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedDiagnosisRealmIndex);
        RealmList<RealmString> realmGet$relatedDiagnosisRealm = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$relatedDiagnosisRealm();
        if (realmGet$relatedDiagnosisRealm != null && realmGet$relatedDiagnosisRealm.size() == osList.size()) {
            int objectsCount = realmGet$relatedDiagnosisRealm.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmString relatedDiagnosisRealmItem = realmGet$relatedDiagnosisRealm.get(i);
                Long cacherelatedDiagnosisRealm = cache.get(relatedDiagnosisRealmItem);
                if (cacherelatedDiagnosisRealm == null) {
                    cacherelatedDiagnosisRealm = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, relatedDiagnosisRealmItem, cache);
                }
                osList.setRow(i, cacherelatedDiagnosisRealm);
            }
        } else {
            osList.removeAll();
            if (realmGet$relatedDiagnosisRealm != null) {
                for (RealmString relatedDiagnosisRealmItem : realmGet$relatedDiagnosisRealm) {
                    Long cacherelatedDiagnosisRealm = cache.get(relatedDiagnosisRealmItem);
                    if (cacherelatedDiagnosisRealm == null) {
                        cacherelatedDiagnosisRealm = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, relatedDiagnosisRealmItem, cache);
                    }
                    osList.addRow(cacherelatedDiagnosisRealm);
                }
            }
        }

        ButtonRealm pharmacyButtonObj = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$pharmacyButton();
        if (pharmacyButtonObj != null) {
            Long cachepharmacyButton = cache.get(pharmacyButtonObj);
            if (cachepharmacyButton == null) {
                cachepharmacyButton = ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insertOrUpdate(realm, pharmacyButtonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pharmacyButtonIndex, rowIndex, cachepharmacyButton, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pharmacyButtonIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert over a sequence of Sickness objects with one shared cache; each object not
     * already cached goes through the same steps as the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sickness.class);
        long tableNativePtr = table.getNativePtr();
        SicknessColumnInfo columnInfo = (SicknessColumnInfo) realm.getSchema().getColumnInfo(Sickness.class);
        long pkColumnIndex = columnInfo.idCallIndex;
        Sickness object = null;
        while (objects.hasNext()) {
            object = (Sickness) objects.next();
            // Skips objects already written in this call, either earlier in the sequence or as
            // another object's child.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
                }
                // An existing row with this key is reused and overwritten below; only a missing
                // key creates a row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$idCall());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$sickness = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sickness();
                if (realmGet$sickness != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sicknessIndex, rowIndex, realmGet$sickness, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sicknessIndex, rowIndex, false);
                }

                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.redirectionsIndex);
                RealmList<SicknessRedirection> realmGet$redirections = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$redirections();
                if (realmGet$redirections != null && realmGet$redirections.size() == osList.size()) {
                    int objectsCount = realmGet$redirections.size();
                    for (int i = 0; i < objectsCount; i++) {
                        SicknessRedirection redirectionsItem = realmGet$redirections.get(i);
                        Long cacheredirections = cache.get(redirectionsItem);
                        if (cacheredirections == null) {
                            cacheredirections = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insertOrUpdate(realm, redirectionsItem, cache);
                        }
                        osList.setRow(i, cacheredirections);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$redirections != null) {
                        for (SicknessRedirection redirectionsItem : realmGet$redirections) {
                            Long cacheredirections = cache.get(redirectionsItem);
                            if (cacheredirections == null) {
                                cacheredirections = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insertOrUpdate(realm, redirectionsItem, cache);
                            }
                            osList.addRow(cacheredirections);
                        }
                    }
                }

                SicknessList sickListObj = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sickList();
                if (sickListObj != null) {
                    Long cachesickList = cache.get(sickListObj);
                    if (cachesickList == null) {
                        cachesickList = ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insertOrUpdate(realm, sickListObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sickListIndex, rowIndex, cachesickList, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sickListIndex, rowIndex);
                }
                String realmGet$sicknessCode = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$sicknessCode();
                if (realmGet$sicknessCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sicknessCodeIndex, rowIndex, realmGet$sicknessCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sicknessCodeIndex, rowIndex, false);
                }
                String realmGet$recommendations = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$recommendations();
                if (realmGet$recommendations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recommendationsIndex, rowIndex, realmGet$recommendations, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recommendationsIndex, rowIndex, false);
                }

                osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsIndex);
                RealmList<SicknessDrug> realmGet$drugs = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$drugs();
                if (realmGet$drugs != null && realmGet$drugs.size() == osList.size()) {
                    int objectsCount = realmGet$drugs.size();
                    for (int i = 0; i < objectsCount; i++) {
                        SicknessDrug drugsItem = realmGet$drugs.get(i);
                        Long cachedrugs = cache.get(drugsItem);
                        if (cachedrugs == null) {
                            cachedrugs = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insertOrUpdate(realm, drugsItem, cache);
                        }
                        osList.setRow(i, cachedrugs);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$drugs != null) {
                        for (SicknessDrug drugsItem : realmGet$drugs) {
                            Long cachedrugs = cache.get(drugsItem);
                            if (cachedrugs == null) {
                                cachedrugs = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insertOrUpdate(realm, drugsItem, cache);
                            }
                            osList.addRow(cachedrugs);
                        }
                    }
                }

                osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsNewIndex);
                RealmList<Pill> realmGet$drugsNew = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$drugsNew();
                if (realmGet$drugsNew != null && realmGet$drugsNew.size() == osList.size()) {
                    int objectsCount = realmGet$drugsNew.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Pill drugsNewItem = realmGet$drugsNew.get(i);
                        Long cachedrugsNew = cache.get(drugsNewItem);
                        if (cachedrugsNew == null) {
                            cachedrugsNew = ru_bralalia_bratano_data_pills_PillRealmProxy.insertOrUpdate(realm, drugsNewItem, cache);
                        }
                        osList.setRow(i, cachedrugsNew);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$drugsNew != null) {
                        for (Pill drugsNewItem : realmGet$drugsNew) {
                            Long cachedrugsNew = cache.get(drugsNewItem);
                            if (cachedrugsNew == null) {
                                cachedrugsNew = ru_bralalia_bratano_data_pills_PillRealmProxy.insertOrUpdate(realm, drugsNewItem, cache);
                            }
                            osList.addRow(cachedrugsNew);
                        }
                    }
                }

                osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recommendationIndex);
                RealmList<PillRecommendationRealmObject> realmGet$recommendation = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$recommendation();
                if (realmGet$recommendation != null && realmGet$recommendation.size() == osList.size()) {
                    int objectsCount = realmGet$recommendation.size();
                    for (int i = 0; i < objectsCount; i++) {
                        PillRecommendationRealmObject recommendationItem = realmGet$recommendation.get(i);
                        Long cacherecommendation = cache.get(recommendationItem);
                        if (cacherecommendation == null) {
                            cacherecommendation = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insertOrUpdate(realm, recommendationItem, cache);
                        }
                        osList.setRow(i, cacherecommendation);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$recommendation != null) {
                        for (PillRecommendationRealmObject recommendationItem : realmGet$recommendation) {
                            Long cacherecommendation = cache.get(recommendationItem);
                            if (cacherecommendation == null) {
                                cacherecommendation = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insertOrUpdate(realm, recommendationItem, cache);
                            }
                            osList.addRow(cacherecommendation);
                        }
                    }
                }

                osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reservationsIndex);
                RealmList<PillReservationRealmObject> realmGet$reservations = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$reservations();
                if (realmGet$reservations != null && realmGet$reservations.size() == osList.size()) {
                    int objectsCount = realmGet$reservations.size();
                    for (int i = 0; i < objectsCount; i++) {
                        PillReservationRealmObject reservationsItem = realmGet$reservations.get(i);
                        Long cachereservations = cache.get(reservationsItem);
                        if (cachereservations == null) {
                            cachereservations = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insertOrUpdate(realm, reservationsItem, cache);
                        }
                        osList.setRow(i, cachereservations);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$reservations != null) {
                        for (PillReservationRealmObject reservationsItem : realmGet$reservations) {
                            Long cachereservations = cache.get(reservationsItem);
                            if (cachereservations == null) {
                                cachereservations = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insertOrUpdate(realm, reservationsItem, cache);
                            }
                            osList.addRow(cachereservations);
                        }
                    }
                }

                osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedDiagnosisRealmIndex);
                RealmList<RealmString> realmGet$relatedDiagnosisRealm = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$relatedDiagnosisRealm();
                if (realmGet$relatedDiagnosisRealm != null && realmGet$relatedDiagnosisRealm.size() == osList.size()) {
                    int objectsCount = realmGet$relatedDiagnosisRealm.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString relatedDiagnosisRealmItem = realmGet$relatedDiagnosisRealm.get(i);
                        Long cacherelatedDiagnosisRealm = cache.get(relatedDiagnosisRealmItem);
                        if (cacherelatedDiagnosisRealm == null) {
                            cacherelatedDiagnosisRealm = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, relatedDiagnosisRealmItem, cache);
                        }
                        osList.setRow(i, cacherelatedDiagnosisRealm);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$relatedDiagnosisRealm != null) {
                        for (RealmString relatedDiagnosisRealmItem : realmGet$relatedDiagnosisRealm) {
                            Long cacherelatedDiagnosisRealm = cache.get(relatedDiagnosisRealmItem);
                            if (cacherelatedDiagnosisRealm == null) {
                                cacherelatedDiagnosisRealm = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, relatedDiagnosisRealmItem, cache);
                            }
                            osList.addRow(cacherelatedDiagnosisRealm);
                        }
                    }
                }

                ButtonRealm pharmacyButtonObj = ((ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) object).realmGet$pharmacyButton();
                if (pharmacyButtonObj != null) {
                    Long cachepharmacyButton = cache.get(pharmacyButtonObj);
                    if (cachepharmacyButton == null) {
                        cachepharmacyButton = ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insertOrUpdate(realm, pharmacyButtonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pharmacyButtonIndex, rowIndex, cachepharmacyButton, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pharmacyButtonIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Produces a plain, unmanaged Sickness from a managed one, following links down to maxDepth.
     * The cache stores each produced copy with the smallest depth it was reached at, so shared
     * children are copied once and reused.
     */
    public static Sickness createDetachedCopy(Sickness realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit or a null source yields null, which is how single links deeper
        // than maxDepth end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries are keyed by the managed source object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sickness unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sickness();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: maxDepth 3, this object copied first at depth 2 and met again at depth
                // 1. Since 1 < 2 it is refilled below with minDepth set to 1, so its children get
                // one more level of copying.
                return (Sickness) cachedObject.object;
            }
            unmanagedObject = (Sickness) cachedObject.object;
            // The stored copy object is kept and refilled in place, so references to it held by
            // already built parents stay correct.
            cachedObject.minDepth = currentDepth;
        }
        ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) unmanagedObject;
        ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface realmSource = (ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) realmObject;
        // On the unmanaged copy the setter goes to the model's field, so the primary key can be
        // assigned here.
        unmanagedCopy.realmSet$idCall(realmSource.realmGet$idCall());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$sickness(realmSource.realmGet$sickness());

        // Deep copy of redirections
        if (currentDepth == maxDepth) {
            // At the depth limit lists are set to null rather than to empty lists, so the copy
            // does not pretend the list was empty.
            unmanagedCopy.realmSet$redirections(null);
        } else {
            RealmList<SicknessRedirection> managedredirectionsList = realmSource.realmGet$redirections();
            RealmList<SicknessRedirection> unmanagedredirectionsList = new RealmList<SicknessRedirection>();
            unmanagedCopy.realmSet$redirections(unmanagedredirectionsList);
            // Children in the list are copied one level deeper; for example at depth 0 with
            // maxDepth 1, items are copied at depth 1, where their own lists become null.
            int nextDepth = currentDepth + 1;
            int size = managedredirectionsList.size();
            for (int i = 0; i < size; i++) {
                SicknessRedirection item = ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createDetachedCopy(managedredirectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedredirectionsList.add(item);
            }
        }

        // The depth for the remaining links is computed once here and reused by all later list and
        // link copies.
        int nextDepth;
        // Deep copy of sickList
        nextDepth = currentDepth + 1;
        // Single links are always passed on; at currentDepth == maxDepth the child call gets
        // maxDepth + 1 and returns null through the check at the top.
        unmanagedCopy.realmSet$sickList(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createDetachedCopy(realmSource.realmGet$sickList(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$sicknessCode(realmSource.realmGet$sicknessCode());
        unmanagedCopy.realmSet$recommendations(realmSource.realmGet$recommendations());

        // Deep copy of drugs
        if (currentDepth == maxDepth) {
            // Same depth-limit rule as redirections, for the drugs list.
            unmanagedCopy.realmSet$drugs(null);
        } else {
            RealmList<SicknessDrug> manageddrugsList = realmSource.realmGet$drugs();
            RealmList<SicknessDrug> unmanageddrugsList = new RealmList<SicknessDrug>();
            unmanagedCopy.realmSet$drugs(unmanageddrugsList);
            int size = manageddrugsList.size();
            for (int i = 0; i < size; i++) {
                SicknessDrug item = ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createDetachedCopy(manageddrugsList.get(i), nextDepth, maxDepth, cache);
                unmanageddrugsList.add(item);
            }
        }

        // Deep copy of drugsNew
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$drugsNew(null);
        } else {
            RealmList<Pill> manageddrugsNewList = realmSource.realmGet$drugsNew();
            RealmList<Pill> unmanageddrugsNewList = new RealmList<Pill>();
            unmanagedCopy.realmSet$drugsNew(unmanageddrugsNewList);
            int size = manageddrugsNewList.size();
            for (int i = 0; i < size; i++) {
                Pill item = ru_bralalia_bratano_data_pills_PillRealmProxy.createDetachedCopy(manageddrugsNewList.get(i), nextDepth, maxDepth, cache);
                unmanageddrugsNewList.add(item);
            }
        }

        // Deep copy of recommendation
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$recommendation(null);
        } else {
            RealmList<PillRecommendationRealmObject> managedrecommendationList = realmSource.realmGet$recommendation();
            RealmList<PillRecommendationRealmObject> unmanagedrecommendationList = new RealmList<PillRecommendationRealmObject>();
            unmanagedCopy.realmSet$recommendation(unmanagedrecommendationList);
            int size = managedrecommendationList.size();
            for (int i = 0; i < size; i++) {
                PillRecommendationRealmObject item = ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createDetachedCopy(managedrecommendationList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecommendationList.add(item);
            }
        }

        // Deep copy of reservations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$reservations(null);
        } else {
            RealmList<PillReservationRealmObject> managedreservationsList = realmSource.realmGet$reservations();
            RealmList<PillReservationRealmObject> unmanagedreservationsList = new RealmList<PillReservationRealmObject>();
            unmanagedCopy.realmSet$reservations(unmanagedreservationsList);
            int size = managedreservationsList.size();
            for (int i = 0; i < size; i++) {
                PillReservationRealmObject item = ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createDetachedCopy(managedreservationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreservationsList.add(item);
            }
        }

        // Deep copy of relatedDiagnosisRealm
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedDiagnosisRealm(null);
        } else {
            RealmList<RealmString> managedrelatedDiagnosisRealmList = realmSource.realmGet$relatedDiagnosisRealm();
            RealmList<RealmString> unmanagedrelatedDiagnosisRealmList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$relatedDiagnosisRealm(unmanagedrelatedDiagnosisRealmList);
            int size = managedrelatedDiagnosisRealmList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedrelatedDiagnosisRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedDiagnosisRealmList.add(item);
            }
        }

        // Deep copy of pharmacyButton
        nextDepth = currentDepth + 1;
        // Same pattern as sickList: at the depth limit the child call returns null, so the button
        // link is cleared in the copy.
        unmanagedCopy.realmSet$pharmacyButton(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createDetachedCopy(realmSource.realmGet$pharmacyButton(), nextDepth, maxDepth, cache));

        // Returns the plain object; changing it has no effect on the database until it is written
        // back, for example through copyOrUpdate.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed Sickness with the values of newObject.
     * Lists of equal size are overwritten position by position, other lists are cleared and
     * refilled, and linked objects go through the child proxies' copyOrUpdate with update true so
     * their existing rows are updated too. idCall is not touched, as the two objects already share
     * it.
     */
    static Sickness update(Realm realm, Sickness realmObject, Sickness newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface realmObjectTarget = (ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) realmObject;
        ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_data_sickness_SicknessRealmProxyInterface) newObject;
        // A null from the source is written as null, so fields missing in the source are cleared
        // on the stored row.
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$sickness(realmObjectSource.realmGet$sickness());
        RealmList<SicknessRedirection> realmListRedirections = realmObjectSource.realmGet$redirections();
        RealmList<SicknessRedirection> redirectionsRealmList = realmObjectTarget.realmGet$redirections();
        // Equal sizes keep the list length and replace items with set(i); example: 3 stored and 3
        // new items give three set calls and no removals.
        if (realmListRedirections != null && realmListRedirections.size() == redirectionsRealmList.size()) {
            int objectsCount = realmListRedirections.size();
            for (int i = 0; i < objectsCount; i++) {
                SicknessRedirection redirectionsItem = realmListRedirections.get(i);
                SicknessRedirection cacheredirections = (SicknessRedirection) cache.get(redirectionsItem);
                if (cacheredirections != null) {
                    redirectionsRealmList.set(i, cacheredirections);
                } else {
                    redirectionsRealmList.set(i, ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.copyOrUpdate(realm, redirectionsItem, true, cache));
                }
            }
        } else {
            // Different sizes, or a null source list, clear the stored list first; with a null
            // source the list stays empty.
            redirectionsRealmList.clear();
            if (realmListRedirections != null) {
                for (int i = 0; i < realmListRedirections.size(); i++) {
                    SicknessRedirection redirectionsItem = realmListRedirections.get(i);
                    SicknessRedirection cacheredirections = (SicknessRedirection) cache.get(redirectionsItem);
                    if (cacheredirections != null) {
                        redirectionsRealmList.add(cacheredirections);
                    } else {
                        redirectionsRealmList.add(ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.copyOrUpdate(realm, redirectionsItem, true, cache));
                    }
                }
            }
        }

        // A null source link clears the stored sickList link; otherwise the linked object is
        // resolved from the cache or upserted.
        SicknessList sickListObj = realmObjectSource.realmGet$sickList();
        if (sickListObj == null) {
            realmObjectTarget.realmSet$sickList(null);
        } else {
            SicknessList cachesickList = (SicknessList) cache.get(sickListObj);
            if (cachesickList != null) {
                realmObjectTarget.realmSet$sickList(cachesickList);
            } else {
                realmObjectTarget.realmSet$sickList(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.copyOrUpdate(realm, sickListObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$sicknessCode(realmObjectSource.realmGet$sicknessCode());
        realmObjectTarget.realmSet$recommendations(realmObjectSource.realmGet$recommendations());
        RealmList<SicknessDrug> realmListDrugs = realmObjectSource.realmGet$drugs();
        RealmList<SicknessDrug> drugsRealmList = realmObjectTarget.realmGet$drugs();
        if (realmListDrugs != null && realmListDrugs.size() == drugsRealmList.size()) {
            int objectsCount = realmListDrugs.size();
            for (int i = 0; i < objectsCount; i++) {
                SicknessDrug drugsItem = realmListDrugs.get(i);
                SicknessDrug cachedrugs = (SicknessDrug) cache.get(drugsItem);
                if (cachedrugs != null) {
                    drugsRealmList.set(i, cachedrugs);
                } else {
                    drugsRealmList.set(i, ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.copyOrUpdate(realm, drugsItem, true, cache));
                }
            }
        } else {
            drugsRealmList.clear();
            if (realmListDrugs != null) {
                for (int i = 0; i < realmListDrugs.size(); i++) {
                    SicknessDrug drugsItem = realmListDrugs.get(i);
                    SicknessDrug cachedrugs = (SicknessDrug) cache.get(drugsItem);
                    if (cachedrugs != null) {
                        drugsRealmList.add(cachedrugs);
                    } else {
                        drugsRealmList.add(ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.copyOrUpdate(realm, drugsItem, true, cache));
                    }
                }
            }
        }

        RealmList<Pill> realmListDrugsNew = realmObjectSource.realmGet$drugsNew();
        RealmList<Pill> drugsNewRealmList = realmObjectTarget.realmGet$drugsNew();
        if (realmListDrugsNew != null && realmListDrugsNew.size() == drugsNewRealmList.size()) {
            int objectsCount = realmListDrugsNew.size();
            for (int i = 0; i < objectsCount; i++) {
                Pill drugsNewItem = realmListDrugsNew.get(i);
                Pill cachedrugsNew = (Pill) cache.get(drugsNewItem);
                if (cachedrugsNew != null) {
                    drugsNewRealmList.set(i, cachedrugsNew);
                } else {
                    drugsNewRealmList.set(i, ru_bralalia_bratano_data_pills_PillRealmProxy.copyOrUpdate(realm, drugsNewItem, true, cache));
                }
            }
        } else {
            drugsNewRealmList.clear();
            if (realmListDrugsNew != null) {
                for (int i = 0; i < realmListDrugsNew.size(); i++) {
                    Pill drugsNewItem = realmListDrugsNew.get(i);
                    Pill cachedrugsNew = (Pill) cache.get(drugsNewItem);
                    if (cachedrugsNew != null) {
                        drugsNewRealmList.add(cachedrugsNew);
                    } else {
                        drugsNewRealmList.add(ru_bralalia_bratano_data_pills_PillRealmProxy.copyOrUpdate(realm, drugsNewItem, true, cache));
                    }
                }
            }
        }

        RealmList<PillRecommendationRealmObject> realmListRecommendation = realmObjectSource.realmGet$recommendation();
        RealmList<PillRecommendationRealmObject> recommendationRealmList = realmObjectTarget.realmGet$recommendation();
        if (realmListRecommendation != null && realmListRecommendation.size() == recommendationRealmList.size()) {
            int objectsCount = realmListRecommendation.size();
            for (int i = 0; i < objectsCount; i++) {
                PillRecommendationRealmObject recommendationItem = realmListRecommendation.get(i);
                PillRecommendationRealmObject cacherecommendation = (PillRecommendationRealmObject) cache.get(recommendationItem);
                if (cacherecommendation != null) {
                    recommendationRealmList.set(i, cacherecommendation);
                } else {
                    recommendationRealmList.set(i, ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.copyOrUpdate(realm, recommendationItem, true, cache));
                }
            }
        } else {
            recommendationRealmList.clear();
            if (realmListRecommendation != null) {
                for (int i = 0; i < realmListRecommendation.size(); i++) {
                    PillRecommendationRealmObject recommendationItem = realmListRecommendation.get(i);
                    PillRecommendationRealmObject cacherecommendation = (PillRecommendationRealmObject) cache.get(recommendationItem);
                    if (cacherecommendation != null) {
                        recommendationRealmList.add(cacherecommendation);
                    } else {
                        recommendationRealmList.add(ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.copyOrUpdate(realm, recommendationItem, true, cache));
                    }
                }
            }
        }

        RealmList<PillReservationRealmObject> realmListReservations = realmObjectSource.realmGet$reservations();
        RealmList<PillReservationRealmObject> reservationsRealmList = realmObjectTarget.realmGet$reservations();
        if (realmListReservations != null && realmListReservations.size() == reservationsRealmList.size()) {
            int objectsCount = realmListReservations.size();
            for (int i = 0; i < objectsCount; i++) {
                PillReservationRealmObject reservationsItem = realmListReservations.get(i);
                PillReservationRealmObject cachereservations = (PillReservationRealmObject) cache.get(reservationsItem);
                if (cachereservations != null) {
                    reservationsRealmList.set(i, cachereservations);
                } else {
                    reservationsRealmList.set(i, ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.copyOrUpdate(realm, reservationsItem, true, cache));
                }
            }
        } else {
            reservationsRealmList.clear();
            if (realmListReservations != null) {
                for (int i = 0; i < realmListReservations.size(); i++) {
                    PillReservationRealmObject reservationsItem = realmListReservations.get(i);
                    PillReservationRealmObject cachereservations = (PillReservationRealmObject) cache.get(reservationsItem);
                    if (cachereservations != null) {
                        reservationsRealmList.add(cachereservations);
                    } else {
                        reservationsRealmList.add(ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.copyOrUpdate(realm, reservationsItem, true, cache));
                    }
                }
            }
        }

        RealmList<RealmString> realmListRelatedDiagnosisRealm = realmObjectSource.realmGet$relatedDiagnosisRealm();
        RealmList<RealmString> relatedDiagnosisRealmRealmList = realmObjectTarget.realmGet$relatedDiagnosisRealm();
        if (realmListRelatedDiagnosisRealm != null && realmListRelatedDiagnosisRealm.size() == relatedDiagnosisRealmRealmList.size()) {
            int objectsCount = realmListRelatedDiagnosisRealm.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmString relatedDiagnosisRealmItem = realmListRelatedDiagnosisRealm.get(i);
                RealmString cacherelatedDiagnosisRealm = (RealmString) cache.get(relatedDiagnosisRealmItem);
                if (cacherelatedDiagnosisRealm != null) {
                    relatedDiagnosisRealmRealmList.set(i, cacherelatedDiagnosisRealm);
                } else {
                    relatedDiagnosisRealmRealmList.set(i, ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, relatedDiagnosisRealmItem, true, cache));
                }
            }
        } else {
            relatedDiagnosisRealmRealmList.clear();
            if (realmListRelatedDiagnosisRealm != null) {
                for (int i = 0; i < realmListRelatedDiagnosisRealm.size(); i++) {
                    RealmString relatedDiagnosisRealmItem = realmListRelatedDiagnosisRealm.get(i);
                    RealmString cacherelatedDiagnosisRealm = (RealmString) cache.get(relatedDiagnosisRealmItem);
                    if (cacherelatedDiagnosisRealm != null) {
                        relatedDiagnosisRealmRealmList.add(cacherelatedDiagnosisRealm);
                    } else {
                        relatedDiagnosisRealmRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, relatedDiagnosisRealmItem, true, cache));
                    }
                }
            }
        }

        ButtonRealm pharmacyButtonObj = realmObjectSource.realmGet$pharmacyButton();
        if (pharmacyButtonObj == null) {
            realmObjectTarget.realmSet$pharmacyButton(null);
        } else {
            ButtonRealm cachepharmacyButton = (ButtonRealm) cache.get(pharmacyButtonObj);
            if (cachepharmacyButton != null) {
                realmObjectTarget.realmSet$pharmacyButton(cachepharmacyButton);
            } else {
                realmObjectTarget.realmSet$pharmacyButton(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.copyOrUpdate(realm, pharmacyButtonObj, true, cache));
            }
        }
        // Returns the same managed instance that was passed in, now holding the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose Realm was closed gets a fixed text instead of
        // hitting the checks in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sickness = proxy[");
        stringBuilder.append("{idCall:");
        stringBuilder.append(realmGet$idCall());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sickness:");
        stringBuilder.append(realmGet$sickness() != null ? realmGet$sickness() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirections:");
        // Calling the list getter here creates and caches the list wrapper if it did not exist
        // yet.
        stringBuilder.append("RealmList<SicknessRedirection>[").append(realmGet$redirections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sickList:");
        // Only prints whether the link is set, which also avoids endless output when linked
        // objects point back to this one.
        stringBuilder.append(realmGet$sickList() != null ? "SicknessList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sicknessCode:");
        stringBuilder.append(realmGet$sicknessCode() != null ? realmGet$sicknessCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recommendations:");
        stringBuilder.append(realmGet$recommendations() != null ? realmGet$recommendations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drugs:");
        stringBuilder.append("RealmList<SicknessDrug>[").append(realmGet$drugs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drugsNew:");
        stringBuilder.append("RealmList<Pill>[").append(realmGet$drugsNew().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recommendation:");
        stringBuilder.append("RealmList<PillRecommendationRealmObject>[").append(realmGet$recommendation().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservations:");
        stringBuilder.append("RealmList<PillReservationRealmObject>[").append(realmGet$reservations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedDiagnosisRealm:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$relatedDiagnosisRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pharmacyButton:");
        stringBuilder.append(realmGet$pharmacyButton() != null ? "ButtonRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combining: each part multiplies the running result by 31 before adding
        // its own hash, and a null part counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves, so indices
        // differing only in the upper bits still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a proxy never equals an unmanaged Sickness, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ru_bralalia_bratano_data_sickness_SicknessRealmProxy aSickness = (ru_bralalia_bratano_data_sickness_SicknessRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSickness.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSickness.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; the path and table checks above ensure the index refers
        // to the same table.
        if (proxyState.getRow$realm().getIndex() != aSickness.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
