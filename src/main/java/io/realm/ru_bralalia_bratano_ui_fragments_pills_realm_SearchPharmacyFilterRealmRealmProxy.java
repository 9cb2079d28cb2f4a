/*
 * Maps the SearchPharmacyFilterRealm model onto a database row: the proxy subclass reads and
 * writes an int primary key, orderId, and three link lists through a ProxyState (realm, row,
 * construction flags) and a ColumnInfo holding resolved column indexes. Static helpers move
 * objects into the database along several paths (JSON objects, JSON streams, copying unmanaged
 * graphs through copyOrUpdate, copy and update, and bulk insert or insertOrUpdate on the native
 * table). Each path recurses into the proxies of the three linked classes and shares an identity
 * cache, so an object reached twice maps to a single row. createDetachedCopy goes the other way
 * and builds unmanaged copies down to a depth limit. A proxy is built only after
 * BaseRealm.objectContext has been filled with a realm, row and column info, which
 * realm$injectObjectContext reads; after construction orderId can no longer be changed.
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

import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm;

/**
 * Every accessor here goes through proxyState's row rather than Java fields, so a proxy is a live
 * view of one table row. Instances are created by the static helpers below, each of which first
 * fills the object context that realm$injectObjectContext consumes.
 */
public class ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy extends SearchPharmacyFilterRealm
    implements RealmObjectProxy,
        ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface {
  /**
   * Holds the native column indexes of the four persisted fields, resolved once by name from the
   * schema, so that accessors and the static helpers index the row directly instead of looking up
   * column names on every access.
   */
  static final class SearchPharmacyFilterRealmColumnInfo extends ColumnInfo {
    long orderIdIndex;
    long filteredItemsIndex;
    long filteredOptionsIndex;
    long filteredPharmaciesIndex;

    /**
     * super(4) reserves room for four columns. Each addColumnDetails call maps a Java field name
     * to the column of the same name in the "SearchPharmacyFilterRealm" object schema and returns
     * that column's index. A new persisted field needs a line here, a matching index field and a
     * matching line in copy(ColumnInfo, ColumnInfo).
     */
    SearchPharmacyFilterRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchPharmacyFilterRealm");
      this.orderIdIndex = addColumnDetails("orderId", "orderId", objectSchemaInfo);
      this.filteredItemsIndex = addColumnDetails("filteredItems", "filteredItems", objectSchemaInfo);
      this.filteredOptionsIndex = addColumnDetails("filteredOptions", "filteredOptions", objectSchemaInfo);
      this.filteredPharmaciesIndex = addColumnDetails("filteredPharmacies", "filteredPharmacies", objectSchemaInfo);
    }

    /**
     * The base constructor copies the shared state with the requested mutability, then copy(src,
     * this) transfers the four indexes; src must be a SearchPharmacyFilterRealmColumnInfo or the
     * cast inside copy throws ClassCastException.
     */
    SearchPharmacyFilterRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Produces an independent copy so that the caller can hold indexes that stay fixed while this
     * instance is changed, or the other way round.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SearchPharmacyFilterRealmColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to this type, so passing the ColumnInfo of another model class
     * throws ClassCastException rather than copying wrong indexes.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SearchPharmacyFilterRealmColumnInfo src = (SearchPharmacyFilterRealmColumnInfo) rawSrc;
      final SearchPharmacyFilterRealmColumnInfo dst = (SearchPharmacyFilterRealmColumnInfo) rawDst;
      dst.orderIdIndex = src.orderIdIndex;
      dst.filteredItemsIndex = src.filteredItemsIndex;
      dst.filteredOptionsIndex = src.filteredOptionsIndex;
      dst.filteredPharmaciesIndex = src.filteredPharmaciesIndex;
    }
  }

  /**
   * Built once, when the class is loaded; getExpectedObjectSchemaInfo hands out this same instance
   * on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from the object context and never reassigned; all getters and
   * setters read their column indexes from it.
   */
  private SearchPharmacyFilterRealmColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. It carries the realm, the row, the
   * acceptDefaultValue flag and the exclude list that the list setters consult while the object is
   * under construction.
   */
  private ProxyState<SearchPharmacyFilterRealm> proxyState;
  /**
   * Lazily created by realmGet$filteredItems and reused afterwards, so repeated calls return the
   * same RealmList over the same native list; the two fields below play the same role for options
   * and pharmacies.
   */
  private RealmList<SearchPharmacyFilterItemRealm> filteredItemsRealmList;
  private RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsRealmList;
  private RealmList<FilteredPharmacyRealm> filteredPharmaciesRealmList;

  /**
   * Marks construction as finished. Until this point the setters treat writes as constructor
   * defaults: orderId writes are dropped and list writes obey the acceptDefaultValue flag and the
   * exclude list. The call needs proxyState to be non-null already, which injection from the
   * object context provides.
   */
  ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection idempotent, so a second call cannot replace the row or the
    // column info of a proxy that is already bound.
    if (this.proxyState != null) {
      return;
    }

    // The context is filled by callers such as createOrUpdateUsingJsonObject and copyOrUpdate
    // through objectContext.set just before they construct a proxy, and they clear it in a finally
    // block right after, so the values read here belong to that single construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SearchPharmacyFilterRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SearchPharmacyFilterRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid guards the read against a realm that can no longer be used. The column is read as
   * a 64-bit long and narrowed to int, which matches the INTEGER column declared in
   * createExpectedObjectSchemaInfo.
   */
  @SuppressWarnings("cast")
  public int realmGet$orderId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.orderIdIndex);
  }

  /**
   * The row already receives its key when it is created, through createObjectInternal or
   * createRowWithPrimaryKey, so any assignment made by the model constructor during construction
   * is dropped here.
   */
  public void realmSet$orderId(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed once set.
    proxyState.getRealm$realm().checkIfValid();
    // Once construction has finished, every call throws, even one that passes the current value,
    // after first checking that the realm is still valid.
    throw new RealmException("Primary key field 'orderId' cannot be changed after object was created.");
  }

  /**
   * Returns a RealmList that writes straight through to the row, so adding to or clearing the
   * returned list changes the stored links without any need to call the setter.
   */
  @SuppressWarnings("cast")
  public RealmList<SearchPharmacyFilterItemRealm> realmGet$filteredItems() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (filteredItemsRealmList != null) {
      return filteredItemsRealmList;
    } else {
      // getModelList gives the native list stored in the link column; the wrapping RealmList is
      // built for the SearchPharmacyFilterItemRealm class so that its elements come back typed.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filteredItemsIndex);
      filteredItemsRealmList = new RealmList<SearchPharmacyFilterItemRealm>(SearchPharmacyFilterItemRealm.class, osList, proxyState.getRealm$realm());
      return filteredItemsRealmList;
    }
  }

  /**
   * Replaces the stored links with the rows behind the elements of value; a null value leaves the
   * list empty. During construction the write may be skipped or its elements first copied into the
   * realm, as the checks below decide.
   */
  public void realmSet$filteredItems(RealmList<SearchPharmacyFilterItemRealm> value) {
    if (proxyState.isUnderConstruction()) {
      // When acceptDefaultValue is false, as when copy or the wrapping of an existing row creates
      // the proxy, a list assigned by the model constructor is ignored and the stored links stay
      // as they are.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields named in the exclude list are filled afterwards by the caller
      // (createOrUpdateUsingJsonObject adds every list key present in its JSON), so a constructor
      // default would only be overwritten.
      if (proxyState.getExcludeFields$realm().contains("filteredItems")) {
        return;
      }
      // The native list stores row indexes only, so an unmanaged list is rebuilt with every
      // unmanaged element copied into this realm through copyToRealm; elements that are null or
      // already managed are kept as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SearchPharmacyFilterItemRealm> original = value;
        value = new RealmList<SearchPharmacyFilterItemRealm>();
        for (SearchPharmacyFilterItemRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // The validity check happens only here, after the construction branch, so it guards the native
    // access that follows on both paths.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filteredItemsIndex);
    // When the sizes match, rows are overwritten in place. Example: 3 stored links and a new list
    // of 3 give setRow at indexes 0, 1 and 2; a new list of 2 instead takes the else branch, where
    // removeAll runs and then two addRow calls follow.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, each element is set directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        SearchPharmacyFilterItemRealm linkedObject = value.get(i);
        // checkValidObject runs on each element before its row index is read, and the cast to
        // RealmObjectProxy requires that element to be a managed proxy.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // The list is cleared before the null check, so passing null empties the stored list instead
      // of leaving the old links in place.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        SearchPharmacyFilterItemRealm linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Works like realmGet$filteredItems, over the filteredOptions column and with
   * SearchPharmacyFilterOptionRealm elements.
   */
  @SuppressWarnings("cast")
  public RealmList<SearchPharmacyFilterOptionRealm> realmGet$filteredOptions() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (filteredOptionsRealmList != null) {
      return filteredOptionsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filteredOptionsIndex);
      filteredOptionsRealmList = new RealmList<SearchPharmacyFilterOptionRealm>(SearchPharmacyFilterOptionRealm.class, osList, proxyState.getRealm$realm());
      return filteredOptionsRealmList;
    }
  }

  /**
   * Same rules as realmSet$filteredItems (construction checks, copying of unmanaged elements,
   * in-place overwrite on equal sizes, clear and append otherwise), applied to the filteredOptions
   * column.
   */
  public void realmSet$filteredOptions(RealmList<SearchPharmacyFilterOptionRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("filteredOptions")) {
        return;
      }
      // Unmanaged option elements are copied into the realm, because only their row indexes can be
      // stored in the native list.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SearchPharmacyFilterOptionRealm> original = value;
        value = new RealmList<SearchPharmacyFilterOptionRealm>();
        for (SearchPharmacyFilterOptionRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filteredOptionsIndex);
    // Example: 2 stored links and a new list of 2 are overwritten in place; a new list of 4 clears
    // the stored list and appends four rows.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, each element is set directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        SearchPharmacyFilterOptionRealm linkedObject = value.get(i);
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
        SearchPharmacyFilterOptionRealm linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Works like realmGet$filteredItems, over the filteredPharmacies column and with
   * FilteredPharmacyRealm elements.
   */
  @SuppressWarnings("cast")
  public RealmList<FilteredPharmacyRealm> realmGet$filteredPharmacies() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (filteredPharmaciesRealmList != null) {
      return filteredPharmaciesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filteredPharmaciesIndex);
      filteredPharmaciesRealmList = new RealmList<FilteredPharmacyRealm>(FilteredPharmacyRealm.class, osList, proxyState.getRealm$realm());
      return filteredPharmaciesRealmList;
    }
  }

  /**
   * Same rules as realmSet$filteredItems, applied to the filteredPharmacies column.
   */
  public void realmSet$filteredPharmacies(RealmList<FilteredPharmacyRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("filteredPharmacies")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<FilteredPharmacyRealm> original = value;
        value = new RealmList<FilteredPharmacyRealm>();
        for (FilteredPharmacyRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filteredPharmaciesIndex);
    // Equal sizes overwrite each row in place with setRow; any other size, or a null value, clears
    // the list first and then appends the new rows, if there are any.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, each element is set directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FilteredPharmacyRealm linkedObject = value.get(i);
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
        FilteredPharmacyRealm linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Describes the table this proxy expects: the builder is sized for 4 persisted properties and 0
   * computed ones, matching the four columns resolved in SearchPharmacyFilterRealmColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchPharmacyFilterRealm", 4, 0);
    // The three true flags mark orderId as the primary key, as indexed and as required, which is
    // why every write path below looks rows up by orderId.
    builder.addPersistedProperty("orderId", RealmFieldType.INTEGER, true, true, true);
    // Each list column links by class name to another table; these names must match the internal
    // class names that the linked proxies register.
    builder.addPersistedLinkProperty("filteredItems", RealmFieldType.LIST, "SearchPharmacyFilterItemRealm");
    builder.addPersistedLinkProperty("filteredOptions", RealmFieldType.LIST, "SearchPharmacyFilterOptionRealm");
    builder.addPersistedLinkProperty("filteredPharmacies", RealmFieldType.LIST, "FilteredPharmacyRealm");
    return builder.build();
  }

  /**
   * Returns the instance built once at class load, so callers share a single schema description.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column indexes against the given live schema; the result is what the casts to
   * SearchPharmacyFilterRealmColumnInfo elsewhere in this class rely on.
   */
  public static SearchPharmacyFilterRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SearchPharmacyFilterRealmColumnInfo(schemaInfo);
  }

  /**
   * Returns the same string used as the table name in the schema builder and in ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "SearchPharmacyFilterRealm";
  }

  /**
   * INTERNAL_CLASS_NAME must stay equal to the name passed to the schema builder and to
   * getObjectSchemaInfo, or lookups of this table by name would not line up.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SearchPharmacyFilterRealm";
  }

  /**
   * Either updates the row whose orderId matches the JSON or creates a new one, then fills each
   * list key present in the JSON by recursing into the linked proxies with the same update flag;
   * keys that are absent leave their lists untouched.
   */
  @SuppressWarnings("cast")
  public static SearchPharmacyFilterRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Its capacity of 3 matches the three list fields that may be excluded from constructor
    // defaults.
    final List<String> excludeFields = new ArrayList<String>(3);
    SearchPharmacyFilterRealm obj = null;
    // With update set, the existing row is located through the primary key column index taken from
    // the live schema.
    if (update) {
      Table table = realm.getTable(SearchPharmacyFilterRealm.class);
      long pkColumnIndex = ((SearchPharmacyFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchPharmacyFilterRealm.class)).orderIdIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for a JSON null and for a missing key, so in either case no
      // lookup happens and control goes on to the create path.
      if (!json.isNull("orderId")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("orderId"));
      }
      // A match wraps the existing row in a new proxy instead of creating a row; the list fields
      // are then overwritten below.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set with acceptDefaultValue false and an empty exclude list, so
          // constructor defaults cannot touch the existing row, and the finally block clears it
          // even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SearchPharmacyFilterRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. List keys present in the JSON go into
    // excludeFields so that constructor defaults are not written for lists the JSON is about to
    // fill.
    if (obj == null) {
      if (json.has("filteredItems")) {
        excludeFields.add("filteredItems");
      }
      if (json.has("filteredOptions")) {
        excludeFields.add("filteredOptions");
      }
      if (json.has("filteredPharmacies")) {
        excludeFields.add("filteredPharmacies");
      }
      // Examples: {"orderId":5} creates a row with key 5; {"orderId":null} passes a null key to
      // createObjectInternal; an object without orderId throws IllegalArgumentException before any
      // row is created.
      if (json.has("orderId")) {
        if (json.isNull("orderId")) {
          obj = (io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy) realm.createObjectInternal(SearchPharmacyFilterRealm.class, null, true, excludeFields);
        } else {
          obj = (io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy) realm.createObjectInternal(SearchPharmacyFilterRealm.class, json.getInt("orderId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderId'.");
      }
    }

    // The same interface reference serves both a wrapped existing row and a newly created object,
    // so the list-filling code below is shared by both paths.
    final ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) obj;
    // A JSON null calls the setter, which clears the list. An array first clears the stored list
    // and then appends one child per element, so a stored list of 4 and an array of 2 end as a
    // list of 2.
    if (json.has("filteredItems")) {
      if (json.isNull("filteredItems")) {
        objProxy.realmSet$filteredItems(null);
      } else {
        objProxy.realmGet$filteredItems().clear();
        JSONArray array = json.getJSONArray("filteredItems");
        for (int i = 0; i < array.length(); i++) {
          // Each element goes through the child proxy's own create-or-update with the same update
          // flag, so matching child rows are reused when updating.
          SearchPharmacyFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$filteredItems().add(item);
        }
      }
    }
    // Handled like filteredItems: null clears the list, and an array replaces the contents with
    // children built by the option proxy.
    if (json.has("filteredOptions")) {
      if (json.isNull("filteredOptions")) {
        objProxy.realmSet$filteredOptions(null);
      } else {
        objProxy.realmGet$filteredOptions().clear();
        JSONArray array = json.getJSONArray("filteredOptions");
        for (int i = 0; i < array.length(); i++) {
          SearchPharmacyFilterOptionRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$filteredOptions().add(item);
        }
      }
    }
    // Handled like filteredItems: null clears the list, and an array replaces the contents with
    // children built by the pharmacy proxy.
    if (json.has("filteredPharmacies")) {
      if (json.isNull("filteredPharmacies")) {
        objProxy.realmSet$filteredPharmacies(null);
      } else {
        objProxy.realmGet$filteredPharmacies().clear();
        JSONArray array = json.getJSONArray("filteredPharmacies");
        for (int i = 0; i < array.length(); i++) {
          FilteredPharmacyRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$filteredPharmacies().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged model instance and copies it into the
   * realm only after the whole object has been read, so a missing or null primary key fails before
   * any row of this type is written.
   */
  @SuppressWarnings("cast")
  public static SearchPharmacyFilterRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The instance is a plain model object, so the setters called below are the model's own and do
    // not touch the database until copyToRealm runs.
    SearchPharmacyFilterRealm obj = new SearchPharmacyFilterRealm();
    final ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) obj;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("orderId")) {
        // The null token is consumed before the exception is thrown, and the exception ends the
        // read.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
        } else {
          objProxy.realmSet$orderId((int) reader.nextInt());
        }
        // Set only after a non-null value has been read, so only a real orderId satisfies the
        // check after the loop.
        jsonHasPrimaryKey = true;
      } else if (name.equals("filteredItems")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$filteredItems(null);
        } else {
          objProxy.realmSet$filteredItems(new RealmList<SearchPharmacyFilterItemRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            SearchPharmacyFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$filteredItems().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("filteredOptions")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$filteredOptions(null);
        } else {
          objProxy.realmSet$filteredOptions(new RealmList<SearchPharmacyFilterOptionRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            SearchPharmacyFilterOptionRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$filteredOptions().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("filteredPharmacies")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$filteredPharmacies(null);
        } else {
          objProxy.realmSet$filteredPharmacies(new RealmList<FilteredPharmacyRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            FilteredPharmacyRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$filteredPharmacies().add(item);
          }
          reader.endArray();
        }
      } else {
        // Keys this model does not know are skipped, so extra fields in the JSON are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check comes after endObject, so the object is consumed completely even when the key is
    // missing; {"filteredItems":[]} alone ends here with IllegalArgumentException.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderId'.");
    }
    // copyToRealm persists the unmanaged object together with its lists and returns the managed
    // counterpart.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed object for the given one: the object itself when it already belongs to this
   * realm, a cached result when the object was reached earlier in the same operation, the updated
   * existing row when update is true and its orderId matches, and otherwise a fresh copy.
   */
  public static SearchPharmacyFilterRealm copyOrUpdate(Realm realm, SearchPharmacyFilterRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        // Objects managed on another thread are rejected before anything is read from them.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path is returned unchanged, without any
        // copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results for the whole operation, which stops
    // cycles and makes a shared child end up as one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SearchPharmacyFilterRealm) cachedRealmObject;
    }

    SearchPharmacyFilterRealm realmObject = null;
    boolean canUpdate = update;
    // Only an update looks for a row; a plain copy always creates one, and createObjectInternal
    // then decides what happens on a duplicate key.
    if (canUpdate) {
      Table table = realm.getTable(SearchPharmacyFilterRealm.class);
      long pkColumnIndex = ((SearchPharmacyFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchPharmacyFilterRealm.class)).orderIdIndex;
      long rowIndex = table.findFirstLong(pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
      // No row with this orderId exists, so the update turns into a copy, which creates the row.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SearchPharmacyFilterRealm.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy();
          // The proxy for the existing row is cached before update runs, so a child that links
          // back to this object resolves to this row rather than recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // canUpdate is true only when a matching row was found and wrapped, so update always receives
    // a non-null realmObject.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a new row keyed by newObject's orderId and refills its three lists, copying children
   * through their proxies' copyOrUpdate with the same update flag.
   */
  public static SearchPharmacyFilterRealm copy(Realm realm, SearchPharmacyFilterRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SearchPharmacyFilterRealm) cachedRealmObject;
    }

    // Default values are not accepted for the new object.
    SearchPharmacyFilterRealm realmObject = realm.createObjectInternal(SearchPharmacyFilterRealm.class, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) newObject).realmGet$orderId(), false, Collections.<String>emptyList());
    // The new object is cached before the lists are copied, so a child that refers back to
    // newObject gets this object instead of starting another copy.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) newObject;
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) realmObject;

    // A null source list leaves the new row's list as created. A non-null list is cleared and
    // refilled in the same order.
    RealmList<SearchPharmacyFilterItemRealm> filteredItemsList = realmObjectSource.realmGet$filteredItems();
    if (filteredItemsList != null) {
      RealmList<SearchPharmacyFilterItemRealm> filteredItemsRealmList = realmObjectCopy.realmGet$filteredItems();
      filteredItemsRealmList.clear();
      for (int i = 0; i < filteredItemsList.size(); i++) {
        SearchPharmacyFilterItemRealm filteredItemsItem = filteredItemsList.get(i);
        // A cached result is reused, so a child object that appears twice in the list is linked
        // twice to one row rather than copied twice.
        SearchPharmacyFilterItemRealm cacheitemsitem = (SearchPharmacyFilterItemRealm) cache.get(filteredItemsItem);
        if (cacheitemsitem != null) {
          filteredItemsRealmList.add(cacheitemsitem);
        } else {
          filteredItemsRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.copyOrUpdate(realm, filteredItemsItem, update, cache));
        }
      }
    }

    // Copied the same way as filteredItems, with children handled by the option proxy.
    RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsList = realmObjectSource.realmGet$filteredOptions();
    if (filteredOptionsList != null) {
      RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsRealmList = realmObjectCopy.realmGet$filteredOptions();
      filteredOptionsRealmList.clear();
      for (int i = 0; i < filteredOptionsList.size(); i++) {
        SearchPharmacyFilterOptionRealm filteredOptionsItem = filteredOptionsList.get(i);
        SearchPharmacyFilterOptionRealm cacheoptionsitem = (SearchPharmacyFilterOptionRealm) cache.get(filteredOptionsItem);
        if (cacheoptionsitem != null) {
          filteredOptionsRealmList.add(cacheoptionsitem);
        } else {
          filteredOptionsRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.copyOrUpdate(realm, filteredOptionsItem, update, cache));
        }
      }
    }

    // Copied the same way as filteredItems, with children handled by the pharmacy proxy.
    RealmList<FilteredPharmacyRealm> filteredPharmaciesList = realmObjectSource.realmGet$filteredPharmacies();
    if (filteredPharmaciesList != null) {
      RealmList<FilteredPharmacyRealm> filteredPharmaciesRealmList = realmObjectCopy.realmGet$filteredPharmacies();
      filteredPharmaciesRealmList.clear();
      for (int i = 0; i < filteredPharmaciesList.size(); i++) {
        FilteredPharmacyRealm filteredPharmaciesItem = filteredPharmaciesList.get(i);
        FilteredPharmacyRealm cachepharmaciesitem = (FilteredPharmacyRealm) cache.get(filteredPharmaciesItem);
        if (cachepharmaciesitem != null) {
          filteredPharmaciesRealmList.add(cachepharmaciesitem);
        } else {
          filteredPharmaciesRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.copyOrUpdate(realm, filteredPharmaciesItem, update, cache));
        }
      }
    }

    return realmObject;
  }

  /**
   * Writes one object straight to the native table and returns its row index. An existing row with
   * the same orderId is an error here, unlike in insertOrUpdate.
   */
  public static long insert(Realm realm, SearchPharmacyFilterRealm object, Map<RealmModel,Long> cache) {
    // An object already managed by this realm is not inserted again; its current row index is
    // returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SearchPharmacyFilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchPharmacyFilterRealmColumnInfo columnInfo = (SearchPharmacyFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchPharmacyFilterRealm.class);
    long pkColumnIndex = columnInfo.orderIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId();
    if (primaryKeyValue != null) {
      // The primary key column is searched directly with the native table pointer, without
      // creating a proxy.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
    } else {
      // Example: when orderId 7 is already in the table this throws, and the object is not added
      // to the cache.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before the lists are written, so a child that refers back to this
    // object finds the row and does not insert it a second time.
    cache.put(object, rowIndex);
    RealmList<SearchPharmacyFilterItemRealm> filteredItemsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredItems();
    if (filteredItemsList != null) {
      // The OsList is a native view of the new row's link column; each addRow appends a link to a
      // child row.
      OsList filteredItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredItemsIndex);
      for (SearchPharmacyFilterItemRealm filteredItemsItem : filteredItemsList) {
        // A child already written in this operation reuses its cached row index; otherwise the
        // child proxy's insert writes it and returns the index.
        Long cacheItemIndexfilteredItems = cache.get(filteredItemsItem);
        if (cacheItemIndexfilteredItems == null) {
          cacheItemIndexfilteredItems = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insert(realm, filteredItemsItem, cache);
        }
        filteredItemsOsList.addRow(cacheItemIndexfilteredItems);
      }
    }

    RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredOptions();
    if (filteredOptionsList != null) {
      OsList filteredOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredOptionsIndex);
      for (SearchPharmacyFilterOptionRealm filteredOptionsItem : filteredOptionsList) {
        Long cacheItemIndexfilteredOptions = cache.get(filteredOptionsItem);
        if (cacheItemIndexfilteredOptions == null) {
          cacheItemIndexfilteredOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insert(realm, filteredOptionsItem, cache);
        }
        filteredOptionsOsList.addRow(cacheItemIndexfilteredOptions);
      }
    }

    RealmList<FilteredPharmacyRealm> filteredPharmaciesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredPharmacies();
    if (filteredPharmaciesList != null) {
      OsList filteredPharmaciesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredPharmaciesIndex);
      for (FilteredPharmacyRealm filteredPharmaciesItem : filteredPharmaciesList) {
        Long cacheItemIndexfilteredPharmacies = cache.get(filteredPharmaciesItem);
        if (cacheItemIndexfilteredPharmacies == null) {
          cacheItemIndexfilteredPharmacies = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insert(realm, filteredPharmaciesItem, cache);
        }
        filteredPharmaciesOsList.addRow(cacheItemIndexfilteredPharmacies);
      }
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. The table, column info and key column are resolved once for the whole
   * iterator, and objects already in the cache are skipped, so an object repeated in the iterator
   * is written once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SearchPharmacyFilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchPharmacyFilterRealmColumnInfo columnInfo = (SearchPharmacyFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchPharmacyFilterRealm.class);
    long pkColumnIndex = columnInfo.orderIdIndex;
    SearchPharmacyFilterRealm object = null;
    while (objects.hasNext()) {
      object = (SearchPharmacyFilterRealm) objects.next();
      if(!cache.containsKey(object)) {
        // Objects already managed by this realm are recorded in the cache with their current row
        // index and are not written again.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
        } else {
          // The first duplicate orderId throws and stops the iteration; the objects after it are
          // not processed.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Lists are written as in the single-object insert: each child row index comes from the
        // cache or from the child proxy's insert, then is appended.
        RealmList<SearchPharmacyFilterItemRealm> filteredItemsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredItems();
        if (filteredItemsList != null) {
          OsList filteredItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredItemsIndex);
          for (SearchPharmacyFilterItemRealm filteredItemsItem : filteredItemsList) {
            Long cacheItemIndexfilteredItems = cache.get(filteredItemsItem);
            if (cacheItemIndexfilteredItems == null) {
              cacheItemIndexfilteredItems = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insert(realm, filteredItemsItem, cache);
            }
            filteredItemsOsList.addRow(cacheItemIndexfilteredItems);
          }
        }

        RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredOptions();
        if (filteredOptionsList != null) {
          OsList filteredOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredOptionsIndex);
          for (SearchPharmacyFilterOptionRealm filteredOptionsItem : filteredOptionsList) {
            Long cacheItemIndexfilteredOptions = cache.get(filteredOptionsItem);
            if (cacheItemIndexfilteredOptions == null) {
              cacheItemIndexfilteredOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insert(realm, filteredOptionsItem, cache);
            }
            filteredOptionsOsList.addRow(cacheItemIndexfilteredOptions);
          }
        }

        RealmList<FilteredPharmacyRealm> filteredPharmaciesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredPharmacies();
        if (filteredPharmaciesList != null) {
          OsList filteredPharmaciesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredPharmaciesIndex);
          for (FilteredPharmacyRealm filteredPharmaciesItem : filteredPharmaciesList) {
            Long cacheItemIndexfilteredPharmacies = cache.get(filteredPharmaciesItem);
            if (cacheItemIndexfilteredPharmacies == null) {
              cacheItemIndexfilteredPharmacies = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insert(realm, filteredPharmaciesItem, cache);
            }
            filteredPharmaciesOsList.addRow(cacheItemIndexfilteredPharmacies);
          }
        }
      }
    }
  }

  /**
   * Like insert, except that a row with a matching orderId is reused and its three lists are
   * reconciled with the object's lists instead of raising a duplicate key error.
   */
  public static long insertOrUpdate(Realm realm, SearchPharmacyFilterRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SearchPharmacyFilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchPharmacyFilterRealmColumnInfo columnInfo = (SearchPharmacyFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchPharmacyFilterRealm.class);
    long pkColumnIndex = columnInfo.orderIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
    }
    // Only a missing key creates a row; an existing one is kept and its lists are overwritten
    // below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
    }
    cache.put(object, rowIndex);
    // Example: a stored list of 3 and a source list of 3 are overwritten in place with setRow; a
    // source list of 5 or null clears the stored list first, and the 5 children are then appended.
    OsList filteredItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredItemsIndex);
    RealmList<SearchPharmacyFilterItemRealm> filteredItemsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredItems();
    if (filteredItemsList != null && filteredItemsList.size() == filteredItemsOsList.size()) {
      // For lists of equal lengths, each element is set directly.
      int objectCount = filteredItemsList.size();
      for (int i = 0; i < objectCount; i++) {
        SearchPharmacyFilterItemRealm filteredItemsItem = filteredItemsList.get(i);
        Long cacheItemIndexfilteredItems = cache.get(filteredItemsItem);
        if (cacheItemIndexfilteredItems == null) {
          // Children go through the item proxy's insertOrUpdate, so a child with an existing key
          // updates its row instead of failing.
          cacheItemIndexfilteredItems = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insertOrUpdate(realm, filteredItemsItem, cache);
        }
        filteredItemsOsList.setRow(i, cacheItemIndexfilteredItems);
      }
    } else {
      // A null source list leaves the row's list empty rather than keeping the old links.
      filteredItemsOsList.removeAll();
      if (filteredItemsList != null) {
        for (SearchPharmacyFilterItemRealm filteredItemsItem : filteredItemsList) {
          Long cacheItemIndexfilteredItems = cache.get(filteredItemsItem);
          if (cacheItemIndexfilteredItems == null) {
            cacheItemIndexfilteredItems = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insertOrUpdate(realm, filteredItemsItem, cache);
          }
          filteredItemsOsList.addRow(cacheItemIndexfilteredItems);
        }
      }
    }

    // Reconciled the same way as filteredItems, with children written by the option proxy's
    // insertOrUpdate.
    OsList filteredOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredOptionsIndex);
    RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredOptions();
    if (filteredOptionsList != null && filteredOptionsList.size() == filteredOptionsOsList.size()) {
      // For lists of equal lengths, each element is set directly.
      int objectCount = filteredOptionsList.size();
      for (int i = 0; i < objectCount; i++) {
        SearchPharmacyFilterOptionRealm filteredOptionsItem = filteredOptionsList.get(i);
        Long cacheItemIndexfilteredOptions = cache.get(filteredOptionsItem);
        if (cacheItemIndexfilteredOptions == null) {
          cacheItemIndexfilteredOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insertOrUpdate(realm, filteredOptionsItem, cache);
        }
        filteredOptionsOsList.setRow(i, cacheItemIndexfilteredOptions);
      }
    } else {
      filteredOptionsOsList.removeAll();
      if (filteredOptionsList != null) {
        for (SearchPharmacyFilterOptionRealm filteredOptionsItem : filteredOptionsList) {
          Long cacheItemIndexfilteredOptions = cache.get(filteredOptionsItem);
          if (cacheItemIndexfilteredOptions == null) {
            cacheItemIndexfilteredOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insertOrUpdate(realm, filteredOptionsItem, cache);
          }
          filteredOptionsOsList.addRow(cacheItemIndexfilteredOptions);
        }
      }
    }

    // Reconciled the same way as filteredItems, with children written by the pharmacy proxy's
    // insertOrUpdate.
    OsList filteredPharmaciesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredPharmaciesIndex);
    RealmList<FilteredPharmacyRealm> filteredPharmaciesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredPharmacies();
    if (filteredPharmaciesList != null && filteredPharmaciesList.size() == filteredPharmaciesOsList.size()) {
      // For lists of equal lengths, each element is set directly.
      int objectCount = filteredPharmaciesList.size();
      for (int i = 0; i < objectCount; i++) {
        FilteredPharmacyRealm filteredPharmaciesItem = filteredPharmaciesList.get(i);
        Long cacheItemIndexfilteredPharmacies = cache.get(filteredPharmaciesItem);
        if (cacheItemIndexfilteredPharmacies == null) {
          cacheItemIndexfilteredPharmacies = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insertOrUpdate(realm, filteredPharmaciesItem, cache);
        }
        filteredPharmaciesOsList.setRow(i, cacheItemIndexfilteredPharmacies);
      }
    } else {
      filteredPharmaciesOsList.removeAll();
      if (filteredPharmaciesList != null) {
        for (FilteredPharmacyRealm filteredPharmaciesItem : filteredPharmaciesList) {
          Long cacheItemIndexfilteredPharmacies = cache.get(filteredPharmaciesItem);
          if (cacheItemIndexfilteredPharmacies == null) {
            cacheItemIndexfilteredPharmacies = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insertOrUpdate(realm, filteredPharmaciesItem, cache);
          }
          filteredPharmaciesOsList.addRow(cacheItemIndexfilteredPharmacies);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. It skips objects already in the cache, records objects managed by
   * this realm under their current row index, and for every other object creates or reuses the row
   * and reconciles the three lists.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SearchPharmacyFilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchPharmacyFilterRealmColumnInfo columnInfo = (SearchPharmacyFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchPharmacyFilterRealm.class);
    long pkColumnIndex = columnInfo.orderIdIndex;
    SearchPharmacyFilterRealm object = null;
    while (objects.hasNext()) {
      object = (SearchPharmacyFilterRealm) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
        }
        // No duplicate check here: a matching row is reused, so inserting the same orderId twice
        // from different objects ends with the last object's lists.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$orderId());
        }
        cache.put(object, rowIndex);
        OsList filteredItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredItemsIndex);
        RealmList<SearchPharmacyFilterItemRealm> filteredItemsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredItems();
        // Equal lengths overwrite links in place; any other length, or a null source list, clears
        // the native list and appends the rows again.
        if (filteredItemsList != null && filteredItemsList.size() == filteredItemsOsList.size()) {
          int objectCount = filteredItemsList.size();
          for (int i = 0; i < objectCount; i++) {
            SearchPharmacyFilterItemRealm filteredItemsItem = filteredItemsList.get(i);
            Long cacheItemIndexfilteredItems = cache.get(filteredItemsItem);
            if (cacheItemIndexfilteredItems == null) {
              cacheItemIndexfilteredItems = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insertOrUpdate(realm, filteredItemsItem, cache);
            }
            filteredItemsOsList.setRow(i, cacheItemIndexfilteredItems);
          }
        } else {
          filteredItemsOsList.removeAll();
          if (filteredItemsList != null) {
            for (SearchPharmacyFilterItemRealm filteredItemsItem : filteredItemsList) {
              Long cacheItemIndexfilteredItems = cache.get(filteredItemsItem);
              if (cacheItemIndexfilteredItems == null) {
                cacheItemIndexfilteredItems = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insertOrUpdate(realm, filteredItemsItem, cache);
              }
              filteredItemsOsList.addRow(cacheItemIndexfilteredItems);
            }
          }
        }

        // Same reconciliation as filteredItems, for the options column.
        OsList filteredOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredOptionsIndex);
        RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredOptions();
        if (filteredOptionsList != null && filteredOptionsList.size() == filteredOptionsOsList.size()) {
          int objectCount = filteredOptionsList.size();
          for (int i = 0; i < objectCount; i++) {
            SearchPharmacyFilterOptionRealm filteredOptionsItem = filteredOptionsList.get(i);
            Long cacheItemIndexfilteredOptions = cache.get(filteredOptionsItem);
            if (cacheItemIndexfilteredOptions == null) {
              cacheItemIndexfilteredOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insertOrUpdate(realm, filteredOptionsItem, cache);
            }
            filteredOptionsOsList.setRow(i, cacheItemIndexfilteredOptions);
          }
        } else {
          filteredOptionsOsList.removeAll();
          if (filteredOptionsList != null) {
            for (SearchPharmacyFilterOptionRealm filteredOptionsItem : filteredOptionsList) {
              Long cacheItemIndexfilteredOptions = cache.get(filteredOptionsItem);
              if (cacheItemIndexfilteredOptions == null) {
                cacheItemIndexfilteredOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insertOrUpdate(realm, filteredOptionsItem, cache);
              }
              filteredOptionsOsList.addRow(cacheItemIndexfilteredOptions);
            }
          }
        }

        // Same reconciliation as filteredItems, for the pharmacies column.
        OsList filteredPharmaciesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filteredPharmaciesIndex);
        RealmList<FilteredPharmacyRealm> filteredPharmaciesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) object).realmGet$filteredPharmacies();
        if (filteredPharmaciesList != null && filteredPharmaciesList.size() == filteredPharmaciesOsList.size()) {
          int objectCount = filteredPharmaciesList.size();
          for (int i = 0; i < objectCount; i++) {
            FilteredPharmacyRealm filteredPharmaciesItem = filteredPharmaciesList.get(i);
            Long cacheItemIndexfilteredPharmacies = cache.get(filteredPharmaciesItem);
            if (cacheItemIndexfilteredPharmacies == null) {
              cacheItemIndexfilteredPharmacies = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insertOrUpdate(realm, filteredPharmaciesItem, cache);
            }
            filteredPharmaciesOsList.setRow(i, cacheItemIndexfilteredPharmacies);
          }
        } else {
          filteredPharmaciesOsList.removeAll();
          if (filteredPharmaciesList != null) {
            for (FilteredPharmacyRealm filteredPharmaciesItem : filteredPharmaciesList) {
              Long cacheItemIndexfilteredPharmacies = cache.get(filteredPharmaciesItem);
              if (cacheItemIndexfilteredPharmacies == null) {
                cacheItemIndexfilteredPharmacies = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insertOrUpdate(realm, filteredPharmaciesItem, cache);
              }
              filteredPharmaciesOsList.addRow(cacheItemIndexfilteredPharmacies);
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object and of its linked objects down to maxDepth,
   * sharing a cache keyed by source object so that an object reached more than once gives one
   * copy.
   */
  public static SearchPharmacyFilterRealm createDetachedCopy(SearchPharmacyFilterRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, there is no copy; the caller then adds null for
    // that element.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SearchPharmacyFilterRealm unmanagedObject;
    // The new copy is cached at the current depth before its fields are filled, so a cycle that
    // comes back to this object finds the cached copy.
    if (cachedObject == null) {
      unmanagedObject = new SearchPharmacyFilterRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: an object first copied at depth 2 and met again at depth 3 returns the existing
        // copy; met again at depth 1, it falls through, its minDepth becomes 1 and its lists are
        // rebuilt, so links cut off at depth 2 can now be followed further.
        return (SearchPharmacyFilterRealm) cachedObject.object;
      }
      unmanagedObject = (SearchPharmacyFilterRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) unmanagedObject;
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface realmSource = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) realmObject;
    // orderId is always copied, even at maxDepth; only the lists depend on the depth.
    unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());

    // Deep copy of filteredItems
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$filteredItems(null);
    } else {
      RealmList<SearchPharmacyFilterItemRealm> managedfilteredItemsList = realmSource.realmGet$filteredItems();
      RealmList<SearchPharmacyFilterItemRealm> unmanagedfilteredItemsList = new RealmList<SearchPharmacyFilterItemRealm>();
      // The empty list is installed on the copy first and then filled, so the copy holds the same
      // list instance that receives the children.
      unmanagedCopy.realmSet$filteredItems(unmanagedfilteredItemsList);
      int nextDepth = currentDepth + 1;
      int size = managedfilteredItemsList.size();
      for (int i = 0; i < size; i++) {
        // Each child is copied one level deeper through the item proxy, sharing the cache, so
        // identical children map to the same unmanaged copy.
        SearchPharmacyFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createDetachedCopy(managedfilteredItemsList.get(i), nextDepth, maxDepth, cache);
        unmanagedfilteredItemsList.add(item);
      }
    }

    // Deep copy of filteredOptions
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$filteredOptions(null);
    } else {
      RealmList<SearchPharmacyFilterOptionRealm> managedfilteredOptionsList = realmSource.realmGet$filteredOptions();
      RealmList<SearchPharmacyFilterOptionRealm> unmanagedfilteredOptionsList = new RealmList<SearchPharmacyFilterOptionRealm>();
      unmanagedCopy.realmSet$filteredOptions(unmanagedfilteredOptionsList);
      int nextDepth = currentDepth + 1;
      int size = managedfilteredOptionsList.size();
      for (int i = 0; i < size; i++) {
        SearchPharmacyFilterOptionRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createDetachedCopy(managedfilteredOptionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedfilteredOptionsList.add(item);
      }
    }

    // Deep copy of filteredPharmacies
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$filteredPharmacies(null);
    } else {
      RealmList<FilteredPharmacyRealm> managedfilteredPharmaciesList = realmSource.realmGet$filteredPharmacies();
      RealmList<FilteredPharmacyRealm> unmanagedfilteredPharmaciesList = new RealmList<FilteredPharmacyRealm>();
      unmanagedCopy.realmSet$filteredPharmacies(unmanagedfilteredPharmaciesList);
      int nextDepth = currentDepth + 1;
      int size = managedfilteredPharmaciesList.size();
      for (int i = 0; i < size; i++) {
        FilteredPharmacyRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createDetachedCopy(managedfilteredPharmaciesList.get(i), nextDepth, maxDepth, cache);
        unmanagedfilteredPharmaciesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the three lists of an existing managed row with those of newObject. orderId is not
   * written, because it is the key that was used to find realmObject.
   */
  static SearchPharmacyFilterRealm update(Realm realm, SearchPharmacyFilterRealm realmObject, SearchPharmacyFilterRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface realmObjectTarget = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) realmObject;
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxyInterface) newObject;
    // The target list is a live RealmList, so set, clear and add here change the stored links
    // directly.
    RealmList<SearchPharmacyFilterItemRealm> filteredItemsList = realmObjectSource.realmGet$filteredItems();
    RealmList<SearchPharmacyFilterItemRealm> filteredItemsRealmList = realmObjectTarget.realmGet$filteredItems();
    // Equal sizes replace each link in place with RealmList.set; any other size, or a null source
    // list, clears the target list and appends again. Children always go through copyOrUpdate with
    // update true.
    if (filteredItemsList != null && filteredItemsList.size() == filteredItemsRealmList.size()) {
      int objectCount = filteredItemsList.size();
      for (int i = 0; i < objectCount; i++) {
        SearchPharmacyFilterItemRealm filteredItemsItem = filteredItemsList.get(i);
        // A child already copied in this operation is reused from the cache, so it is neither
        // copied nor updated twice.
        SearchPharmacyFilterItemRealm cacheitemsitem = (SearchPharmacyFilterItemRealm) cache.get(filteredItemsItem);
        if (cacheitemsitem != null) {
          filteredItemsRealmList.set(i, cacheitemsitem);
        } else {
          filteredItemsRealmList.set(i, ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.copyOrUpdate(realm, filteredItemsItem, true, cache));
        }
      }
    } else {
      filteredItemsRealmList.clear();
      if (filteredItemsList != null) {
        for (int i = 0; i < filteredItemsList.size(); i++) {
          SearchPharmacyFilterItemRealm filteredItemsItem = filteredItemsList.get(i);
          SearchPharmacyFilterItemRealm cacheitemsitem = (SearchPharmacyFilterItemRealm) cache.get(filteredItemsItem);
          if (cacheitemsitem != null) {
            filteredItemsRealmList.add(cacheitemsitem);
          } else {
            filteredItemsRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.copyOrUpdate(realm, filteredItemsItem, true, cache));
          }
        }
      }
    }
    // Reconciled the same way as filteredItems, with children handled by the option proxy.
    RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsList = realmObjectSource.realmGet$filteredOptions();
    RealmList<SearchPharmacyFilterOptionRealm> filteredOptionsRealmList = realmObjectTarget.realmGet$filteredOptions();
    if (filteredOptionsList != null && filteredOptionsList.size() == filteredOptionsRealmList.size()) {
      int objectCount = filteredOptionsList.size();
      for (int i = 0; i < objectCount; i++) {
        SearchPharmacyFilterOptionRealm filteredOptionsItem = filteredOptionsList.get(i);
        SearchPharmacyFilterOptionRealm cacheoptionsitem = (SearchPharmacyFilterOptionRealm) cache.get(filteredOptionsItem);
        if (cacheoptionsitem != null) {
          filteredOptionsRealmList.set(i, cacheoptionsitem);
        } else {
          filteredOptionsRealmList.set(i, ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.copyOrUpdate(realm, filteredOptionsItem, true, cache));
        }
      }
    } else {
      filteredOptionsRealmList.clear();
      if (filteredOptionsList != null) {
        for (int i = 0; i < filteredOptionsList.size(); i++) {
          SearchPharmacyFilterOptionRealm filteredOptionsItem = filteredOptionsList.get(i);
          SearchPharmacyFilterOptionRealm cacheoptionsitem = (SearchPharmacyFilterOptionRealm) cache.get(filteredOptionsItem);
          if (cacheoptionsitem != null) {
            filteredOptionsRealmList.add(cacheoptionsitem);
          } else {
            filteredOptionsRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.copyOrUpdate(realm, filteredOptionsItem, true, cache));
          }
        }
      }
    }
    // Reconciled the same way as filteredItems, with children handled by the pharmacy proxy.
    RealmList<FilteredPharmacyRealm> filteredPharmaciesList = realmObjectSource.realmGet$filteredPharmacies();
    RealmList<FilteredPharmacyRealm> filteredPharmaciesRealmList = realmObjectTarget.realmGet$filteredPharmacies();
    if (filteredPharmaciesList != null && filteredPharmaciesList.size() == filteredPharmaciesRealmList.size()) {
      int objectCount = filteredPharmaciesList.size();
      for (int i = 0; i < objectCount; i++) {
        FilteredPharmacyRealm filteredPharmaciesItem = filteredPharmaciesList.get(i);
        FilteredPharmacyRealm cachepharmaciesitem = (FilteredPharmacyRealm) cache.get(filteredPharmaciesItem);
        if (cachepharmaciesitem != null) {
          filteredPharmaciesRealmList.set(i, cachepharmaciesitem);
        } else {
          filteredPharmaciesRealmList.set(i, ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.copyOrUpdate(realm, filteredPharmaciesItem, true, cache));
        }
      }
    } else {
      filteredPharmaciesRealmList.clear();
      if (filteredPharmaciesList != null) {
        for (int i = 0; i < filteredPharmaciesList.size(); i++) {
          FilteredPharmacyRealm filteredPharmaciesItem = filteredPharmaciesList.get(i);
          FilteredPharmacyRealm cachepharmaciesitem = (FilteredPharmacyRealm) cache.get(filteredPharmaciesItem);
          if (cachepharmaciesitem != null) {
            filteredPharmaciesRealmList.add(cachepharmaciesitem);
          } else {
            filteredPharmaciesRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.copyOrUpdate(realm, filteredPharmaciesItem, true, cache));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Lists appear only as their sizes, so printing never walks the linked objects. Example:
   * "SearchPharmacyFilterRealm =
   * proxy[{orderId:7},{filteredItems:RealmList<SearchPharmacyFilterItemRealm>[2]},...]".
   */
  @Override
  public String toString() {
    // An object that is no longer valid is not read at all, because the getters below would run
    // checkIfValid on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SearchPharmacyFilterRealm = proxy[");
    stringBuilder.append("{orderId:");
    stringBuilder.append(realmGet$orderId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filteredItems:");
    stringBuilder.append("RealmList<SearchPharmacyFilterItemRealm>[").append(realmGet$filteredItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filteredOptions:");
    stringBuilder.append("RealmList<SearchPharmacyFilterOptionRealm>[").append(realmGet$filteredOptions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filteredPharmacies:");
    stringBuilder.append("RealmList<FilteredPharmacyRealm>[").append(realmGet$filteredPharmacies().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, the table name and the row index, the same three values that equals
   * compares, so equal proxies always have equal hash codes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit index is folded into 32 bits. Example: index 5 gives 5 ^ 0 = 5, while index 2^32
    // + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they view the same row: same realm path, same table name and same
   * row index. Field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass equality means that a plain unmanaged model object is never equal to a proxy, even
    // one holding the same values.
    if (o == null || getClass() != o.getClass()) return false;

    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy aSearchPharmacyFilterRealm = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSearchPharmacyFilterRealm.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSearchPharmacyFilterRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after the path and table checks, because the same index in
    // another table or file is a different row.
    if (proxyState.getRow$realm().getIndex() != aSearchPharmacyFilterRealm.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
