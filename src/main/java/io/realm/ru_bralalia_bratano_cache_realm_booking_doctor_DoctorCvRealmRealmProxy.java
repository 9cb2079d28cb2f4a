/*
 * Stores the DoctorCvRealm model in a Realm table row: this proxy subclass sends every field read
 * and write through a ProxyState that holds the owning Realm and the row, using column indices
 * looked up once in the nested DoctorCvRealmColumnInfo. Static helpers build the expected schema
 * and create managed objects from a JSONObject or a streaming JsonReader. Others copy unmanaged
 * object graphs into a Realm, write objects straight into the native table, or produce unmanaged
 * copies down to a chosen link depth. The copy, insert and detach helpers share an identity map
 * from the caller, so each source object is written once and shared references resolve to the same
 * row. realm$injectObjectContext must have assigned proxyState before the proxy constructor body
 * runs.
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

import ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject;
import ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmString;

/**
 * Proxy subclass of DoctorCvRealm whose accessors never read or write the superclass's own state.
 * String, boolean and list values live in the row held by proxyState. equals and hashCode depend
 * on row identity, not on field contents.
 */
public class ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy extends DoctorCvRealm
        implements RealmObjectProxy, ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface {

    /**
     * Maps each of the eleven persisted fields to its column index in the current schema. Every
     * accessor and the static insert helpers read these indices. A new persisted field therefore
     * needs an index field here, a line in the schema constructor and a line in copy(src, dst);
     * otherwise its accessors would read the wrong column.
     */
    static final class DoctorCvRealmColumnInfo extends ColumnInfo {
        /**
         * Indices are resolved by field name from the schema, not fixed at compile time, so their
         * numeric values depend on the column layout of the opened file.
         */
        long educationIndex;
        long yearsOfExperienceIndex;
        long degreesIndex;
        long categoriesIndex;
        long experienceIndex;
        long storyIndex;
        long hasExperienceIndex;
        long hasDegreesAndCategoriesIndex;
        long educationsIndex;
        long workIndex;
        long aboutDoctorIndex;

        /**
         * Resolves every index by looking up its field name in the "DoctorCvRealm" object schema.
         * super(11) sizes the base ColumnInfo for the eleven columns registered below, the same
         * number the schema builder is given in createExpectedObjectSchemaInfo.
         */
        DoctorCvRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The object schema is fetched by the internal class name, which must match the name
            // in createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DoctorCvRealm");
            this.educationIndex = this.addColumnDetails("education", "education", objectSchemaInfo);
            this.yearsOfExperienceIndex = this.addColumnDetails("yearsOfExperience", "yearsOfExperience", objectSchemaInfo);
            this.degreesIndex = this.addColumnDetails("degrees", "degrees", objectSchemaInfo);
            this.categoriesIndex = this.addColumnDetails("categories", "categories", objectSchemaInfo);
            this.experienceIndex = this.addColumnDetails("experience", "experience", objectSchemaInfo);
            this.storyIndex = this.addColumnDetails("story", "story", objectSchemaInfo);
            this.hasExperienceIndex = this.addColumnDetails("hasExperience", "hasExperience", objectSchemaInfo);
            this.hasDegreesAndCategoriesIndex = this.addColumnDetails("hasDegreesAndCategories", "hasDegreesAndCategories", objectSchemaInfo);
            this.educationsIndex = this.addColumnDetails("educations", "educations", objectSchemaInfo);
            this.workIndex = this.addColumnDetails("work", "work", objectSchemaInfo);
            this.aboutDoctorIndex = this.addColumnDetails("aboutDoctor", "aboutDoctor", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor copies what ColumnInfo itself tracks plus
         * the mutable flag, and copy(src, this) then carries over the eleven index fields, which
         * the base class does not know about.
         */
        DoctorCvRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a new DoctorCvRealmColumnInfo with the same indices and the requested
         * mutability, built through the copy constructor above.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new DoctorCvRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to DoctorCvRealmColumnInfo, so any other ColumnInfo subtype
         * causes a ClassCastException. Each of the eleven indices is assigned from src to dst, and
         * no other state is touched.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DoctorCvRealmColumnInfo src = (DoctorCvRealmColumnInfo)rawSrc;
            DoctorCvRealmColumnInfo dst = (DoctorCvRealmColumnInfo)rawDst;
            dst.educationIndex = src.educationIndex;
            dst.yearsOfExperienceIndex = src.yearsOfExperienceIndex;
            dst.degreesIndex = src.degreesIndex;
            dst.categoriesIndex = src.categoriesIndex;
            dst.experienceIndex = src.experienceIndex;
            dst.storyIndex = src.storyIndex;
            dst.hasExperienceIndex = src.hasExperienceIndex;
            dst.hasDegreesAndCategoriesIndex = src.hasDegreesAndCategoriesIndex;
            dst.educationsIndex = src.educationsIndex;
            dst.workIndex = src.workIndex;
            dst.aboutDoctorIndex = src.aboutDoctorIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the columns, types and nullability this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext from the object context. Every instance accessor
     * reads its column index from here.
     */
    private DoctorCvRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the accept-default flag and the excluded
     * field names. It stays null until realm$injectObjectContext runs, so any accessor called
     * before then fails with a NullPointerException.
     */
    private ProxyState<DoctorCvRealm> proxyState;
    /**
     * Wrappers around the row's link lists, created on the first getter call and reused after
     * that. Repeated getter calls therefore return the same RealmList instance for the lifetime of
     * this proxy.
     */
    private RealmList<RealmString> degreesRealmList;
    private RealmList<RealmString> categoriesRealmList;
    private RealmList<DoctorEducationRealmObject> educationsRealmList;
    private RealmList<DoctorWorkRealmObject> workRealmList;

    /**
     * Package-private. It relies on proxyState already being non-null when this body runs;
     * realm$injectObjectContext is the only method here that assigns it. Marking construction
     * finished moves the setters from the default-value path to the validated direct-write path.
     */
    ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags from the object context into this proxy. The
     * null check turns repeated calls into no-ops, so the first context seen by this instance is
     * the one it keeps.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            // The context must have been filled for this object before it is built. The cast below
            // assumes its column info belongs to DoctorCvRealm.
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (DoctorCvRealmColumnInfo)context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    /**
     * Reads the education column of the backing row. checkIfValid runs first so that a closed or
     * unusable Realm is caught before the row is touched. Null is a normal result because the
     * column is nullable.
     */
    public String realmGet$education() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.educationIndex);
    }

    /**
     * Has two write paths. While the object is under construction the value counts as a default:
     * it is dropped when the context refuses defaults, and otherwise written through the table
     * with the trailing true flag marking it as a default. After construction the Realm is
     * validated and the row is written directly. Null becomes a column null, which the nullable
     * schema allows.
     */
    public void realmSet$education(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Returning here means a value assigned while the object is being built is not stored.
            // copy relies on this: it creates rows with defaults refused and then sets every field
            // itself.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The construction path writes through row.getTable() with the row's index, not
            // through the row object, so that it can pass the default flag.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.educationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.educationIndex, row.getIndex(), value, true);
            }

        } else {
            // Validation happens only on this path; the construction path above trusts the state
            // set up by realm$injectObjectContext.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.educationIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.educationIndex, value);
            }

        }
    }

    /**
     * Same read pattern as education, on the yearsOfExperience column. The value is a nullable
     * String, not a number, so nothing here parses or range-checks it.
     */
    public String realmGet$yearsOfExperience() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.yearsOfExperienceIndex);
    }

    /**
     * Follows the education setter step for step with yearsOfExperienceIndex. Any string,
     * including an empty one, is stored exactly as given.
     */
    public void realmSet$yearsOfExperience(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.yearsOfExperienceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.yearsOfExperienceIndex, row.getIndex(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.yearsOfExperienceIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.yearsOfExperienceIndex, value);
            }

        }
    }

    /**
     * Checks validity on every call, but builds the RealmList wrapper only once, from the row's
     * model list for the degrees column. Later calls return the cached wrapper, which reflects the
     * row's current links rather than a snapshot.
     */
    public RealmList<RealmString> realmGet$degrees() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.degreesRealmList != null) {
            return this.degreesRealmList;
        } else {
            OsList linkView = this.proxyState.getRow$realm().getModelList(this.columnInfo.degreesIndex);
            this.degreesRealmList = new RealmList(RealmString.class, linkView, this.proxyState.getRealm$realm());
            return this.degreesRealmList;
        }
    }

    /**
     * Replaces the degrees link list. During construction it does nothing when defaults are
     * refused or when "degrees" is excluded; createOrUpdateUsingJsonObject excludes list keys
     * present in the JSON, so a default cannot overwrite JSON contents. An unmanaged list given
     * during construction is rebuilt first, with each unmanaged RealmString copied into the Realm
     * and null or managed items kept as they are.
     */
    public void realmSet$degrees(RealmList<RealmString> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("degrees")) {
                return;
            }

            // Only an unmanaged list is rewritten, and only during construction. A list passed in
            // after construction skips this block, so its items must already be managed objects of
            // this Realm, or checkValidObject below rejects them.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<RealmString> original = value;
                // A new list is built instead of editing the caller's list, so the unmanaged list
                // passed in keeps its original unmanaged items.
                value = new RealmList();
                Iterator iterator = original.iterator();

                while(iterator.hasNext()) {
                    RealmString item = (RealmString)iterator.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((RealmString)realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check runs on both paths, so the construction path is validated here before any
        // link is written.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.degreesIndex);
        int i;
        int objects;
        // With equal sizes each position is overwritten in place with setRow; otherwise the list
        // is emptied and rebuilt. Example: a row list of 3 links and a value of 3 rewrites slots 0
        // to 2, while a value of 2 removes all 3 links and appends 2. A null value always takes
        // the else branch.
        if (value != null && ((RealmList)value).size() == links.size()) {
            objects = ((RealmList)value).size();

            for(i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)((RealmList)value).get(i);
                this.proxyState.checkValidObject(linkedObject);
                // A link stores the target's row index, read from the linked object's own proxy
                // state. The cast needs each item to be a managed proxy, which checkValidObject
                // enforces just before.
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Runs before the null check, so setting the list to null leaves it empty rather than
            // unchanged.
            links.removeAll();
            if (value == null) {
                return;
            }

            objects = ((RealmList)value).size();

            for(i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)((RealmList)value).get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }

    }

    /**
     * Same lazy wrapper as degrees, cached in categoriesRealmList. Both lists target RealmString
     * but use separate columns, so their wrappers are never shared.
     */
    public RealmList<RealmString> realmGet$categories() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.categoriesRealmList != null) {
            return this.categoriesRealmList;
        } else {
            OsList linkView = this.proxyState.getRow$realm().getModelList(this.columnInfo.categoriesIndex);
            this.categoriesRealmList = new RealmList(RealmString.class, linkView, this.proxyState.getRealm$realm());
            return this.categoriesRealmList;
        }
    }

    /**
     * Mirrors the degrees setter for the categories column: the exclusion check uses the key
     * "categories", unmanaged items are copied during construction, and the same in-place or
     * rebuild choice applies.
     */
    public void realmSet$categories(RealmList<RealmString> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<RealmString> original = value;
                value = new RealmList();
                Iterator iterator = original.iterator();

                while(iterator.hasNext()) {
                    RealmString item = (RealmString)iterator.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((RealmString)realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.categoriesIndex);
        int i;
        int objects;
        // With an empty row list and an empty value both sizes are 0, so the loop runs zero times
        // and nothing is removed. An empty value against a non-empty row list takes the else
        // branch and clears it.
        if (value != null && ((RealmList)value).size() == links.size()) {
            objects = ((RealmList)value).size();

            for(i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)((RealmList)value).get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }

            objects = ((RealmList)value).size();

            for(i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)((RealmList)value).get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }

    }

    /**
     * Nullable string read from the experience column. This column is independent of the
     * hasExperience boolean; nothing here keeps the two in step.
     */
    public String realmGet$experience() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.experienceIndex);
    }

    /**
     * Same two-path logic as the education setter, targeting experienceIndex; null is stored as a
     * column null.
     */
    public void realmSet$experience(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.experienceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.experienceIndex, row.getIndex(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.experienceIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.experienceIndex, value);
            }

        }
    }

    /**
     * Reads the nullable story column with the same validity check as the other getters.
     */
    public String realmGet$story() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.storyIndex);
    }

    /**
     * Same default-versus-direct write rules as the other string setters, on storyIndex.
     */
    public void realmSet$story(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.storyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.storyIndex, row.getIndex(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.storyIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.storyIndex, value);
            }

        }
    }

    /**
     * Reads a boolean column that the schema marks as required, so the row always holds true or
     * false and the getter has no null case.
     */
    public boolean realmGet$hasExperience() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.hasExperienceIndex);
    }

    /**
     * The argument is a primitive, so there is no null branch. During construction the value is
     * written as a default with the trailing true flag; afterwards it is written directly on the
     * validated row.
     */
    public void realmSet$hasExperience(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.hasExperienceIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.hasExperienceIndex, value);
        }

    }

    /**
     * Stored independently of the degrees and categories lists; this class never derives it from
     * their sizes.
     */
    public boolean realmGet$hasDegreesAndCategories() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.hasDegreesAndCategoriesIndex);
    }

    /**
     * Same construction and direct-write rules as the hasExperience setter, on
     * hasDegreesAndCategoriesIndex.
     */
    public void realmSet$hasDegreesAndCategories(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.hasDegreesAndCategoriesIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.hasDegreesAndCategoriesIndex, value);
        }

    }

    /**
     * Lazily wraps the educations link list, whose targets are DoctorEducationRealmObject rows,
     * and caches the wrapper like the other list getters.
     */
    public RealmList<DoctorEducationRealmObject> realmGet$educations() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.educationsRealmList != null) {
            return this.educationsRealmList;
        } else {
            OsList linkView = this.proxyState.getRow$realm().getModelList(this.columnInfo.educationsIndex);
            this.educationsRealmList = new RealmList(DoctorEducationRealmObject.class, linkView, this.proxyState.getRealm$realm());
            return this.educationsRealmList;
        }
    }

    /**
     * Same replacement logic as the degrees setter, for DoctorEducationRealmObject links. During
     * construction each unmanaged child is copied with realm.copyToRealm before it is linked.
     */
    public void realmSet$educations(RealmList<DoctorEducationRealmObject> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("educations")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<DoctorEducationRealmObject> original = value;
                value = new RealmList();
                Iterator iterator = original.iterator();

                while(iterator.hasNext()) {
                    DoctorEducationRealmObject item = (DoctorEducationRealmObject)iterator.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((DoctorEducationRealmObject)realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.educationsIndex);
        int i;
        int objects;
        // Example: replacing a 2-link list with 2 managed educations rewrites both slots in place;
        // giving 3 clears the 2 existing links and appends 3.
        if (value != null && ((RealmList)value).size() == links.size()) {
            objects = ((RealmList)value).size();

            for(i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)((RealmList)value).get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }

            objects = ((RealmList)value).size();

            for(i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)((RealmList)value).get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }

    }

    /**
     * Lazily wraps the work link list of DoctorWorkRealmObject rows; the wrapper is created once
     * per proxy.
     */
    public RealmList<DoctorWorkRealmObject> realmGet$work() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.workRealmList != null) {
            return this.workRealmList;
        } else {
            OsList linkView = this.proxyState.getRow$realm().getModelList(this.columnInfo.workIndex);
            this.workRealmList = new RealmList(DoctorWorkRealmObject.class, linkView, this.proxyState.getRealm$realm());
            return this.workRealmList;
        }
    }

    /**
     * Same as the other list setters, keyed on "work" for the exclusion check and targeting
     * workIndex.
     */
    public void realmSet$work(RealmList<DoctorWorkRealmObject> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("work")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<DoctorWorkRealmObject> original = value;
                value = new RealmList();
                Iterator iterator = original.iterator();

                while(iterator.hasNext()) {
                    DoctorWorkRealmObject item = (DoctorWorkRealmObject)iterator.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((DoctorWorkRealmObject)realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.workIndex);
        int i;
        int objects;
        // The size comparison is against the row's current link count, read just above after the
        // Realm was validated.
        if (value != null && ((RealmList)value).size() == links.size()) {
            objects = ((RealmList)value).size();

            for(i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)((RealmList)value).get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }

            objects = ((RealmList)value).size();

            for(i = 0; i < objects; ++i) {
                RealmModel linkedObject = (RealmModel)((RealmList)value).get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }

    }

    /**
     * Reads the nullable aboutDoctor column of the backing row.
     */
    public String realmGet$aboutDoctor() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.aboutDoctorIndex);
    }

    /**
     * Same two-path write as the other string setters, on aboutDoctorIndex.
     */
    public void realmSet$aboutDoctor(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.aboutDoctorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.aboutDoctorIndex, row.getIndex(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.aboutDoctorIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.aboutDoctorIndex, value);
            }

        }
    }

    /**
     * Returns the single schema built at class load, so every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builder capacity is 11 persisted and 0 computed properties. The addPersistedProperty flags
     * are primary key, indexed and required, so no column is a key or indexed, the five strings
     * are nullable and the two booleans are required. The four list columns link to other classes
     * by their internal names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DoctorCvRealm", 11, 0);
        builder.addPersistedProperty("education", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("yearsOfExperience", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("degrees", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("categories", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("experience", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("story", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasExperience", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasDegreesAndCategories", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("educations", RealmFieldType.LIST, "DoctorEducationRealmObject");
        builder.addPersistedLinkProperty("work", RealmFieldType.LIST, "DoctorWorkRealmObject");
        builder.addPersistedProperty("aboutDoctor", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds column indices against the given schema, so indices are computed per schema.
     */
    public static DoctorCvRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DoctorCvRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal class name. The same literal is used for the schema and column lookups, and
     * changing it in one place only would break those lookups.
     */
    public static String getSimpleClassName() {
        return "DoctorCvRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DoctorCvRealm";
    }

    /**
     * Creates a managed DoctorCvRealm and fills it from a JSONObject. Absent keys leave the column
     * as created. A JSON null stores null for a string, clears a list, and throws
     * IllegalArgumentException for either boolean. The update flag does not affect this object,
     * which always gets a new row; it is only passed on to the nested child creators.
     */
    public static DoctorCvRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Each list key present in the JSON is excluded from default values, so the list setters
        // skip it while the object is built and the list is filled below instead. The capacity of
        // 4 equals the number of list keys.
        List<String> excludeFields = new ArrayList(4);
        if (json.has("degrees")) {
            excludeFields.add("degrees");
        }

        if (json.has("categories")) {
            excludeFields.add("categories");
        }

        if (json.has("educations")) {
            excludeFields.add("educations");
        }

        if (json.has("work")) {
            excludeFields.add("work");
        }

        // true accepts defaults for all fields not excluded, so values assigned while the object
        // is built are stored for any key the JSON omits.
        DoctorCvRealm obj = (DoctorCvRealm)realm.createObjectInternal(DoctorCvRealm.class, true, excludeFields);
        ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)obj;
        // has is checked before isNull because isNull is also true for a missing key; without the
        // outer check, an absent key would overwrite the column with null.
        if (json.has("education")) {
            if (json.isNull("education")) {
                objProxy.realmSet$education((String)null);
            } else {
                objProxy.realmSet$education(json.getString("education"));
            }
        }

        if (json.has("yearsOfExperience")) {
            if (json.isNull("yearsOfExperience")) {
                objProxy.realmSet$yearsOfExperience((String)null);
            } else {
                objProxy.realmSet$yearsOfExperience(json.getString("yearsOfExperience"));
            }
        }

        JSONArray array;
        int i;
        if (json.has("degrees")) {
            if (json.isNull("degrees")) {
                objProxy.realmSet$degrees((RealmList)null);
            } else {
                // The list is cleared before items are added, so the result holds exactly the
                // array's items in order. Each element must be a JSON object, because
                // getJSONObject throws JSONException for a bare string or number.
                objProxy.realmGet$degrees().clear();
                array = json.getJSONArray("degrees");

                // Example: "degrees": [{...},{...}] adds two RealmString links, and "degrees": []
                // leaves an empty list.
                for(i = 0; i < array.length(); ++i) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$degrees().add(item);
                }
            }
        }

        if (json.has("categories")) {
            if (json.isNull("categories")) {
                objProxy.realmSet$categories((RealmList)null);
            } else {
                objProxy.realmGet$categories().clear();
                array = json.getJSONArray("categories");

                for(i = 0; i < array.length(); ++i) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$categories().add(item);
                }
            }
        }

        if (json.has("experience")) {
            if (json.isNull("experience")) {
                objProxy.realmSet$experience((String)null);
            } else {
                objProxy.realmSet$experience(json.getString("experience"));
            }
        }

        if (json.has("story")) {
            if (json.isNull("story")) {
                objProxy.realmSet$story((String)null);
            } else {
                objProxy.realmSet$story(json.getString("story"));
            }
        }

        // A JSON null for this required boolean is rejected after the row has already been created
        // above. getBoolean also accepts the strings "true" and "false".
        if (json.has("hasExperience")) {
            if (json.isNull("hasExperience")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasExperience' to null.");
            }

            objProxy.realmSet$hasExperience(json.getBoolean("hasExperience"));
        }

        if (json.has("hasDegreesAndCategories")) {
            if (json.isNull("hasDegreesAndCategories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasDegreesAndCategories' to null.");
            }

            objProxy.realmSet$hasDegreesAndCategories(json.getBoolean("hasDegreesAndCategories"));
        }

        // Same clear-and-fill pattern, with each element turned into a DoctorEducationRealmObject
        // by that class's proxy.
        if (json.has("educations")) {
            if (json.isNull("educations")) {
                objProxy.realmSet$educations((RealmList)null);
            } else {
                objProxy.realmGet$educations().clear();
                array = json.getJSONArray("educations");

                for(i = 0; i < array.length(); ++i) {
                    DoctorEducationRealmObject item = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$educations().add(item);
                }
            }
        }

        // Same clear-and-fill pattern for work, using DoctorWorkRealmObject's proxy.
        if (json.has("work")) {
            if (json.isNull("work")) {
                objProxy.realmSet$work((RealmList)null);
            } else {
                objProxy.realmGet$work().clear();
                array = json.getJSONArray("work");

                for(i = 0; i < array.length(); ++i) {
                    DoctorWorkRealmObject item = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$work().add(item);
                }
            }
        }

        if (json.has("aboutDoctor")) {
            if (json.isNull("aboutDoctor")) {
                objProxy.realmSet$aboutDoctor((String)null);
            } else {
                objProxy.realmSet$aboutDoctor(json.getString("aboutDoctor"));
            }
        }

        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DoctorCvRealm, then copies it into
     * the Realm and returns the managed copy. Keys may come in any order, and unknown keys are
     * skipped. obj is a plain DoctorCvRealm, not a proxy, so the setters called here are the model
     * class's own.
     */
    public static DoctorCvRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DoctorCvRealm obj = new DoctorCvRealm();
        ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();

        while(true) {
            while(reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("education")) {
                    if (reader.peek() == JsonToken.NULL) {
                        // A JSON null has to be consumed with skipValue before moving on;
                        // otherwise the reader would stay on the null token and the next nextName
                        // call would fail.
                        reader.skipValue();
                        objProxy.realmSet$education((String)null);
                    } else {
                        objProxy.realmSet$education(reader.nextString());
                    }
                } else if (name.equals("yearsOfExperience")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$yearsOfExperience((String)null);
                    } else {
                        objProxy.realmSet$yearsOfExperience(reader.nextString());
                    }
                } else if (name.equals("degrees")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$degrees((RealmList)null);
                    } else {
                        // A new unmanaged list is installed before the array is read, so that the
                        // items read below are appended to it.
                        objProxy.realmSet$degrees(new RealmList());
                        reader.beginArray();

                        while(reader.hasNext()) {
                            // Each child is read from the same stream by its own proxy's
                            // createUsingJsonStream, which consumes exactly one array element per
                            // call.
                            RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                            objProxy.realmGet$degrees().add(item);
                        }

                        // endArray must match the beginArray above for the outer loop to see the
                        // next key.
                        reader.endArray();
                    }
                } else if (name.equals("categories")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$categories((RealmList)null);
                    } else {
                        objProxy.realmSet$categories(new RealmList());
                        reader.beginArray();

                        while(reader.hasNext()) {
                            RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                            objProxy.realmGet$categories().add(item);
                        }

                        reader.endArray();
                    }
                } else if (name.equals("experience")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$experience((String)null);
                    } else {
                        objProxy.realmSet$experience(reader.nextString());
                    }
                } else if (name.equals("story")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$story((String)null);
                    } else {
                        objProxy.realmSet$story(reader.nextString());
                    }
                } else if (name.equals("hasExperience")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        // The null is consumed before throwing, but the exception ends the whole
                        // parse. Because obj is still unmanaged, no row has been created for it
                        // yet.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'hasExperience' to null.");
                    }

                    // nextBoolean requires a JSON boolean token; a string such as "true" is not
                    // accepted here, unlike in the JSONObject path.
                    objProxy.realmSet$hasExperience(reader.nextBoolean());
                } else if (name.equals("hasDegreesAndCategories")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'hasDegreesAndCategories' to null.");
                    }

                    objProxy.realmSet$hasDegreesAndCategories(reader.nextBoolean());
                } else if (name.equals("educations")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$educations((RealmList)null);
                    } else {
                        objProxy.realmSet$educations(new RealmList());
                        reader.beginArray();

                        while(reader.hasNext()) {
                            DoctorEducationRealmObject item = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                            objProxy.realmGet$educations().add(item);
                        }

                        reader.endArray();
                    }
                } else if (name.equals("work")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$work((RealmList)null);
                    } else {
                        objProxy.realmSet$work(new RealmList());
                        reader.beginArray();

                        while(reader.hasNext()) {
                            DoctorWorkRealmObject item = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                            objProxy.realmGet$work().add(item);
                        }

                        reader.endArray();
                    }
                } else if (name.equals("aboutDoctor")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$aboutDoctor((String)null);
                    } else {
                        objProxy.realmSet$aboutDoctor(reader.nextString());
                    }
                } else {
                    // An unknown key's value is skipped whole, including nested objects or arrays.
                    reader.skipValue();
                }
            }

            // Closes the object whose beginObject started this method, after hasNext reports no
            // more keys.
            reader.endObject();
            // The returned value is the managed copy made by copyToRealm, not obj itself.
            return (DoctorCvRealm)realm.copyToRealm(obj);
        }
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same path. Throws
     * when it is managed by a Realm on another thread. Otherwise it reuses a copy already recorded
     * in cache or makes one with copy. The thread check comes first, so a foreign-thread object is
     * rejected even when its path matches.
     */
    public static DoctorCvRealm copyOrUpdate(Realm realm, DoctorCvRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The guard passes for unmanaged objects (not proxies, or proxies without a Realm) and for
        // objects on this Realm's thread; only a managed object from a different thread reaches
        // the throw.
        if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null || ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId == realm.threadId) {
            // Same-path managed objects need no copy; objects from a different Realm file on this
            // thread fall through and are copied.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        } else {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for one copy operation, so an object
        // reached twice in the graph yields one row.
        RealmModel cachedRealmObject = (RealmObjectProxy)cache.get(object);
        return cachedRealmObject != null ? (DoctorCvRealm)cachedRealmObject : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row with defaults refused and no exclusions, records it in cache, then
     * copies the scalar fields directly and the lists item by item. Because the copy is recorded
     * before any list is copied, a reference back to this object resolves to the same copy instead
     * of recursing without end.
     */
    public static DoctorCvRealm copy(Realm realm, DoctorCvRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DoctorCvRealm)cachedRealmObject;
        } else {
            // false refuses defaults, so the setters below are the only writes to this row.
            DoctorCvRealm realmObject = (DoctorCvRealm)realm.createObjectInternal(DoctorCvRealm.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy)realmObject);
            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)newObject;
            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)realmObject;
            realmObjectCopy.realmSet$education(realmObjectSource.realmGet$education());
            realmObjectCopy.realmSet$yearsOfExperience(realmObjectSource.realmGet$yearsOfExperience());
            RealmList<RealmString> degreesList = realmObjectSource.realmGet$degrees();
            RealmList degreesRealmList;
            int i;
            // A null source list leaves the new row's list as created; otherwise it is cleared and
            // refilled in source order.
            if (degreesList != null) {
                degreesRealmList = realmObjectCopy.realmGet$degrees();
                degreesRealmList.clear();

                for(i = 0; i < degreesList.size(); ++i) {
                    RealmString degreesItem = (RealmString)degreesList.get(i);
                    // An item already copied in this operation is linked through its existing
                    // copy; any other item goes through RealmStringRealmProxy.copyOrUpdate with
                    // the same cache and update flag.
                    RealmString cacheddegreesList = (RealmString)cache.get(degreesItem);
                    if (cacheddegreesList != null) {
                        degreesRealmList.add(cacheddegreesList);
                    } else {
                        degreesRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, degreesItem, update, cache));
                    }
                }
            }

            RealmList<RealmString> categoriesList = realmObjectSource.realmGet$categories();
            RealmList categoriesRealmList;
            if (categoriesList != null) {
                categoriesRealmList = realmObjectCopy.realmGet$categories();
                categoriesRealmList.clear();

                for(i = 0; i < categoriesList.size(); ++i) {
                    RealmString categoriesItem = (RealmString)categoriesList.get(i);
                    RealmString cachedcategoriesList = (RealmString)cache.get(categoriesItem);
                    if (cachedcategoriesList != null) {
                        categoriesRealmList.add(cachedcategoriesList);
                    } else {
                        categoriesRealmList.add(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, categoriesItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$experience(realmObjectSource.realmGet$experience());
            realmObjectCopy.realmSet$story(realmObjectSource.realmGet$story());
            // Booleans are copied as primitives, with no null case.
            realmObjectCopy.realmSet$hasExperience(realmObjectSource.realmGet$hasExperience());
            realmObjectCopy.realmSet$hasDegreesAndCategories(realmObjectSource.realmGet$hasDegreesAndCategories());
            RealmList<DoctorEducationRealmObject> educationsList = realmObjectSource.realmGet$educations();
            RealmList educationsRealmList;
            // educations items are resolved through the cache, then through
            // DoctorEducationRealmObjectRealmProxy.copyOrUpdate, keeping the source order.
            if (educationsList != null) {
                educationsRealmList = realmObjectCopy.realmGet$educations();
                educationsRealmList.clear();

                for(i = 0; i < educationsList.size(); ++i) {
                    DoctorEducationRealmObject educationsItem = (DoctorEducationRealmObject)educationsList.get(i);
                    DoctorEducationRealmObject cachededucationsList = (DoctorEducationRealmObject)cache.get(educationsItem);
                    if (cachededucationsList != null) {
                        educationsRealmList.add(cachededucationsList);
                    } else {
                        educationsRealmList.add(ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.copyOrUpdate(realm, educationsItem, update, cache));
                    }
                }
            }

            RealmList<DoctorWorkRealmObject> workList = realmObjectSource.realmGet$work();
            RealmList workRealmList;
            // Same per-item cache-then-copy rule for work, through
            // DoctorWorkRealmObjectRealmProxy.
            if (workList != null) {
                workRealmList = realmObjectCopy.realmGet$work();
                workRealmList.clear();

                for(i = 0; i < workList.size(); ++i) {
                    DoctorWorkRealmObject workItem = (DoctorWorkRealmObject)workList.get(i);
                    DoctorWorkRealmObject cachedworkList = (DoctorWorkRealmObject)cache.get(workItem);
                    if (cachedworkList != null) {
                        workRealmList.add(cachedworkList);
                    } else {
                        workRealmList.add(ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.copyOrUpdate(realm, workItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$aboutDoctor(realmObjectSource.realmGet$aboutDoctor());
            return realmObject;
        }
    }

    /**
     * Writes object straight into the native table, without creating a proxy, and returns its row
     * index. An object already managed by a Realm at the same path is not written again; its
     * current index is returned instead. Null strings are skipped, leaving the new row's initial
     * value, and list items are linked by row index, with each uncached item inserted first.
     */
    public static long insert(Realm realm, DoctorCvRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(DoctorCvRealm.class);
            long tableNativePtr = table.getNativePtr();
            DoctorCvRealmColumnInfo columnInfo = (DoctorCvRealmColumnInfo)realm.getSchema().getColumnInfo(DoctorCvRealm.class);
            long rowIndex = OsObject.createRow(table);
            // The row is cached before the lists are processed, so later lookups of this object in
            // the same operation reuse rowIndex instead of inserting it again.
            cache.put(object, rowIndex);
            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)object;
            String realmGet$education = objProxy.realmGet$education();
            if (realmGet$education != null) {
                // The trailing false marks an ordinary write, not a default value.
                Table.nativeSetString(tableNativePtr, columnInfo.educationIndex, rowIndex, realmGet$education, false);
            }

            String realmGet$yearsOfExperience = objProxy.realmGet$yearsOfExperience();
            if (realmGet$yearsOfExperience != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearsOfExperienceIndex, rowIndex, realmGet$yearsOfExperience, false);
            }

            RealmList<RealmString> degreesList = objProxy.realmGet$degrees();
            OsList degreesOsList;
            Iterator iterator;
            if (degreesList != null) {
                // An OsList view on the new row's degrees column. Items are appended in source
                // order, so an item listed twice becomes two links to the same row.
                degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.degreesIndex);
                iterator = degreesList.iterator();

                while(iterator.hasNext()) {
                    RealmString degreesItem = (RealmString)iterator.next();
                    // A cache hit gives the row index of an item already inserted in this
                    // operation; a miss inserts the item through its own proxy and uses the index
                    // that returns.
                    Long cacheItemIndexdegreesItem = (Long)cache.get(degreesItem);
                    if (cacheItemIndexdegreesItem == null) {
                        cacheItemIndexdegreesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, degreesItem, cache);
                    }

                    degreesOsList.addRow(cacheItemIndexdegreesItem);
                }
            }

            RealmList<RealmString> categoriesList = objProxy.realmGet$categories();
            if (categoriesList != null) {
                // The same local OsList variable is reused for each list column; every assignment
                // creates a new view on the column named in the constructor call.
                degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
                iterator = categoriesList.iterator();

                while(iterator.hasNext()) {
                    RealmString categoriesItem = (RealmString)iterator.next();
                    Long cacheItemIndexcategoriesItem = (Long)cache.get(categoriesItem);
                    if (cacheItemIndexcategoriesItem == null) {
                        cacheItemIndexcategoriesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, categoriesItem, cache);
                    }

                    degreesOsList.addRow(cacheItemIndexcategoriesItem);
                }
            }

            String realmGet$experience = objProxy.realmGet$experience();
            if (realmGet$experience != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experienceIndex, rowIndex, realmGet$experience, false);
            }

            String realmGet$story = objProxy.realmGet$story();
            if (realmGet$story != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storyIndex, rowIndex, realmGet$story, false);
            }

            // Both booleans are written unconditionally, since they are primitives and their
            // columns are required.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, rowIndex, objProxy.realmGet$hasExperience(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, rowIndex, objProxy.realmGet$hasDegreesAndCategories(), false);
            RealmList<DoctorEducationRealmObject> educationsList = objProxy.realmGet$educations();
            if (educationsList != null) {
                degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationsIndex);
                iterator = educationsList.iterator();

                while(iterator.hasNext()) {
                    DoctorEducationRealmObject educationsItem = (DoctorEducationRealmObject)iterator.next();
                    Long cacheItemIndexeducationsItem = (Long)cache.get(educationsItem);
                    if (cacheItemIndexeducationsItem == null) {
                        cacheItemIndexeducationsItem = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insert(realm, educationsItem, cache);
                    }

                    degreesOsList.addRow(cacheItemIndexeducationsItem);
                }
            }

            RealmList<DoctorWorkRealmObject> workList = objProxy.realmGet$work();
            if (workList != null) {
                degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workIndex);
                iterator = workList.iterator();

                while(iterator.hasNext()) {
                    DoctorWorkRealmObject workItem = (DoctorWorkRealmObject)iterator.next();
                    Long cacheItemIndexworkItem = (Long)cache.get(workItem);
                    if (cacheItemIndexworkItem == null) {
                        cacheItemIndexworkItem = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insert(realm, workItem, cache);
                    }

                    degreesOsList.addRow(cacheItemIndexworkItem);
                }
            }

            String realmGet$aboutDoctor = objProxy.realmGet$aboutDoctor();
            if (realmGet$aboutDoctor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutDoctorIndex, rowIndex, realmGet$aboutDoctor, false);
            }

            return rowIndex;
        }
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole batch. The nested loops amount to one pass over objects that ends when the iterator
     * runs out. Objects already in cache are skipped, managed objects from a Realm with the same
     * path only have their row index recorded, and every other object is written as in the single
     * insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DoctorCvRealm.class);
        long tableNativePtr = table.getNativePtr();
        DoctorCvRealmColumnInfo columnInfo = (DoctorCvRealmColumnInfo)realm.getSchema().getColumnInfo(DoctorCvRealm.class);

        while(true) {
            while(true) {
                while(true) {
                    DoctorCvRealm object;
                    do {
                        if (!objects.hasNext()) {
                            return;
                        }

                        object = (DoctorCvRealm)objects.next();
                    } while(cache.containsKey(object));

                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is not rewritten; its existing row index
                        // is recorded so that later lookups in the shared cache find it.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    } else {
                        // From here on the steps match the single insert: a new row, a cache
                        // entry, non-null strings, lists and booleans, with no return value.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)object;
                        String realmGet$education = objProxy.realmGet$education();
                        if (realmGet$education != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.educationIndex, rowIndex, realmGet$education, false);
                        }

                        String realmGet$yearsOfExperience = objProxy.realmGet$yearsOfExperience();
                        if (realmGet$yearsOfExperience != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.yearsOfExperienceIndex, rowIndex, realmGet$yearsOfExperience, false);
                        }

                        RealmList<RealmString> degreesList = objProxy.realmGet$degrees();
                        OsList degreesOsList;
                        Iterator iterator;
                        if (degreesList != null) {
                            degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.degreesIndex);
                            iterator = degreesList.iterator();

                            while(iterator.hasNext()) {
                                RealmString degreesItem = (RealmString)iterator.next();
                                Long cacheItemIndexdegreesItem = (Long)cache.get(degreesItem);
                                if (cacheItemIndexdegreesItem == null) {
                                    cacheItemIndexdegreesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, degreesItem, cache);
                                }

                                degreesOsList.addRow(cacheItemIndexdegreesItem);
                            }
                        }

                        RealmList<RealmString> categoriesList = objProxy.realmGet$categories();
                        if (categoriesList != null) {
                            degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
                            iterator = categoriesList.iterator();

                            while(iterator.hasNext()) {
                                RealmString categoriesItem = (RealmString)iterator.next();
                                Long cacheItemIndexcategoriesItem = (Long)cache.get(categoriesItem);
                                if (cacheItemIndexcategoriesItem == null) {
                                    cacheItemIndexcategoriesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, categoriesItem, cache);
                                }

                                degreesOsList.addRow(cacheItemIndexcategoriesItem);
                            }
                        }

                        String realmGet$experience = objProxy.realmGet$experience();
                        if (realmGet$experience != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.experienceIndex, rowIndex, realmGet$experience, false);
                        }

                        String realmGet$story = objProxy.realmGet$story();
                        if (realmGet$story != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.storyIndex, rowIndex, realmGet$story, false);
                        }

                        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, rowIndex, objProxy.realmGet$hasExperience(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, rowIndex, objProxy.realmGet$hasDegreesAndCategories(), false);
                        RealmList<DoctorEducationRealmObject> educationsList = objProxy.realmGet$educations();
                        if (educationsList != null) {
                            degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationsIndex);
                            iterator = educationsList.iterator();

                            while(iterator.hasNext()) {
                                DoctorEducationRealmObject educationsItem = (DoctorEducationRealmObject)iterator.next();
                                Long cacheItemIndexeducationsItem = (Long)cache.get(educationsItem);
                                if (cacheItemIndexeducationsItem == null) {
                                    cacheItemIndexeducationsItem = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insert(realm, educationsItem, cache);
                                }

                                degreesOsList.addRow(cacheItemIndexeducationsItem);
                            }
                        }

                        RealmList<DoctorWorkRealmObject> workList = objProxy.realmGet$work();
                        if (workList != null) {
                            degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workIndex);
                            iterator = workList.iterator();

                            while(iterator.hasNext()) {
                                DoctorWorkRealmObject workItem = (DoctorWorkRealmObject)iterator.next();
                                Long cacheItemIndexworkItem = (Long)cache.get(workItem);
                                if (cacheItemIndexworkItem == null) {
                                    cacheItemIndexworkItem = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insert(realm, workItem, cache);
                                }

                                degreesOsList.addRow(cacheItemIndexworkItem);
                            }
                        }

                        String realmGet$aboutDoctor = objProxy.realmGet$aboutDoctor();
                        if (realmGet$aboutDoctor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.aboutDoctorIndex, rowIndex, realmGet$aboutDoctor, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: null strings become column nulls, each
     * list is fully replaced, and children go through insertOrUpdate. Apart from the same-Realm
     * managed check, a new row is always created, since nothing in this method looks for an
     * existing row.
     */
    public static long insertOrUpdate(Realm realm, DoctorCvRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(DoctorCvRealm.class);
            long tableNativePtr = table.getNativePtr();
            DoctorCvRealmColumnInfo columnInfo = (DoctorCvRealmColumnInfo)realm.getSchema().getColumnInfo(DoctorCvRealm.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)object;
            String realmGet$education = objProxy.realmGet$education();
            if (realmGet$education != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.educationIndex, rowIndex, realmGet$education, false);
            } else {
                // The null is written instead of skipped, which is the difference from insert for
                // string columns.
                Table.nativeSetNull(tableNativePtr, columnInfo.educationIndex, rowIndex, false);
            }

            String realmGet$yearsOfExperience = objProxy.realmGet$yearsOfExperience();
            if (realmGet$yearsOfExperience != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearsOfExperienceIndex, rowIndex, realmGet$yearsOfExperience, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yearsOfExperienceIndex, rowIndex, false);
            }

            // The OsList is opened before the source list is read so that its current size can be
            // compared: equal sizes rewrite slots in place, and any other case empties the list
            // and rebuilds it. On the freshly created row the list starts empty, so the in-place
            // branch only matches an empty source. Example: a source of 3 items against size 0
            // takes the rebuild branch and appends 3 links.
            OsList degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.degreesIndex);
            RealmList<RealmString> degreesList = objProxy.realmGet$degrees();
            int objects;
            int i;
            if (degreesList != null && degreesList.size() == degreesOsList.size()) {
                objects = degreesList.size();

                for(i = 0; i < objects; ++i) {
                    RealmString degreesItem = (RealmString)degreesList.get(i);
                    Long cacheItemIndexdegreesItem = (Long)cache.get(degreesItem);
                    if (cacheItemIndexdegreesItem == null) {
                        cacheItemIndexdegreesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, degreesItem, cache);
                    }

                    degreesOsList.setRow(i, cacheItemIndexdegreesItem);
                }
            } else {
                // Also covers a null source list: the list is cleared and nothing is appended.
                degreesOsList.removeAll();
                if (degreesList != null) {
                    Iterator degreesIterator = degreesList.iterator();

                    while(degreesIterator.hasNext()) {
                        RealmString degreesItem = (RealmString)degreesIterator.next();
                        Long cacheItemIndexdegreesItem = (Long)cache.get(degreesItem);
                        if (cacheItemIndexdegreesItem == null) {
                            cacheItemIndexdegreesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, degreesItem, cache);
                        }

                        degreesOsList.addRow(cacheItemIndexdegreesItem);
                    }
                }
            }

            // Same compare-then-replace handling for categories, with children written by
            // RealmStringRealmProxy.insertOrUpdate.
            OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
            RealmList<RealmString> categoriesList = objProxy.realmGet$categories();
            if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
                objects = categoriesList.size();

                for(i = 0; i < objects; ++i) {
                    RealmString categoriesItem = (RealmString)categoriesList.get(i);
                    Long cacheItemIndexcategoriesItem = (Long)cache.get(categoriesItem);
                    if (cacheItemIndexcategoriesItem == null) {
                        cacheItemIndexcategoriesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }

                    categoriesOsList.setRow(i, cacheItemIndexcategoriesItem);
                }
            } else {
                categoriesOsList.removeAll();
                if (categoriesList != null) {
                    Iterator categoriesIterator = categoriesList.iterator();

                    while(categoriesIterator.hasNext()) {
                        RealmString categoriesItem = (RealmString)categoriesIterator.next();
                        Long cacheItemIndexcategoriesItem = (Long)cache.get(categoriesItem);
                        if (cacheItemIndexcategoriesItem == null) {
                            cacheItemIndexcategoriesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                        }

                        categoriesOsList.addRow(cacheItemIndexcategoriesItem);
                    }
                }
            }

            String realmGet$experience = objProxy.realmGet$experience();
            if (realmGet$experience != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experienceIndex, rowIndex, realmGet$experience, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.experienceIndex, rowIndex, false);
            }

            String realmGet$story = objProxy.realmGet$story();
            if (realmGet$story != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storyIndex, rowIndex, realmGet$story, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storyIndex, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, rowIndex, objProxy.realmGet$hasExperience(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, rowIndex, objProxy.realmGet$hasDegreesAndCategories(), false);
            // educations uses the same size comparison; items missing from cache go through
            // DoctorEducationRealmObjectRealmProxy.insertOrUpdate.
            OsList educationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationsIndex);
            RealmList<DoctorEducationRealmObject> educationsList = objProxy.realmGet$educations();
            Iterator itemIterator;
            DoctorEducationRealmObject educationsItem;
            Long cacheItemIndexeducationsItem;
            if (educationsList != null && educationsList.size() == educationsOsList.size()) {
                objects = educationsList.size();

                for(i = 0; i < objects; ++i) {
                    educationsItem = (DoctorEducationRealmObject)educationsList.get(i);
                    cacheItemIndexeducationsItem = (Long)cache.get(educationsItem);
                    if (cacheItemIndexeducationsItem == null) {
                        cacheItemIndexeducationsItem = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insertOrUpdate(realm, educationsItem, cache);
                    }

                    educationsOsList.setRow(i, cacheItemIndexeducationsItem);
                }
            } else {
                educationsOsList.removeAll();
                if (educationsList != null) {
                    itemIterator = educationsList.iterator();

                    while(itemIterator.hasNext()) {
                        educationsItem = (DoctorEducationRealmObject)itemIterator.next();
                        cacheItemIndexeducationsItem = (Long)cache.get(educationsItem);
                        if (cacheItemIndexeducationsItem == null) {
                            cacheItemIndexeducationsItem = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insertOrUpdate(realm, educationsItem, cache);
                        }

                        educationsOsList.addRow(cacheItemIndexeducationsItem);
                    }
                }
            }

            // work follows the same pattern, through
            // DoctorWorkRealmObjectRealmProxy.insertOrUpdate.
            OsList workOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workIndex);
            RealmList<DoctorWorkRealmObject> workList = objProxy.realmGet$work();
            if (workList != null && workList.size() == workOsList.size()) {
                objects = workList.size();

                for(i = 0; i < objects; ++i) {
                    DoctorWorkRealmObject workItem = (DoctorWorkRealmObject)workList.get(i);
                    Long cacheItemIndexworkItem = (Long)cache.get(workItem);
                    if (cacheItemIndexworkItem == null) {
                        cacheItemIndexworkItem = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insertOrUpdate(realm, workItem, cache);
                    }

                    workOsList.setRow(i, cacheItemIndexworkItem);
                }
            } else {
                workOsList.removeAll();
                if (workList != null) {
                    itemIterator = workList.iterator();

                    while(itemIterator.hasNext()) {
                        DoctorWorkRealmObject workItem = (DoctorWorkRealmObject)itemIterator.next();
                        Long cacheItemIndexworkItem = (Long)cache.get(workItem);
                        if (cacheItemIndexworkItem == null) {
                            cacheItemIndexworkItem = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insertOrUpdate(realm, workItem, cache);
                        }

                        workOsList.addRow(cacheItemIndexworkItem);
                    }
                }
            }

            String realmGet$aboutDoctor = objProxy.realmGet$aboutDoctor();
            if (realmGet$aboutDoctor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutDoctorIndex, rowIndex, realmGet$aboutDoctor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aboutDoctorIndex, rowIndex, false);
            }

            return rowIndex;
        }
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. Cached objects
     * are passed over, same-Realm managed objects only get their index recorded, and every other
     * object gets a new row with explicit nulls and fully replaced lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DoctorCvRealm.class);
        long tableNativePtr = table.getNativePtr();
        DoctorCvRealmColumnInfo columnInfo = (DoctorCvRealmColumnInfo)realm.getSchema().getColumnInfo(DoctorCvRealm.class);

        while(true) {
            while(true) {
                while(true) {
                    DoctorCvRealm object;
                    do {
                        if (!objects.hasNext()) {
                            return;
                        }

                        object = (DoctorCvRealm)objects.next();
                    } while(cache.containsKey(object));

                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    } else {
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)object;
                        String realmGet$education = objProxy.realmGet$education();
                        if (realmGet$education != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.educationIndex, rowIndex, realmGet$education, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.educationIndex, rowIndex, false);
                        }

                        String realmGet$yearsOfExperience = objProxy.realmGet$yearsOfExperience();
                        if (realmGet$yearsOfExperience != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.yearsOfExperienceIndex, rowIndex, realmGet$yearsOfExperience, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.yearsOfExperienceIndex, rowIndex, false);
                        }

                        OsList degreesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.degreesIndex);
                        RealmList<RealmString> degreesList = objProxy.realmGet$degrees();
                        int i;
                        int size;
                        // size and i are shared by all four list blocks and reset in each.
                        // Example: degrees with 2 items against the empty list of a new row takes
                        // the rebuild branch and appends 2 links.
                        if (degreesList != null && degreesList.size() == degreesOsList.size()) {
                            size = degreesList.size();

                            for(i = 0; i < size; ++i) {
                                RealmString degreesItem = (RealmString)degreesList.get(i);
                                Long cacheItemIndexdegreesItem = (Long)cache.get(degreesItem);
                                if (cacheItemIndexdegreesItem == null) {
                                    cacheItemIndexdegreesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, degreesItem, cache);
                                }

                                degreesOsList.setRow(i, cacheItemIndexdegreesItem);
                            }
                        } else {
                            degreesOsList.removeAll();
                            if (degreesList != null) {
                                Iterator degreesIterator = degreesList.iterator();

                                while(degreesIterator.hasNext()) {
                                    RealmString degreesItem = (RealmString)degreesIterator.next();
                                    Long cacheItemIndexdegreesItem = (Long)cache.get(degreesItem);
                                    if (cacheItemIndexdegreesItem == null) {
                                        cacheItemIndexdegreesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, degreesItem, cache);
                                    }

                                    degreesOsList.addRow(cacheItemIndexdegreesItem);
                                }
                            }
                        }

                        OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
                        RealmList<RealmString> categoriesList = objProxy.realmGet$categories();
                        if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
                            size = categoriesList.size();

                            for(i = 0; i < size; ++i) {
                                RealmString categoriesItem = (RealmString)categoriesList.get(i);
                                Long cacheItemIndexcategoriesItem = (Long)cache.get(categoriesItem);
                                if (cacheItemIndexcategoriesItem == null) {
                                    cacheItemIndexcategoriesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                                }

                                categoriesOsList.setRow(i, cacheItemIndexcategoriesItem);
                            }
                        } else {
                            categoriesOsList.removeAll();
                            if (categoriesList != null) {
                                Iterator categoriesIterator = categoriesList.iterator();

                                while(categoriesIterator.hasNext()) {
                                    RealmString categoriesItem = (RealmString)categoriesIterator.next();
                                    Long cacheItemIndexcategoriesItem = (Long)cache.get(categoriesItem);
                                    if (cacheItemIndexcategoriesItem == null) {
                                        cacheItemIndexcategoriesItem = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                                    }

                                    categoriesOsList.addRow(cacheItemIndexcategoriesItem);
                                }
                            }
                        }

                        String realmGet$experience = objProxy.realmGet$experience();
                        if (realmGet$experience != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.experienceIndex, rowIndex, realmGet$experience, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.experienceIndex, rowIndex, false);
                        }

                        String realmGet$story = objProxy.realmGet$story();
                        if (realmGet$story != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.storyIndex, rowIndex, realmGet$story, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.storyIndex, rowIndex, false);
                        }

                        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExperienceIndex, rowIndex, objProxy.realmGet$hasExperience(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDegreesAndCategoriesIndex, rowIndex, objProxy.realmGet$hasDegreesAndCategories(), false);
                        OsList educationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.educationsIndex);
                        RealmList<DoctorEducationRealmObject> educationsList = objProxy.realmGet$educations();
                        Iterator itemIterator;
                        DoctorEducationRealmObject educationsItem;
                        Long cacheItemIndexeducationsItem;
                        if (educationsList != null && educationsList.size() == educationsOsList.size()) {
                            size = educationsList.size();

                            for(i = 0; i < size; ++i) {
                                educationsItem = (DoctorEducationRealmObject)educationsList.get(i);
                                cacheItemIndexeducationsItem = (Long)cache.get(educationsItem);
                                if (cacheItemIndexeducationsItem == null) {
                                    cacheItemIndexeducationsItem = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insertOrUpdate(realm, educationsItem, cache);
                                }

                                educationsOsList.setRow(i, cacheItemIndexeducationsItem);
                            }
                        } else {
                            educationsOsList.removeAll();
                            if (educationsList != null) {
                                itemIterator = educationsList.iterator();

                                while(itemIterator.hasNext()) {
                                    educationsItem = (DoctorEducationRealmObject)itemIterator.next();
                                    cacheItemIndexeducationsItem = (Long)cache.get(educationsItem);
                                    if (cacheItemIndexeducationsItem == null) {
                                        cacheItemIndexeducationsItem = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insertOrUpdate(realm, educationsItem, cache);
                                    }

                                    educationsOsList.addRow(cacheItemIndexeducationsItem);
                                }
                            }
                        }

                        // The last list block; after it only aboutDoctor is written before the
                        // loop takes the next object.
                        OsList workOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.workIndex);
                        RealmList<DoctorWorkRealmObject> workList = objProxy.realmGet$work();
                        if (workList != null && workList.size() == workOsList.size()) {
                            size = workList.size();

                            for(i = 0; i < size; ++i) {
                                DoctorWorkRealmObject workItem = (DoctorWorkRealmObject)workList.get(i);
                                Long cacheItemIndexworkItem = (Long)cache.get(workItem);
                                if (cacheItemIndexworkItem == null) {
                                    cacheItemIndexworkItem = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insertOrUpdate(realm, workItem, cache);
                                }

                                workOsList.setRow(i, cacheItemIndexworkItem);
                            }
                        } else {
                            workOsList.removeAll();
                            if (workList != null) {
                                itemIterator = workList.iterator();

                                while(itemIterator.hasNext()) {
                                    DoctorWorkRealmObject workItem = (DoctorWorkRealmObject)itemIterator.next();
                                    Long cacheItemIndexworkItem = (Long)cache.get(workItem);
                                    if (cacheItemIndexworkItem == null) {
                                        cacheItemIndexworkItem = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insertOrUpdate(realm, workItem, cache);
                                    }

                                    workOsList.addRow(cacheItemIndexworkItem);
                                }
                            }
                        }

                        String realmGet$aboutDoctor = objProxy.realmGet$aboutDoctor();
                        if (realmGet$aboutDoctor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.aboutDoctorIndex, rowIndex, realmGet$aboutDoctor, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.aboutDoctorIndex, rowIndex, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Returns null
     * for a null object or when currentDepth is past maxDepth. cache maps each managed object to
     * its unmanaged copy and the shallowest depth it was copied at, so shared or cyclic references
     * give one copy.
     */
    public static DoctorCvRealm createDetachedCopy(DoctorCvRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            DoctorCvRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DoctorCvRealm();
                // The copy is registered before its lists are filled, so a cycle back to this
                // object returns the copy instead of recursing without end.
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth already has at least as many levels
                // filled, so it is returned as is. If this visit is shallower, the existing copy
                // is refilled below and minDepth lowered. Example: with maxDepth 2, an object
                // first reached at depth 2 gets null lists; reached again at depth 1, it is
                // refilled and its lists get children copied at depth 2.
                if (currentDepth >= cachedObject.minDepth) {
                    return (DoctorCvRealm)cachedObject.object;
                }

                unmanagedObject = (DoctorCvRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)unmanagedObject;
            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface realmSource = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxyInterface)realmObject;
            unmanagedCopy.realmSet$education(realmSource.realmGet$education());
            unmanagedCopy.realmSet$yearsOfExperience(realmSource.realmGet$yearsOfExperience());
            int nextDepth;
            int size;
            int i;
            // At the depth limit each list is set to null, not to an empty list. With maxDepth 0
            // the top object keeps its strings and booleans but all four lists are null.
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$degrees((RealmList)null);
            } else {
                RealmList<RealmString> managedDegreesList = realmSource.realmGet$degrees();
                // The new unmanaged list is attached before it is filled. nextDepth never exceeds
                // maxDepth here, because this branch runs only when currentDepth is below
                // maxDepth.
                RealmList<RealmString> unmanagedDegreesList = new RealmList();
                unmanagedCopy.realmSet$degrees(unmanagedDegreesList);
                nextDepth = currentDepth + 1;
                // The size is read once from the managed list before the loop.
                size = managedDegreesList.size();

                for(i = 0; i < size; ++i) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy((RealmString)managedDegreesList.get(i), nextDepth, maxDepth, cache);
                    unmanagedDegreesList.add(item);
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$categories((RealmList)null);
            } else {
                RealmList<RealmString> managedCategoriesList = realmSource.realmGet$categories();
                RealmList<RealmString> unmanagedCategoriesList = new RealmList();
                unmanagedCopy.realmSet$categories(unmanagedCategoriesList);
                nextDepth = currentDepth + 1;
                size = managedCategoriesList.size();

                for(i = 0; i < size; ++i) {
                    RealmString item = ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy((RealmString)managedCategoriesList.get(i), nextDepth, maxDepth, cache);
                    unmanagedCategoriesList.add(item);
                }
            }

            unmanagedCopy.realmSet$experience(realmSource.realmGet$experience());
            unmanagedCopy.realmSet$story(realmSource.realmGet$story());
            // Booleans are copied at every depth, including the last, since they are not links.
            unmanagedCopy.realmSet$hasExperience(realmSource.realmGet$hasExperience());
            unmanagedCopy.realmSet$hasDegreesAndCategories(realmSource.realmGet$hasDegreesAndCategories());
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$educations((RealmList)null);
            } else {
                RealmList<DoctorEducationRealmObject> managededucationsList = realmSource.realmGet$educations();
                RealmList<DoctorEducationRealmObject> unmanagededucationsList = new RealmList();
                unmanagedCopy.realmSet$educations(unmanagededucationsList);
                nextDepth = currentDepth + 1;
                size = managededucationsList.size();

                for(i = 0; i < size; ++i) {
                    DoctorEducationRealmObject item = ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createDetachedCopy((DoctorEducationRealmObject)managededucationsList.get(i), nextDepth, maxDepth, cache);
                    unmanagededucationsList.add(item);
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$work((RealmList)null);
            } else {
                RealmList<DoctorWorkRealmObject> managedWorkList = realmSource.realmGet$work();
                RealmList<DoctorWorkRealmObject> unmanagedWorkList = new RealmList();
                unmanagedCopy.realmSet$work(unmanagedWorkList);
                nextDepth = currentDepth + 1;
                size = managedWorkList.size();

                for(i = 0; i < size; ++i) {
                    DoctorWorkRealmObject item = ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createDetachedCopy((DoctorWorkRealmObject)managedWorkList.get(i), nextDepth, maxDepth, cache);
                    unmanagedWorkList.add(item);
                }
            }

            unmanagedCopy.realmSet$aboutDoctor(realmSource.realmGet$aboutDoctor());
            return unmanagedObject;
        } else {
            // Reached for a null input or when currentDepth is past maxDepth.
            return null;
        }
    }

    /**
     * Gives other code this object's Realm and row; the list setters and copy helpers above read a
     * linked object's state through this method to get its row index.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index with the 17/31 scheme, matching the three
     * things equals compares. The row index is folded from 64 to 32 bits by XORing its high half
     * into its low half: for rowIndex 5 that term is 5, and for 2^32 + 1 it is 0.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        // A null path or table name adds 0 rather than throwing.
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and share Realm path, table name and row
     * index. Two proxy instances for the same row are therefore equal even though they are
     * different Java objects, and field contents are never compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy aDoctorCvRealm = (ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy)o;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = aDoctorCvRealm.proxyState.getRealm$realm().getPath();
            // Null-safe comparison: two null paths count as equal, and one null with one non-null
            // as different. Table names follow the same rule below.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aDoctorCvRealm.proxyState.getRow$realm().getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            // Row index is compared last, once path and table already match.
            if (this.proxyState.getRow$realm().getIndex() != aDoctorCvRealm.proxyState.getRow$realm().getIndex()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
