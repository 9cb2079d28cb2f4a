/*
 * Stores ConsultationConclusionRealm objects in a Realm table whose five columns are each an
 * ordered list of links to RealmString rows, and gives managed instances accessors that read and
 * write those lists in the native store. A managed proxy is bound to its Realm, row and column
 * indexes by realm$injectObjectContext; after that each getter wraps its column's OsList once and
 * each setter rewrites that list. The static methods describe the schema, build objects from JSON
 * trees or streams, copy unmanaged object graphs in, bulk-insert rows without creating proxies,
 * and make unmanaged detached copies. Copy, insert and detach share a caller-supplied cache map,
 * so an object met twice in one operation maps to one row or one copy. The five fields follow one
 * pattern, so a change to one field usually has to be repeated for the other four, in the schema
 * builder and in ConsultationConclusionRealmColumnInfo.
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

import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmString;

/**
 * Proxy subclass that Realm returns for managed ConsultationConclusionRealm objects: its realmGet$
 * and realmSet$ methods go to the bound row instead of to Java fields. None of its instance fields
 * have initializers, so values assigned while the superclass part is being constructed are kept
 * when this class's own construction runs.
 */
@SuppressWarnings("all")
public class ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy extends ConsultationConclusionRealm
        implements RealmObjectProxy, ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface {

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the expected schema cannot differ between calls.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes of the five list columns, taken from the object context at injection time;
     * every accessor finds its column through this field, so it must be set before any getter or
     * setter runs.
     */
    private ConsultationConclusionRealmColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and records whether construction is still in progress;
     * it stays null until realm$injectObjectContext runs, and every accessor, toString, hashCode
     * and equals dereference it.
     */
    private ProxyState<ConsultationConclusionRealm> proxyState;
    /**
     * Wrapper for the first list column, created on the first get and returned on every later get.
     * Setters write through a fresh OsList and leave this field as it is; the wrapper views the
     * same native column, so it sees their changes.
     */
    private RealmList<RealmString> conclusionMkb10GuessRealmList;
    /**
     * Same lazily created wrapper as above, for the conclusionCare column; the next three fields
     * do the same for their own columns.
     */
    private RealmList<RealmString> conclusionCareRealmList;
    private RealmList<RealmString> conclusionInstrumentationRealmList;
    private RealmList<RealmString> conclusionAnalysisRealmList;
    private RealmList<RealmString> conclusionDrugsRealmList;

    /**
     * Package-private, so only code in io.realm creates proxies. proxyState must already be
     * non-null when this body runs, which means realm$injectObjectContext was called while the
     * superclass part was being built; marking construction finished here switches the setters
     * from default-value handling to plain writes.
     */
    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy using the thread-local object context held by BaseRealm. The early return
     * makes the call a no-op once bound, so a second call cannot rebind the proxy to another row.
     * Because the context is thread-local, the call only sees the right row and column info on the
     * thread that is creating the object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConsultationConclusionRealmColumnInfo) context.getColumnInfo();
        // proxyState is created before the four assignments below because each of them writes into
        // it; acceptDefaultValue and excludeFields later decide which construction-time
        // assignments reach the row.
        this.proxyState = new ProxyState<ConsultationConclusionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the live list for the first column. The validity check runs on every call, cached
     * wrapper or not, so a closed Realm or a call from the wrong thread fails here instead of
     * handing out a stale wrapper.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$conclusionMkb10Guess() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conclusionMkb10GuessRealmList != null) {
            return conclusionMkb10GuessRealmList;
        } else {
            // The OsList is the native list of row indexes for this column; wrapping it in a
            // RealmList typed to RealmString lets callers read its elements as RealmString objects
            // of the same Realm, and keeping the wrapper lets later calls skip this lookup.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionMkb10GuessIndex);
            conclusionMkb10GuessRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return conclusionMkb10GuessRealmList;
        }
    }

    /**
     * Replaces the contents of the first list column with the elements of value, in order. It
     * works in two stages: while the object is still under construction it filters and prepares
     * the value, and then it writes row indexes into the native list, either overwriting positions
     * in place or clearing and appending.
     */
    @Override
    public void realmSet$conclusionMkb10Guess(RealmList<RealmString> value) {
        // Construction stage: an assignment made now comes from the model's constructor or field
        // defaults. It is dropped when the context does not accept defaults, as with copy, which
        // passes false, or when the JSON importer listed this field in excludeFields, so the JSON
        // value is not preceded by a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conclusionMkb10Guess")) {
                return;
            }
            // A default list that is not managed cannot be linked directly, so it is rebuilt:
            // nulls and already managed items are kept as they are, and unmanaged items are copied
            // into the Realm with copyToRealm. Example: a default list of two unmanaged items
            // followed by one managed item becomes two fresh managed copies plus that same managed
            // item, in that order.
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
        }

        // Both stages meet here; the validity check guards the native writes below, which also
        // fall under the usual Realm rule that changes need an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionMkb10GuessIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if
        // the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            // Reached for null or for a length mismatch; clearing first means a null assignment
            // leaves an empty list, never a null column. Example: the row holds 3 links and value
            // has 2, so all 3 are removed and 2 are appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the row index of each element is stored, so each element has to be a
                // managed object of this Realm; checkValidObject runs before the element's proxy
                // state is read.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Equal lengths, for example 4 and 4: setRow overwrites positions 0 to 3 one by one,
            // nothing is removed, and a value that is this getter's own list still reads element i
            // before position i is replaced.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrapper as the first getter, for the conclusionCare column: validity checked on
     * every call, built from the column's OsList once, then reused.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$conclusionCare() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conclusionCareRealmList != null) {
            return conclusionCareRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionCareIndex);
            conclusionCareRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return conclusionCareRealmList;
        }
    }

    /**
     * Same two-stage write as the first setter, for conclusionCare; its excludeFields check uses
     * the key "conclusionCare", which must match the key the JSON importer adds.
     */
    @Override
    public void realmSet$conclusionCare(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conclusionCare")) {
                return;
            }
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
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionCareIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if
        // the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            // Example: the row holds no links and value has 5 elements, so removeAll has nothing
            // to remove and 5 row indexes are appended in the order of value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Both sides have the same length here, so each position is overwritten in place; with
            // two empty lists the loop runs zero times and the column stays empty.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrapper, for the conclusionInstrumentation column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$conclusionInstrumentation() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conclusionInstrumentationRealmList != null) {
            return conclusionInstrumentationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionInstrumentationIndex);
            conclusionInstrumentationRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return conclusionInstrumentationRealmList;
        }
    }

    /**
     * Same two-stage write, for conclusionInstrumentation; an unmanaged default list assigned
     * during construction is rebuilt with managed copies before any row index is read.
     */
    @Override
    public void realmSet$conclusionInstrumentation(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conclusionInstrumentation")) {
                return;
            }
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
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionInstrumentationIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if
        // the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            // A null value ends here right after the clear, so reading the field afterwards yields
            // an empty list rather than null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrapper, for the conclusionAnalysis column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$conclusionAnalysis() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conclusionAnalysisRealmList != null) {
            return conclusionAnalysisRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionAnalysisIndex);
            conclusionAnalysisRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return conclusionAnalysisRealmList;
        }
    }

    /**
     * Same two-stage write, for conclusionAnalysis; outside construction the value is written as
     * given, and unmanaged elements are not copied first.
     */
    @Override
    public void realmSet$conclusionAnalysis(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conclusionAnalysis")) {
                return;
            }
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
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionAnalysisIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if
        // the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrapper, for conclusionDrugs, the last of the five list columns.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$conclusionDrugs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conclusionDrugsRealmList != null) {
            return conclusionDrugsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionDrugsIndex);
            conclusionDrugsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return conclusionDrugsRealmList;
        }
    }

    /**
     * Same two-stage write, for conclusionDrugs.
     */
    @Override
    public void realmSet$conclusionDrugs(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conclusionDrugs")) {
                return;
            }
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
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conclusionDrugsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if
        // the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            // Example: the row holds 1 link and a value of 3 elements arrives, so the single link
            // is removed and the 3 new row indexes are appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this class expects: class name "ConsultationConclusionRealm", room for 5
     * persisted and 0 computed properties, and five LIST links whose target class is named
     * "RealmString". The count of 5 matches the five add calls, and these names must agree with
     * the lookups in ConsultationConclusionRealmColumnInfo and with the keys the JSON methods
     * read.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConsultationConclusionRealm", 5, 0);
        builder.addPersistedLinkProperty("conclusionMkb10Guess", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("conclusionCare", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("conclusionInstrumentation", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("conclusionAnalysis", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("conclusionDrugs", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the five column indexes from a schema that must contain the
     * "ConsultationConclusionRealm" class; the work happens in the column info constructor.
     */
    public static ConsultationConclusionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConsultationConclusionRealmColumnInfo(schemaInfo);
    }

    /**
     * Same class name as the schema builder and ClassNameHelper use; the three strings have to
     * stay identical.
     */
    public static String getSimpleClassName() {
        return "ConsultationConclusionRealm";
    }

    /**
     * Holds the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConsultationConclusionRealm";
    }

    /**
     * Creates one managed object from a JSON object. Present keys are listed in excludeFields
     * before the object exists, so construction-time defaults skip those fields, while absent keys
     * keep whatever defaults produced. For a present key, JSON null empties the list through the
     * setter, and an array replaces the list with one RealmString per element, each built by the
     * RealmString proxy with the same update flag. Example: conclusionCare holding an array of two
     * objects and conclusionDrugs set to null excludes both fields, links two RealmString objects
     * under conclusionCare and leaves conclusionDrugs empty.
     */
    @SuppressWarnings("cast")
    public static ConsultationConclusionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 5, one slot for each list key checked below.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("conclusionMkb10Guess")) {
            excludeFields.add("conclusionMkb10Guess");
        }
        if (json.has("conclusionCare")) {
            excludeFields.add("conclusionCare");
        }
        if (json.has("conclusionInstrumentation")) {
            excludeFields.add("conclusionInstrumentation");
        }
        if (json.has("conclusionAnalysis")) {
            excludeFields.add("conclusionAnalysis");
        }
        if (json.has("conclusionDrugs")) {
            excludeFields.add("conclusionDrugs");
        }
        // true lets default values apply during construction, except for the fields just excluded;
        // the result is already managed, so every following change goes straight to the row.
        ConsultationConclusionRealm obj = realm.createObjectInternal(ConsultationConclusionRealm.class, true, excludeFields);

        final ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) obj;
        if (json.has("conclusionMkb10Guess")) {
            if (json.isNull("conclusionMkb10Guess")) {
                objProxy.realmSet$conclusionMkb10Guess(null);
            } else {
                // Clearing before the loop makes the stored list exactly the array's elements in
                // array order, whatever the list held before.
                objProxy.realmGet$conclusionMkb10Guess().clear();
                JSONArray array = json.getJSONArray("conclusionMkb10Guess");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an element is not a JSON object;
                    // this method does not undo changes it has already made to the row.
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$conclusionMkb10Guess().add(item);
                }
            }
        }
        // Same handling for conclusionCare: null empties the list, an array replaces it element by
        // element.
        if (json.has("conclusionCare")) {
            if (json.isNull("conclusionCare")) {
                objProxy.realmSet$conclusionCare(null);
            } else {
                objProxy.realmGet$conclusionCare().clear();
                JSONArray array = json.getJSONArray("conclusionCare");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$conclusionCare().add(item);
                }
            }
        }
        // Same handling for conclusionInstrumentation.
        if (json.has("conclusionInstrumentation")) {
            if (json.isNull("conclusionInstrumentation")) {
                objProxy.realmSet$conclusionInstrumentation(null);
            } else {
                objProxy.realmGet$conclusionInstrumentation().clear();
                JSONArray array = json.getJSONArray("conclusionInstrumentation");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$conclusionInstrumentation().add(item);
                }
            }
        }
        // Same handling for conclusionAnalysis.
        if (json.has("conclusionAnalysis")) {
            if (json.isNull("conclusionAnalysis")) {
                objProxy.realmSet$conclusionAnalysis(null);
            } else {
                objProxy.realmGet$conclusionAnalysis().clear();
                JSONArray array = json.getJSONArray("conclusionAnalysis");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$conclusionAnalysis().add(item);
                }
            }
        }
        // Same handling for conclusionDrugs; a key absent from the JSON leaves its list untouched.
        if (json.has("conclusionDrugs")) {
            if (json.isNull("conclusionDrugs")) {
                objProxy.realmSet$conclusionDrugs(null);
            } else {
                objProxy.realmGet$conclusionDrugs().clear();
                JSONArray array = json.getJSONArray("conclusionDrugs");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$conclusionDrugs().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged instance and copies it into
     * the Realm only after the closing brace, so no row is written while the stream is being read.
     * Unlike the JSONObject variant, no excludeFields list is built and no update flag is passed
     * on. Keys are handled in the order they appear, and a key that appears twice starts from a
     * fresh empty RealmList each time.
     */
    @SuppressWarnings("cast")
    public static ConsultationConclusionRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain model instance, not this proxy, so the realmSet$ and realmGet$ calls
        // below use the model's own accessors and touch no row.
        final ConsultationConclusionRealm obj = new ConsultationConclusionRealm();
        final ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("conclusionMkb10Guess")) {
                // A JSON null is consumed with skipValue, keeping the reader in step, and the
                // field of the unmanaged object is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conclusionMkb10Guess(null);
                } else {
                    // The field gets an empty unmanaged list first so the realmGet$ calls in the
                    // loop have a list to add to; beginArray throws IllegalStateException if the
                    // value is neither null nor an array.
                    objProxy.realmSet$conclusionMkb10Guess(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The RealmString reader has to consume exactly one array element per
                        // call, or hasNext and endArray would be out of step with the stream.
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conclusionMkb10Guess().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("conclusionCare")) {
                // Same null-or-array handling for conclusionCare, and in the next branches for the
                // remaining three keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conclusionCare(null);
                } else {
                    objProxy.realmSet$conclusionCare(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conclusionCare().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("conclusionInstrumentation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conclusionInstrumentation(null);
                } else {
                    objProxy.realmSet$conclusionInstrumentation(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conclusionInstrumentation().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("conclusionAnalysis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conclusionAnalysis(null);
                } else {
                    objProxy.realmSet$conclusionAnalysis(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conclusionAnalysis().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("conclusionDrugs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conclusionDrugs(null);
                } else {
                    objProxy.realmSet$conclusionDrugs(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conclusionDrugs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Any other key is skipped together with its whole value, nested objects and
                // arrays included, so unknown keys do not break the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the unmanaged graph into the Realm and returns the managed copy, not
        // obj; like any Realm write it needs an active write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object in realm. A proxy already managed on this thread by
     * an instance at the same file path is returned unchanged; a proxy from another thread is
     * rejected; anything else is looked up in cache and otherwise copied. The update flag is only
     * passed on to copy.
     */
    public static ConsultationConclusionRealm copyOrUpdate(Realm realm, ConsultationConclusionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Example: object is managed by an instance at path P on this thread and realm is
                // also at P, so object itself is returned and no row is created. If the paths
                // differ, the object falls through and is copied as if it were unmanaged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache holds objects already copied in this operation, so an object reachable twice
        // yields one row, not two.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (ConsultationConclusionRealm) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies the five lists into it. The new object goes into cache before
     * any list is copied, so if the same source object is met again while its lists are being
     * copied, the cache returns this row instead of starting another copy.
     */
    public static ConsultationConclusionRealm copy(Realm realm, ConsultationConclusionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConsultationConclusionRealm) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            ConsultationConclusionRealm realmObject = realm.createObjectInternal(ConsultationConclusionRealm.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            final ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) newObject;
            final ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) realmObject;

            // A null source list is skipped and the new row's list stays as created; otherwise the
            // target is cleared and refilled in source order. An element found in cache is linked
            // as it is, any other is copied by the RealmString proxy with the same cache. Example:
            // a source list of 3 whose element 1 is in cache links that copy and copies elements 0
            // and 2.
            RealmList<RealmString> conclusionMkb10GuessList = realmObjectSource.realmGet$conclusionMkb10Guess();
            if (conclusionMkb10GuessList != null) {
                RealmList<RealmString> conclusionMkb10GuessRealmList = realmObjectCopy.realmGet$conclusionMkb10Guess();
                conclusionMkb10GuessRealmList.clear();
                for (int i = 0; i < conclusionMkb10GuessList.size(); i++) {
                    RealmString conclusionMkb10GuessItem = conclusionMkb10GuessList.get(i);
                    RealmString cacheconclusionMkb10Guess = (RealmString) cache.get(conclusionMkb10GuessItem);
                    if (cacheconclusionMkb10Guess != null) {
                        conclusionMkb10GuessRealmList.add(cacheconclusionMkb10Guess);
                    } else {
                        conclusionMkb10GuessRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, conclusionMkb10GuessItem, update, cache));
                    }
                }
            }

            // Same copy for conclusionCare, using the same cache, so an element already found
            // there is linked rather than copied again.
            RealmList<RealmString> conclusionCareList = realmObjectSource.realmGet$conclusionCare();
            if (conclusionCareList != null) {
                RealmList<RealmString> conclusionCareRealmList = realmObjectCopy.realmGet$conclusionCare();
                conclusionCareRealmList.clear();
                for (int i = 0; i < conclusionCareList.size(); i++) {
                    RealmString conclusionCareItem = conclusionCareList.get(i);
                    RealmString cacheconclusionCare = (RealmString) cache.get(conclusionCareItem);
                    if (cacheconclusionCare != null) {
                        conclusionCareRealmList.add(cacheconclusionCare);
                    } else {
                        conclusionCareRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, conclusionCareItem, update, cache));
                    }
                }
            }

            // Same copy for conclusionInstrumentation.
            RealmList<RealmString> conclusionInstrumentationList = realmObjectSource.realmGet$conclusionInstrumentation();
            if (conclusionInstrumentationList != null) {
                RealmList<RealmString> conclusionInstrumentationRealmList = realmObjectCopy.realmGet$conclusionInstrumentation();
                conclusionInstrumentationRealmList.clear();
                for (int i = 0; i < conclusionInstrumentationList.size(); i++) {
                    RealmString conclusionInstrumentationItem = conclusionInstrumentationList.get(i);
                    RealmString cacheconclusionInstrumentation = (RealmString) cache.get(conclusionInstrumentationItem);
                    if (cacheconclusionInstrumentation != null) {
                        conclusionInstrumentationRealmList.add(cacheconclusionInstrumentation);
                    } else {
                        conclusionInstrumentationRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, conclusionInstrumentationItem, update, cache));
                    }
                }
            }

            // Same copy for conclusionAnalysis.
            RealmList<RealmString> conclusionAnalysisList = realmObjectSource.realmGet$conclusionAnalysis();
            if (conclusionAnalysisList != null) {
                RealmList<RealmString> conclusionAnalysisRealmList = realmObjectCopy.realmGet$conclusionAnalysis();
                conclusionAnalysisRealmList.clear();
                for (int i = 0; i < conclusionAnalysisList.size(); i++) {
                    RealmString conclusionAnalysisItem = conclusionAnalysisList.get(i);
                    RealmString cacheconclusionAnalysis = (RealmString) cache.get(conclusionAnalysisItem);
                    if (cacheconclusionAnalysis != null) {
                        conclusionAnalysisRealmList.add(cacheconclusionAnalysis);
                    } else {
                        conclusionAnalysisRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, conclusionAnalysisItem, update, cache));
                    }
                }
            }

            // Same copy for conclusionDrugs.
            RealmList<RealmString> conclusionDrugsList = realmObjectSource.realmGet$conclusionDrugs();
            if (conclusionDrugsList != null) {
                RealmList<RealmString> conclusionDrugsRealmList = realmObjectCopy.realmGet$conclusionDrugs();
                conclusionDrugsRealmList.clear();
                for (int i = 0; i < conclusionDrugsList.size(); i++) {
                    RealmString conclusionDrugsItem = conclusionDrugsList.get(i);
                    RealmString cacheconclusionDrugs = (RealmString) cache.get(conclusionDrugsItem);
                    if (cacheconclusionDrugs != null) {
                        conclusionDrugsRealmList.add(cacheconclusionDrugs);
                    } else {
                        conclusionDrugsRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, conclusionDrugsItem, update, cache));
                    }
                }
            }
            // Returns the managed copy, which is already registered in cache under newObject.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row without creating a proxy and returns the row index. If object
     * is already managed by an instance at the same path, its existing row index is returned and
     * nothing is written. Otherwise the row is recorded in cache before its lists are filled, and
     * each list element either reuses a cached row index or is inserted by the RealmString proxy
     * with the same cache. A null list is skipped.
     */
    public static long insert(Realm realm, ConsultationConclusionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ConsultationConclusionRealm.class);
        table.getNativePtr();
        ConsultationConclusionRealmColumnInfo columnInfo = (ConsultationConclusionRealmColumnInfo) realm.getSchema().getColumnInfo(ConsultationConclusionRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the lists are filled so that a later reach of this object in the same
        // operation maps to this row.
        cache.put(object, rowIndex);
        ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface objectSource = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) object;

        RealmList<RealmString> conclusionMkb10GuessList = objectSource.realmGet$conclusionMkb10Guess();
        if (conclusionMkb10GuessList != null) {
            // A fresh OsList over the new row's column; only addRow is used because a row just
            // created has empty lists. Example: a source list of 2 whose first element is in cache
            // appends that index, then inserts the second element and appends its new index.
            OsList conclusionMkb10GuessOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionMkb10GuessIndex);
            for (RealmString conclusionMkb10GuessItem : conclusionMkb10GuessList) {
                Long cacheItemIndexconclusionMkb10Guess = cache.get(conclusionMkb10GuessItem);
                if (cacheItemIndexconclusionMkb10Guess == null) {
                    cacheItemIndexconclusionMkb10Guess = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionMkb10GuessItem, cache);
                }
                conclusionMkb10GuessOsList.addRow(cacheItemIndexconclusionMkb10Guess);
            }
        }

        RealmList<RealmString> conclusionCareList = objectSource.realmGet$conclusionCare();
        if (conclusionCareList != null) {
            OsList conclusionCareOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionCareIndex);
            for (RealmString conclusionCareItem : conclusionCareList) {
                Long cacheItemIndexconclusionCare = cache.get(conclusionCareItem);
                if (cacheItemIndexconclusionCare == null) {
                    cacheItemIndexconclusionCare = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionCareItem, cache);
                }
                conclusionCareOsList.addRow(cacheItemIndexconclusionCare);
            }
        }

        // Same append-only fill for conclusionInstrumentation.
        RealmList<RealmString> conclusionInstrumentationList = objectSource.realmGet$conclusionInstrumentation();
        if (conclusionInstrumentationList != null) {
            OsList conclusionInstrumentationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionInstrumentationIndex);
            for (RealmString conclusionInstrumentationItem : conclusionInstrumentationList) {
                Long cacheItemIndexconclusionInstrumentation = cache.get(conclusionInstrumentationItem);
                if (cacheItemIndexconclusionInstrumentation == null) {
                    cacheItemIndexconclusionInstrumentation = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionInstrumentationItem, cache);
                }
                conclusionInstrumentationOsList.addRow(cacheItemIndexconclusionInstrumentation);
            }
        }

        // Same append-only fill for conclusionAnalysis.
        RealmList<RealmString> conclusionAnalysisList = objectSource.realmGet$conclusionAnalysis();
        if (conclusionAnalysisList != null) {
            OsList conclusionAnalysisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionAnalysisIndex);
            for (RealmString conclusionAnalysisItem : conclusionAnalysisList) {
                Long cacheItemIndexconclusionAnalysis = cache.get(conclusionAnalysisItem);
                if (cacheItemIndexconclusionAnalysis == null) {
                    cacheItemIndexconclusionAnalysis = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionAnalysisItem, cache);
                }
                conclusionAnalysisOsList.addRow(cacheItemIndexconclusionAnalysis);
            }
        }

        // Same append-only fill for conclusionDrugs.
        RealmList<RealmString> conclusionDrugsList = objectSource.realmGet$conclusionDrugs();
        if (conclusionDrugsList != null) {
            OsList conclusionDrugsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionDrugsIndex);
            for (RealmString conclusionDrugsItem : conclusionDrugsList) {
                Long cacheItemIndexconclusionDrugs = cache.get(conclusionDrugsItem);
                if (cacheItemIndexconclusionDrugs == null) {
                    cacheItemIndexconclusionDrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionDrugsItem, cache);
                }
                conclusionDrugsOsList.addRow(cacheItemIndexconclusionDrugs);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table and column info are looked up once for all objects. An
     * object already in cache is skipped, so one that appears twice in the iterator is written
     * once; one already managed at this path has its existing row index recorded and gets no new
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConsultationConclusionRealm.class);
        table.getNativePtr();
        ConsultationConclusionRealmColumnInfo columnInfo = (ConsultationConclusionRealmColumnInfo) realm.getSchema().getColumnInfo(ConsultationConclusionRealm.class);
        ConsultationConclusionRealm object = null;
        while (objects.hasNext()) {
            object = (ConsultationConclusionRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // From here each object is handled like the single insert: row created, cached,
                // then each non-null list filled by appending cached or newly inserted element
                // indexes.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface objectSource = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) object;
                RealmList<RealmString> conclusionMkb10GuessList = objectSource.realmGet$conclusionMkb10Guess();
                if (conclusionMkb10GuessList != null) {
                    OsList conclusionMkb10GuessOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionMkb10GuessIndex);
                    for (RealmString conclusionMkb10GuessItem : conclusionMkb10GuessList) {
                        Long cacheItemIndexconclusionMkb10Guess = cache.get(conclusionMkb10GuessItem);
                        if (cacheItemIndexconclusionMkb10Guess == null) {
                            cacheItemIndexconclusionMkb10Guess = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionMkb10GuessItem, cache);
                        }
                        conclusionMkb10GuessOsList.addRow(cacheItemIndexconclusionMkb10Guess);
                    }
                }

                // Same append-only fill for conclusionCare of the current object.
                RealmList<RealmString> conclusionCareList = objectSource.realmGet$conclusionCare();
                if (conclusionCareList != null) {
                    OsList conclusionCareOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionCareIndex);
                    for (RealmString conclusionCareItem : conclusionCareList) {
                        Long cacheItemIndexconclusionCare = cache.get(conclusionCareItem);
                        if (cacheItemIndexconclusionCare == null) {
                            cacheItemIndexconclusionCare = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionCareItem, cache);
                        }
                        conclusionCareOsList.addRow(cacheItemIndexconclusionCare);
                    }
                }

                RealmList<RealmString> conclusionInstrumentationList = objectSource.realmGet$conclusionInstrumentation();
                if (conclusionInstrumentationList != null) {
                    OsList conclusionInstrumentationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionInstrumentationIndex);
                    for (RealmString conclusionInstrumentationItem : conclusionInstrumentationList) {
                        Long cacheItemIndexconclusionInstrumentation = cache.get(conclusionInstrumentationItem);
                        if (cacheItemIndexconclusionInstrumentation == null) {
                            cacheItemIndexconclusionInstrumentation = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionInstrumentationItem, cache);
                        }
                        conclusionInstrumentationOsList.addRow(cacheItemIndexconclusionInstrumentation);
                    }
                }

                RealmList<RealmString> conclusionAnalysisList = objectSource.realmGet$conclusionAnalysis();
                if (conclusionAnalysisList != null) {
                    OsList conclusionAnalysisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionAnalysisIndex);
                    for (RealmString conclusionAnalysisItem : conclusionAnalysisList) {
                        Long cacheItemIndexconclusionAnalysis = cache.get(conclusionAnalysisItem);
                        if (cacheItemIndexconclusionAnalysis == null) {
                            cacheItemIndexconclusionAnalysis = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionAnalysisItem, cache);
                        }
                        conclusionAnalysisOsList.addRow(cacheItemIndexconclusionAnalysis);
                    }
                }

                RealmList<RealmString> conclusionDrugsList = objectSource.realmGet$conclusionDrugs();
                if (conclusionDrugsList != null) {
                    OsList conclusionDrugsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionDrugsIndex);
                    for (RealmString conclusionDrugsItem : conclusionDrugsList) {
                        Long cacheItemIndexconclusionDrugs = cache.get(conclusionDrugsItem);
                        if (cacheItemIndexconclusionDrugs == null) {
                            cacheItemIndexconclusionDrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, conclusionDrugsItem, cache);
                        }
                        conclusionDrugsOsList.addRow(cacheItemIndexconclusionDrugs);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but each list is reconciled rather than only appended: when the source list and
     * the native list have the same size, positions are overwritten with setRow; otherwise the
     * native list is cleared and refilled, and a null source list leaves it empty. Elements go
     * through the RealmString insertOrUpdate. Example: for the row created here, a source list of
     * 2 meets a native size of 0, so the list is cleared and 2 indexes appended; an empty source
     * list meets 0 and the loop runs zero times.
     */
    public static long insertOrUpdate(Realm realm, ConsultationConclusionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ConsultationConclusionRealm.class);
        table.getNativePtr();
        ConsultationConclusionRealmColumnInfo columnInfo = (ConsultationConclusionRealmColumnInfo) realm.getSchema().getColumnInfo(ConsultationConclusionRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList conclusionMkb10GuessOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionMkb10GuessIndex);
        ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface objectSource = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) object;

        RealmList<RealmString> conclusionMkb10GuessList = objectSource.realmGet$conclusionMkb10Guess();
        // Equal sizes: position i receives the row index of element i, taken from cache when
        // present.
        if (conclusionMkb10GuessList != null && conclusionMkb10GuessList.size() == conclusionMkb10GuessOsList.size()) {
            int objectsCount = conclusionMkb10GuessList.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmString conclusionMkb10GuessItem = conclusionMkb10GuessList.get(i);
                Long cacheItemIndexconclusionMkb10Guess = cache.get(conclusionMkb10GuessItem);
                if (cacheItemIndexconclusionMkb10Guess == null) {
                    cacheItemIndexconclusionMkb10Guess = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionMkb10GuessItem, cache);
                }
                conclusionMkb10GuessOsList.setRow(i, cacheItemIndexconclusionMkb10Guess);
            }
        } else {
            // Sizes differ or the source list is null: clear, then append in source order.
            conclusionMkb10GuessOsList.removeAll();
            if (conclusionMkb10GuessList != null) {
                for (RealmString conclusionMkb10GuessItem : conclusionMkb10GuessList) {
                    Long cacheItemIndexconclusionMkb10Guess = cache.get(conclusionMkb10GuessItem);
                    if (cacheItemIndexconclusionMkb10Guess == null) {
                        cacheItemIndexconclusionMkb10Guess = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionMkb10GuessItem, cache);
                    }
                    conclusionMkb10GuessOsList.addRow(cacheItemIndexconclusionMkb10Guess);
                }
            }
        }

        // Same reconciliation for conclusionCare, with its own OsList over the same row.
        OsList conclusionCareOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionCareIndex);
        RealmList<RealmString> conclusionCareList = objectSource.realmGet$conclusionCare();
        if (conclusionCareList != null && conclusionCareList.size() == conclusionCareOsList.size()) {
            int objectsCount = conclusionCareList.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmString conclusionCareItem = conclusionCareList.get(i);
                Long cacheItemIndexconclusionCare = cache.get(conclusionCareItem);
                if (cacheItemIndexconclusionCare == null) {
                    cacheItemIndexconclusionCare = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionCareItem, cache);
                }
                conclusionCareOsList.setRow(i, cacheItemIndexconclusionCare);
            }
        } else {
            conclusionCareOsList.removeAll();
            if (conclusionCareList != null) {
                for (RealmString conclusionCareItem : conclusionCareList) {
                    Long cacheItemIndexconclusionCare = cache.get(conclusionCareItem);
                    if (cacheItemIndexconclusionCare == null) {
                        cacheItemIndexconclusionCare = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionCareItem, cache);
                    }
                    conclusionCareOsList.addRow(cacheItemIndexconclusionCare);
                }
            }
        }

        // Same reconciliation for conclusionInstrumentation.
        OsList conclusionInstrumentationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionInstrumentationIndex);
        RealmList<RealmString> conclusionInstrumentationList = objectSource.realmGet$conclusionInstrumentation();
        if (conclusionInstrumentationList != null && conclusionInstrumentationList.size() == conclusionInstrumentationOsList.size()) {
            int objectsCount = conclusionInstrumentationList.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmString conclusionInstrumentationItem = conclusionInstrumentationList.get(i);
                Long cacheItemIndexconclusionInstrumentation = cache.get(conclusionInstrumentationItem);
                if (cacheItemIndexconclusionInstrumentation == null) {
                    cacheItemIndexconclusionInstrumentation = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionInstrumentationItem, cache);
                }
                conclusionInstrumentationOsList.setRow(i, cacheItemIndexconclusionInstrumentation);
            }
        } else {
            conclusionInstrumentationOsList.removeAll();
            if (conclusionInstrumentationList != null) {
                for (RealmString conclusionInstrumentationItem : conclusionInstrumentationList) {
                    Long cacheItemIndexconclusionInstrumentation = cache.get(conclusionInstrumentationItem);
                    if (cacheItemIndexconclusionInstrumentation == null) {
                        cacheItemIndexconclusionInstrumentation = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionInstrumentationItem, cache);
                    }
                    conclusionInstrumentationOsList.addRow(cacheItemIndexconclusionInstrumentation);
                }
            }
        }

        // Same reconciliation for conclusionAnalysis.
        OsList conclusionAnalysisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionAnalysisIndex);
        RealmList<RealmString> conclusionAnalysisList = objectSource.realmGet$conclusionAnalysis();
        if (conclusionAnalysisList != null && conclusionAnalysisList.size() == conclusionAnalysisOsList.size()) {
            int objectsCount = conclusionAnalysisList.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmString conclusionAnalysisItem = conclusionAnalysisList.get(i);
                Long cacheItemIndexconclusionAnalysis = cache.get(conclusionAnalysisItem);
                if (cacheItemIndexconclusionAnalysis == null) {
                    cacheItemIndexconclusionAnalysis = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionAnalysisItem, cache);
                }
                conclusionAnalysisOsList.setRow(i, cacheItemIndexconclusionAnalysis);
            }
        } else {
            conclusionAnalysisOsList.removeAll();
            if (conclusionAnalysisList != null) {
                for (RealmString conclusionAnalysisItem : conclusionAnalysisList) {
                    Long cacheItemIndexconclusionAnalysis = cache.get(conclusionAnalysisItem);
                    if (cacheItemIndexconclusionAnalysis == null) {
                        cacheItemIndexconclusionAnalysis = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionAnalysisItem, cache);
                    }
                    conclusionAnalysisOsList.addRow(cacheItemIndexconclusionAnalysis);
                }
            }
        }

        // Same reconciliation for conclusionDrugs.
        OsList conclusionDrugsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionDrugsIndex);
        RealmList<RealmString> conclusionDrugsList = objectSource.realmGet$conclusionDrugs();
        if (conclusionDrugsList != null && conclusionDrugsList.size() == conclusionDrugsOsList.size()) {
            int objectsCount = conclusionDrugsList.size();
            for (int i = 0; i < objectsCount; i++) {
                RealmString conclusionDrugsItem = conclusionDrugsList.get(i);
                Long cacheItemIndexconclusionDrugs = cache.get(conclusionDrugsItem);
                if (cacheItemIndexconclusionDrugs == null) {
                    cacheItemIndexconclusionDrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionDrugsItem, cache);
                }
                conclusionDrugsOsList.setRow(i, cacheItemIndexconclusionDrugs);
            }
        } else {
            conclusionDrugsOsList.removeAll();
            if (conclusionDrugsList != null) {
                for (RealmString conclusionDrugsItem : conclusionDrugsList) {
                    Long cacheItemIndexconclusionDrugs = cache.get(conclusionDrugsItem);
                    if (cacheItemIndexconclusionDrugs == null) {
                        cacheItemIndexconclusionDrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionDrugsItem, cache);
                    }
                    conclusionDrugsOsList.addRow(cacheItemIndexconclusionDrugs);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same skipping rules as the batch insert apply, and each
     * newly created row has its lists reconciled as in the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConsultationConclusionRealm.class);
        table.getNativePtr();
        ConsultationConclusionRealmColumnInfo columnInfo = (ConsultationConclusionRealmColumnInfo) realm.getSchema().getColumnInfo(ConsultationConclusionRealm.class);
        ConsultationConclusionRealm object = null;
        while (objects.hasNext()) {
            object = (ConsultationConclusionRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // New object: its row is created and cached before its lists are reconciled,
                // matching the single version.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList conclusionMkb10GuessOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionMkb10GuessIndex);
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface objectSource = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) object;

                RealmList<RealmString> conclusionMkb10GuessList = objectSource.realmGet$conclusionMkb10Guess();
                if (conclusionMkb10GuessList != null && conclusionMkb10GuessList.size() == conclusionMkb10GuessOsList.size()) {
                    int objectsCount = conclusionMkb10GuessList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString conclusionMkb10GuessItem = conclusionMkb10GuessList.get(i);
                        Long cacheItemIndexconclusionMkb10Guess = cache.get(conclusionMkb10GuessItem);
                        if (cacheItemIndexconclusionMkb10Guess == null) {
                            cacheItemIndexconclusionMkb10Guess = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionMkb10GuessItem, cache);
                        }
                        conclusionMkb10GuessOsList.setRow(i, cacheItemIndexconclusionMkb10Guess);
                    }
                } else {
                    conclusionMkb10GuessOsList.removeAll();
                    if (conclusionMkb10GuessList != null) {
                        for (RealmString conclusionMkb10GuessItem : conclusionMkb10GuessList) {
                            Long cacheItemIndexconclusionMkb10Guess = cache.get(conclusionMkb10GuessItem);
                            if (cacheItemIndexconclusionMkb10Guess == null) {
                                cacheItemIndexconclusionMkb10Guess = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionMkb10GuessItem, cache);
                            }
                            conclusionMkb10GuessOsList.addRow(cacheItemIndexconclusionMkb10Guess);
                        }
                    }
                }

                // Same reconciliation for conclusionCare of the current object.
                OsList conclusionCareOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionCareIndex);
                RealmList<RealmString> conclusionCareList = objectSource.realmGet$conclusionCare();
                if (conclusionCareList != null && conclusionCareList.size() == conclusionCareOsList.size()) {
                    int objectsCount = conclusionCareList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString conclusionCareItem = conclusionCareList.get(i);
                        Long cacheItemIndexconclusionCare = cache.get(conclusionCareItem);
                        if (cacheItemIndexconclusionCare == null) {
                            cacheItemIndexconclusionCare = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionCareItem, cache);
                        }
                        conclusionCareOsList.setRow(i, cacheItemIndexconclusionCare);
                    }
                } else {
                    conclusionCareOsList.removeAll();
                    if (conclusionCareList != null) {
                        for (RealmString conclusionCareItem : conclusionCareList) {
                            Long cacheItemIndexconclusionCare = cache.get(conclusionCareItem);
                            if (cacheItemIndexconclusionCare == null) {
                                cacheItemIndexconclusionCare = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionCareItem, cache);
                            }
                            conclusionCareOsList.addRow(cacheItemIndexconclusionCare);
                        }
                    }
                }

                // Same reconciliation for conclusionInstrumentation of the current object.
                OsList conclusionInstrumentationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionInstrumentationIndex);
                RealmList<RealmString> conclusionInstrumentationList = objectSource.realmGet$conclusionInstrumentation();
                if (conclusionInstrumentationList != null && conclusionInstrumentationList.size() == conclusionInstrumentationOsList.size()) {
                    int objectsCount = conclusionInstrumentationList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString conclusionInstrumentationItem = conclusionInstrumentationList.get(i);
                        Long cacheItemIndexconclusionInstrumentation = cache.get(conclusionInstrumentationItem);
                        if (cacheItemIndexconclusionInstrumentation == null) {
                            cacheItemIndexconclusionInstrumentation = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionInstrumentationItem, cache);
                        }
                        conclusionInstrumentationOsList.setRow(i, cacheItemIndexconclusionInstrumentation);
                    }
                } else {
                    conclusionInstrumentationOsList.removeAll();
                    if (conclusionInstrumentationList != null) {
                        for (RealmString conclusionInstrumentationItem : conclusionInstrumentationList) {
                            Long cacheItemIndexconclusionInstrumentation = cache.get(conclusionInstrumentationItem);
                            if (cacheItemIndexconclusionInstrumentation == null) {
                                cacheItemIndexconclusionInstrumentation = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionInstrumentationItem, cache);
                            }
                            conclusionInstrumentationOsList.addRow(cacheItemIndexconclusionInstrumentation);
                        }
                    }
                }

                // Same reconciliation for conclusionAnalysis of the current object.
                OsList conclusionAnalysisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionAnalysisIndex);
                RealmList<RealmString> conclusionAnalysisList = objectSource.realmGet$conclusionAnalysis();
                if (conclusionAnalysisList != null && conclusionAnalysisList.size() == conclusionAnalysisOsList.size()) {
                    int objectsCount = conclusionAnalysisList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString conclusionAnalysisItem = conclusionAnalysisList.get(i);
                        Long cacheItemIndexconclusionAnalysis = cache.get(conclusionAnalysisItem);
                        if (cacheItemIndexconclusionAnalysis == null) {
                            cacheItemIndexconclusionAnalysis = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionAnalysisItem, cache);
                        }
                        conclusionAnalysisOsList.setRow(i, cacheItemIndexconclusionAnalysis);
                    }
                } else {
                    conclusionAnalysisOsList.removeAll();
                    if (conclusionAnalysisList != null) {
                        for (RealmString conclusionAnalysisItem : conclusionAnalysisList) {
                            Long cacheItemIndexconclusionAnalysis = cache.get(conclusionAnalysisItem);
                            if (cacheItemIndexconclusionAnalysis == null) {
                                cacheItemIndexconclusionAnalysis = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionAnalysisItem, cache);
                            }
                            conclusionAnalysisOsList.addRow(cacheItemIndexconclusionAnalysis);
                        }
                    }
                }

                // Same reconciliation for conclusionDrugs of the current object.
                OsList conclusionDrugsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conclusionDrugsIndex);
                RealmList<RealmString> conclusionDrugsList = objectSource.realmGet$conclusionDrugs();
                if (conclusionDrugsList != null && conclusionDrugsList.size() == conclusionDrugsOsList.size()) {
                    int objectsCount = conclusionDrugsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString conclusionDrugsItem = conclusionDrugsList.get(i);
                        Long cacheItemIndexconclusionDrugs = cache.get(conclusionDrugsItem);
                        if (cacheItemIndexconclusionDrugs == null) {
                            cacheItemIndexconclusionDrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionDrugsItem, cache);
                        }
                        conclusionDrugsOsList.setRow(i, cacheItemIndexconclusionDrugs);
                    }
                } else {
                    conclusionDrugsOsList.removeAll();
                    if (conclusionDrugsList != null) {
                        for (RealmString conclusionDrugsItem : conclusionDrugsList) {
                            Long cacheItemIndexconclusionDrugs = cache.get(conclusionDrugsItem);
                            if (cacheItemIndexconclusionDrugs == null) {
                                cacheItemIndexconclusionDrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, conclusionDrugsItem, cache);
                            }
                            conclusionDrugsOsList.addRow(cacheItemIndexconclusionDrugs);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels, returning null past the
     * limit or for null input. The cache keeps, per source object, its copy and the smallest depth
     * it was made at: a copy made at the same or a smaller depth is returned as is, while one made
     * deeper is reused but refilled from this shallower depth. At currentDepth equal to maxDepth
     * the lists are set to null; below it each list gets a new unmanaged list of element copies
     * made at currentDepth + 1.
     */
    public static ConsultationConclusionRealm createDetachedCopy(ConsultationConclusionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConsultationConclusionRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConsultationConclusionRealm) cachedObject.object;
            }
            unmanagedObject = (ConsultationConclusionRealm) cachedObject.object;
            // Example: an object first copied at depth 2 and now reached at depth 1 keeps the same
            // unmanaged instance, records 1 as its depth, and has its lists rebuilt below with
            // elements at depth 2.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ConsultationConclusionRealm();
            // The cache entry is stored before the lists are filled, so a repeat visit during this
            // call finds the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) unmanagedObject;
        final ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface realmSource = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxyInterface) realmObject;
        // Example with maxDepth 1: at depth 0 the lists are copied with elements at depth 1; at
        // depth 1 this branch sets each list to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conclusionMkb10Guess(null);
        } else {
            final RealmList<RealmString> managedconclusionMkb10Guessbackup = realmSource.realmGet$conclusionMkb10Guess();
            final RealmList<RealmString> unmanagedconclusionMkb10GuessbackupCopy = new RealmList<RealmString>();
            // The new list is attached to the copy first and filled afterwards; currentDepth is
            // below maxDepth in this branch, so nextDepth is at most maxDepth and no element is
            // cut off by the depth check.
            unmanagedCopy.realmSet$conclusionMkb10Guess(unmanagedconclusionMkb10GuessbackupCopy);
            final int nextDepth = currentDepth + 1;
            final int size = managedconclusionMkb10Guessbackup.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedconclusionMkb10Guessbackup.get(i), nextDepth, maxDepth, cache);
                unmanagedconclusionMkb10GuessbackupCopy.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            // Same depth rule for conclusionCare.
            unmanagedCopy.realmSet$conclusionCare(null);
        } else {
            final RealmList<RealmString> managedconclusionCarebackup = realmSource.realmGet$conclusionCare();
            final RealmList<RealmString> unmanagedconclusionCarebackupCopy = new RealmList<RealmString>();
            unmanagedCopy.realmSet$conclusionCare(unmanagedconclusionCarebackupCopy);
            final int nextDepth = currentDepth + 1;
            final int size = managedconclusionCarebackup.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedconclusionCarebackup.get(i), nextDepth, maxDepth, cache);
                unmanagedconclusionCarebackupCopy.add(item);
            }
        }

        // Same depth rule for conclusionInstrumentation.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conclusionInstrumentation(null);
        } else {
            final RealmList<RealmString> managedconclusionInstrumentationbackup = realmSource.realmGet$conclusionInstrumentation();
            final RealmList<RealmString> unmanagedconclusionInstrumentationbackupCopy = new RealmList<RealmString>();
            unmanagedCopy.realmSet$conclusionInstrumentation(unmanagedconclusionInstrumentationbackupCopy);
            final int nextDepth = currentDepth + 1;
            final int size = managedconclusionInstrumentationbackup.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedconclusionInstrumentationbackup.get(i), nextDepth, maxDepth, cache);
                unmanagedconclusionInstrumentationbackupCopy.add(item);
            }
        }

        // Same depth rule for conclusionAnalysis.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conclusionAnalysis(null);
        } else {
            final RealmList<RealmString> managedconclusionAnalysisbackup = realmSource.realmGet$conclusionAnalysis();
            final RealmList<RealmString> unmanagedconclusionAnalysisbackupCopy = new RealmList<RealmString>();
            unmanagedCopy.realmSet$conclusionAnalysis(unmanagedconclusionAnalysisbackupCopy);
            final int nextDepth = currentDepth + 1;
            final int size = managedconclusionAnalysisbackup.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedconclusionAnalysisbackup.get(i), nextDepth, maxDepth, cache);
                unmanagedconclusionAnalysisbackupCopy.add(item);
            }
        }

        // Same depth rule for conclusionDrugs.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conclusionDrugs(null);
        } else {
            final RealmList<RealmString> managedconclusionDrugsbackup = realmSource.realmGet$conclusionDrugs();
            final RealmList<RealmString> unmanagedconclusionDrugsbackupCopy = new RealmList<RealmString>();
            unmanagedCopy.realmSet$conclusionDrugs(unmanagedconclusionDrugsbackupCopy);
            final int nextDepth = currentDepth + 1;
            final int size = managedconclusionDrugsbackup.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedconclusionDrugsbackup.get(i), nextDepth, maxDepth, cache);
                unmanagedconclusionDrugsbackupCopy.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Describes the stored state without element contents: an invalid object prints "Invalid
     * object", otherwise each list shows only its size. Example: two links in the first list gives
     * output that begins with "ConsultationConclusionRealm =
     * proxy[{conclusionMkb10Guess:RealmList<RealmString>[2]}". It goes through the getters, so it
     * also creates the cached list wrappers.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConsultationConclusionRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("conclusionMkb10Guess:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$conclusionMkb10Guess().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("conclusionCare:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$conclusionCare().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("conclusionInstrumentation:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$conclusionInstrumentation().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("conclusionAnalysis:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$conclusionAnalysis().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("conclusionDrugs:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$conclusionDrugs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to this proxy's binding; it returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on where the row lives, the Realm path, table name and row index,
     * never on list contents, so it agrees with equals. Example of the last step: row index 5
     * folds to 5 because its upper 32 bits are zero.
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
     * Two proxies are equal when they have exactly this class and point at the same row: same
     * Realm path, same table name, same row index. An unmanaged model instance is never equal to a
     * proxy, since getClass differs, and the string comparisons treat two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy aConsultationConclusionRealm = (ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aConsultationConclusionRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConsultationConclusionRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aConsultationConclusionRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Column indexes for the five list columns, resolved by name from the schema; every accessor
     * and insert method reads its column index from here.
     */
    static final class ConsultationConclusionRealmColumnInfo extends ColumnInfo {
        long conclusionMkb10GuessIndex;
        long conclusionCareIndex;
        long conclusionInstrumentationIndex;
        long conclusionAnalysisIndex;
        long conclusionDrugsIndex;

        /**
         * super(5) sizes the base for five columns. Each addColumnDetails call registers a Java
         * field name and a column name, equal here, and returns that column's index; the class
         * must exist in schemaInfo for the lookup to work.
         */
        ConsultationConclusionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConsultationConclusionRealm");
            this.conclusionMkb10GuessIndex = addColumnDetails("conclusionMkb10Guess", "conclusionMkb10Guess", objectSchemaInfo);
            this.conclusionCareIndex = addColumnDetails("conclusionCare", "conclusionCare", objectSchemaInfo);
            this.conclusionInstrumentationIndex = addColumnDetails("conclusionInstrumentation", "conclusionInstrumentation", objectSchemaInfo);
            this.conclusionAnalysisIndex = addColumnDetails("conclusionAnalysis", "conclusionAnalysis", objectSchemaInfo);
            this.conclusionDrugsIndex = addColumnDetails("conclusionDrugs", "conclusionDrugs", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base takes the mutable flag, then the five
         * indexes are copied from src.
         */
        ConsultationConclusionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate copy with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConsultationConclusionRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be of this class, as the casts require. Any column added to this
         * class has to be copied here too, or a copy keeps that field's default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConsultationConclusionRealmColumnInfo src = (ConsultationConclusionRealmColumnInfo) rawSrc;
            final ConsultationConclusionRealmColumnInfo dst = (ConsultationConclusionRealmColumnInfo) rawDst;
            dst.conclusionMkb10GuessIndex = src.conclusionMkb10GuessIndex;
            dst.conclusionCareIndex = src.conclusionCareIndex;
            dst.conclusionInstrumentationIndex = src.conclusionInstrumentationIndex;
            dst.conclusionAnalysisIndex = src.conclusionAnalysisIndex;
            dst.conclusionDrugsIndex = src.conclusionDrugsIndex;
        }
    }
}
