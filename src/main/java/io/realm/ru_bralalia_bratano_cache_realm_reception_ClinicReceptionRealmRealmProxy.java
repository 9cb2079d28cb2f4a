/*
 * Backs ClinicReceptionRealm objects with a database row. Each accessor reads or writes one column
 * of the row held in proxyState, using column indices that ClinicReceptionRealmColumnInfo resolves
 * once from the schema. The static methods move data into the table from a JSONObject, a streaming
 * JsonReader, an unmanaged object graph (copyOrUpdate, copy, update) or bulk insert and
 * insertOrUpdate, and createDetachedCopy goes the other way, producing unmanaged copies up to a
 * depth limit. A proxy can only be used after realm$injectObjectContext has taken the realm, row
 * and column info from BaseRealm.objectContext, so the methods here that construct proxies fill
 * that context first and clear it in a finally block. The two link fields and four list fields are
 * handled by recursing into the proxy classes of the linked types, passing one cache map down each
 * call chain so that an object reached twice maps to one row.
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

import ru.bralalia.bratano.cache.realm.SeniorBannerRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm;
import ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject;
import ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm;

/**
 * Subclass of the model that sends each field access to the underlying row instead of Java fields.
 * The static methods read and write field values through casts to the accessor interface, and use
 * the same code path on plain unmanaged models and on proxies.
 */
public class ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy
        extends ClinicReceptionRealm
        implements RealmObjectProxy, ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface {

    /**
     * Holds the column index of each of the eight persisted fields, resolved by name from the
     * schema. Accessors pass these indices to Row and Table calls. A field added to the schema
     * needs an index field here, a line in the copy method and a matching count in super(8).
     */
    static final class ClinicReceptionRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long loyaltyTitleIndex;
        long bannersIndex;
        long popularIndex;
        long servicesIndex;
        long servicesGridIndex;
        long popularCommunicationTypesIndex;
        long seniorItemIndex;

        ClinicReceptionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 is the number of columns registered below. It matches the persisted-property
            // count given to the schema builder in createExpectedObjectSchemaInfo.
            super(8);
            // The name looked up here is the same literal that getSimpleClassName returns and the
            // schema builder uses, so all of them refer to the one object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClinicReceptionRealm");
            // Each call pairs the Java field name with the stored column name, which are identical
            // for every field here, and returns that column's index within the object schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.loyaltyTitleIndex = addColumnDetails("loyaltyTitle", "loyaltyTitle", objectSchemaInfo);
            this.bannersIndex = addColumnDetails("banners", "banners", objectSchemaInfo);
            this.popularIndex = addColumnDetails("popular", "popular", objectSchemaInfo);
            this.servicesIndex = addColumnDetails("services", "services", objectSchemaInfo);
            this.servicesGridIndex = addColumnDetails("servicesGrid", "servicesGrid", objectSchemaInfo);
            this.popularCommunicationTypesIndex = addColumnDetails("popularCommunicationTypes", "popularCommunicationTypes", objectSchemaInfo);
            this.seniorItemIndex = addColumnDetails("seniorItem", "seniorItem", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor receives the mutability flag, and copy(src,
         * this) then moves the eight indices across.
         */
        ClinicReceptionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClinicReceptionRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are ClinicReceptionRealmColumnInfo instances. Any
            // other ColumnInfo subtype fails here with ClassCastException before anything is
            // copied.
            final ClinicReceptionRealmColumnInfo src = (ClinicReceptionRealmColumnInfo) rawSrc;
            final ClinicReceptionRealmColumnInfo dst = (ClinicReceptionRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.loyaltyTitleIndex = src.loyaltyTitleIndex;
            dst.bannersIndex = src.bannersIndex;
            dst.popularIndex = src.popularIndex;
            dst.servicesIndex = src.servicesIndex;
            dst.servicesGridIndex = src.servicesGridIndex;
            dst.popularCommunicationTypesIndex = src.popularCommunicationTypesIndex;
            dst.seniorItemIndex = src.seniorItemIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by all callers.
     * getExpectedObjectSchemaInfo returns this same instance each time instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned by realm$injectObjectContext. Every accessor reads its column index from here, so
     * it must be set before any getter or setter runs.
     */
    private ClinicReceptionRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the Realm, the Row and the
     * construction-time flags (accept default values, excluded fields) that the setters check.
     */
    private ProxyState<ClinicReceptionRealm> proxyState;
    /**
     * Lazily built wrappers for the four list columns. Each is created on the first call to its
     * realmGet$ and reused afterwards, so repeated reads on one proxy return the same RealmList
     * instance.
     */
    private RealmList<ClinicReceptionServicesRealm> servicesRealmList;
    private RealmList<PartnersRealmObject> servicesGridRealmList;
    private RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesRealmList;
    private RealmList<SeniorBannerRealm> seniorItemRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * before this body runs. The callers in this file set BaseRealm.objectContext just before they
     * construct a proxy. Marking construction finished switches every setter from its
     * default-value path to its normal write path.
     */
    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClinicReceptionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClinicReceptionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for setting.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$loyaltyTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.loyaltyTitleIndex);
    }

    @Override
    public void realmSet$loyaltyTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when a proxy wraps an existing row, as
            // createOrUpdateUsingJsonObject and copyOrUpdate set it. In that case the model's
            // field initialisers cannot overwrite the stored title.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loyaltyTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.loyaltyTitleIndex, row.getIndex(), value, true);
            }
            return;
        }
        // This check runs before any change to the row, so a write on a closed or wrong-thread
        // Realm fails with nothing written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loyaltyTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loyaltyTitleIndex, value);
    }

    @Override
    public ClinicReceptionBannersRealm realmGet$banners() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bannersIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ClinicReceptionBannersRealm.class, proxyState.getRow$realm().getLink(columnInfo.bannersIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$banners(ClinicReceptionBannersRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("banners")) {
                return;
            }
            // An unmanaged default value is first copied into this Realm with copyToRealm, so the
            // link below can point at a real row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bannersIndex);
            } else {
                // checkValidObject vets the value as a managed object usable from this proxy's
                // Realm before its row index is read.
                proxyState.checkValidObject(value);
                // The final true marks this as a default-value write, like the loyaltyTitle path
                // during construction.
                row.getTable().setLink(columnInfo.bannersIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction there is no copyToRealm, so the value passed in must already be
        // managed. Null clears the link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bannersIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's row index, taken from that object's own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.bannersIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public ClinicReceptionPopularRealm realmGet$popular() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.popularIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ClinicReceptionPopularRealm.class, proxyState.getRow$realm().getLink(columnInfo.popularIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$popular(ClinicReceptionPopularRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("popular")) {
                return;
            }
            // An unmanaged default is stored first so that a real row index exists to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.popularIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.popularIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // The normal path: validate the Realm, clear the link for null, otherwise check the object
        // and store its row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.popularIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.popularIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<ClinicReceptionServicesRealm> realmGet$services() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servicesRealmList != null) {
            return servicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesIndex);
            servicesRealmList = new RealmList<ClinicReceptionServicesRealm>(ClinicReceptionServicesRealm.class, osList, proxyState.getRealm$realm());
            return servicesRealmList;
        }
    }

    @Override
    public void realmSet$services(RealmList<ClinicReceptionServicesRealm> value) {
        if (proxyState.isUnderConstruction()) {
            // The same default-value and exclusion gates as the single-link setters apply before
            // any element is copied.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("services")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ClinicReceptionServicesRealm> original = value;
                value = new RealmList<ClinicReceptionServicesRealm>();
                for (ClinicReceptionServicesRealm item : original) {
                    // Only unmanaged elements are copied, so an element that already lives in the
                    // Realm keeps its own row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Every path that does not return above reaches this point, so the list write below always
        // follows a validity check.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesIndex);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ClinicReceptionServicesRealm linkedObject = value.get(i);
                // Each element must be a managed object of this Realm, because only its row index
                // is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null test, so passing null empties the stored list rather
            // than leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ClinicReceptionServicesRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<PartnersRealmObject> realmGet$servicesGrid() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servicesGridRealmList != null) {
            return servicesGridRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesGridIndex);
            servicesGridRealmList = new RealmList<PartnersRealmObject>(PartnersRealmObject.class, osList, proxyState.getRealm$realm());
            return servicesGridRealmList;
        }
    }

    @Override
    public void realmSet$servicesGrid(RealmList<PartnersRealmObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("servicesGrid")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PartnersRealmObject> original = value;
                value = new RealmList<PartnersRealmObject>();
                for (PartnersRealmObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesGridIndex);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PartnersRealmObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends here with the list emptied.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PartnersRealmObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<PopularCommunicationTypeRealm> realmGet$popularCommunicationTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (popularCommunicationTypesRealmList != null) {
            return popularCommunicationTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.popularCommunicationTypesIndex);
            popularCommunicationTypesRealmList = new RealmList<PopularCommunicationTypeRealm>(PopularCommunicationTypeRealm.class, osList, proxyState.getRealm$realm());
            return popularCommunicationTypesRealmList;
        }
    }

    @Override
    public void realmSet$popularCommunicationTypes(RealmList<PopularCommunicationTypeRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("popularCommunicationTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PopularCommunicationTypeRealm> original = value;
                value = new RealmList<PopularCommunicationTypeRealm>();
                for (PopularCommunicationTypeRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.popularCommunicationTypesIndex);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PopularCommunicationTypeRealm linkedObject = value.get(i);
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
                PopularCommunicationTypeRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<SeniorBannerRealm> realmGet$seniorItem() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (seniorItemRealmList != null) {
            return seniorItemRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seniorItemIndex);
            seniorItemRealmList = new RealmList<SeniorBannerRealm>(SeniorBannerRealm.class, osList, proxyState.getRealm$realm());
            return seniorItemRealmList;
        }
    }

    @Override
    public void realmSet$seniorItem(RealmList<SeniorBannerRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seniorItem")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SeniorBannerRealm> original = value;
                value = new RealmList<SeniorBannerRealm>();
                for (SeniorBannerRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seniorItemIndex);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SeniorBannerRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing before the null check makes null and an empty list both leave the stored
            // list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SeniorBannerRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The builder is told 8 persisted and 0 computed properties, matching the eight add calls
     * below. The three flags after the type mean primary key, indexed and required, so id is an
     * indexed, required primary key and loyaltyTitle is an optional, unindexed string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClinicReceptionRealm", 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("loyaltyTitle", RealmFieldType.STRING, false, false, false);
        // Link properties name their target by its stored class name. OBJECT holds at most one
        // linked row, while LIST holds an ordered list of rows that may repeat.
        builder.addPersistedLinkProperty("banners", RealmFieldType.OBJECT, "ClinicReceptionBannersRealm");
        builder.addPersistedLinkProperty("popular", RealmFieldType.OBJECT, "ClinicReceptionPopularRealm");
        builder.addPersistedLinkProperty("services", RealmFieldType.LIST, "ClinicReceptionServicesRealm");
        builder.addPersistedLinkProperty("servicesGrid", RealmFieldType.LIST, "PartnersRealmObject");
        builder.addPersistedLinkProperty("popularCommunicationTypes", RealmFieldType.LIST, "PopularCommunicationTypeRealm");
        builder.addPersistedLinkProperty("seniorItem", RealmFieldType.LIST, "SeniorBannerRealm");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema, which must contain a ClinicReceptionRealm
     * object schema with the eight column names used by the constructor.
     */
    public static ClinicReceptionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClinicReceptionRealmColumnInfo(schemaInfo);
    }

    /**
     * The stored class name. The same literal is used by the schema builder, the column-info
     * lookup and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ClinicReceptionRealm";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClinicReceptionRealm";
    }

    /**
     * Writes one ClinicReceptionRealm from a JSONObject and returns the managed object. With
     * update true and an id that matches an existing row, that row is reused; otherwise a new row
     * is created. After that, only keys present in the JSON are written, so absent keys keep the
     * stored values on a reused row and the model's defaults on a new one.
     */
    @SuppressWarnings("cast")
    public static ClinicReceptionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 6 matches the six link and list fields, which are the only fields ever
        // added to this list.
        final List<String> excludeFields = new ArrayList<String>(6);
        ClinicReceptionRealm obj = null;
        if (update) {
            Table table = realm.getTable(ClinicReceptionRealm.class);
            final long pkColumnIndex = ((ClinicReceptionRealmColumnInfo) realm.getSchema().getColumnInfo(ClinicReceptionRealm.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null or absent id skips the lookup, leaving rowIndex at NO_MATCH so that a new
            // object is created below. isNull treats a missing key as null.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from this context, so the context is filled
                // just before new and cleared in finally even if construction throws, leaving no
                // stale row behind for the next construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false stops the model's field initialisers from
                    // overwriting stored columns while the proxy is built. No fields need
                    // excluding for that reason.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ClinicReceptionRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the JSON id is null or absent, or when no row has
        // that id.
        if (obj == null) {
            // Each link field the JSON will set is listed, so the setters skip it during
            // construction. A model default is then never copied into the Realm only to be
            // replaced a few lines later. Example: JSON holding 'banners' and 'services' gives
            // excludeFields [banners, services].
            if (json.has("banners")) {
                excludeFields.add("banners");
            }
            if (json.has("popular")) {
                excludeFields.add("popular");
            }
            if (json.has("services")) {
                excludeFields.add("services");
            }
            if (json.has("servicesGrid")) {
                excludeFields.add("servicesGrid");
            }
            if (json.has("popularCommunicationTypes")) {
                excludeFields.add("popularCommunicationTypes");
            }
            if (json.has("seniorItem")) {
                excludeFields.add("seniorItem");
            }
            // The key is mandatory for new objects. A missing id throws, while an explicit null
            // passes a null key to createObjectInternal. acceptDefaultValue true lets defaults be
            // written for fields that are not excluded.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy) realm.createObjectInternal(ClinicReceptionRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy) realm.createObjectInternal(ClinicReceptionRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here the same code fills in either the reused row or the new one.
        final ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) obj;
        // has() together with isNull() tells an absent key, which leaves the field untouched,
        // apart from an explicit JSON null, which stores null.
        if (json.has("loyaltyTitle")) {
            if (json.isNull("loyaltyTitle")) {
                objProxy.realmSet$loyaltyTitle(null);
            } else {
                objProxy.realmSet$loyaltyTitle((String) json.getString("loyaltyTitle"));
            }
        }
        if (json.has("banners")) {
            if (json.isNull("banners")) {
                objProxy.realmSet$banners(null);
            } else {
                // The nested object is created or updated by its own proxy class with the same
                // update flag, and the returned managed object is then linked.
                ClinicReceptionBannersRealm bannersObj = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("banners"), update);
                objProxy.realmSet$banners(bannersObj);
            }
        }
        if (json.has("popular")) {
            if (json.isNull("popular")) {
                objProxy.realmSet$popular(null);
            } else {
                ClinicReceptionPopularRealm popularObj = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("popular"), update);
                objProxy.realmSet$popular(popularObj);
            }
        }
        if (json.has("services")) {
            if (json.isNull("services")) {
                // Setting the list to null empties it, because the list setter removes all rows
                // before testing for null.
                objProxy.realmSet$services(null);
            } else {
                // The stored list is emptied and rebuilt from the array in order, so the array
                // fully replaces it. An empty array leaves it empty, and getJSONObject throws
                // JSONException if an entry is not an object.
                objProxy.realmGet$services().clear();
                JSONArray array = json.getJSONArray("services");
                for (int i = 0; i < array.length(); i++) {
                    ClinicReceptionServicesRealm item = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // Each add goes through the live RealmList returned by the getter, so the
                    // element is appended to the stored list straight away.
                    objProxy.realmGet$services().add(item);
                }
            }
        }
        if (json.has("servicesGrid")) {
            if (json.isNull("servicesGrid")) {
                objProxy.realmSet$servicesGrid(null);
            } else {
                // Same replace-in-order handling for servicesGrid, with elements built by
                // PartnersRealmObject's own JSON method.
                objProxy.realmGet$servicesGrid().clear();
                JSONArray array = json.getJSONArray("servicesGrid");
                for (int i = 0; i < array.length(); i++) {
                    PartnersRealmObject item = ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$servicesGrid().add(item);
                }
            }
        }
        if (json.has("popularCommunicationTypes")) {
            if (json.isNull("popularCommunicationTypes")) {
                objProxy.realmSet$popularCommunicationTypes(null);
            } else {
                // Same handling for popularCommunicationTypes: clear, then append each element
                // parsed by its own proxy class.
                objProxy.realmGet$popularCommunicationTypes().clear();
                JSONArray array = json.getJSONArray("popularCommunicationTypes");
                for (int i = 0; i < array.length(); i++) {
                    PopularCommunicationTypeRealm item = ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$popularCommunicationTypes().add(item);
                }
            }
        }
        if (json.has("seniorItem")) {
            if (json.isNull("seniorItem")) {
                objProxy.realmSet$seniorItem(null);
            } else {
                // Same handling for seniorItem, with SeniorBannerRealm elements built from each
                // array entry.
                objProxy.realmGet$seniorItem().clear();
                JSONArray array = json.getJSONArray("seniorItem");
                for (int i = 0; i < array.length(); i++) {
                    SeniorBannerRealm item = ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$seniorItem().add(item);
                }
            }
        }
        // Returns the proxy, whether it wraps the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged ClinicReceptionRealm, and only then
     * stores it with copyToRealm, so the top-level row is written after the whole object has been
     * read. Keys may come in any order. Nested objects and list elements are handed to their own
     * classes' stream methods at the current reader position.
     */
    @SuppressWarnings("cast")
    public static ClinicReceptionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model, not this proxy class, so the proxy's throwing realmSet$id is not
        // involved while it is filled.
        final ClinicReceptionRealm obj = new ClinicReceptionRealm();
        final ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed with skipValue before the exception, so the reader is past
                // the value when the error is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Records that a key was seen. The check itself waits until the whole object has
                // been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("loyaltyTitle")) {
                // An explicit JSON null stores null. Any other token is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$loyaltyTitle(null);
                } else {
                    objProxy.realmSet$loyaltyTitle((String) reader.nextString());
                }
            } else if (name.equals("banners")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$banners(null);
                } else {
                    // The nested parser consumes the whole JSON object for banners, leaving the
                    // reader at the next key of this object.
                    ClinicReceptionBannersRealm bannersObj = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$banners(bannersObj);
                }
            } else if (name.equals("popular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$popular(null);
                } else {
                    ClinicReceptionPopularRealm popularObj = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$popular(popularObj);
                }
            } else if (name.equals("services")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$services(null);
                } else {
                    // A fresh unmanaged list is installed first so the loop can append to it
                    // through realmGet$services. Elements keep their array order.
                    objProxy.realmSet$services(new RealmList<ClinicReceptionServicesRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ClinicReceptionServicesRealm item = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$services().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("servicesGrid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servicesGrid(null);
                } else {
                    // Same array handling for servicesGrid: install an empty list, then parse and
                    // append each element until the array ends.
                    objProxy.realmSet$servicesGrid(new RealmList<PartnersRealmObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PartnersRealmObject item = ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$servicesGrid().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("popularCommunicationTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$popularCommunicationTypes(null);
                } else {
                    // Same array handling for popularCommunicationTypes.
                    objProxy.realmSet$popularCommunicationTypes(new RealmList<PopularCommunicationTypeRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PopularCommunicationTypeRealm item = ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$popularCommunicationTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("seniorItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$seniorItem(null);
                } else {
                    // Same array handling for seniorItem.
                    objProxy.realmSet$seniorItem(new RealmList<SeniorBannerRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SeniorBannerRealm item = ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$seniorItem().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra fields in the JSON are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object is consumed first. An object
        // without 'id' is rejected before the top-level copyToRealm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the filled model and the objects it references into the Realm and returns the
        // managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object graph into the Realm. An object already managed by this
     * Realm file is returned unchanged, and one from a Realm on another thread is rejected. With
     * update true and a row with the same id, that row is overwritten through update; otherwise
     * copy creates a new row.
     */
    public static ClinicReceptionRealm copyOrUpdate(Realm realm, ClinicReceptionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Compares the thread ids of the two Realm instances. A managed object from
                // another thread's instance fails here before anything is written.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is already stored and is
                // returned as it is.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts for the whole copy. A hit means
        // this object was copied earlier in the graph, which also stops cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClinicReceptionRealm) cachedRealmObject;
        } else {
            ClinicReceptionRealm realmObject = null;
            // canUpdate becomes false when no row has the id, but the original update flag is
            // still passed to copy, so nested objects can still be merged into their existing
            // rows.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ClinicReceptionRealm.class);
                final long pkColumnIndex = ((ClinicReceptionRealmColumnInfo) realm.getSchema().getColumnInfo(ClinicReceptionRealm.class)).idIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled as in createOrUpdateUsingJsonObject: existing row,
                        // no defaults, no excluded fields, then cleared in finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ClinicReceptionRealm.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy();
                        // The wrapper is cached before update runs, so a nested reference back to
                        // this source object resolves to this row instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and fills every other field from the source.
     * Linked objects are taken from the cache or passed to their own copyOrUpdate with the same
     * update flag. The new row is returned.
     */
    public static ClinicReceptionRealm copy(Realm realm, ClinicReceptionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClinicReceptionRealm) cachedRealmObject;
        } else {
            // rejecting default values for the new object.
            ClinicReceptionRealm realmObject = realm.createObjectInternal(ClinicReceptionRealm.class, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached right after creation and before links are followed, so a cycle that leads
            // back to newObject links to this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) newObject;
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) realmObject;

            // The title is copied as is, null included.
            realmObjectCopy.realmSet$loyaltyTitle(realmObjectSource.realmGet$loyaltyTitle());

            // A null source link stores null. Otherwise the linked object is taken from the cache
            // if already copied in this pass, or copied or merged by its own proxy class.
            ClinicReceptionBannersRealm bannersObj = realmObjectSource.realmGet$banners();
            if (bannersObj == null) {
                realmObjectCopy.realmSet$banners(null);
            } else {
                ClinicReceptionBannersRealm cachebanners = (ClinicReceptionBannersRealm) cache.get(bannersObj);
                if (cachebanners != null) {
                    realmObjectCopy.realmSet$banners(cachebanners);
                } else {
                    realmObjectCopy.realmSet$banners(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.copyOrUpdate(realm, bannersObj, update, cache));
                }
            }

            // Same handling for the popular link.
            ClinicReceptionPopularRealm popularObj = realmObjectSource.realmGet$popular();
            if (popularObj == null) {
                realmObjectCopy.realmSet$popular(null);
            } else {
                ClinicReceptionPopularRealm cachepopular = (ClinicReceptionPopularRealm) cache.get(popularObj);
                if (cachepopular != null) {
                    realmObjectCopy.realmSet$popular(cachepopular);
                } else {
                    realmObjectCopy.realmSet$popular(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.copyOrUpdate(realm, popularObj, update, cache));
                }
            }

            RealmList<ClinicReceptionServicesRealm> servicesList = realmObjectSource.realmGet$services();
            // A null source list leaves the new row's list as created. Otherwise the list is
            // cleared and refilled in source order. Example: source [a, a] adds a's copy twice,
            // the second time taken from the cache.
            if (servicesList != null) {
                RealmList<ClinicReceptionServicesRealm> servicesRealmList = realmObjectCopy.realmGet$services();
                servicesRealmList.clear();
                for (int i = 0; i < servicesList.size(); i++) {
                    ClinicReceptionServicesRealm itemsservices = servicesList.get(i);
                    ClinicReceptionServicesRealm cacheservices = (ClinicReceptionServicesRealm) cache.get(itemsservices);
                    if (cacheservices != null) {
                        servicesRealmList.add(cacheservices);
                    } else {
                        servicesRealmList.add(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.copyOrUpdate(realm, itemsservices, update, cache));
                    }
                }
            }

            RealmList<PartnersRealmObject> servicesGridList = realmObjectSource.realmGet$servicesGrid();
            // Same refill for servicesGrid, each element resolved through the cache or
            // PartnersRealmObject's copyOrUpdate.
            if (servicesGridList != null) {
                RealmList<PartnersRealmObject> servicesGridRealmList = realmObjectCopy.realmGet$servicesGrid();
                servicesGridRealmList.clear();
                for (int i = 0; i < servicesGridList.size(); i++) {
                    PartnersRealmObject itemsservicesGrid = servicesGridList.get(i);
                    PartnersRealmObject cacheservicesGrid = (PartnersRealmObject) cache.get(itemsservicesGrid);
                    if (cacheservicesGrid != null) {
                        servicesGridRealmList.add(cacheservicesGrid);
                    } else {
                        servicesGridRealmList.add(ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.copyOrUpdate(realm, itemsservicesGrid, update, cache));
                    }
                }
            }

            RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesList = realmObjectSource.realmGet$popularCommunicationTypes();
            // Same refill for popularCommunicationTypes.
            if (popularCommunicationTypesList != null) {
                RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesRealmList = realmObjectCopy.realmGet$popularCommunicationTypes();
                popularCommunicationTypesRealmList.clear();
                for (int i = 0; i < popularCommunicationTypesList.size(); i++) {
                    PopularCommunicationTypeRealm itemspopularCommunicationTypes = popularCommunicationTypesList.get(i);
                    PopularCommunicationTypeRealm cachepopularCommunicationTypes = (PopularCommunicationTypeRealm) cache.get(itemspopularCommunicationTypes);
                    if (cachepopularCommunicationTypes != null) {
                        popularCommunicationTypesRealmList.add(cachepopularCommunicationTypes);
                    } else {
                        popularCommunicationTypesRealmList.add(ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.copyOrUpdate(realm, itemspopularCommunicationTypes, update, cache));
                    }
                }
            }

            RealmList<SeniorBannerRealm> seniorItemList = realmObjectSource.realmGet$seniorItem();
            // Same refill for seniorItem.
            if (seniorItemList != null) {
                RealmList<SeniorBannerRealm> seniorItemRealmList = realmObjectCopy.realmGet$seniorItem();
                seniorItemRealmList.clear();
                for (int i = 0; i < seniorItemList.size(); i++) {
                    SeniorBannerRealm itemsseniorItem = seniorItemList.get(i);
                    SeniorBannerRealm cacheseniorItem = (SeniorBannerRealm) cache.get(itemsseniorItem);
                    if (cacheseniorItem != null) {
                        seniorItemRealmList.add(cacheseniorItem);
                    } else {
                        seniorItemRealmList.add(ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.copyOrUpdate(realm, itemsseniorItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table without creating proxies and returns its row
     * index. An object already managed by this Realm file just returns its own row index. An id
     * that already exists goes to throwDuplicatePrimaryKeyException, so insert does not overwrite
     * an existing row.
     */
    public static long insert(Realm realm, ClinicReceptionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ClinicReceptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClinicReceptionRealmColumnInfo columnInfo = (ClinicReceptionRealmColumnInfo) realm.getSchema().getColumnInfo(ClinicReceptionRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // The boxed id is also the value that the duplicate-key exception reports.
        Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set; the other columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so nested objects that point back here reuse this
        // row index.
        cache.put(object, rowIndex);
        String realmGet$loyaltyTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$loyaltyTitle();
        // A null title is not written, and the new row keeps the value it was created with.
        if (realmGet$loyaltyTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loyaltyTitleIndex, rowIndex, realmGet$loyaltyTitle, false);
        }

        ClinicReceptionBannersRealm bannersObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$banners();
        if (bannersObj != null) {
            // A cache hit is the row index of a linked object already inserted in this pass.
            // Otherwise the linked type's insert stores it and returns its index.
            Long cachebanners = cache.get(bannersObj);
            if (cachebanners == null) {
                cachebanners = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insert(realm, bannersObj, cache);
            }
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.bannersIndex, rowIndex, cachebanners, false);
        }

        ClinicReceptionPopularRealm popularObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$popular();
        if (popularObj != null) {
            // Same lookup-or-insert for the popular link.
            Long cachepopular = cache.get(popularObj);
            if (cachepopular == null) {
                cachepopular = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insert(realm, popularObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.popularIndex, rowIndex, cachepopular, false);
        }

        RealmList<ClinicReceptionServicesRealm> servicesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$services();
        if (servicesList != null) {
            // The OsList is bound to the new row's list column. Elements are appended in source
            // order, each turned into a row index through the cache or the element type's insert.
            OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
            for (ClinicReceptionServicesRealm servicesItem : servicesList) {
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    cacheItemIndexservices = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insert(realm, servicesItem, cache);
                }
                servicesOsList.addRow(cacheItemIndexservices);
            }
        }

        RealmList<PartnersRealmObject> servicesGridList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$servicesGrid();
        if (servicesGridList != null) {
            // Same append loop for servicesGrid.
            OsList servicesGridOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesGridIndex);
            for (PartnersRealmObject servicesGridItem : servicesGridList) {
                Long cacheItemIndexservicesGrid = cache.get(servicesGridItem);
                if (cacheItemIndexservicesGrid == null) {
                    cacheItemIndexservicesGrid = ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insert(realm, servicesGridItem, cache);
                }
                servicesGridOsList.addRow(cacheItemIndexservicesGrid);
            }
        }

        RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$popularCommunicationTypes();
        if (popularCommunicationTypesList != null) {
            // Same append loop for popularCommunicationTypes.
            OsList popularCommunicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.popularCommunicationTypesIndex);
            for (PopularCommunicationTypeRealm popularCommunicationTypesItem : popularCommunicationTypesList) {
                Long cacheItemIndexpopularCommunicationTypes = cache.get(popularCommunicationTypesItem);
                if (cacheItemIndexpopularCommunicationTypes == null) {
                    cacheItemIndexpopularCommunicationTypes = ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insert(realm, popularCommunicationTypesItem, cache);
                }
                popularCommunicationTypesOsList.addRow(cacheItemIndexpopularCommunicationTypes);
            }
        }

        RealmList<SeniorBannerRealm> seniorItemList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$seniorItem();
        if (seniorItemList != null) {
            // Same append loop for seniorItem.
            OsList seniorItemOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seniorItemIndex);
            for (SeniorBannerRealm seniorItemItem : seniorItemList) {
                Long cacheItemIndexseniorItem = cache.get(seniorItemItem);
                if (cacheItemIndexseniorItem == null) {
                    cacheItemIndexseniorItem = ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insert(realm, seniorItemItem, cache);
                }
                seniorItemOsList.addRow(cacheItemIndexseniorItem);
            }
        }

        // The returned index lets a caller that links to this object store the link without
        // another lookup.
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects, each cast to ClinicReceptionRealm, with one cache shared
     * across them. Table, native pointer and column info are fetched once for the whole batch
     * instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClinicReceptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClinicReceptionRealmColumnInfo columnInfo = (ClinicReceptionRealmColumnInfo) realm.getSchema().getColumnInfo(ClinicReceptionRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        ClinicReceptionRealm object = null;
        while (objects.hasNext()) {
            object = (ClinicReceptionRealm) objects.next();
            // Objects already in the cache are skipped entirely, so an instance that appears
            // twice, or was inserted as a nested object of an earlier one, is written once. A
            // managed object of this Realm only records its existing row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
            } else {
                // As with the single-object insert, an id already in the table goes to the
                // duplicate-key exception instead of overwriting the row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links are followed, so back-references within the batch resolve to
            // this row.
            cache.put(object, rowIndex);
            String realmGet$loyaltyTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$loyaltyTitle();
            if (realmGet$loyaltyTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loyaltyTitleIndex, rowIndex, realmGet$loyaltyTitle, false);
            }

            ClinicReceptionBannersRealm bannersObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$banners();
            if (bannersObj != null) {
                Long cachebanners = cache.get(bannersObj);
                if (cachebanners == null) {
                    cachebanners = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insert(realm, bannersObj, cache);
                }
                // Links here go through table.setLink on the Table object rather than the static
                // native call used by the single-object insert. The column, row, target and
                // default flag are the same.
                table.setLink(columnInfo.bannersIndex, rowIndex, cachebanners, false);
            }

            ClinicReceptionPopularRealm popularObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$popular();
            if (popularObj != null) {
                Long cachepopular = cache.get(popularObj);
                if (cachepopular == null) {
                    cachepopular = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insert(realm, popularObj, cache);
                }
                table.setLink(columnInfo.popularIndex, rowIndex, cachepopular, false);
            }

            RealmList<ClinicReceptionServicesRealm> servicesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$services();
            if (servicesList != null) {
                // Each list is filled by appending, since the row was just created and its lists
                // start out empty.
                OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
                for (ClinicReceptionServicesRealm servicesItem : servicesList) {
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        cacheItemIndexservices =ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insert(realm, servicesItem, cache);
                    }
                    servicesOsList.addRow(cacheItemIndexservices);
                }
            }

            RealmList<PartnersRealmObject> servicesGridList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$servicesGrid();
            if (servicesGridList != null) {
                OsList servicesGridOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesGridIndex);
                for (PartnersRealmObject servicesGridItem : servicesGridList) {
                    Long cacheItemIndexservicesGrid = cache.get(servicesGridItem);
                    if (cacheItemIndexservicesGrid == null) {
                        cacheItemIndexservicesGrid =ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insert(realm, servicesGridItem, cache);
                    }
                    servicesGridOsList.addRow(cacheItemIndexservicesGrid);
                }
            }

            RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$popularCommunicationTypes();
            if (popularCommunicationTypesList != null) {
                OsList popularCommunicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.popularCommunicationTypesIndex);
                for (PopularCommunicationTypeRealm popularCommunicationTypesItem : popularCommunicationTypesList) {
                    Long cacheItemIndexpopularCommunicationTypes = cache.get(popularCommunicationTypesItem);
                    if (cacheItemIndexpopularCommunicationTypes == null) {
                        cacheItemIndexpopularCommunicationTypes =ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insert(realm, popularCommunicationTypesItem, cache);
                    }
                    popularCommunicationTypesOsList.addRow(cacheItemIndexpopularCommunicationTypes);
                }
            }

            RealmList<SeniorBannerRealm> seniorItemList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$seniorItem();
            if (seniorItemList != null) {
                OsList seniorItemOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seniorItemIndex);
                for (SeniorBannerRealm seniorItemItem : seniorItemList) {
                    Long cacheItemIndexseniorItem = cache.get(seniorItemItem);
                    if (cacheItemIndexseniorItem == null) {
                        cacheItemIndexseniorItem =ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insert(realm, seniorItemItem, cache);
                    }
                    seniorItemOsList.addRow(cacheItemIndexseniorItem);
                }
            }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and all its fields are
     * overwritten. Null strings and links are stored as null and lists are replaced, so the stored
     * row ends up matching the object. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, ClinicReceptionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ClinicReceptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClinicReceptionRealmColumnInfo columnInfo = (ClinicReceptionRealmColumnInfo) realm.getSchema().getColumnInfo(ClinicReceptionRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
        }
        // Without a match a new row is created. Unlike insert, a match is not an error and the
        // found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$loyaltyTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$loyaltyTitle();
        if (realmGet$loyaltyTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loyaltyTitleIndex, rowIndex, realmGet$loyaltyTitle, false);
        } else {
            // Writing null explicitly matters for a reused row, where the old title would
            // otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.loyaltyTitleIndex, rowIndex, false);
        }

        ClinicReceptionBannersRealm bannersObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$banners();
        if (bannersObj != null) {
            Long cachebanners = cache.get(bannersObj);
            if (cachebanners == null) {
                // Nested objects are also merged by id through insertOrUpdate, unless the cache
                // shows they were already written in this pass.
                cachebanners = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insertOrUpdate(realm, bannersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannersIndex, rowIndex, cachebanners, false);
        } else {
            // A null link on the object clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bannersIndex, rowIndex);
        }

        ClinicReceptionPopularRealm popularObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$popular();
        if (popularObj != null) {
            Long cachepopular = cache.get(popularObj);
            if (cachepopular == null) {
                cachepopular = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insertOrUpdate(realm, popularObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.popularIndex, rowIndex, cachepopular, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.popularIndex, rowIndex);
        }

        // The list is opened on the row before the size check because a reused row may already
        // hold elements. Example: stored [r1, r2] and an object list of two gives two setRow
        // calls; a null object list falls to removeAll and leaves the list empty.
        OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
        RealmList<ClinicReceptionServicesRealm> servicesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$services();
        if (servicesList != null && servicesList.size() == servicesOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = servicesList.size();
            for (int i = 0; i < objectCount; i++) {
                ClinicReceptionServicesRealm servicesItem = servicesList.get(i);
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    cacheItemIndexservices = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                }
                servicesOsList.setRow(i, cacheItemIndexservices);
            }
        } else {
            // Different sizes or a null list: empty the stored list, then append the object's
            // elements in order if there are any.
            servicesOsList.removeAll();
            if (servicesList != null) {
                for (ClinicReceptionServicesRealm servicesItem : servicesList) {
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        cacheItemIndexservices = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                    }
                    servicesOsList.addRow(cacheItemIndexservices);
                }
            }
        }

        // Same replace logic for servicesGrid: in-place setRow for equal sizes, otherwise clear
        // and append.
        OsList servicesGridOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesGridIndex);
        RealmList<PartnersRealmObject> servicesGridList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$servicesGrid();
        if (servicesGridList != null && servicesGridList.size() == servicesGridOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = servicesGridList.size();
            for (int i = 0; i < objectCount; i++) {
                PartnersRealmObject servicesGridItem = servicesGridList.get(i);
                Long cacheItemIndexservicesGrid = cache.get(servicesGridItem);
                if (cacheItemIndexservicesGrid == null) {
                    cacheItemIndexservicesGrid = ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insertOrUpdate(realm, servicesGridItem, cache);
                }
                servicesGridOsList.setRow(i, cacheItemIndexservicesGrid);
            }
        } else {
            servicesGridOsList.removeAll();
            if (servicesGridList != null) {
                for (PartnersRealmObject servicesGridItem : servicesGridList) {
                    Long cacheItemIndexservicesGrid = cache.get(servicesGridItem);
                    if (cacheItemIndexservicesGrid == null) {
                        cacheItemIndexservicesGrid = ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insertOrUpdate(realm, servicesGridItem, cache);
                    }
                    servicesGridOsList.addRow(cacheItemIndexservicesGrid);
                }
            }
        }

        // Same replace logic for popularCommunicationTypes.
        OsList popularCommunicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.popularCommunicationTypesIndex);
        RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$popularCommunicationTypes();
        if (popularCommunicationTypesList != null && popularCommunicationTypesList.size() == popularCommunicationTypesOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = popularCommunicationTypesList.size();
            for (int i = 0; i < objectCount; i++) {
                PopularCommunicationTypeRealm popularCommunicationTypesItem = popularCommunicationTypesList.get(i);
                Long cacheItemIndexpopularCommunicationTypes = cache.get(popularCommunicationTypesItem);
                if (cacheItemIndexpopularCommunicationTypes == null) {
                    cacheItemIndexpopularCommunicationTypes = ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, popularCommunicationTypesItem, cache);
                }
                popularCommunicationTypesOsList.setRow(i, cacheItemIndexpopularCommunicationTypes);
            }
        } else {
            popularCommunicationTypesOsList.removeAll();
            if (popularCommunicationTypesList != null) {
                for (PopularCommunicationTypeRealm popularCommunicationTypesItem : popularCommunicationTypesList) {
                    Long cacheItemIndexpopularCommunicationTypes = cache.get(popularCommunicationTypesItem);
                    if (cacheItemIndexpopularCommunicationTypes == null) {
                        cacheItemIndexpopularCommunicationTypes = ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, popularCommunicationTypesItem, cache);
                    }
                    popularCommunicationTypesOsList.addRow(cacheItemIndexpopularCommunicationTypes);
                }
            }
        }

        // Same replace logic for seniorItem.
        OsList seniorItemOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seniorItemIndex);
        RealmList<SeniorBannerRealm> seniorItemList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$seniorItem();
        if (seniorItemList != null && seniorItemList.size() == seniorItemOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = seniorItemList.size();
            for (int i = 0; i < objectCount; i++) {
                SeniorBannerRealm seniorItemItem = seniorItemList.get(i);
                Long cacheItemIndexseniorItem = cache.get(seniorItemItem);
                if (cacheItemIndexseniorItem == null) {
                    cacheItemIndexseniorItem = ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insertOrUpdate(realm, seniorItemItem, cache);
                }
                seniorItemOsList.setRow(i, cacheItemIndexseniorItem);
            }
        } else {
            seniorItemOsList.removeAll();
            if (seniorItemList != null) {
                for (SeniorBannerRealm seniorItemItem : seniorItemList) {
                    Long cacheItemIndexseniorItem = cache.get(seniorItemItem);
                    if (cacheItemIndexseniorItem == null) {
                        cacheItemIndexseniorItem = ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insertOrUpdate(realm, seniorItemItem, cache);
                    }
                    seniorItemOsList.addRow(cacheItemIndexseniorItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and column info fetched once and one cache shared
     * across all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClinicReceptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClinicReceptionRealmColumnInfo columnInfo = (ClinicReceptionRealmColumnInfo) realm.getSchema().getColumnInfo(ClinicReceptionRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        ClinicReceptionRealm object = null;
        while (objects.hasNext()) {
            object = (ClinicReceptionRealm) objects.next();
            // Objects already in the cache are skipped, and a managed object of this Realm only
            // records its own row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
            }
            // A missing id creates a row; a found id reuses that row with no error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$loyaltyTitle = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$loyaltyTitle();
            if (realmGet$loyaltyTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loyaltyTitleIndex, rowIndex, realmGet$loyaltyTitle, false);
            } else {
                // A null title clears whatever the reused row held.
                Table.nativeSetNull(tableNativePtr, columnInfo.loyaltyTitleIndex, rowIndex, false);
            }

            ClinicReceptionBannersRealm bannersObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$banners();
            if (bannersObj != null) {
                Long cachebanners = cache.get(bannersObj);
                if (cachebanners == null) {
                    cachebanners = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insertOrUpdate(realm, bannersObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bannersIndex, rowIndex, cachebanners, false);
            } else {
                // A null link is cleared explicitly, just as in the single-object form.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bannersIndex, rowIndex);
            }

            ClinicReceptionPopularRealm popularObj = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$popular();
            if (popularObj != null) {
                Long cachepopular = cache.get(popularObj);
                if (cachepopular == null) {
                    cachepopular = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insertOrUpdate(realm, popularObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.popularIndex, rowIndex, cachepopular, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.popularIndex, rowIndex);
            }

            // Equal sizes overwrite positions; any other size, or a null list, clears the stored
            // list before appending.
            OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
            RealmList<ClinicReceptionServicesRealm> servicesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$services();
            if (servicesList != null && servicesList.size() == servicesOsList.size()) {
                // For lists of equal lengths, each element is set directly.
                int objectCount = servicesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ClinicReceptionServicesRealm servicesItem = servicesList.get(i);
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        cacheItemIndexservices = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                    }
                    servicesOsList.setRow(i, cacheItemIndexservices);
                }
            } else {
                servicesOsList.removeAll();
                if (servicesList != null) {
                    for (ClinicReceptionServicesRealm servicesItem : servicesList) {
                        Long cacheItemIndexservices = cache.get(servicesItem);
                        if (cacheItemIndexservices == null) {
                            cacheItemIndexservices = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                        }
                        servicesOsList.addRow(cacheItemIndexservices);
                    }
                }
            }

            // Same replace logic for servicesGrid within the batch.
            OsList servicesGridOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesGridIndex);
            RealmList<PartnersRealmObject> servicesGridList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$servicesGrid();
            if (servicesGridList != null && servicesGridList.size() == servicesGridOsList.size()) {
                // For lists of equal lengths, each element is set directly.
                int objectCount = servicesGridList.size();
                for (int i = 0; i < objectCount; i++) {
                    PartnersRealmObject servicesGridItem = servicesGridList.get(i);
                    Long cacheItemIndexservicesGrid = cache.get(servicesGridItem);
                    if (cacheItemIndexservicesGrid == null) {
                        cacheItemIndexservicesGrid = ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insertOrUpdate(realm, servicesGridItem, cache);
                    }
                    servicesGridOsList.setRow(i, cacheItemIndexservicesGrid);
                }
            } else {
                servicesGridOsList.removeAll();
                if (servicesGridList != null) {
                    for (PartnersRealmObject servicesGridItem : servicesGridList) {
                        Long cacheItemIndexservicesGrid = cache.get(servicesGridItem);
                        if (cacheItemIndexservicesGrid == null) {
                            cacheItemIndexservicesGrid = ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insertOrUpdate(realm, servicesGridItem, cache);
                        }
                        servicesGridOsList.addRow(cacheItemIndexservicesGrid);
                    }
                }
            }

            // Same replace logic for popularCommunicationTypes within the batch.
            OsList popularCommunicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.popularCommunicationTypesIndex);
            RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$popularCommunicationTypes();
            if (popularCommunicationTypesList != null && popularCommunicationTypesList.size() == popularCommunicationTypesOsList.size()) {
                // For lists of equal lengths, each element is set directly.
                int objectCount = popularCommunicationTypesList.size();
                for (int i = 0; i < objectCount; i++) {
                    PopularCommunicationTypeRealm popularCommunicationTypesItem = popularCommunicationTypesList.get(i);
                    Long cacheItemIndexpopularCommunicationTypes = cache.get(popularCommunicationTypesItem);
                    if (cacheItemIndexpopularCommunicationTypes == null) {
                        cacheItemIndexpopularCommunicationTypes = ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, popularCommunicationTypesItem, cache);
                    }
                    popularCommunicationTypesOsList.setRow(i, cacheItemIndexpopularCommunicationTypes);
                }
            } else {
                popularCommunicationTypesOsList.removeAll();
                if (popularCommunicationTypesList != null) {
                    for (PopularCommunicationTypeRealm popularCommunicationTypesItem : popularCommunicationTypesList) {
                        Long cacheItemIndexpopularCommunicationTypes = cache.get(popularCommunicationTypesItem);
                        if (cacheItemIndexpopularCommunicationTypes == null) {
                            cacheItemIndexpopularCommunicationTypes = ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, popularCommunicationTypesItem, cache);
                        }
                        popularCommunicationTypesOsList.addRow(cacheItemIndexpopularCommunicationTypes);
                    }
                }
            }

            // Same replace logic for seniorItem within the batch.
            OsList seniorItemOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seniorItemIndex);
            RealmList<SeniorBannerRealm> seniorItemList = ((ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) object).realmGet$seniorItem();
            if (seniorItemList != null && seniorItemList.size() == seniorItemOsList.size()) {
                // For lists of equal lengths, each element is set directly.
                int objectCount = seniorItemList.size();
                for (int i = 0; i < objectCount; i++) {
                    SeniorBannerRealm seniorItemItem = seniorItemList.get(i);
                    Long cacheItemIndexseniorItem = cache.get(seniorItemItem);
                    if (cacheItemIndexseniorItem == null) {
                        cacheItemIndexseniorItem = ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insertOrUpdate(realm, seniorItemItem, cache);
                    }
                    seniorItemOsList.setRow(i, cacheItemIndexseniorItem);
                }
            } else {
                seniorItemOsList.removeAll();
                if (seniorItemList != null) {
                    for (SeniorBannerRealm seniorItemItem : seniorItemList) {
                        Long cacheItemIndexseniorItem = cache.get(seniorItemItem);
                        if (cacheItemIndexseniorItem == null) {
                            cacheItemIndexseniorItem = ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insertOrUpdate(realm, seniorItemItem, cache);
                        }
                        seniorItemOsList.addRow(cacheItemIndexseniorItem);
                    }
                }
            }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. When
     * currentDepth equals maxDepth the four lists are set to null, and the two single links get
     * null because their own createDetachedCopy is called with a depth past the limit. One cache
     * is shared so each source object maps to a single copy.
     */
    public static ClinicReceptionRealm createDetachedCopy(ClinicReceptionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: a call with depth 0 and maxDepth 0 copies only id and loyaltyTitle. Both links
        // are requested at depth 1 and come back null, and all four lists are set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClinicReceptionRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClinicReceptionRealm) cachedObject.object;
            }
            unmanagedObject = (ClinicReceptionRealm) cachedObject.object;
            // The cached instance is refilled rather than replaced, so copies that already point
            // to it see the deeper contents.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ClinicReceptionRealm();
            // Registered before its links are copied, so a cycle back to this object returns this
            // instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) unmanagedObject;
        ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface realmSource = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) realmObject;
        // The copy is a plain model, not a proxy, so setting the key here is allowed.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$loyaltyTitle(realmSource.realmGet$loyaltyTitle());

        // Deep copy of banners
        unmanagedCopy.realmSet$banners(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createDetachedCopy(realmSource.realmGet$banners(), currentDepth + 1, maxDepth, cache));

        // Deep copy of popular
        unmanagedCopy.realmSet$popular(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createDetachedCopy(realmSource.realmGet$popular(), currentDepth + 1, maxDepth, cache));

        // Deep copy of services
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$services(null);
        } else {
            // Because currentDepth is below maxDepth here, nextDepth is at most maxDepth, so each
            // element is copied rather than cut off. The new list is attached before it is filled.
            RealmList<ClinicReceptionServicesRealm> managedservicesList = realmSource.realmGet$services();
            RealmList<ClinicReceptionServicesRealm> unmanagedservicesList = new RealmList<ClinicReceptionServicesRealm>();
            unmanagedCopy.realmSet$services(unmanagedservicesList);
            int nextDepth = currentDepth + 1;
            int size = managedservicesList.size();
            for (int i = 0; i < size; i++) {
                ClinicReceptionServicesRealm item = ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createDetachedCopy(managedservicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicesList.add(item);
            }
        }

        // Deep copy of servicesGrid
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$servicesGrid(null);
        } else {
            // Same list copy for servicesGrid, one level deeper.
            RealmList<PartnersRealmObject> managedservicesGridList = realmSource.realmGet$servicesGrid();
            RealmList<PartnersRealmObject> unmanagedservicesGridList = new RealmList<PartnersRealmObject>();
            unmanagedCopy.realmSet$servicesGrid(unmanagedservicesGridList);
            int nextDepth = currentDepth + 1;
            int size = managedservicesGridList.size();
            for (int i = 0; i < size; i++) {
                PartnersRealmObject item = ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createDetachedCopy(managedservicesGridList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicesGridList.add(item);
            }
        }

        // Deep copy of popularCommunicationTypes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$popularCommunicationTypes(null);
        } else {
            // Same list copy for popularCommunicationTypes.
            RealmList<PopularCommunicationTypeRealm> manageditemsList = realmSource.realmGet$popularCommunicationTypes();
            RealmList<PopularCommunicationTypeRealm> unmanageditemsList = new RealmList<PopularCommunicationTypeRealm>();
            unmanagedCopy.realmSet$popularCommunicationTypes(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                PopularCommunicationTypeRealm item = ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        // Deep copy of seniorItem
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$seniorItem(null);
        } else {
            // Same list copy for seniorItem.
            RealmList<SeniorBannerRealm> manageditemsList = realmSource.realmGet$seniorItem();
            RealmList<SeniorBannerRealm> unmanageditemsList = new RealmList<SeniorBannerRealm>();
            unmanagedCopy.realmSet$seniorItem(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                SeniorBannerRealm item = ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed target except id with the source's values and
     * returns the target. Linked objects come from the cache or from their own copyOrUpdate with
     * update forced to true, so nested objects are merged by id as well.
     */
    static ClinicReceptionRealm update(Realm realm, ClinicReceptionRealm realmObject, ClinicReceptionRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface realmObjectTarget = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) realmObject;
        ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface) newObject;
        // The title is always overwritten, null included.
        realmObjectTarget.realmSet$loyaltyTitle(realmObjectSource.realmGet$loyaltyTitle());
        ClinicReceptionBannersRealm bannersObj = realmObjectSource.realmGet$banners();
        // A null source link clears the target's link instead of leaving the old one.
        if (bannersObj == null) {
            realmObjectTarget.realmSet$banners(null);
        } else {
            ClinicReceptionBannersRealm cachebanners = (ClinicReceptionBannersRealm) cache.get(bannersObj);
            if (cachebanners != null) {
                realmObjectTarget.realmSet$banners(cachebanners);
            } else {
                realmObjectTarget.realmSet$banners(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.copyOrUpdate(realm, bannersObj, true, cache));
            }
        }
        ClinicReceptionPopularRealm popularObj = realmObjectSource.realmGet$popular();
        if (popularObj == null) {
            realmObjectTarget.realmSet$popular(null);
        } else {
            ClinicReceptionPopularRealm cachepopular = (ClinicReceptionPopularRealm) cache.get(popularObj);
            if (cachepopular != null) {
                realmObjectTarget.realmSet$popular(cachepopular);
            } else {
                realmObjectTarget.realmSet$popular(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.copyOrUpdate(realm, popularObj, true, cache));
            }
        }
        RealmList<ClinicReceptionServicesRealm> servicesList = realmObjectSource.realmGet$services();
        RealmList<ClinicReceptionServicesRealm> servicesRealmList = realmObjectTarget.realmGet$services();
        // Equal sizes update each slot in place with set. Otherwise the target list is cleared and
        // refilled, and a null source list leaves it empty. Example: a target of 3 and source of 3
        // gives three set calls; a source of 5 clears, then adds five.
        if (servicesList != null && servicesList.size() == servicesRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = servicesList.size();
            for (int i = 0; i < objectCount; i++) {
                ClinicReceptionServicesRealm itemsservices = servicesList.get(i);
                ClinicReceptionServicesRealm cacheservices = (ClinicReceptionServicesRealm) cache.get(itemsservices);
                if (cacheservices != null) {
                    servicesRealmList.set(i, cacheservices);
                } else {
                    servicesRealmList.set(i, ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.copyOrUpdate(realm, itemsservices, true, cache));
                }
            }
        } else {
            servicesRealmList.clear();
            if (servicesList != null) {
                for (int i = 0; i < servicesList.size(); i++) {
                    ClinicReceptionServicesRealm itemsservices = servicesList.get(i);
                    ClinicReceptionServicesRealm cacheservices = (ClinicReceptionServicesRealm) cache.get(itemsservices);
                    if (cacheservices != null) {
                        servicesRealmList.add(cacheservices);
                    } else {
                        servicesRealmList.add(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.copyOrUpdate(realm, itemsservices, true, cache));
                    }
                }
            }
        }

        RealmList<PartnersRealmObject> servicesGridList = realmObjectSource.realmGet$servicesGrid();
        RealmList<PartnersRealmObject> servicesGridRealmList = realmObjectTarget.realmGet$servicesGrid();
        // Same slot-or-rebuild logic for servicesGrid.
        if (servicesGridList != null && servicesGridList.size() == servicesGridRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = servicesGridList.size();
            for (int i = 0; i < objectCount; i++) {
                PartnersRealmObject itemsservicesGrid = servicesGridList.get(i);
                PartnersRealmObject cacheservicesGrid = (PartnersRealmObject) cache.get(itemsservicesGrid);
                if (cacheservicesGrid != null) {
                    servicesGridRealmList.set(i, cacheservicesGrid);
                } else {
                    servicesGridRealmList.set(i, ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.copyOrUpdate(realm, itemsservicesGrid, true, cache));
                }
            }
        } else {
            servicesGridRealmList.clear();
            if (servicesGridList != null) {
                for (int i = 0; i < servicesGridList.size(); i++) {
                    PartnersRealmObject itemsservicesGrid = servicesGridList.get(i);
                    PartnersRealmObject cacheservicesGrid = (PartnersRealmObject) cache.get(itemsservicesGrid);
                    if (cacheservicesGrid != null) {
                        servicesGridRealmList.add(cacheservicesGrid);
                    } else {
                        servicesGridRealmList.add(ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.copyOrUpdate(realm, itemsservicesGrid, true, cache));
                    }
                }
            }
        }

        RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesList = realmObjectSource.realmGet$popularCommunicationTypes();
        RealmList<PopularCommunicationTypeRealm> popularCommunicationTypesRealmList = realmObjectTarget.realmGet$popularCommunicationTypes();
        // Same slot-or-rebuild logic for popularCommunicationTypes.
        if (popularCommunicationTypesList != null && popularCommunicationTypesList.size() == popularCommunicationTypesRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = popularCommunicationTypesList.size();
            for (int i = 0; i < objectCount; i++) {
                PopularCommunicationTypeRealm itemspopularCommunicationTypes = popularCommunicationTypesList.get(i);
                PopularCommunicationTypeRealm cachepopularCommunicationTypes = (PopularCommunicationTypeRealm) cache.get(itemspopularCommunicationTypes);
                if (cachepopularCommunicationTypes != null) {
                    popularCommunicationTypesRealmList.set(i, cachepopularCommunicationTypes);
                } else {
                    popularCommunicationTypesRealmList.set(i, ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.copyOrUpdate(realm, itemspopularCommunicationTypes, true, cache));
                }
            }
        } else {
            popularCommunicationTypesRealmList.clear();
            if (popularCommunicationTypesList != null) {
                for (int i = 0; i < popularCommunicationTypesList.size(); i++) {
                    PopularCommunicationTypeRealm itemspopularCommunicationTypes = popularCommunicationTypesList.get(i);
                    PopularCommunicationTypeRealm cachepopularCommunicationTypes = (PopularCommunicationTypeRealm) cache.get(itemspopularCommunicationTypes);
                    if (cachepopularCommunicationTypes != null) {
                        popularCommunicationTypesRealmList.add(cachepopularCommunicationTypes);
                    } else {
                        popularCommunicationTypesRealmList.add(ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.copyOrUpdate(realm, itemspopularCommunicationTypes, true, cache));
                    }
                }
            }
        }

        RealmList<SeniorBannerRealm> seniorItemList = realmObjectSource.realmGet$seniorItem();
        RealmList<SeniorBannerRealm> seniorItemRealmList = realmObjectTarget.realmGet$seniorItem();
        // Same slot-or-rebuild logic for seniorItem.
        if (seniorItemList != null && seniorItemList.size() == seniorItemRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = seniorItemList.size();
            for (int i = 0; i < objectCount; i++) {
                SeniorBannerRealm itemsseniorItem = seniorItemList.get(i);
                SeniorBannerRealm cacheseniorItem = (SeniorBannerRealm) cache.get(itemsseniorItem);
                if (cacheseniorItem != null) {
                    seniorItemRealmList.set(i, cacheseniorItem);
                } else {
                    seniorItemRealmList.set(i, ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.copyOrUpdate(realm, itemsseniorItem, true, cache));
                }
            }
        } else {
            seniorItemRealmList.clear();
            if (seniorItemList != null) {
                for (int i = 0; i < seniorItemList.size(); i++) {
                    SeniorBannerRealm itemsseniorItem = seniorItemList.get(i);
                    SeniorBannerRealm cacheseniorItem = (SeniorBannerRealm) cache.get(itemsseniorItem);
                    if (cacheseniorItem != null) {
                        seniorItemRealmList.add(cacheseniorItem);
                    } else {
                        seniorItemRealmList.add(ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.copyOrUpdate(realm, itemsseniorItem, true, cache));
                    }
                }
            }
        }

        // The target is returned, so copyOrUpdate yields the existing managed object.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid is reported before any column is read, since the
        // getters would check validity and fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClinicReceptionRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loyaltyTitle:");
        stringBuilder.append(realmGet$loyaltyTitle() != null ? realmGet$loyaltyTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banners:");
        stringBuilder.append(realmGet$banners() != null ? "ClinicReceptionBannersRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popular:");
        stringBuilder.append(realmGet$popular() != null ? "ClinicReceptionPopularRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{services:");
        stringBuilder.append("RealmList<ClinicReceptionServicesRealm>[").append(realmGet$services().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesGrid:");
        stringBuilder.append("RealmList<PartnersRealmObject>[").append(realmGet$servicesGrid().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popularCommunicationTypes:");
        stringBuilder.append("RealmList<PopularCommunicationTypeRealm>[").append(realmGet$popularCommunicationTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seniorItem:");
        stringBuilder.append("RealmList<SeniorBannerRealm>[").append(realmGet$seniorItem().size()).append("]");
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

        // Standard 17/31 mixing: result = 31 * (31 * (31 * 17 + pathHash) + tableHash) +
        // foldedIndex.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves of the 64-bit index keeps both halves in the int.
        // Example: index 5 folds to 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy aClinicReceptionRealm = (ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClinicReceptionRealm.proxyState.getRealm$realm().getPath();
        // A null-safe comparison, so two null paths count as equal and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClinicReceptionRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aClinicReceptionRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
