/*
 * Keeps a VisitResultsRealm object backed by one row of a Realm table. A proxy subclass reads and
 * writes each field through the row held in its ProxyState, using column indexes cached in
 * VisitResultsRealmColumnInfo. Static helpers do the rest: they describe the expected schema,
 * build objects from a JSONObject or a JsonReader stream, copy unmanaged objects into a Realm,
 * insert rows in bulk and make detached unmanaged copies. The model has eleven persisted
 * properties: three required ints, four nullable strings and four lists that link to RealmString
 * rows. realm$injectObjectContext fills the proxy's state from the thread-local
 * BaseRealm.objectContext, and it must run before the constructor finishes and before any accessor
 * is used. Identity maps passed through the copy, insert and detach helpers make a RealmString
 * reached twice map to one row or one copy.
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

import ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmString;

/**
 * Managed subclass of VisitResultsRealm. Every realmGet$/realmSet$ override goes to the underlying
 * row instead of Java fields, so values read from an instance reflect what is stored in the Realm
 * at that moment.
 */
public class ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy extends VisitResultsRealm
        implements RealmObjectProxy, ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface {

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this same instance on every call, so the property list
     * is assembled only once per process.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table. realm$injectObjectContext assigns it, and every
     * accessor reads its index fields to address a column in the row.
     */
    private VisitResultsRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * field names. It stays null until realm$injectObjectContext runs, and every accessor
     * dereferences it.
     */
    private ProxyState<VisitResultsRealm> proxyState;
    /**
     * Cached wrapper over the drugs link list. realmGet$drugs creates it the first time it is
     * asked for and returns the same instance afterwards. The three fields below do the same for
     * their own lists.
     */
    private RealmList<RealmString> drugsRealmList;
    private RealmList<RealmString> specialistsRealmList;
    private RealmList<RealmString> instrumentedResearchesRealmList;
    private RealmList<RealmString> laboratoryResearchesRealmList;

    /**
     * Maps each of the eleven property names to its column index in the "VisitResultsRealm" table.
     * The ColumnInfo base class can clone it, so a copy can be held while the original changes.
     */
    static final class VisitResultsRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long patientIdIndex;
        long specializationIdIndex;
        long diagnoseIndex;
        long generalExaminationDataIndex;
        long surveyResultsIndex;
        long drugsIndex;
        long treatmentPlanIndex;
        long specialistsIndex;
        long instrumentedResearchesIndex;
        long laboratoryResearchesIndex;

        /**
         * super(11) sizes the base class for eleven columns. Each addColumnDetails call looks up
         * the property in the object schema and returns its column index, passing the same name as
         * both Java field name and internal column name. A property missing from the schema would
         * make that lookup fail at this point.
         */
        VisitResultsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitResultsRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.patientIdIndex = addColumnDetails("patientId", "patientId", objectSchemaInfo);
            this.specializationIdIndex = addColumnDetails("specializationId", "specializationId", objectSchemaInfo);
            this.diagnoseIndex = addColumnDetails("diagnose", "diagnose", objectSchemaInfo);
            this.generalExaminationDataIndex = addColumnDetails("generalExaminationData", "generalExaminationData", objectSchemaInfo);
            this.surveyResultsIndex = addColumnDetails("surveyResults", "surveyResults", objectSchemaInfo);
            this.drugsIndex = addColumnDetails("drugs", "drugs", objectSchemaInfo);
            this.treatmentPlanIndex = addColumnDetails("treatmentPlan", "treatmentPlan", objectSchemaInfo);
            this.specialistsIndex = addColumnDetails("specialists", "specialists", objectSchemaInfo);
            this.instrumentedResearchesIndex = addColumnDetails("instrumentedResearches", "instrumentedResearches", objectSchemaInfo);
            this.laboratoryResearchesIndex = addColumnDetails("laboratoryResearches", "laboratoryResearches", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records mutability, then
         * copy(src, this) transfers the eleven indexes, so the new object starts out equal to src.
         */
        VisitResultsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent clone. The mutable flag is passed on so the base class can decide
         * whether the clone may later be overwritten through copy(ColumnInfo, ColumnInfo).
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VisitResultsRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in rawDst with the one in rawSrc. Both casts require that the two
         * arguments are VisitResultsRealmColumnInfo; any other ColumnInfo subtype causes a
         * ClassCastException here. Adding a property means adding a line here, or that property's
         * index goes stale after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitResultsRealmColumnInfo src = (VisitResultsRealmColumnInfo) rawSrc;
            final VisitResultsRealmColumnInfo dst = (VisitResultsRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.patientIdIndex = src.patientIdIndex;
            dst.specializationIdIndex = src.specializationIdIndex;
            dst.diagnoseIndex = src.diagnoseIndex;
            dst.generalExaminationDataIndex = src.generalExaminationDataIndex;
            dst.surveyResultsIndex = src.surveyResultsIndex;
            dst.drugsIndex = src.drugsIndex;
            dst.treatmentPlanIndex = src.treatmentPlanIndex;
            dst.specialistsIndex = src.specialistsIndex;
            dst.instrumentedResearchesIndex = src.instrumentedResearchesIndex;
            dst.laboratoryResearchesIndex = src.laboratoryResearchesIndex;
        }
    }

    /**
     * The object context is expected to be injected before this body runs, because proxyState
     * would otherwise be null here. Marking construction finished ends the isUnderConstruction
     * branch in every setter, so later writes go straight to the row.
     */
    ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, the row, the column info, the default-value flag and the excluded fields
     * from BaseRealm.objectContext for the current thread. The early return makes a second call a
     * no-op, so state that is already set is never replaced by whatever the thread-local holds
     * later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this class; a ColumnInfo for another model
        // would throw a ClassCastException here.
        this.columnInfo = (VisitResultsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisitResultsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm can still be used, then reads the long stored in the id column and
     * narrows it to int. Values written through realmSet$id start out as ints, so they come back
     * unchanged. The same pattern serves patientId and specializationId below.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Setters have two modes. While the object is under construction, a write is kept only if
     * default values are accepted, and it goes through the Table with isDefault set to true. After
     * construction, the Realm is checked and the row is written directly. For example, a field
     * initialiser of 0 on the model is dropped when copy creates the object with acceptDefault
     * false.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true flags this value as a default written during construction, not a user
            // assignment. The row index addresses the new object's row.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Runs only after construction has finished. checkIfValid comes before the write so that a
        // closed Realm, or a call from another thread, fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$patientId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.patientIdIndex);
    }

    /**
     * Same two-mode write as realmSet$id, aimed at the patientId column. The column is declared
     * required in the schema, and an int parameter can never be null.
     */
    @Override
    public void realmSet$patientId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.patientIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.patientIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$specializationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specializationIdIndex);
    }

    /**
     * Same two-mode write as realmSet$id, aimed at the specializationId column.
     */
    @Override
    public void realmSet$specializationId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.specializationIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.specializationIdIndex, value);
    }

    /**
     * Returns the stored string, or null when the column holds null; the schema makes this column
     * optional.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$diagnose() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diagnoseIndex);
    }

    /**
     * Null and non-null take different calls: null goes through setNull, text through setString.
     * This is legal because the schema marks diagnose as not required. The construction branch
     * again marks the write as a default value.
     */
    @Override
    public void realmSet$diagnose(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diagnoseIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.diagnoseIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diagnoseIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diagnoseIndex, value);
        }
    }

    /**
     * Returns the generalExaminationData text, or null; it works like realmGet$diagnose.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$generalExaminationData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.generalExaminationDataIndex);
    }

    /**
     * Same null-aware, two-mode write as realmSet$diagnose, aimed at the generalExaminationData
     * column.
     */
    @Override
    public void realmSet$generalExaminationData(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.generalExaminationDataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.generalExaminationDataIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.generalExaminationDataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.generalExaminationDataIndex, value);
        }
    }

    /**
     * Returns the surveyResults text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$surveyResults() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.surveyResultsIndex);
    }

    /**
     * Same null-aware, two-mode write as realmSet$diagnose, aimed at the surveyResults column.
     */
    @Override
    public void realmSet$surveyResults(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.surveyResultsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.surveyResultsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.surveyResultsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.surveyResultsIndex, value);
        }
    }

    /**
     * The first call wraps the row's model list for drugs in a managed RealmList of RealmString
     * and caches it. Later calls return that cached wrapper, so edits made through one reference
     * are visible through the others. The validity check still runs on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$drugs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (drugsRealmList != null) {
            return drugsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.drugsIndex);
            drugsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return drugsRealmList;
        }
    }

    /**
     * Replaces the stored drugs list with value. During construction the write is skipped if
     * defaults are not accepted or if "drugs" is listed in the excluded fields. An unmanaged input
     * list is first rebuilt, with each unmanaged item copied into the Realm so that it has a row
     * to link to. After that, the row's link list is made to match value in order, and a null
     * value leaves it empty.
     */
    @Override
    public void realmSet$drugs(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "drugs" in the excluded fields when the JSON
            // carries that key. The model's initial list is then not written, because the JSON
            // contents are loaded into the list right after creation.
            if (proxyState.getExcludeFields$realm().contains("drugs")) {
                return;
            }
            // The construction branch does not return after this block. It only swaps value for a
            // list whose items are all managed or null, then falls through to the common write
            // below. Null items and items already in a Realm are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm gives the item a row in this Realm, so the row index read
                        // further down exists.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is the persistent link list in the row, not the cached RealmList wrapper. Writing
        // to it also changes what the cached wrapper shows.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.drugsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: the row holds 3 links and value has 3 items, so each position i gets
            // setRow(i, itemRowIndex) and nothing is cleared. If value were this same list,
            // clearing first would empty the source before it was read.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Checked before the cast and the row lookup, so an item that is not a managed
                // object of this Realm is rejected before its row index is used.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ, or value is null: every existing link is removed first. A null value
            // therefore leaves an empty list, not a null one, since the early return comes after
            // removeAll.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Appends the items in input order. Example: the stored list has 2 links and value has
            // 4 items, so after removeAll four addRow calls leave the list holding exactly those
            // four rows.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the treatmentPlan text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$treatmentPlan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.treatmentPlanIndex);
    }

    /**
     * Same null-aware, two-mode write as realmSet$diagnose, aimed at the treatmentPlan column.
     */
    @Override
    public void realmSet$treatmentPlan(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.treatmentPlanIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.treatmentPlanIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.treatmentPlanIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.treatmentPlanIndex, value);
        }
    }

    /**
     * Lazily wraps and caches the specialists link list, the same way realmGet$drugs handles
     * drugs.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$specialists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (specialistsRealmList != null) {
            return specialistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specialistsIndex);
            specialistsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return specialistsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$drugs for the specialists link list: the
     * construction-time exclusion check, copying unmanaged items into the Realm, setRow when the
     * sizes are equal, and otherwise removeAll followed by appends.
     */
    @Override
    public void realmSet$specialists(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("specialists")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specialistsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends with an empty specialists list, because removeAll runs before the
            // null return.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the instrumentedResearches link list, the same way realmGet$drugs
     * handles drugs.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$instrumentedResearches() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (instrumentedResearchesRealmList != null) {
            return instrumentedResearchesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.instrumentedResearchesIndex);
            instrumentedResearchesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return instrumentedResearchesRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$drugs for the instrumentedResearches link list. The
     * exclusion check uses the property name "instrumentedResearches".
     */
    @Override
    public void realmSet$instrumentedResearches(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("instrumentedResearches")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.instrumentedResearchesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ, or value is null: existing links are dropped and, for a non-null
            // value, the rows are appended again in input order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the laboratoryResearches link list, the same way realmGet$drugs
     * handles drugs.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$laboratoryResearches() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (laboratoryResearchesRealmList != null) {
            return laboratoryResearchesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.laboratoryResearchesIndex);
            laboratoryResearchesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return laboratoryResearchesRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$drugs for the laboratoryResearches link list. The
     * exclusion check uses the property name "laboratoryResearches".
     */
    @Override
    public void realmSet$laboratoryResearches(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("laboratoryResearches")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.laboratoryResearchesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clears the stored links before appending, so the final list holds exactly the items
            // of value in order, or nothing when value is null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table the proxy expects: eleven persisted properties and no computed ones. The
     * three boolean arguments of addPersistedProperty are primary key, indexed and required. The
     * ints are required, the strings optional, and none is a primary key or indexed. Each list
     * property is a link to the "RealmString" class. The property order here matches the order in
     * which VisitResultsRealmColumnInfo resolves columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisitResultsRealm", 11, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("patientId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("specializationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("diagnose", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("generalExaminationData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("surveyResults", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("drugs", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("treatmentPlan", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("specialists", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("instrumentedResearches", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("laboratoryResearches", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initialiser, not a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against a concrete schema. The result is the kind of object
     * realm$injectObjectContext later casts from the object context.
     */
    public static VisitResultsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitResultsRealmColumnInfo(schemaInfo);
    }

    /**
     * Table name used for this model. It is the same string passed to the schema builder and to
     * the column lookup.
     */
    public static String getSimpleClassName() {
        return "VisitResultsRealm";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisitResultsRealm";
    }

    /**
     * Creates a managed object in realm, then applies only the keys present in json. Absent keys
     * keep whatever creation gave them, because createObjectInternal is called with acceptDefault
     * true. JSON null on an int key throws IllegalArgumentException, while on a string it stores
     * null. The update flag is used only when the nested RealmString objects are created.
     */
    @SuppressWarnings("cast")
    public static VisitResultsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 4 matches the four list properties, the only ones that can be excluded.
        // Excluding a list present in json stops its default contents from being written, because
        // the loop further down fills that list from the array.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("drugs")) {
            excludeFields.add("drugs");
        }
        if (json.has("specialists")) {
            excludeFields.add("specialists");
        }
        if (json.has("instrumentedResearches")) {
            excludeFields.add("instrumentedResearches");
        }
        if (json.has("laboratoryResearches")) {
            excludeFields.add("laboratoryResearches");
        }
        // Passing true accepts the model's default values for every field not excluded, so keys
        // missing from json end up with those defaults.
        VisitResultsRealm obj = realm.createObjectInternal(VisitResultsRealm.class, true, excludeFields);

        final ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // JSONObject.getInt also accepts numbers written as strings or as decimals; for
                // example "7" and 7.9 both give 7. A value that cannot be read as a number throws
                // a JSONException. The same applies to patientId and specializationId.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("patientId")) {
            if (json.isNull("patientId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            } else {
                objProxy.realmSet$patientId((int) json.getInt("patientId"));
            }
        }
        if (json.has("specializationId")) {
            if (json.isNull("specializationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'specializationId' to null.");
            } else {
                objProxy.realmSet$specializationId((int) json.getInt("specializationId"));
            }
        }
        if (json.has("diagnose")) {
            if (json.isNull("diagnose")) {
                objProxy.realmSet$diagnose(null);
            } else {
                // JSONObject.getString turns a non-string value into its text, so {"diagnose": 12}
                // stores "12".
                objProxy.realmSet$diagnose((String) json.getString("diagnose"));
            }
        }
        if (json.has("generalExaminationData")) {
            if (json.isNull("generalExaminationData")) {
                objProxy.realmSet$generalExaminationData(null);
            } else {
                objProxy.realmSet$generalExaminationData((String) json.getString("generalExaminationData"));
            }
        }
        if (json.has("surveyResults")) {
            if (json.isNull("surveyResults")) {
                objProxy.realmSet$surveyResults(null);
            } else {
                objProxy.realmSet$surveyResults((String) json.getString("surveyResults"));
            }
        }
        // A JSON null for drugs calls the setter with null, which leaves an empty list. An array
        // first clears the managed list, then appends one RealmString per element. Example:
        // {"drugs":[{...},{...}]} ends with exactly two links, whatever the list held before.
        if (json.has("drugs")) {
            if (json.isNull("drugs")) {
                objProxy.realmSet$drugs(null);
            } else {
                objProxy.realmGet$drugs().clear();
                JSONArray array = json.getJSONArray("drugs");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws a
                    // JSONException for a bare string or number. The RealmString helper creates
                    // the target row, passing update along.
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$drugs().add(item);
                }
            }
        }
        if (json.has("treatmentPlan")) {
            if (json.isNull("treatmentPlan")) {
                objProxy.realmSet$treatmentPlan(null);
            } else {
                objProxy.realmSet$treatmentPlan((String) json.getString("treatmentPlan"));
            }
        }
        // Same clear-then-append loading as drugs, applied to the specialists array.
        if (json.has("specialists")) {
            if (json.isNull("specialists")) {
                objProxy.realmSet$specialists(null);
            } else {
                objProxy.realmGet$specialists().clear();
                JSONArray array = json.getJSONArray("specialists");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$specialists().add(item);
                }
            }
        }
        // Same clear-then-append loading as drugs, applied to the instrumentedResearches array.
        if (json.has("instrumentedResearches")) {
            if (json.isNull("instrumentedResearches")) {
                objProxy.realmSet$instrumentedResearches(null);
            } else {
                objProxy.realmGet$instrumentedResearches().clear();
                JSONArray array = json.getJSONArray("instrumentedResearches");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$instrumentedResearches().add(item);
                }
            }
        }
        // Same clear-then-append loading as drugs, applied to the laboratoryResearches array.
        if (json.has("laboratoryResearches")) {
            if (json.isNull("laboratoryResearches")) {
                objProxy.realmSet$laboratoryResearches(null);
            } else {
                objProxy.realmGet$laboratoryResearches().clear();
                JSONArray array = json.getJSONArray("laboratoryResearches");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$laboratoryResearches().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain, unmanaged VisitResultsRealm, then copies
     * it into realm in a single copyToRealm call. The copy happens only after endObject, so a
     * parse error or an IllegalArgumentException leaves nothing in the Realm from this object.
     * Keys the model does not know are skipped. Keys may come in any order.
     */
    @SuppressWarnings("cast")
    public static VisitResultsRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        VisitResultsRealm obj = new VisitResultsRealm();
        final ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null on an int key is consumed with skipValue before the throw. The exception
                // still ends parsing, since it propagates out of this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("patientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
                } else {
                    objProxy.realmSet$patientId((int) reader.nextInt());
                }
            } else if (name.equals("specializationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'specializationId' to null.");
                } else {
                    objProxy.realmSet$specializationId((int) reader.nextInt());
                }
            } else if (name.equals("diagnose")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the JSON null token, and the optional string is then set
                    // to null on the unmanaged object.
                    reader.skipValue();
                    objProxy.realmSet$diagnose(null);
                } else {
                    objProxy.realmSet$diagnose((String) reader.nextString());
                }
            } else if (name.equals("generalExaminationData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$generalExaminationData(null);
                } else {
                    objProxy.realmSet$generalExaminationData((String) reader.nextString());
                }
            } else if (name.equals("surveyResults")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$surveyResults(null);
                } else {
                    objProxy.realmSet$surveyResults((String) reader.nextString());
                }
            } else if (name.equals("drugs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$drugs(null);
                } else {
                    // A fresh unmanaged list is installed first, and then each array element is
                    // parsed by the RealmString stream helper and appended. Example:
                    // "drugs":[{...}] gives a one-item list, later linked by copyToRealm.
                    objProxy.realmSet$drugs(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$drugs().add(item);
                    }
                    // endArray must match beginArray; skipping it would leave the reader inside
                    // the array and the next nextName call would fail.
                    reader.endArray();
                }
            } else if (name.equals("treatmentPlan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$treatmentPlan(null);
                } else {
                    objProxy.realmSet$treatmentPlan((String) reader.nextString());
                }
            } else if (name.equals("specialists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$specialists(null);
                } else {
                    // Same array streaming as drugs, for specialists.
                    objProxy.realmSet$specialists(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$specialists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("instrumentedResearches")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$instrumentedResearches(null);
                } else {
                    // Same array streaming as drugs, for instrumentedResearches.
                    objProxy.realmSet$instrumentedResearches(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$instrumentedResearches().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("laboratoryResearches")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$laboratoryResearches(null);
                } else {
                    // Same array streaming as drugs, for laboratoryResearches.
                    objProxy.realmSet$laboratoryResearches(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$laboratoryResearches().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Here the unmanaged object, nested RealmString items included, becomes managed rows, and
        // the managed copy is returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed version of object for realm. An object already managed by a Realm on the
     * same thread with the same path is returned as is. One on another thread is rejected with
     * IllegalArgumentException. Anything else is copied, unless cache already maps it to a copy
     * made earlier in the same operation.
     */
    public static VisitResultsRealm copyOrUpdate(Realm realm, VisitResultsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                // A managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the current operation, so an
        // object reachable more than once is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitResultsRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field from newObject into it. Nested RealmString items
     * are resolved through cache or copied with copyOrUpdate. The returned object is managed and
     * registered in cache under newObject.
     */
    public static VisitResultsRealm copy(Realm realm, VisitResultsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitResultsRealm) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            VisitResultsRealm realmObject = realm.createObjectInternal(VisitResultsRealm.class, false, Collections.<String>emptyList());
            // Registered before the fields are copied, so any path through the nested copies that
            // leads back to newObject finds this object in cache instead of starting a second
            // copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) newObject;
            ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$patientId(realmObjectSource.realmGet$patientId());
            realmObjectCopy.realmSet$specializationId(realmObjectSource.realmGet$specializationId());
            realmObjectCopy.realmSet$diagnose(realmObjectSource.realmGet$diagnose());
            realmObjectCopy.realmSet$generalExaminationData(realmObjectSource.realmGet$generalExaminationData());
            realmObjectCopy.realmSet$surveyResults(realmObjectSource.realmGet$surveyResults());

            // A null source list leaves the new object's list as created. Otherwise the managed
            // list is cleared and refilled in order. Example: a source holding items A, B and A
            // again gives three links, and the second A reuses the copy cached for the first.
            RealmList<RealmString> drugsList = realmObjectSource.realmGet$drugs();
            if (drugsList != null) {
                RealmList<RealmString> drugsRealmList = realmObjectCopy.realmGet$drugs();
                drugsRealmList.clear();
                for (int i = 0; i < drugsList.size(); i++) {
                    RealmString drugsItem = drugsList.get(i);
                    RealmString cachedrugs = (RealmString) cache.get(drugsItem);
                    if (cachedrugs != null) {
                        drugsRealmList.add(cachedrugs);
                    } else {
                        drugsRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, drugsItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$treatmentPlan(realmObjectSource.realmGet$treatmentPlan());

            // Same cached-or-copied rebuild as drugs, for specialists.
            RealmList<RealmString> specialistsList = realmObjectSource.realmGet$specialists();
            if (specialistsList != null) {
                RealmList<RealmString> specialistsRealmList = realmObjectCopy.realmGet$specialists();
                specialistsRealmList.clear();
                for (int i = 0; i < specialistsList.size(); i++) {
                    RealmString specialistsItem = specialistsList.get(i);
                    RealmString cachespecialists = (RealmString) cache.get(specialistsItem);
                    if (cachespecialists != null) {
                        specialistsRealmList.add(cachespecialists);
                    } else {
                        specialistsRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, specialistsItem, update, cache));
                    }
                }
            }

            // Same cached-or-copied rebuild as drugs, for instrumentedResearches.
            RealmList<RealmString> instrumentedResearchesList = realmObjectSource.realmGet$instrumentedResearches();
            if (instrumentedResearchesList != null) {
                RealmList<RealmString> instrumentedResearchesRealmList = realmObjectCopy.realmGet$instrumentedResearches();
                instrumentedResearchesRealmList.clear();
                for (int i = 0; i < instrumentedResearchesList.size(); i++) {
                    RealmString instrumentedResearchesItem = instrumentedResearchesList.get(i);
                    RealmString cacheinstrumentedResearches = (RealmString) cache.get(instrumentedResearchesItem);
                    if (cacheinstrumentedResearches != null) {
                        instrumentedResearchesRealmList.add(cacheinstrumentedResearches);
                    } else {
                        instrumentedResearchesRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, instrumentedResearchesItem, update, cache));
                    }
                }
            }

            // Same cached-or-copied rebuild as drugs, for laboratoryResearches.
            RealmList<RealmString> laboratoryResearchesList = realmObjectSource.realmGet$laboratoryResearches();
            if (laboratoryResearchesList != null) {
                RealmList<RealmString> laboratoryResearchesRealmList = realmObjectCopy.realmGet$laboratoryResearches();
                laboratoryResearchesRealmList.clear();
                for (int i = 0; i < laboratoryResearchesList.size(); i++) {
                    RealmString laboratoryResearchesItem = laboratoryResearchesList.get(i);
                    RealmString cachelaboratoryResearches = (RealmString) cache.get(laboratoryResearchesItem);
                    if (cachelaboratoryResearches != null) {
                        laboratoryResearchesRealmList.add(cachelaboratoryResearches);
                    } else {
                        laboratoryResearchesRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, laboratoryResearchesItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through the native Table calls and returns that row's index. An
     * object already managed by a Realm with the same path is not written; its existing row index
     * is returned. cache maps objects to row indexes so shared RealmString items are inserted
     * once.
     */
    public static long insert(Realm realm, VisitResultsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VisitResultsRealm.class);
        // The native table pointer is read once so that each field write below can call the static
        // Table.native* setters directly.
        long tableNativePtr = table.getNativePtr();
        VisitResultsRealmColumnInfo columnInfo = (VisitResultsRealmColumnInfo) realm.getSchema().getColumnInfo(VisitResultsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row index goes into cache before the lists are written, so a later reference to the
        // same object, inside this call or in a batch, resolves to this row.
        cache.put(object, rowIndex);
        // The last argument, false, marks each write as a real value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.patientIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$patientId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$specializationId(), false);
        String realmGet$diagnose = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$diagnose();
        // Only non-null strings are written; a null string leaves the new row's column as it was
        // after createRow.
        if (realmGet$diagnose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diagnoseIndex, rowIndex, realmGet$diagnose, false);
        }
        String realmGet$generalExaminationData = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$generalExaminationData();
        if (realmGet$generalExaminationData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalExaminationDataIndex, rowIndex, realmGet$generalExaminationData, false);
        }
        String realmGet$surveyResults = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$surveyResults();
        if (realmGet$surveyResults != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surveyResultsIndex, rowIndex, realmGet$surveyResults, false);
        }

        RealmList<RealmString> realmGet$drugs = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$drugs();
        // For a non-null list, each RealmString is resolved to a row index through cache, or
        // inserted when it is unseen, and the index is appended. Example: two references to one
        // RealmString yield two links to the same row and a single inserted row.
        if (realmGet$drugs != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsIndex);
            for (RealmString realmString : realmGet$drugs) {
                Long cacheItemIndexdrugs = cache.get(realmString);
                if (cacheItemIndexdrugs == null) {
                    cacheItemIndexdrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, realmString, cache);
                }
                osList.addRow(cacheItemIndexdrugs);
            }
        }

        String realmGet$treatmentPlan = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$treatmentPlan();
        // treatmentPlan is written only when non-null, like the other strings.
        if (realmGet$treatmentPlan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentPlanIndex, rowIndex, realmGet$treatmentPlan, false);
        }

        RealmList<RealmString> realmGet$specialists = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$specialists();
        // Same cached-or-inserted link filling as drugs, for specialists.
        if (realmGet$specialists != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specialistsIndex);
            for (RealmString realmString : realmGet$specialists) {
                Long cacheItemIndexspecialists = cache.get(realmString);
                if (cacheItemIndexspecialists == null) {
                    cacheItemIndexspecialists = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, realmString, cache);
                }
                osList.addRow(cacheItemIndexspecialists);
            }
        }

        RealmList<RealmString> realmGet$instrumentedResearches = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$instrumentedResearches();
        // Same cached-or-inserted link filling as drugs, for instrumentedResearches.
        if (realmGet$instrumentedResearches != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.instrumentedResearchesIndex);
            for (RealmString realmString : realmGet$instrumentedResearches) {
                Long cacheItemIndexinstrumentedResearches = cache.get(realmString);
                if (cacheItemIndexinstrumentedResearches == null) {
                    cacheItemIndexinstrumentedResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, realmString, cache);
                }
                osList.addRow(cacheItemIndexinstrumentedResearches);
            }
        }

        RealmList<RealmString> realmGet$laboratoryResearches = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$laboratoryResearches();
        // Same cached-or-inserted link filling as drugs, for laboratoryResearches.
        if (realmGet$laboratoryResearches != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.laboratoryResearchesIndex);
            for (RealmString realmString : realmGet$laboratoryResearches) {
                Long cacheItemIndexlaboratoryResearches = cache.get(realmString);
                if (cacheItemIndexlaboratoryResearches == null) {
                    cacheItemIndexlaboratoryResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, realmString, cache);
                }
                osList.addRow(cacheItemIndexlaboratoryResearches);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, the native pointer and the column info are fetched once,
     * then every object from the iterator gets the same per-field writes. Nothing is returned; the
     * row index of each object ends up in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitResultsRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitResultsRealmColumnInfo columnInfo = (VisitResultsRealmColumnInfo) realm.getSchema().getColumnInfo(VisitResultsRealm.class);
        VisitResultsRealm object = null;
        while (objects.hasNext()) {
            object = (VisitResultsRealm) objects.next();
            // An object already in cache, as an earlier item of the batch or a nested item
            // inserted earlier, is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a Realm with the same path is recorded under its
            // existing row index and not written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.patientIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$patientId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.specializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$specializationId(), false);
            String realmGet$diagnose = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$diagnose();
            // As in the single-object insert, null strings are not written to the new row.
            if (realmGet$diagnose != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diagnoseIndex, rowIndex, realmGet$diagnose, false);
            }
            String realmGet$generalExaminationData = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$generalExaminationData();
            if (realmGet$generalExaminationData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.generalExaminationDataIndex, rowIndex, realmGet$generalExaminationData, false);
            }
            String realmGet$surveyResults = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$surveyResults();
            if (realmGet$surveyResults != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surveyResultsIndex, rowIndex, realmGet$surveyResults, false);
            }

            RealmList<RealmString> realmGet$drugs = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$drugs();
            // Builds the drugs links for the current row, resolving each RealmString through cache
            // or inserting it.
            if (realmGet$drugs != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsIndex);
                for (RealmString realmString : realmGet$drugs) {
                    Long cacheItemIndexdrugs = cache.get(realmString);
                    if (cacheItemIndexdrugs == null) {
                        cacheItemIndexdrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, realmString, cache);
                    }
                    osList.addRow(cacheItemIndexdrugs);
                }
            }

            String realmGet$treatmentPlan = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$treatmentPlan();
            if (realmGet$treatmentPlan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.treatmentPlanIndex, rowIndex, realmGet$treatmentPlan, false);
            }

            RealmList<RealmString> realmGet$specialists = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$specialists();
            // Builds the specialists links for the current row.
            if (realmGet$specialists != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specialistsIndex);
                for (RealmString realmString : realmGet$specialists) {
                    Long cacheItemIndexspecialists = cache.get(realmString);
                    if (cacheItemIndexspecialists == null) {
                        cacheItemIndexspecialists = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, realmString, cache);
                    }
                    osList.addRow(cacheItemIndexspecialists);
                }
            }

            RealmList<RealmString> realmGet$instrumentedResearches = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$instrumentedResearches();
            // Builds the instrumentedResearches links for the current row.
            if (realmGet$instrumentedResearches != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.instrumentedResearchesIndex);
                for (RealmString realmString : realmGet$instrumentedResearches) {
                    Long cacheItemIndexinstrumentedResearches = cache.get(realmString);
                    if (cacheItemIndexinstrumentedResearches == null) {
                        cacheItemIndexinstrumentedResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, realmString, cache);
                    }
                    osList.addRow(cacheItemIndexinstrumentedResearches);
                }
            }

            RealmList<RealmString> realmGet$laboratoryResearches = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$laboratoryResearches();
            // Builds the laboratoryResearches links for the current row.
            if (realmGet$laboratoryResearches != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.laboratoryResearchesIndex);
                for (RealmString realmString : realmGet$laboratoryResearches) {
                    Long cacheItemIndexlaboratoryResearches = cache.get(realmString);
                    if (cacheItemIndexlaboratoryResearches == null) {
                        cacheItemIndexlaboratoryResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, realmString, cache);
                    }
                    osList.addRow(cacheItemIndexlaboratoryResearches);
                }
            }
        }
    }

    /**
     * Writes object into a row and returns its index, like insert, but with two differences. Null
     * strings are stored explicitly with nativeSetNull. Each link list is synchronised with setRow
     * when sizes match and rebuilt otherwise. Nested RealmString items go through their
     * insertOrUpdate helper. An object already managed by a Realm with the same path returns its
     * existing row index unchanged.
     */
    public static long insertOrUpdate(Realm realm, VisitResultsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VisitResultsRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitResultsRealmColumnInfo columnInfo = (VisitResultsRealmColumnInfo) realm.getSchema().getColumnInfo(VisitResultsRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.patientIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$patientId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$specializationId(), false);
        String realmGet$diagnose = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$diagnose();
        if (realmGet$diagnose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diagnoseIndex, rowIndex, realmGet$diagnose, false);
        } else {
            // The explicit null makes the column hold null whatever value it had before.
            Table.nativeSetNull(tableNativePtr, columnInfo.diagnoseIndex, rowIndex, false);
        }
        String realmGet$generalExaminationData = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$generalExaminationData();
        if (realmGet$generalExaminationData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalExaminationDataIndex, rowIndex, realmGet$generalExaminationData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.generalExaminationDataIndex, rowIndex, false);
        }
        String realmGet$surveyResults = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$surveyResults();
        if (realmGet$surveyResults != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surveyResultsIndex, rowIndex, realmGet$surveyResults, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surveyResultsIndex, rowIndex, false);
        }

        // The OsList is opened on the new row first so that its size can be compared with the
        // source list.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsIndex);
        RealmList<RealmString> realmGet$drugs = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$drugs();
        // Example: the source holds 2 items and the row's list holds 0. The sizes differ, so the
        // else branch runs removeAll and appends both rows. When both are empty, the setRow loop
        // runs zero times.
        if (realmGet$drugs != null && realmGet$drugs.size() == osList.size()) {
            int objectCount = realmGet$drugs.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString realmString = realmGet$drugs.get(i);
                Long cacheItemIndexdrugs = cache.get(realmString);
                if (cacheItemIndexdrugs == null) {
                    cacheItemIndexdrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                }
                osList.setRow(i, cacheItemIndexdrugs);
            }
        } else {
            // removeAll runs even for a null source, so a null list leaves an empty link list.
            osList.removeAll();
            if (realmGet$drugs != null) {
                for (RealmString realmString : realmGet$drugs) {
                    Long cacheItemIndexdrugs = cache.get(realmString);
                    if (cacheItemIndexdrugs == null) {
                        cacheItemIndexdrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                    }
                    osList.addRow(cacheItemIndexdrugs);
                }
            }
        }

        String realmGet$treatmentPlan = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$treatmentPlan();
        if (realmGet$treatmentPlan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentPlanIndex, rowIndex, realmGet$treatmentPlan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.treatmentPlanIndex, rowIndex, false);
        }

        // The same OsList variable is reused for each remaining list column. Each assignment opens
        // that column on the same row.
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specialistsIndex);
        RealmList<RealmString> realmGet$specialists = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$specialists();
        // Same size-compare synchronisation as drugs, for specialists.
        if (realmGet$specialists != null && realmGet$specialists.size() == osList.size()) {
            int objectCount = realmGet$specialists.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString realmString = realmGet$specialists.get(i);
                Long cacheItemIndexspecialists = cache.get(realmString);
                if (cacheItemIndexspecialists == null) {
                    cacheItemIndexspecialists = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                }
                osList.setRow(i, cacheItemIndexspecialists);
            }
        } else {
            osList.removeAll();
            if (realmGet$specialists != null) {
                for (RealmString realmString : realmGet$specialists) {
                    Long cacheItemIndexspecialists = cache.get(realmString);
                    if (cacheItemIndexspecialists == null) {
                        cacheItemIndexspecialists = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                    }
                    osList.addRow(cacheItemIndexspecialists);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.instrumentedResearchesIndex);
        RealmList<RealmString> realmGet$instrumentedResearches = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$instrumentedResearches();
        // Same size-compare synchronisation as drugs, for instrumentedResearches.
        if (realmGet$instrumentedResearches != null && realmGet$instrumentedResearches.size() == osList.size()) {
            int objectCount = realmGet$instrumentedResearches.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString realmString = realmGet$instrumentedResearches.get(i);
                Long cacheItemIndexinstrumentedResearches = cache.get(realmString);
                if (cacheItemIndexinstrumentedResearches == null) {
                    cacheItemIndexinstrumentedResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                }
                osList.setRow(i, cacheItemIndexinstrumentedResearches);
            }
        } else {
            osList.removeAll();
            if (realmGet$instrumentedResearches != null) {
                for (RealmString realmString : realmGet$instrumentedResearches) {
                    Long cacheItemIndexinstrumentedResearches = cache.get(realmString);
                    if (cacheItemIndexinstrumentedResearches == null) {
                        cacheItemIndexinstrumentedResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                    }
                    osList.addRow(cacheItemIndexinstrumentedResearches);
                }
            }
        }

        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.laboratoryResearchesIndex);
        RealmList<RealmString> realmGet$laboratoryResearches = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$laboratoryResearches();
        // Same size-compare synchronisation as drugs, for laboratoryResearches.
        if (realmGet$laboratoryResearches != null && realmGet$laboratoryResearches.size() == osList.size()) {
            int objectCount = realmGet$laboratoryResearches.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString realmString = realmGet$laboratoryResearches.get(i);
                Long cacheItemIndexlaboratoryResearches = cache.get(realmString);
                if (cacheItemIndexlaboratoryResearches == null) {
                    cacheItemIndexlaboratoryResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                }
                osList.setRow(i, cacheItemIndexlaboratoryResearches);
            }
        } else {
            osList.removeAll();
            if (realmGet$laboratoryResearches != null) {
                for (RealmString realmString : realmGet$laboratoryResearches) {
                    Long cacheItemIndexlaboratoryResearches = cache.get(realmString);
                    if (cacheItemIndexlaboratoryResearches == null) {
                        cacheItemIndexlaboratoryResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                    }
                    osList.addRow(cacheItemIndexlaboratoryResearches);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It applies the explicit-null string writes and the
     * size-compare list synchronisation to every object from the iterator. Objects already in
     * cache, or managed by a Realm with the same path, are skipped after their index is recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitResultsRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitResultsRealmColumnInfo columnInfo = (VisitResultsRealmColumnInfo) realm.getSchema().getColumnInfo(VisitResultsRealm.class);
        VisitResultsRealm object = null;
        while (objects.hasNext()) {
            object = (VisitResultsRealm) objects.next();
            // Skipping cached objects keeps an object that appears twice in the iterator from
            // being written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.patientIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$patientId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.specializationIdIndex, rowIndex, ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$specializationId(), false);
            String realmGet$diagnose = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$diagnose();
            if (realmGet$diagnose != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diagnoseIndex, rowIndex, realmGet$diagnose, false);
            } else {
                // Storing null explicitly keeps the column null when the source string is null.
                Table.nativeSetNull(tableNativePtr, columnInfo.diagnoseIndex, rowIndex, false);
            }
            String realmGet$generalExaminationData = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$generalExaminationData();
            if (realmGet$generalExaminationData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.generalExaminationDataIndex, rowIndex, realmGet$generalExaminationData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.generalExaminationDataIndex, rowIndex, false);
            }
            String realmGet$surveyResults = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$surveyResults();
            if (realmGet$surveyResults != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surveyResultsIndex, rowIndex, realmGet$surveyResults, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.surveyResultsIndex, rowIndex, false);
            }

            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.drugsIndex);
            RealmList<RealmString> realmGet$drugs = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$drugs();
            // Same size-compare list synchronisation as the single-object form, for drugs on the
            // current row.
            if (realmGet$drugs != null && realmGet$drugs.size() == osList.size()) {
                int objectCount = realmGet$drugs.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString realmString = realmGet$drugs.get(i);
                    Long cacheItemIndexdrugs = cache.get(realmString);
                    if (cacheItemIndexdrugs == null) {
                        cacheItemIndexdrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                    }
                    osList.setRow(i, cacheItemIndexdrugs);
                }
            } else {
                osList.removeAll();
                if (realmGet$drugs != null) {
                    for (RealmString realmString : realmGet$drugs) {
                        Long cacheItemIndexdrugs = cache.get(realmString);
                        if (cacheItemIndexdrugs == null) {
                            cacheItemIndexdrugs = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                        }
                        osList.addRow(cacheItemIndexdrugs);
                    }
                }
            }

            String realmGet$treatmentPlan = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$treatmentPlan();
            if (realmGet$treatmentPlan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.treatmentPlanIndex, rowIndex, realmGet$treatmentPlan, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.treatmentPlanIndex, rowIndex, false);
            }

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specialistsIndex);
            RealmList<RealmString> realmGet$specialists = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$specialists();
            // Same synchronisation for specialists on the current row.
            if (realmGet$specialists != null && realmGet$specialists.size() == osList.size()) {
                int objectCount = realmGet$specialists.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString realmString = realmGet$specialists.get(i);
                    Long cacheItemIndexspecialists = cache.get(realmString);
                    if (cacheItemIndexspecialists == null) {
                        cacheItemIndexspecialists = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                    }
                    osList.setRow(i, cacheItemIndexspecialists);
                }
            } else {
                osList.removeAll();
                if (realmGet$specialists != null) {
                    for (RealmString realmString : realmGet$specialists) {
                        Long cacheItemIndexspecialists = cache.get(realmString);
                        if (cacheItemIndexspecialists == null) {
                            cacheItemIndexspecialists = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                        }
                        osList.addRow(cacheItemIndexspecialists);
                    }
                }
            }

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.instrumentedResearchesIndex);
            RealmList<RealmString> realmGet$instrumentedResearches = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$instrumentedResearches();
            // Same synchronisation for instrumentedResearches on the current row.
            if (realmGet$instrumentedResearches != null && realmGet$instrumentedResearches.size() == osList.size()) {
                int objectCount = realmGet$instrumentedResearches.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString realmString = realmGet$instrumentedResearches.get(i);
                    Long cacheItemIndexinstrumentedResearches = cache.get(realmString);
                    if (cacheItemIndexinstrumentedResearches == null) {
                        cacheItemIndexinstrumentedResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                    }
                    osList.setRow(i, cacheItemIndexinstrumentedResearches);
                }
            } else {
                osList.removeAll();
                if (realmGet$instrumentedResearches != null) {
                    for (RealmString realmString : realmGet$instrumentedResearches) {
                        Long cacheItemIndexinstrumentedResearches = cache.get(realmString);
                        if (cacheItemIndexinstrumentedResearches == null) {
                            cacheItemIndexinstrumentedResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                        }
                        osList.addRow(cacheItemIndexinstrumentedResearches);
                    }
                }
            }

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.laboratoryResearchesIndex);
            RealmList<RealmString> realmGet$laboratoryResearches = ((ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) object).realmGet$laboratoryResearches();
            // Same synchronisation for laboratoryResearches on the current row.
            if (realmGet$laboratoryResearches != null && realmGet$laboratoryResearches.size() == osList.size()) {
                int objectCount = realmGet$laboratoryResearches.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString realmString = realmGet$laboratoryResearches.get(i);
                    Long cacheItemIndexlaboratoryResearches = cache.get(realmString);
                    if (cacheItemIndexlaboratoryResearches == null) {
                        cacheItemIndexlaboratoryResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                    }
                    osList.setRow(i, cacheItemIndexlaboratoryResearches);
                }
            } else {
                osList.removeAll();
                if (realmGet$laboratoryResearches != null) {
                    for (RealmString realmString : realmGet$laboratoryResearches) {
                        Long cacheItemIndexlaboratoryResearches = cache.get(realmString);
                        if (cacheItemIndexlaboratoryResearches == null) {
                            cacheItemIndexlaboratoryResearches = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
                        }
                        osList.addRow(cacheItemIndexlaboratoryResearches);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject that can be used after the Realm closes. Lists are
     * followed down to maxDepth. null comes back when realmObject is null or currentDepth already
     * exceeds maxDepth. cache holds each copy together with the shallowest depth it was built at,
     * so shared objects are copied once and deepened when reached again from higher up.
     */
    public static VisitResultsRealm createDetachedCopy(VisitResultsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw CacheData cast is needed because the map is typed with the generic CacheData of
        // RealmModel, and the entry is read back with that type.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        VisitResultsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisitResultsRealm();
            // The new copy is stored with its depth before any field is filled, so a path that
            // leads back to realmObject during the list copies finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse rule: a copy built at depth 1 is returned as is when reached again at depth 1
            // or 2. When reached at depth 0 it is filled again below so its lists can go one level
            // deeper, and minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (VisitResultsRealm) cachedObject.object;
            }
            unmanagedObject = (VisitResultsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) unmanagedObject;
        ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface realmSource = (ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxyInterface) realmObject;
        // Scalar fields are copied at every depth; only the lists depend on the depth limit.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$patientId(realmSource.realmGet$patientId());
        unmanagedCopy.realmSet$specializationId(realmSource.realmGet$specializationId());
        unmanagedCopy.realmSet$diagnose(realmSource.realmGet$diagnose());
        unmanagedCopy.realmSet$generalExaminationData(realmSource.realmGet$generalExaminationData());
        unmanagedCopy.realmSet$surveyResults(realmSource.realmGet$surveyResults());

        // Deep copy of drugs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$drugs(null);
        } else {
            RealmList<RealmString> manageddrugsList = realmSource.realmGet$drugs();
            // The new list is attached to the copy before it is filled. Items are detached at
            // currentDepth + 1, so with maxDepth 1 each RealmString is copied at depth 1 and stops
            // there.
            RealmList<RealmString> unmanageddrugsList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$drugs(unmanageddrugsList);
            int nextDepth = currentDepth + 1;
            int size = manageddrugsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(manageddrugsList.get(i), nextDepth, maxDepth, cache);
                unmanageddrugsList.add(item);
            }
        }

        unmanagedCopy.realmSet$treatmentPlan(realmSource.realmGet$treatmentPlan());

        // Deep copy of specialists
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$specialists(null);
        } else {
            RealmList<RealmString> managedspecialistsList = realmSource.realmGet$specialists();
            RealmList<RealmString> unmanagedspecialistsList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$specialists(unmanagedspecialistsList);
            int nextDepth = currentDepth + 1;
            int size = managedspecialistsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedspecialistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedspecialistsList.add(item);
            }
        }

        // Deep copy of instrumentedResearches
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$instrumentedResearches(null);
        } else {
            RealmList<RealmString> managedinstrumentedResearchesList = realmSource.realmGet$instrumentedResearches();
            RealmList<RealmString> unmanagedinstrumentedResearchesList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$instrumentedResearches(unmanagedinstrumentedResearchesList);
            int nextDepth = currentDepth + 1;
            int size = managedinstrumentedResearchesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedinstrumentedResearchesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinstrumentedResearchesList.add(item);
            }
        }

        // Deep copy of laboratoryResearches
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$laboratoryResearches(null);
        } else {
            RealmList<RealmString> managedlaboratoryResearchesList = realmSource.realmGet$laboratoryResearches();
            RealmList<RealmString> unmanagedlaboratoryResearchesList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$laboratoryResearches(unmanagedlaboratoryResearchesList);
            int nextDepth = currentDepth + 1;
            int size = managedlaboratoryResearchesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy(managedlaboratoryResearchesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlaboratoryResearchesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Gives a one-line dump of the row. Null strings appear as the word null, and lists show only
     * their size. Example: "{drugs:RealmList<RealmString>[2]}". An object that is no longer valid
     * returns "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisitResultsRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{patientId:");
        stringBuilder.append(realmGet$patientId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specializationId:");
        stringBuilder.append(realmGet$specializationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diagnose:");
        stringBuilder.append(realmGet$diagnose() != null ? realmGet$diagnose() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generalExaminationData:");
        stringBuilder.append(realmGet$generalExaminationData() != null ? realmGet$generalExaminationData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyResults:");
        stringBuilder.append(realmGet$surveyResults() != null ? realmGet$surveyResults() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drugs:");
        // Only the size is printed, so the RealmString rows are not read to build the text.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$drugs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{treatmentPlan:");
        stringBuilder.append(realmGet$treatmentPlan() != null ? realmGet$treatmentPlan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialists:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$specialists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instrumentedResearches:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$instrumentedResearches().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{laboratoryResearches:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$laboratoryResearches().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm machinery access to this proxy's realm and row, which the static helpers use
     * to detect objects already managed and to find their row indexes.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm file path, the table name and the row index, the same three
     * values equals compares, so proxies for the same row hash alike. The 17 and 31 scheme
     * combines them in order.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones before narrowing. Example:
        // rowIndex 4294967297 XOR 1 gives 4294967296, which narrows to 0. Small indexes such as 5
        // give 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same runtime class, the same Realm file path, the
     * same table name and the same row index. Two Java objects for one row therefore compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy aVisitResultsRealm = (ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVisitResultsRealm.proxyState.getRealm$realm().getPath();
        // The null-aware comparison treats two null paths as equal and a null on only one side as
        // different. Table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisitResultsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name match, so rows with the
        // same index in different tables or files stay distinct.
        if (proxyState.getRow$realm().getIndex() != aVisitResultsRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
