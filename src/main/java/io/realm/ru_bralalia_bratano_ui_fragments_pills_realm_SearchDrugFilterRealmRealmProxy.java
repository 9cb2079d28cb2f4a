/*
 * Maps one SearchDrugFilterRealm record onto a row of a Realm table. The nested column-info class
 * reads the twelve column indices from a schema, and the instance accessors read and write the row
 * through proxyState, caching one RealmList wrapper per list column. The static methods move data
 * into and out of the database: JSON objects and streams become rows, copyOrUpdate, copy and
 * update turn unmanaged objects into managed ones, insert and insertOrUpdate write straight to the
 * native table, and createDetachedCopy reads a managed row back into an unmanaged object up to a
 * depth limit. The copy, insert and detach methods take a cache map keyed by source object, so an
 * object reached twice in one graph maps to one row or one copy. All five list columns link to
 * SearchDrugFilterItemRealm rows, and the static paths hand those elements to that type's proxy
 * class.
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
import io.realm.internal.Property;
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

import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm;

/**
 * Subclass of SearchDrugFilterRealm whose accessors go to a database row instead of Java fields.
 * An instance is usable only after proxyState has been filled from the thread's object context.
 * Getters always check that the owning Realm is still valid first, and setters do the same once
 * construction has finished.
 */
public class ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy extends SearchDrugFilterRealm
    implements RealmObjectProxy, ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface {

  /**
   * Holds the native column index of each persisted field of SearchDrugFilterRealm, so accessors
   * can address a column by number instead of looking its name up on each call. The values come
   * from schema lookups by name, not from declaration order, so no index may be assumed.
   */
  static final class SearchDrugFilterRealmColumnInfo extends ColumnInfo {
    /**
     * Column of the primary key. The JSON, copy, insert and insertOrUpdate paths all search this
     * column to find an existing row.
     */
    long orderIdIndex;
    long pharmacyIdIndex;
    long ingredientIdIndex;
    /**
     * issueForms, dosages, companyOfOrigin, countries and filterOptions are link-list columns.
     * Their indices locate an OsList through getModelList or new OsList, not a scalar value.
     */
    long issueFormsIndex;
    long dosagesIndex;
    long companyOfOriginIndex;
    long countriesIndex;
    /**
     * The four price columns hold integers. The proxy writes them with setLong and narrows them
     * back to int on every read.
     */
    long minimalPriceIndex;
    long maximumPriceIndex;
    long minimalPricePickedIndex;
    long maximumPricePickedIndex;
    long filterOptionsIndex;

    /**
     * Builds the index table from a live schema. super(12) sizes the base class for twelve
     * columns, and each addColumnDetails call looks up one property by name in the
     * SearchDrugFilterRealm object schema and returns its index. A new field needs a higher count,
     * a line here and a line in copy(src, dst).
     */
    SearchDrugFilterRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchDrugFilterRealm");
      this.orderIdIndex = addColumnDetails("orderId", "orderId", objectSchemaInfo);
      this.pharmacyIdIndex = addColumnDetails("pharmacyId", "pharmacyId", objectSchemaInfo);
      this.ingredientIdIndex = addColumnDetails("ingredientId", "ingredientId", objectSchemaInfo);
      this.issueFormsIndex = addColumnDetails("issueForms", "issueForms", objectSchemaInfo);
      this.dosagesIndex = addColumnDetails("dosages", "dosages", objectSchemaInfo);
      this.companyOfOriginIndex = addColumnDetails("companyOfOrigin", "companyOfOrigin", objectSchemaInfo);
      this.countriesIndex = addColumnDetails("countries", "countries", objectSchemaInfo);
      this.minimalPriceIndex = addColumnDetails("minimalPrice", "minimalPrice", objectSchemaInfo);
      this.maximumPriceIndex = addColumnDetails("maximumPrice", "maximumPrice", objectSchemaInfo);
      this.minimalPricePickedIndex = addColumnDetails("minimalPricePicked", "minimalPricePicked", objectSchemaInfo);
      this.maximumPricePickedIndex = addColumnDetails("maximumPricePicked", "maximumPricePicked", objectSchemaInfo);
      this.filterOptionsIndex = addColumnDetails("filterOptions", "filterOptions", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean). The base class copies its own state with the requested mutability,
     * then copy(src, this) moves over the twelve indices that only this subclass holds.
     */
    SearchDrugFilterRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a fresh instance carrying the same indices, so a caller can hold either a mutable or
     * a frozen view of them.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SearchDrugFilterRealmColumnInfo(this, mutable);
    }

    /**
     * Casts both arguments to this class, so a ColumnInfo from another model raises
     * ClassCastException before any field is written. After that it copies all twelve indices one
     * by one.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SearchDrugFilterRealmColumnInfo src = (SearchDrugFilterRealmColumnInfo) rawSrc;
      final SearchDrugFilterRealmColumnInfo dst = (SearchDrugFilterRealmColumnInfo) rawDst;
      dst.orderIdIndex = src.orderIdIndex;
      dst.pharmacyIdIndex = src.pharmacyIdIndex;
      dst.ingredientIdIndex = src.ingredientIdIndex;
      dst.issueFormsIndex = src.issueFormsIndex;
      dst.dosagesIndex = src.dosagesIndex;
      dst.companyOfOriginIndex = src.companyOfOriginIndex;
      dst.countriesIndex = src.countriesIndex;
      dst.minimalPriceIndex = src.minimalPriceIndex;
      dst.maximumPriceIndex = src.maximumPriceIndex;
      dst.minimalPricePickedIndex = src.minimalPricePickedIndex;
      dst.maximumPricePickedIndex = src.maximumPricePickedIndex;
      dst.filterOptionsIndex = src.filterOptionsIndex;
    }
  }

  /**
   * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Indices for the Realm this proxy belongs to, taken from the object context. Stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  private SearchDrugFilterRealmColumnInfo columnInfo;
  /**
   * Binds this proxy to its Realm, its row and its construction flags. Nearly every method
   * dereferences it, so it must be set before any accessor or equals/hashCode call.
   */
  private ProxyState<SearchDrugFilterRealm> proxyState;
  /**
   * Lazily built RealmList wrappers over the five link-list columns, one per column. Once built,
   * the same wrapper is returned for the life of the proxy, and edits made through it go to the
   * database list.
   */
  private RealmList<SearchDrugFilterItemRealm> issueFormsRealmList;
  private RealmList<SearchDrugFilterItemRealm> dosagesRealmList;
  private RealmList<SearchDrugFilterItemRealm> companyOfOriginRealmList;
  private RealmList<SearchDrugFilterItemRealm> countriesRealmList;
  private RealmList<SearchDrugFilterItemRealm> filterOptionsRealmList;

  /**
   * Marks construction finished, so later setter calls take the normal write path instead of the
   * default-value path. The body dereferences proxyState, so the thread's object context must
   * already be set and injected when it runs. The factory methods in this class ensure that by
   * calling objectContext.set before new and clear in a finally block.
   */
  ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Fills columnInfo and proxyState from the per-thread object context. The early return makes
   * repeated calls harmless: the first injection wins and later ones cannot rebind the proxy to
   * another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context carries the Realm, row, column info, default-value flag and excluded fields that
    // the creating code placed there just before constructing the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SearchDrugFilterRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SearchDrugFilterRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copied into proxyState so that setters called during construction know whether to store
    // default values and which list fields to leave for the caller.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks the Realm before reading, so a closed Realm fails with its own error instead of reading
   * a row that is no longer valid.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$orderId() {
    proxyState.getRealm$realm().checkIfValid();
    // getLong returns a long, and the cast keeps only the low 32 bits: a stored 5 reads back as 5,
    // while a value wider than int would wrap.
    return (int) proxyState.getRow$realm().getLong(columnInfo.orderIdIndex);
  }

  /**
   * The primary key can never be changed through a proxy. During construction the call is silently
   * ignored, because the key was fixed when the row was created. After construction the call
   * always throws RealmException.
   */
  @Override
  public void realmSet$orderId(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field must not be used here.
      return;
    }
    // Validity is checked before the throw, so a closed Realm reports that problem and not the
    // primary-key error.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'orderId' cannot be changed after object was created.");
  }

  /**
   * Reads pharmacyId from its integer column and narrows it to int, after the same validity check
   * as the other getters.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$pharmacyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.pharmacyIdIndex);
  }

  /**
   * Works in two modes. While the proxy is under construction, the value is written only if the
   * context accepts default values, and it goes through the table as a default. After construction
   * it is a plain write to the row, preceded by a validity check.
   */
  @Override
  public void realmSet$pharmacyId(int value) {
    if (proxyState.isUnderConstruction()) {
      // acceptDefaultValue is false when copy, copyOrUpdate and the JSON update path build a
      // proxy. Values assigned during construction then never reach the row, and the caller writes
      // the real values afterwards.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Writes through the table with the row index. The final true marks the value as a default
      // rather than an explicit assignment.
      row.getTable().setLong(columnInfo.pharmacyIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Normal write path, reached only after construction has finished and the Realm has passed the
    // validity check.
    proxyState.getRow$realm().setLong(columnInfo.pharmacyIdIndex, value);
  }

  /**
   * Same validity check and int narrowing as realmGet$pharmacyId, applied to ingredientId.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$ingredientId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.ingredientIdIndex);
  }

  /**
   * Same two-mode write as realmSet$pharmacyId. Under construction the value is stored as a
   * default only when the context allows it.
   */
  @Override
  public void realmSet$ingredientId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.ingredientIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.ingredientIdIndex, value);
  }

  /**
   * Returns a RealmList backed by the row's issueForms link list. The wrapper is built on the
   * first call and kept, so callers that add to or clear the returned list edit the database list
   * directly.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<SearchDrugFilterItemRealm> realmGet$issueForms() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (issueFormsRealmList != null) {
      // Returning the cached wrapper also means every caller sees the same object, including its
      // current contents.
      return issueFormsRealmList;
    } else {
      // getModelList returns the native link list for this row and column. The RealmList is typed
      // to SearchDrugFilterItemRealm, so its elements come back as that model.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.issueFormsIndex);
      issueFormsRealmList = new RealmList<SearchDrugFilterItemRealm>(SearchDrugFilterItemRealm.class, osList, proxyState.getRealm$realm());
      return issueFormsRealmList;
    }
  }

  /**
   * Replaces the contents of the issueForms link list. During construction the call is dropped
   * when defaults are rejected or the field is excluded. An unmanaged list is first rebuilt, with
   * each unmanaged element copied into the Realm, so that every element has a row to link to.
   */
  @Override
  public void realmSet$issueForms(RealmList<SearchDrugFilterItemRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields in the excluded set are filled later by the caller. For example, the JSON path
      // excludes any list that the input contains, so storing a default now would only be
      // overwritten.
      if (proxyState.getExcludeFields$realm().contains("issueForms")) {
        return;
      }
      // A managed list already holds rows, so only an unmanaged one is rebuilt. The replacement is
      // a new local list, which leaves the caller's list object untouched.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SearchDrugFilterItemRealm> original = value;
        value = new RealmList<SearchDrugFilterItemRealm>();
        for (SearchDrugFilterItemRealm item : original) {
          // Null entries and already-managed items are kept as they are. Unmanaged items are
          // replaced by the managed copy that copyToRealm returns.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // From here on the same code serves both construction-time and normal calls. The Realm must be
    // valid before the native list is touched.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.issueFormsIndex);
    // A null argument counts as zero elements. It leaves an already empty list alone and clears a
    // non-empty one.
    int objects = (value == null) ? 0 : value.size();
    // When the lengths match, each slot is overwritten in place. Otherwise the list is emptied and
    // rebuilt. Examples: stored 3 and new 3 gives three setRow calls; stored 3 and new 2 gives
    // removeAll then two addRow calls; stored 3 and null gives removeAll and a return.
    if (objects == osList.size()) {
      // Update Mode
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element is checked against this proxy's state before its row is read. The cast that
        // follows needs a RealmObjectProxy, which is a managed element.
        proxyState.checkValidObject(linkedObject);
        // The link list stores row indices, not objects. The element's own proxyState supplies the
        // row that gets linked.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Clear and update
      osList.removeAll();
      // Clearing happens before the null test, so passing null empties the stored list and adds
      // nothing.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Cached wrapper over the dosages link list, built lazily in the same way as realmGet$issueForms
   * and shared by every caller of this proxy.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<SearchDrugFilterItemRealm> realmGet$dosages() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (dosagesRealmList != null) {
      return dosagesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dosagesIndex);
      dosagesRealmList = new RealmList<SearchDrugFilterItemRealm>(SearchDrugFilterItemRealm.class, osList, proxyState.getRealm$realm());
      return dosagesRealmList;
    }
  }

  /**
   * Replaces the dosages link list using the same rules as realmSet$issueForms. During
   * construction, an entry named dosages in the excluded set makes the call a no-op.
   */
  @Override
  public void realmSet$dosages(RealmList<SearchDrugFilterItemRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("dosages")) {
        return;
      }
      // An unmanaged input list is rebuilt so that unmanaged elements are first copied into this
      // Realm and get rows. The caller's list is not modified.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SearchDrugFilterItemRealm> original = value;
        value = new RealmList<SearchDrugFilterItemRealm>();
        for (SearchDrugFilterItemRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dosagesIndex);
    int objects = (value == null) ? 0 : value.size();
    // Equal lengths overwrite slots in place. Different lengths, including null against a
    // non-empty list, clear the list and then append.
    if (objects == osList.size()) {
      // Update Mode
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element must pass the proxy check and be managed, because only a row index can be
        // stored in the link list.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Clear and update
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Cached wrapper over the companyOfOrigin link list. The first call builds it from the row's
   * native list, and later calls return the same object.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<SearchDrugFilterItemRealm> realmGet$companyOfOrigin() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (companyOfOriginRealmList != null) {
      return companyOfOriginRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.companyOfOriginIndex);
      companyOfOriginRealmList = new RealmList<SearchDrugFilterItemRealm>(SearchDrugFilterItemRealm.class, osList, proxyState.getRealm$realm());
      return companyOfOriginRealmList;
    }
  }

  /**
   * Same replacement logic as the other list setters, applied to companyOfOrigin. Under
   * construction it is skipped when defaults are rejected or companyOfOrigin is excluded.
   */
  @Override
  public void realmSet$companyOfOrigin(RealmList<SearchDrugFilterItemRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("companyOfOrigin")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SearchDrugFilterItemRealm> original = value;
        value = new RealmList<SearchDrugFilterItemRealm>();
        for (SearchDrugFilterItemRealm item : original) {
          // Managed and null entries pass through unchanged. Unmanaged ones are swapped for their
          // managed copies in the same positions, so element order is preserved.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.companyOfOriginIndex);
    int objects = (value == null) ? 0 : value.size();
    // Example: stored list of 1 and new list of 1 gives a single setRow at index 0. New list of 4
    // gives removeAll then four addRow calls.
    if (objects == osList.size()) {
      // Update Mode
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Clear and update
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Cached wrapper over the countries link list, created on first access from this row's native
   * list.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<SearchDrugFilterItemRealm> realmGet$countries() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (countriesRealmList != null) {
      return countriesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesIndex);
      countriesRealmList = new RealmList<SearchDrugFilterItemRealm>(SearchDrugFilterItemRealm.class, osList, proxyState.getRealm$realm());
      return countriesRealmList;
    }
  }

  /**
   * Same replacement logic as the other list setters, applied to countries and excluded under the
   * name countries.
   */
  @Override
  public void realmSet$countries(RealmList<SearchDrugFilterItemRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("countries")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SearchDrugFilterItemRealm> original = value;
        value = new RealmList<SearchDrugFilterItemRealm>();
        for (SearchDrugFilterItemRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesIndex);
    int objects = (value == null) ? 0 : value.size();
    // In-place overwrite when the sizes match, otherwise a full clear and rebuild in input order.
    if (objects == osList.size()) {
      // Update Mode
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Clear and update
      osList.removeAll();
      // A null value stops right after the clear, so the countries list ends up empty.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Reads minimalPrice and narrows the stored long to int.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$minimalPrice() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.minimalPriceIndex);
  }

  /**
   * Two-mode write for minimalPrice: a default during construction, only if accepted, and a
   * validated row write afterwards.
   */
  @Override
  public void realmSet$minimalPrice(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.minimalPriceIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.minimalPriceIndex, value);
  }

  /**
   * Reads maximumPrice and narrows it to int. Nothing here checks it against minimalPrice.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$maximumPrice() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.maximumPriceIndex);
  }

  /**
   * Two-mode write for maximumPrice, following the same rules as the other integer setters.
   */
  @Override
  public void realmSet$maximumPrice(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.maximumPriceIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.maximumPriceIndex, value);
  }

  /**
   * Reads minimalPricePicked from its column as an int.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$minimalPricePicked() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.minimalPricePickedIndex);
  }

  /**
   * Two-mode write for minimalPricePicked. Under construction without default acceptance the value
   * is dropped.
   */
  @Override
  public void realmSet$minimalPricePicked(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.minimalPricePickedIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.minimalPricePickedIndex, value);
  }

  /**
   * Reads maximumPricePicked from its column as an int.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$maximumPricePicked() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.maximumPricePickedIndex);
  }

  /**
   * Two-mode write for maximumPricePicked, marked as a default when written during construction.
   */
  @Override
  public void realmSet$maximumPricePicked(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.maximumPricePickedIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.maximumPricePickedIndex, value);
  }

  /**
   * Cached wrapper over the filterOptions link list, built on first access and reused afterwards.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmList<SearchDrugFilterItemRealm> realmGet$filterOptions() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (filterOptionsRealmList != null) {
      return filterOptionsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filterOptionsIndex);
      filterOptionsRealmList = new RealmList<SearchDrugFilterItemRealm>(SearchDrugFilterItemRealm.class, osList, proxyState.getRealm$realm());
      return filterOptionsRealmList;
    }
  }

  /**
   * Same replacement logic as the other list setters, applied to filterOptions and excluded under
   * the name filterOptions.
   */
  @Override
  public void realmSet$filterOptions(RealmList<SearchDrugFilterItemRealm> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("filterOptions")) {
        return;
      }
      // Unmanaged input is rebuilt with managed copies of its elements before any row index is
      // read from them.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SearchDrugFilterItemRealm> original = value;
        value = new RealmList<SearchDrugFilterItemRealm>();
        for (SearchDrugFilterItemRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filterOptionsIndex);
    int objects = (value == null) ? 0 : value.size();
    // Sizes equal: overwrite slot by slot. Sizes differ: clear, then append each element's row.
    if (objects == osList.size()) {
      // Update Mode
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Clear and update
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Declares the expected shape of the SearchDrugFilterRealm table: twelve persisted properties
   * and no computed ones. orderId is the primary key, indexed and required. The other seven
   * integers are required and unindexed, so none of them can hold null. The five lists link to
   * SearchDrugFilterItemRealm. Property order here need not match the column indices, which come
   * from name lookups in the live schema.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchDrugFilterRealm", 12, 0);
    builder.addPersistedProperty("orderId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("pharmacyId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("ingredientId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedLinkProperty("issueForms", RealmFieldType.LIST, "SearchDrugFilterItemRealm");
    builder.addPersistedLinkProperty("dosages", RealmFieldType.LIST, "SearchDrugFilterItemRealm");
    builder.addPersistedLinkProperty("companyOfOrigin", RealmFieldType.LIST, "SearchDrugFilterItemRealm");
    builder.addPersistedLinkProperty("countries", RealmFieldType.LIST, "SearchDrugFilterItemRealm");
    builder.addPersistedProperty("minimalPrice", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("maximumPrice", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("minimalPricePicked", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("maximumPricePicked", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedLinkProperty("filterOptions", RealmFieldType.LIST, "SearchDrugFilterItemRealm");
    return builder.build();
  }

  /**
   * Returns the instance built at class load, shared by all callers.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh index table for the given schema through the schema-reading constructor.
   */
  public static SearchDrugFilterRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SearchDrugFilterRealmColumnInfo(schemaInfo);
  }

  /**
   * Internal table name. It matches ClassNameHelper.INTERNAL_CLASS_NAME and the name passed to the
   * schema builder and to getObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "SearchDrugFilterRealm";
  }

  /**
   * Holds the internal class name as a compile-time constant string.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SearchDrugFilterRealm";
  }

  /**
   * Creates or updates one SearchDrugFilterRealm from a JSONObject. With update true, it first
   * looks for a row whose orderId equals the JSON value and wraps that row in a proxy. Otherwise,
   * or when no row matches, it creates a new row keyed by orderId. It then applies each scalar and
   * list key that is present: absent keys leave the column alone, null scalars throw, and null
   * lists clear.
   */
  public static SearchDrugFilterRealm createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Collects the list fields the JSON itself will fill. The capacity of 5 matches the five list
    // columns.
    final List<String> excludeFields = new ArrayList<String>(5);
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(SearchDrugFilterRealm.class);
      SearchDrugFilterRealmColumnInfo columnInfo = (SearchDrugFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchDrugFilterRealm.class);
      long pkColumnIndex = columnInfo.orderIdIndex;
      // Stays NO_MATCH when orderId is absent or null, because JSONObject.isNull is true for both.
      // Such input falls through to the creation branch below.
      long rowIndex = Table.NO_MATCH;
      if (!json.isNull("orderId")) {
        // Reads the key with getLong and searches the indexed primary-key column for the first
        // matching row.
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("orderId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy constructor reads this thread-local context. It is set just before
        // construction and cleared in finally, so a later construction on this thread cannot pick
        // up this row even if construction throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue false keeps values assigned during construction off the existing
          // row. The empty list means no field is excluded.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SearchDrugFilterRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. Example: for {"orderId":7,"dosages":[...]},
    // dosages is added to excludeFields so its default is not stored, and a row with key 7 is
    // created.
    if (obj == null) {
      if (json.has("issueForms")) {
        excludeFields.add("issueForms");
      }
      if (json.has("dosages")) {
        excludeFields.add("dosages");
      }
      if (json.has("companyOfOrigin")) {
        excludeFields.add("companyOfOrigin");
      }
      if (json.has("countries")) {
        excludeFields.add("countries");
      }
      if (json.has("filterOptions")) {
        excludeFields.add("filterOptions");
      }
      if (json.has("orderId")) {
        // An explicit JSON null is passed on as a null primary key to createObjectInternal. A
        // missing orderId key throws below instead.
        if (json.isNull("orderId")) {
          obj = (io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy) realm.createObjectInternal(SearchDrugFilterRealm.class, null, true, excludeFields);
        } else {
          // getInt throws JSONException when the value cannot be read as a number.
          obj = (io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy) realm.createObjectInternal(SearchDrugFilterRealm.class, json.getInt("orderId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderId'.");
      }
    }
    // Pattern for scalar keys: present and null throws IllegalArgumentException; present and
    // non-null is written through the proxy setter; absent leaves the column at its existing or
    // initial value.
    if (json.has("pharmacyId")) {
      if (json.isNull("pharmacyId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'pharmacyId' to null.");
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$pharmacyId((int) json.getInt("pharmacyId"));
      }
    }
    // ingredientId follows the scalar rule. Because pharmacyId is handled first, a null here
    // throws after pharmacyId may already have been written.
    if (json.has("ingredientId")) {
      if (json.isNull("ingredientId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientId' to null.");
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$ingredientId((int) json.getInt("ingredientId"));
      }
    }
    // Pattern for list keys: JSON null clears the list through the setter; an array clears the
    // list and appends each element in array order. Each element is created or updated by the item
    // proxy with the same update flag. getJSONArray throws if the value is not an array.
    if (json.has("issueForms")) {
      if (json.isNull("issueForms")) {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$issueForms(null);
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$issueForms().clear();
        // Items are added through realmGet$issueForms, which returns the cached wrapper, so every
        // add goes straight into the row's link list.
        JSONArray array = json.getJSONArray("issueForms");
        for (int i = 0; i < array.length(); i++) {
          SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$issueForms().add(item);
        }
      }
    }
    // dosages uses the list rule: null clears, an array replaces the contents in order.
    if (json.has("dosages")) {
      if (json.isNull("dosages")) {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$dosages(null);
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$dosages().clear();
        JSONArray array = json.getJSONArray("dosages");
        for (int i = 0; i < array.length(); i++) {
          SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$dosages().add(item);
        }
      }
    }
    // companyOfOrigin uses the list rule. Each element is resolved by the item proxy before it is
    // linked.
    if (json.has("companyOfOrigin")) {
      if (json.isNull("companyOfOrigin")) {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$companyOfOrigin(null);
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$companyOfOrigin().clear();
        JSONArray array = json.getJSONArray("companyOfOrigin");
        for (int i = 0; i < array.length(); i++) {
          SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$companyOfOrigin().add(item);
        }
      }
    }
    // countries uses the list rule. With update true, item rows matching an element are updated
    // instead of duplicated, as decided by the item proxy.
    if (json.has("countries")) {
      if (json.isNull("countries")) {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$countries(null);
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$countries().clear();
        JSONArray array = json.getJSONArray("countries");
        for (int i = 0; i < array.length(); i++) {
          SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$countries().add(item);
        }
      }
    }
    // The four price keys follow the scalar rule: a present null throws, and a number is narrowed
    // through getInt.
    if (json.has("minimalPrice")) {
      if (json.isNull("minimalPrice")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'minimalPrice' to null.");
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$minimalPrice((int) json.getInt("minimalPrice"));
      }
    }
    if (json.has("maximumPrice")) {
      if (json.isNull("maximumPrice")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'maximumPrice' to null.");
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$maximumPrice((int) json.getInt("maximumPrice"));
      }
    }
    if (json.has("minimalPricePicked")) {
      if (json.isNull("minimalPricePicked")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'minimalPricePicked' to null.");
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$minimalPricePicked((int) json.getInt("minimalPricePicked"));
      }
    }
    if (json.has("maximumPricePicked")) {
      if (json.isNull("maximumPricePicked")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'maximumPricePicked' to null.");
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$maximumPricePicked((int) json.getInt("maximumPricePicked"));
      }
    }
    // filterOptions uses the list rule and is the last key applied. An exception from an earlier
    // key leaves the later ones unapplied.
    if (json.has("filterOptions")) {
      if (json.isNull("filterOptions")) {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmSet$filterOptions(null);
      } else {
        ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$filterOptions().clear();
        JSONArray array = json.getJSONArray("filterOptions");
        for (int i = 0; i < array.length(); i++) {
          SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj).realmGet$filterOptions().add(item);
        }
      }
    }
    // Returns the managed proxy. Every change above went straight into its row, so no further copy
    // is needed.
    return obj;
  }

  /**
   * Parses one JSON object from a stream into an unmanaged SearchDrugFilterRealm, then copies the
   * whole graph into the Realm with copyToRealm. There is no update mode. The reader must be
   * positioned at the start of an object, and the method consumes exactly that object.
   */
  @SuppressWarnings("cast")
  public static SearchDrugFilterRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final SearchDrugFilterRealm obj = new SearchDrugFilterRealm();
    final ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface objProxy = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) obj;
    // Records whether orderId was seen. A missing key is reported only after the whole object has
    // been consumed.
    boolean foundPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("orderId")) {
        // The null token is skipped before throwing, so the reader has moved past the value.
        // Unlike the JSONObject path, a null orderId is rejected here.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
        } else {
          // nextInt fails on a token that cannot be parsed as an int.
          objProxy.realmSet$orderId((int) reader.nextInt());
        }
        foundPrimaryKey = true;
      } else if (name.equals("pharmacyId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'pharmacyId' to null.");
        } else {
          objProxy.realmSet$pharmacyId((int) reader.nextInt());
        }
      } else if (name.equals("ingredientId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientId' to null.");
        } else {
          objProxy.realmSet$ingredientId((int) reader.nextInt());
        }
      } else if (name.equals("issueForms")) {
        // Pattern for list keys: null sets the list to null; otherwise an empty list is set first
        // so that realmGet returns a list to add to. Each element is then parsed from the same
        // reader by the item proxy's stream method.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$issueForms(null);
        } else {
          objProxy.realmSet$issueForms(new RealmList<SearchDrugFilterItemRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$issueForms().add(item);
          }
          // endArray requires each nested parse to have consumed exactly one element object.
          reader.endArray();
        }
      } else if (name.equals("dosages")) {
        // dosages follows the stream list pattern: set a fresh list, then read elements until the
        // array ends.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$dosages(null);
        } else {
          objProxy.realmSet$dosages(new RealmList<SearchDrugFilterItemRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$dosages().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("companyOfOrigin")) {
        // companyOfOrigin follows the stream list pattern. Elements are unmanaged until the final
        // copyToRealm.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$companyOfOrigin(null);
        } else {
          objProxy.realmSet$companyOfOrigin(new RealmList<SearchDrugFilterItemRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$companyOfOrigin().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("countries")) {
        // countries follows the stream list pattern. A null token leaves the field null on the
        // unmanaged object.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$countries(null);
        } else {
          objProxy.realmSet$countries(new RealmList<SearchDrugFilterItemRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$countries().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("minimalPrice")) {
        // The price keys reject null after skipping it and narrow numbers through nextInt.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'minimalPrice' to null.");
        } else {
          objProxy.realmSet$minimalPrice((int) reader.nextInt());
        }
      } else if (name.equals("maximumPrice")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'maximumPrice' to null.");
        } else {
          objProxy.realmSet$maximumPrice((int) reader.nextInt());
        }
      } else if (name.equals("minimalPricePicked")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'minimalPricePicked' to null.");
        } else {
          objProxy.realmSet$minimalPricePicked((int) reader.nextInt());
        }
      } else if (name.equals("maximumPricePicked")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'maximumPricePicked' to null.");
        } else {
          objProxy.realmSet$maximumPricePicked((int) reader.nextInt());
        }
      } else if (name.equals("filterOptions")) {
        // filterOptions follows the stream list pattern like the other four lists.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$filterOptions(null);
        } else {
          objProxy.realmSet$filterOptions(new RealmList<SearchDrugFilterItemRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$filterOptions().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown names have their values skipped, so extra keys in the stream are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after endObject, so a missing orderId fails without leaving the reader inside
    // the object.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderId'.");
    }
    // copyToRealm writes the unmanaged object and the list elements parsed above, and returns the
    // managed result.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed SearchDrugFilterRealm for object. A proxy already in this Realm is returned
   * as is, and one from another thread throws. Otherwise the cache is consulted, and with update
   * true an existing row with the same orderId is wrapped and overwritten by update. Anything else
   * goes to copy, which creates a new row.
   */
  public static SearchDrugFilterRealm copyOrUpdate(Realm realm, SearchDrugFilterRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        // Managed objects are tied to their thread, so a proxy from another thread is rejected
        // outright instead of being read here.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this Realm, so nothing is copied. A
        // proxy from a different file on the same thread falls through and gets copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already handled during this operation maps to its managed result, so shared
    // references and cycles produce a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SearchDrugFilterRealm) cachedRealmObject;
    }
    SearchDrugFilterRealm realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SearchDrugFilterRealm.class);
      SearchDrugFilterRealmColumnInfo columnInfo = (SearchDrugFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchDrugFilterRealm.class);
      long pkColumnIndex = columnInfo.orderIdIndex;
      // Looks up the source's orderId. With update false this block is skipped and copy is called
      // directly.
      long rowIndex = table.findFirstLong(pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
      if (rowIndex == Table.NO_MATCH) {
        // No matching row turns the update into a copy. copy still receives update, so nested
        // items can be upserted.
        canUpdate = false;
      } else {
        try {
          // The context is set only for the constructor call and cleared in finally.
          // acceptDefaultValue false keeps construction-time values off the stored row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy();
          // Cached before update runs, so references back to this object met while updating the
          // lists resolve to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // canUpdate is true only when update was requested and a row with this key exists.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a new managed row keyed by the source's orderId, then copies every other field from
   * the source. Scalars are written through the setters, and each list is cleared and refilled
   * from managed copies of its elements.
   */
  public static SearchDrugFilterRealm copy(Realm realm, SearchDrugFilterRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SearchDrugFilterRealm) cachedRealmObject;
    }
    // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
    SearchDrugFilterRealm realmObject = realm.createObjectInternal(SearchDrugFilterRealm.class, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) newObject).realmGet$orderId(), false, Collections.<String>emptyList());
    // Registered before fields and lists are copied, so an item graph that leads back to this
    // source finds the new row instead of recursing.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) newObject;
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface realmObjectCopy = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) realmObject;

    // Post-construction setters, so these values are written as explicit values, not defaults.
    realmObjectCopy.realmSet$pharmacyId(realmObjectSource.realmGet$pharmacyId());
    realmObjectCopy.realmSet$ingredientId(realmObjectSource.realmGet$ingredientId());

    // A null source list leaves the new row's list as created. Otherwise the target is cleared and
    // each element is appended in order, either as its cached managed copy or as a new copy made
    // by the item proxy with the same update flag.
    RealmList<SearchDrugFilterItemRealm> issueFormsList = realmObjectSource.realmGet$issueForms();
    if (issueFormsList != null) {
      RealmList<SearchDrugFilterItemRealm> issueFormsRealmList = realmObjectCopy.realmGet$issueForms();
      issueFormsRealmList.clear();
      for (int i = 0; i < issueFormsList.size(); i++) {
        SearchDrugFilterItemRealm issueFormsItem = issueFormsList.get(i);
        SearchDrugFilterItemRealm cacheissueForms = (SearchDrugFilterItemRealm) cache.get(issueFormsItem);
        if (cacheissueForms != null) {
          issueFormsRealmList.add(cacheissueForms);
        } else {
          issueFormsRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, issueFormsItem, update, cache));
        }
      }
    }

    // dosages: same clear-and-append copy, which keeps element order and reuses cached copies.
    RealmList<SearchDrugFilterItemRealm> dosagesList = realmObjectSource.realmGet$dosages();
    if (dosagesList != null) {
      RealmList<SearchDrugFilterItemRealm> dosagesRealmList = realmObjectCopy.realmGet$dosages();
      dosagesRealmList.clear();
      for (int i = 0; i < dosagesList.size(); i++) {
        SearchDrugFilterItemRealm dosagesItem = dosagesList.get(i);
        SearchDrugFilterItemRealm cachedosages = (SearchDrugFilterItemRealm) cache.get(dosagesItem);
        if (cachedosages != null) {
          dosagesRealmList.add(cachedosages);
        } else {
          dosagesRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, dosagesItem, update, cache));
        }
      }
    }

    // companyOfOrigin: same clear-and-append copy. Items shared with an earlier list come from the
    // cache and are not copied again.
    RealmList<SearchDrugFilterItemRealm> companyOfOriginList = realmObjectSource.realmGet$companyOfOrigin();
    if (companyOfOriginList != null) {
      RealmList<SearchDrugFilterItemRealm> companyOfOriginRealmList = realmObjectCopy.realmGet$companyOfOrigin();
      companyOfOriginRealmList.clear();
      for (int i = 0; i < companyOfOriginList.size(); i++) {
        SearchDrugFilterItemRealm companyOfOriginItem = companyOfOriginList.get(i);
        SearchDrugFilterItemRealm cachecompanyOfOrigin = (SearchDrugFilterItemRealm) cache.get(companyOfOriginItem);
        if (cachecompanyOfOrigin != null) {
          companyOfOriginRealmList.add(cachecompanyOfOrigin);
        } else {
          companyOfOriginRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, companyOfOriginItem, update, cache));
        }
      }
    }

    // countries: same clear-and-append copy through the cache or the item proxy.
    RealmList<SearchDrugFilterItemRealm> countriesList = realmObjectSource.realmGet$countries();
    if (countriesList != null) {
      RealmList<SearchDrugFilterItemRealm> countriesRealmList = realmObjectCopy.realmGet$countries();
      countriesRealmList.clear();
      for (int i = 0; i < countriesList.size(); i++) {
        SearchDrugFilterItemRealm countriesItem = countriesList.get(i);
        SearchDrugFilterItemRealm cachecountries = (SearchDrugFilterItemRealm) cache.get(countriesItem);
        if (cachecountries != null) {
          countriesRealmList.add(cachecountries);
        } else {
          countriesRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, countriesItem, update, cache));
        }
      }
    }

    // Price scalars copied through post-construction setters.
    realmObjectCopy.realmSet$minimalPrice(realmObjectSource.realmGet$minimalPrice());
    realmObjectCopy.realmSet$maximumPrice(realmObjectSource.realmGet$maximumPrice());
    realmObjectCopy.realmSet$minimalPricePicked(realmObjectSource.realmGet$minimalPricePicked());
    realmObjectCopy.realmSet$maximumPricePicked(realmObjectSource.realmGet$maximumPricePicked());

    // filterOptions: same clear-and-append copy, done last.
    RealmList<SearchDrugFilterItemRealm> filterOptionsList = realmObjectSource.realmGet$filterOptions();
    if (filterOptionsList != null) {
      RealmList<SearchDrugFilterItemRealm> filterOptionsRealmList = realmObjectCopy.realmGet$filterOptions();
      filterOptionsRealmList.clear();
      for (int i = 0; i < filterOptionsList.size(); i++) {
        SearchDrugFilterItemRealm filterOptionsItem = filterOptionsList.get(i);
        SearchDrugFilterItemRealm cachefilterOptions = (SearchDrugFilterItemRealm) cache.get(filterOptionsItem);
        if (cachefilterOptions != null) {
          filterOptionsRealmList.add(cachefilterOptions);
        } else {
          filterOptionsRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, filterOptionsItem, update, cache));
        }
      }
    }

    // Returns the new managed object, which is also the value stored in the cache for newObject.
    return realmObject;
  }

  /**
   * Writes one object straight into the native table without building a proxy and returns its row
   * index. An object already managed by this Realm returns its current index and is not rewritten.
   * A new row is created with the orderId key, and if that key already exists a duplicate-key
   * exception is raised, so insert never overwrites a row.
   */
  public static long insert(Realm realm, SearchDrugFilterRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SearchDrugFilterRealm.class);
    // The native table pointer lets the nativeSetLong calls below write without going through Row
    // objects.
    long tableNativePtr = table.getNativePtr();
    SearchDrugFilterRealmColumnInfo columnInfo = (SearchDrugFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchDrugFilterRealm.class);
    long pkColumnIndex = columnInfo.orderIdIndex;
    long rowIndex = Table.NO_MATCH;
    // orderId is an int boxed into an Integer, so the non-null test always passes and the lookup
    // runs for every object.
    Object primaryKeyValue = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
    } else {
      // An existing key is an error for insert. Use insertOrUpdate to overwrite.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the lists are written, so items that link back to this object reuse this row
    // index.
    cache.put(object, rowIndex);
    // The final false marks each scalar as an explicit value, not a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.pharmacyIdIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$pharmacyId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$ingredientId(), false);

    // A null source list writes nothing. Otherwise each element is appended: a cached row index is
    // reused, or the item proxy inserts the element and its index is used. The row is new, so
    // appending alone gives the source order.
    RealmList<SearchDrugFilterItemRealm> issueFormsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$issueForms();
    if (issueFormsList != null) {
      OsList issueFormsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.issueFormsIndex);
      for (SearchDrugFilterItemRealm issueFormsItem : issueFormsList) {
        Long cacheItemIndexissueForms = cache.get(issueFormsItem);
        if (cacheItemIndexissueForms == null) {
          cacheItemIndexissueForms = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, issueFormsItem, cache);
        }
        issueFormsOsList.addRow(cacheItemIndexissueForms);
      }
    }

    // dosages: append cached or newly inserted item rows in source order.
    RealmList<SearchDrugFilterItemRealm> dosagesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$dosages();
    if (dosagesList != null) {
      OsList dosagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dosagesIndex);
      for (SearchDrugFilterItemRealm dosagesItem : dosagesList) {
        Long cacheItemIndexdosages = cache.get(dosagesItem);
        if (cacheItemIndexdosages == null) {
          cacheItemIndexdosages = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, dosagesItem, cache);
        }
        dosagesOsList.addRow(cacheItemIndexdosages);
      }
    }

    // companyOfOrigin: same append-only fill. An item already inserted through an earlier list
    // reuses its cached index.
    RealmList<SearchDrugFilterItemRealm> companyOfOriginList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$companyOfOrigin();
    if (companyOfOriginList != null) {
      OsList companyOfOriginOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.companyOfOriginIndex);
      for (SearchDrugFilterItemRealm companyOfOriginItem : companyOfOriginList) {
        Long cacheItemIndexcompanyOfOrigin = cache.get(companyOfOriginItem);
        if (cacheItemIndexcompanyOfOrigin == null) {
          cacheItemIndexcompanyOfOrigin = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, companyOfOriginItem, cache);
        }
        companyOfOriginOsList.addRow(cacheItemIndexcompanyOfOrigin);
      }
    }

    // countries: same append-only fill through the cache or the item proxy's insert.
    RealmList<SearchDrugFilterItemRealm> countriesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$countries();
    if (countriesList != null) {
      OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesIndex);
      for (SearchDrugFilterItemRealm countriesItem : countriesList) {
        Long cacheItemIndexcountries = cache.get(countriesItem);
        if (cacheItemIndexcountries == null) {
          cacheItemIndexcountries = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, countriesItem, cache);
        }
        countriesOsList.addRow(cacheItemIndexcountries);
      }
    }

    // Price scalars written directly to the native table with the explicit-value flag.
    Table.nativeSetLong(tableNativePtr, columnInfo.minimalPriceIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$minimalPrice(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maximumPriceIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$maximumPrice(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.minimalPricePickedIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$minimalPricePicked(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maximumPricePickedIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$maximumPricePicked(), false);

    // filterOptions: same append-only fill, done last.
    RealmList<SearchDrugFilterItemRealm> filterOptionsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$filterOptions();
    if (filterOptionsList != null) {
      OsList filterOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filterOptionsIndex);
      for (SearchDrugFilterItemRealm filterOptionsItem : filterOptionsList) {
        Long cacheItemIndexfilterOptions = cache.get(filterOptionsItem);
        if (cacheItemIndexfilterOptions == null) {
          cacheItemIndexfilterOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, filterOptionsItem, cache);
        }
        filterOptionsOsList.addRow(cacheItemIndexfilterOptions);
      }
    }

    // The row index is also what the cache now holds for this object.
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, its pointer and the column info are resolved once for all
   * objects. Objects already in the cache, for example inserted earlier as linked items, are
   * skipped. Managed objects of this Realm are only recorded with their row index.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SearchDrugFilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchDrugFilterRealmColumnInfo columnInfo = (SearchDrugFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchDrugFilterRealm.class);
    long pkColumnIndex = columnInfo.orderIdIndex;
    SearchDrugFilterRealm object = null;
    while (objects.hasNext()) {
      // Each element must be a SearchDrugFilterRealm, otherwise this cast throws
      // ClassCastException.
      object = (SearchDrugFilterRealm) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object's row already holds its data, so only its index goes into the cache
          // and nothing is written.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
        }
        if (rowIndex == Table.NO_MATCH) {
          // New row keyed by orderId. A key already present throws through the duplicate branch
          // below, stopping the batch partway.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the scalars and lists, so links back to this object within the batch
        // resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pharmacyIdIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$pharmacyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$ingredientId(), false);

        // Lists are filled by append only, reusing cached item indices or inserting items through
        // the item proxy.
        RealmList<SearchDrugFilterItemRealm> issueFormsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$issueForms();
        if (issueFormsList != null) {
          OsList issueFormsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.issueFormsIndex);
          for (SearchDrugFilterItemRealm issueFormsItem : issueFormsList) {
            Long cacheItemIndexissueForms = cache.get(issueFormsItem);
            if (cacheItemIndexissueForms == null) {
              cacheItemIndexissueForms = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, issueFormsItem, cache);
            }
            issueFormsOsList.addRow(cacheItemIndexissueForms);
          }
        }

        // dosages: append item rows in source order.
        RealmList<SearchDrugFilterItemRealm> dosagesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$dosages();
        if (dosagesList != null) {
          OsList dosagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dosagesIndex);
          for (SearchDrugFilterItemRealm dosagesItem : dosagesList) {
            Long cacheItemIndexdosages = cache.get(dosagesItem);
            if (cacheItemIndexdosages == null) {
              cacheItemIndexdosages = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, dosagesItem, cache);
            }
            dosagesOsList.addRow(cacheItemIndexdosages);
          }
        }

        // companyOfOrigin: append item rows in source order.
        RealmList<SearchDrugFilterItemRealm> companyOfOriginList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$companyOfOrigin();
        if (companyOfOriginList != null) {
          OsList companyOfOriginOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.companyOfOriginIndex);
          for (SearchDrugFilterItemRealm companyOfOriginItem : companyOfOriginList) {
            Long cacheItemIndexcompanyOfOrigin = cache.get(companyOfOriginItem);
            if (cacheItemIndexcompanyOfOrigin == null) {
              cacheItemIndexcompanyOfOrigin = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, companyOfOriginItem, cache);
            }
            companyOfOriginOsList.addRow(cacheItemIndexcompanyOfOrigin);
          }
        }

        // countries: append item rows in source order.
        RealmList<SearchDrugFilterItemRealm> countriesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$countries();
        if (countriesList != null) {
          OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesIndex);
          for (SearchDrugFilterItemRealm countriesItem : countriesList) {
            Long cacheItemIndexcountries = cache.get(countriesItem);
            if (cacheItemIndexcountries == null) {
              cacheItemIndexcountries = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, countriesItem, cache);
            }
            countriesOsList.addRow(cacheItemIndexcountries);
          }
        }

        // Price scalars written with the explicit-value flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.minimalPriceIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$minimalPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maximumPriceIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$maximumPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minimalPricePickedIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$minimalPricePicked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maximumPricePickedIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$maximumPricePicked(), false);

        // filterOptions: append item rows in source order.
        RealmList<SearchDrugFilterItemRealm> filterOptionsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$filterOptions();
        if (filterOptionsList != null) {
          OsList filterOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filterOptionsIndex);
          for (SearchDrugFilterItemRealm filterOptionsItem : filterOptionsList) {
            Long cacheItemIndexfilterOptions = cache.get(filterOptionsItem);
            if (cacheItemIndexfilterOptions == null) {
              cacheItemIndexfilterOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, filterOptionsItem, cache);
            }
            filterOptionsOsList.addRow(cacheItemIndexfilterOptions);
          }
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same orderId is reused and overwritten instead of raising a
   * duplicate error. Every scalar is rewritten, and each list is made to match the source.
   * Example: a stored row with key 4 and 2 dosages, given a source with 3 dosages, gets removeAll
   * then three addRow calls.
   */
  public static long insertOrUpdate(Realm realm, SearchDrugFilterRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SearchDrugFilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchDrugFilterRealmColumnInfo columnInfo = (SearchDrugFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchDrugFilterRealm.class);
    long pkColumnIndex = columnInfo.orderIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
    }
    if (rowIndex == Table.NO_MATCH) {
      // Only a missing key creates a row. A found row keeps its index and has all its values
      // replaced below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
    }
    // Cached before the lists, so links back to this object reuse the row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.pharmacyIdIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$pharmacyId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$ingredientId(), false);

    // Unlike insert, a null source list takes the else branch and empties the stored list.
    OsList issueFormsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.issueFormsIndex);
    RealmList<SearchDrugFilterItemRealm> issueFormsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$issueForms();
    if (issueFormsList != null && issueFormsList.size() == issueFormsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = issueFormsList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm issueFormsItem = issueFormsList.get(i);
        Long cacheItemIndexissueForms = cache.get(issueFormsItem);
        if (cacheItemIndexissueForms == null) {
          // Items are upserted through the item proxy, so an item whose key already exists is
          // updated and linked instead of duplicated.
          cacheItemIndexissueForms = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, issueFormsItem, cache);
        }
        issueFormsOsList.setRow(i, cacheItemIndexissueForms);
      }
    } else {
      // Sizes differ or source is null: clear, then append in source order.
      issueFormsOsList.removeAll();
      if (issueFormsList != null) {
        for (SearchDrugFilterItemRealm issueFormsItem : issueFormsList) {
          Long cacheItemIndexissueForms = cache.get(issueFormsItem);
          if (cacheItemIndexissueForms == null) {
            cacheItemIndexissueForms = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, issueFormsItem, cache);
          }
          issueFormsOsList.addRow(cacheItemIndexissueForms);
        }
      }
    }

    // dosages: in-place setRow when sizes match, otherwise clear and append; null clears.
    OsList dosagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dosagesIndex);
    RealmList<SearchDrugFilterItemRealm> dosagesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$dosages();
    if (dosagesList != null && dosagesList.size() == dosagesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = dosagesList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm dosagesItem = dosagesList.get(i);
        Long cacheItemIndexdosages = cache.get(dosagesItem);
        if (cacheItemIndexdosages == null) {
          cacheItemIndexdosages = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, dosagesItem, cache);
        }
        dosagesOsList.setRow(i, cacheItemIndexdosages);
      }
    } else {
      dosagesOsList.removeAll();
      if (dosagesList != null) {
        for (SearchDrugFilterItemRealm dosagesItem : dosagesList) {
          Long cacheItemIndexdosages = cache.get(dosagesItem);
          if (cacheItemIndexdosages == null) {
            cacheItemIndexdosages = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, dosagesItem, cache);
          }
          dosagesOsList.addRow(cacheItemIndexdosages);
        }
      }
    }

    // companyOfOrigin: same size-based overwrite or rebuild, with items upserted when not cached.
    OsList companyOfOriginOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.companyOfOriginIndex);
    RealmList<SearchDrugFilterItemRealm> companyOfOriginList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$companyOfOrigin();
    if (companyOfOriginList != null && companyOfOriginList.size() == companyOfOriginOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = companyOfOriginList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm companyOfOriginItem = companyOfOriginList.get(i);
        Long cacheItemIndexcompanyOfOrigin = cache.get(companyOfOriginItem);
        if (cacheItemIndexcompanyOfOrigin == null) {
          cacheItemIndexcompanyOfOrigin = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, companyOfOriginItem, cache);
        }
        companyOfOriginOsList.setRow(i, cacheItemIndexcompanyOfOrigin);
      }
    } else {
      companyOfOriginOsList.removeAll();
      if (companyOfOriginList != null) {
        for (SearchDrugFilterItemRealm companyOfOriginItem : companyOfOriginList) {
          Long cacheItemIndexcompanyOfOrigin = cache.get(companyOfOriginItem);
          if (cacheItemIndexcompanyOfOrigin == null) {
            cacheItemIndexcompanyOfOrigin = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, companyOfOriginItem, cache);
          }
          companyOfOriginOsList.addRow(cacheItemIndexcompanyOfOrigin);
        }
      }
    }

    // countries: same size-based overwrite or rebuild.
    OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesIndex);
    RealmList<SearchDrugFilterItemRealm> countriesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$countries();
    if (countriesList != null && countriesList.size() == countriesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = countriesList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm countriesItem = countriesList.get(i);
        Long cacheItemIndexcountries = cache.get(countriesItem);
        if (cacheItemIndexcountries == null) {
          cacheItemIndexcountries = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, countriesItem, cache);
        }
        countriesOsList.setRow(i, cacheItemIndexcountries);
      }
    } else {
      countriesOsList.removeAll();
      if (countriesList != null) {
        for (SearchDrugFilterItemRealm countriesItem : countriesList) {
          Long cacheItemIndexcountries = cache.get(countriesItem);
          if (cacheItemIndexcountries == null) {
            cacheItemIndexcountries = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, countriesItem, cache);
          }
          countriesOsList.addRow(cacheItemIndexcountries);
        }
      }
    }

    // Price scalars overwritten with the explicit-value flag.
    Table.nativeSetLong(tableNativePtr, columnInfo.minimalPriceIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$minimalPrice(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maximumPriceIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$maximumPrice(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.minimalPricePickedIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$minimalPricePicked(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maximumPricePickedIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$maximumPricePicked(), false);

    // filterOptions: same size-based overwrite or rebuild, done last.
    OsList filterOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filterOptionsIndex);
    RealmList<SearchDrugFilterItemRealm> filterOptionsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$filterOptions();
    if (filterOptionsList != null && filterOptionsList.size() == filterOptionsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = filterOptionsList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm filterOptionsItem = filterOptionsList.get(i);
        Long cacheItemIndexfilterOptions = cache.get(filterOptionsItem);
        if (cacheItemIndexfilterOptions == null) {
          cacheItemIndexfilterOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, filterOptionsItem, cache);
        }
        filterOptionsOsList.setRow(i, cacheItemIndexfilterOptions);
      }
    } else {
      filterOptionsOsList.removeAll();
      if (filterOptionsList != null) {
        for (SearchDrugFilterItemRealm filterOptionsItem : filterOptionsList) {
          Long cacheItemIndexfilterOptions = cache.get(filterOptionsItem);
          if (cacheItemIndexfilterOptions == null) {
            cacheItemIndexfilterOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, filterOptionsItem, cache);
          }
          filterOptionsOsList.addRow(cacheItemIndexfilterOptions);
        }
      }
    }

    // Index of the reused or newly created row.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. Objects already in the cache are skipped, managed objects of
   * this Realm are only recorded, and every other object is matched by orderId and created or
   * overwritten without duplicate errors.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SearchDrugFilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    SearchDrugFilterRealmColumnInfo columnInfo = (SearchDrugFilterRealmColumnInfo) realm.getSchema().getColumnInfo(SearchDrugFilterRealm.class);
    long pkColumnIndex = columnInfo.orderIdIndex;
    SearchDrugFilterRealm object = null;
    while (objects.hasNext()) {
      // Elements must be SearchDrugFilterRealm instances, or this cast throws.
      object = (SearchDrugFilterRealm) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
        }
        if (rowIndex == Table.NO_MATCH) {
          // No row with this key yet, so one is created. An existing row is reused.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$orderId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pharmacyIdIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$pharmacyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$ingredientId(), false);

        // Each list is matched to the source: slot overwrite when sizes match, otherwise clear and
        // append; a null source clears it.
        OsList issueFormsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.issueFormsIndex);
        RealmList<SearchDrugFilterItemRealm> issueFormsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$issueForms();
        if (issueFormsList != null && issueFormsList.size() == issueFormsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsSize = issueFormsList.size();
          for (int i = 0; i < objectsSize; i++) {
            SearchDrugFilterItemRealm issueFormsItem = issueFormsList.get(i);
            Long cacheItemIndexissueForms = cache.get(issueFormsItem);
            if (cacheItemIndexissueForms == null) {
              cacheItemIndexissueForms = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, issueFormsItem, cache);
            }
            issueFormsOsList.setRow(i, cacheItemIndexissueForms);
          }
        } else {
          issueFormsOsList.removeAll();
          if (issueFormsList != null) {
            for (SearchDrugFilterItemRealm issueFormsItem : issueFormsList) {
              Long cacheItemIndexissueForms = cache.get(issueFormsItem);
              if (cacheItemIndexissueForms == null) {
                cacheItemIndexissueForms = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, issueFormsItem, cache);
              }
              issueFormsOsList.addRow(cacheItemIndexissueForms);
            }
          }
        }

        // dosages: same rule, with items upserted when not cached.
        OsList dosagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dosagesIndex);
        RealmList<SearchDrugFilterItemRealm> dosagesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$dosages();
        if (dosagesList != null && dosagesList.size() == dosagesOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsSize = dosagesList.size();
          for (int i = 0; i < objectsSize; i++) {
            SearchDrugFilterItemRealm dosagesItem = dosagesList.get(i);
            Long cacheItemIndexdosages = cache.get(dosagesItem);
            if (cacheItemIndexdosages == null) {
              cacheItemIndexdosages = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, dosagesItem, cache);
            }
            dosagesOsList.setRow(i, cacheItemIndexdosages);
          }
        } else {
          dosagesOsList.removeAll();
          if (dosagesList != null) {
            for (SearchDrugFilterItemRealm dosagesItem : dosagesList) {
              Long cacheItemIndexdosages = cache.get(dosagesItem);
              if (cacheItemIndexdosages == null) {
                cacheItemIndexdosages = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, dosagesItem, cache);
              }
              dosagesOsList.addRow(cacheItemIndexdosages);
            }
          }
        }

        // companyOfOrigin: same rule.
        OsList companyOfOriginOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.companyOfOriginIndex);
        RealmList<SearchDrugFilterItemRealm> companyOfOriginList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$companyOfOrigin();
        if (companyOfOriginList != null && companyOfOriginList.size() == companyOfOriginOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsSize = companyOfOriginList.size();
          for (int i = 0; i < objectsSize; i++) {
            SearchDrugFilterItemRealm companyOfOriginItem = companyOfOriginList.get(i);
            Long cacheItemIndexcompanyOfOrigin = cache.get(companyOfOriginItem);
            if (cacheItemIndexcompanyOfOrigin == null) {
              cacheItemIndexcompanyOfOrigin = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, companyOfOriginItem, cache);
            }
            companyOfOriginOsList.setRow(i, cacheItemIndexcompanyOfOrigin);
          }
        } else {
          companyOfOriginOsList.removeAll();
          if (companyOfOriginList != null) {
            for (SearchDrugFilterItemRealm companyOfOriginItem : companyOfOriginList) {
              Long cacheItemIndexcompanyOfOrigin = cache.get(companyOfOriginItem);
              if (cacheItemIndexcompanyOfOrigin == null) {
                cacheItemIndexcompanyOfOrigin = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, companyOfOriginItem, cache);
              }
              companyOfOriginOsList.addRow(cacheItemIndexcompanyOfOrigin);
            }
          }
        }

        // countries: same rule.
        OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesIndex);
        RealmList<SearchDrugFilterItemRealm> countriesList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$countries();
        if (countriesList != null && countriesList.size() == countriesOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsSize = countriesList.size();
          for (int i = 0; i < objectsSize; i++) {
            SearchDrugFilterItemRealm countriesItem = countriesList.get(i);
            Long cacheItemIndexcountries = cache.get(countriesItem);
            if (cacheItemIndexcountries == null) {
              cacheItemIndexcountries = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, countriesItem, cache);
            }
            countriesOsList.setRow(i, cacheItemIndexcountries);
          }
        } else {
          countriesOsList.removeAll();
          if (countriesList != null) {
            for (SearchDrugFilterItemRealm countriesItem : countriesList) {
              Long cacheItemIndexcountries = cache.get(countriesItem);
              if (cacheItemIndexcountries == null) {
                cacheItemIndexcountries = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, countriesItem, cache);
              }
              countriesOsList.addRow(cacheItemIndexcountries);
            }
          }
        }

        // Price scalars overwritten in the native table.
        Table.nativeSetLong(tableNativePtr, columnInfo.minimalPriceIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$minimalPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maximumPriceIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$maximumPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minimalPricePickedIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$minimalPricePicked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maximumPricePickedIndex, rowIndex, ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface)object).realmGet$maximumPricePicked(), false);

        // filterOptions: same rule, done last.
        OsList filterOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filterOptionsIndex);
        RealmList<SearchDrugFilterItemRealm> filterOptionsList = ((ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) object).realmGet$filterOptions();
        if (filterOptionsList != null && filterOptionsList.size() == filterOptionsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsSize = filterOptionsList.size();
          for (int i = 0; i < objectsSize; i++) {
            SearchDrugFilterItemRealm filterOptionsItem = filterOptionsList.get(i);
            Long cacheItemIndexfilterOptions = cache.get(filterOptionsItem);
            if (cacheItemIndexfilterOptions == null) {
              cacheItemIndexfilterOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, filterOptionsItem, cache);
            }
            filterOptionsOsList.setRow(i, cacheItemIndexfilterOptions);
          }
        } else {
          filterOptionsOsList.removeAll();
          if (filterOptionsList != null) {
            for (SearchDrugFilterItemRealm filterOptionsItem : filterOptionsList) {
              Long cacheItemIndexfilterOptions = cache.get(filterOptionsItem);
              if (cacheItemIndexfilterOptions == null) {
                cacheItemIndexfilterOptions = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, filterOptionsItem, cache);
              }
              filterOptionsOsList.addRow(cacheItemIndexfilterOptions);
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following lists down to maxDepth. Example:
   * called at depth 0 with maxDepth 1, the copy gets all scalars and lists of item copies made at
   * depth 1. Called at depth 1, the copy gets scalars and null lists. The cache remembers each
   * copy with the smallest depth at which it was built.
   */
  public static SearchDrugFilterRealm createDetachedCopy(SearchDrugFilterRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond the limit, or for a null object, the result is null. List elements past maxDepth
    // would therefore be null entries.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SearchDrugFilterRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SearchDrugFilterRealm();
      // Cached before the fields are filled, so cycles among linked objects return this same copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Seen before at the same or a smaller depth means the copy is already at least as deep,
        // so it is reused.
        return (SearchDrugFilterRealm)cachedObject.object;
      }
      // Seen before only at a greater depth: the same object is refilled from here, because a
      // shallower start can copy more levels of its lists. Example: first reached at depth 2 with
      // maxDepth 2 (lists null), later reached at depth 1, it is refilled with item copies at
      // depth 2.
      unmanagedObject = (SearchDrugFilterRealm)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface unmanagedCopy = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) unmanagedObject;
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface realmSource = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) realmObject;
    // The unmanaged object is not under construction by a proxy, so orderId can be set here even
    // though a proxy refuses it.
    unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
    unmanagedCopy.realmSet$pharmacyId(realmSource.realmGet$pharmacyId());
    unmanagedCopy.realmSet$ingredientId(realmSource.realmGet$ingredientId());

    // Deep copy of issueForms
    if (currentDepth == maxDepth) {
      // At the depth limit the lists are set to null, not to empty lists, so callers can tell that
      // the lists were not copied.
      unmanagedCopy.realmSet$issueForms(null);
    } else {
      RealmList<SearchDrugFilterItemRealm> managedissueFormsList = realmSource.realmGet$issueForms();
      RealmList<SearchDrugFilterItemRealm> unmanagedissueFormsList = new RealmList<SearchDrugFilterItemRealm>();
      unmanagedCopy.realmSet$issueForms(unmanagedissueFormsList);
      // List elements are copied one level deeper, sharing the cache so shared items become one
      // unmanaged object.
      int nextDepth = currentDepth + 1;
      int size = managedissueFormsList.size();
      for (int i = 0; i < size; i++) {
        SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createDetachedCopy(managedissueFormsList.get(i), nextDepth, maxDepth, cache);
        unmanagedissueFormsList.add(item);
      }
    }

    // Deep copy of dosages
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$dosages(null);
    } else {
      // dosages: new unmanaged list, elements copied at nextDepth in order.
      RealmList<SearchDrugFilterItemRealm> manageddosagesList = realmSource.realmGet$dosages();
      RealmList<SearchDrugFilterItemRealm> unmanageddosagesList = new RealmList<SearchDrugFilterItemRealm>();
      unmanagedCopy.realmSet$dosages(unmanageddosagesList);
      int nextDepth = currentDepth + 1;
      int size = manageddosagesList.size();
      for (int i = 0; i < size; i++) {
        SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createDetachedCopy(manageddosagesList.get(i), nextDepth, maxDepth, cache);
        unmanageddosagesList.add(item);
      }
    }

    // Deep copy of companyOfOrigin
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$companyOfOrigin(null);
    } else {
      // companyOfOrigin: new unmanaged list, elements copied at nextDepth.
      RealmList<SearchDrugFilterItemRealm> managedcompanyOfOriginList = realmSource.realmGet$companyOfOrigin();
      RealmList<SearchDrugFilterItemRealm> unmanagedcompanyOfOriginList = new RealmList<SearchDrugFilterItemRealm>();
      unmanagedCopy.realmSet$companyOfOrigin(unmanagedcompanyOfOriginList);
      int nextDepth = currentDepth + 1;
      int size = managedcompanyOfOriginList.size();
      for (int i = 0; i < size; i++) {
        SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createDetachedCopy(managedcompanyOfOriginList.get(i), nextDepth, maxDepth, cache);
        unmanagedcompanyOfOriginList.add(item);
      }
    }

    // Deep copy of countries
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$countries(null);
    } else {
      // countries: new unmanaged list, elements copied at nextDepth.
      RealmList<SearchDrugFilterItemRealm> managedcountriesList = realmSource.realmGet$countries();
      RealmList<SearchDrugFilterItemRealm> unmanagedcountriesList = new RealmList<SearchDrugFilterItemRealm>();
      unmanagedCopy.realmSet$countries(unmanagedcountriesList);
      int nextDepth = currentDepth + 1;
      int size = managedcountriesList.size();
      for (int i = 0; i < size; i++) {
        SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createDetachedCopy(managedcountriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedcountriesList.add(item);
      }
    }

    // Price scalars copied at any depth.
    unmanagedCopy.realmSet$minimalPrice(realmSource.realmGet$minimalPrice());
    unmanagedCopy.realmSet$maximumPrice(realmSource.realmGet$maximumPrice());
    unmanagedCopy.realmSet$minimalPricePicked(realmSource.realmGet$minimalPricePicked());
    unmanagedCopy.realmSet$maximumPricePicked(realmSource.realmGet$maximumPricePicked());

    // Deep copy of filterOptions
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$filterOptions(null);
    } else {
      // filterOptions: new unmanaged list, elements copied at nextDepth.
      RealmList<SearchDrugFilterItemRealm> managedfilterOptionsList = realmSource.realmGet$filterOptions();
      RealmList<SearchDrugFilterItemRealm> unmanagedfilterOptionsList = new RealmList<SearchDrugFilterItemRealm>();
      unmanagedCopy.realmSet$filterOptions(unmanagedfilterOptionsList);
      int nextDepth = currentDepth + 1;
      int size = managedfilterOptionsList.size();
      for (int i = 0; i < size; i++) {
        SearchDrugFilterItemRealm item = ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createDetachedCopy(managedfilterOptionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedfilterOptionsList.add(item);
      }
    }

    // Returns the copy, which the cache also holds for realmObject.
    return unmanagedObject;
  }

  /**
   * Overwrites an existing managed object with the values of newObject, leaving the primary key as
   * it is. Scalars are set through the proxy setters. Each list is made equal to the source, with
   * elements resolved from the cache or upserted through the item proxy.
   */
  static SearchDrugFilterRealm update(Realm realm, SearchDrugFilterRealm realmObject, SearchDrugFilterRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface realmObjectTarget = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) realmObject;
    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface realmObjectSource = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface) newObject;
    // realmObject is already constructed, so these setters write explicit values to its row.
    realmObjectTarget.realmSet$pharmacyId(realmObjectSource.realmGet$pharmacyId());
    realmObjectTarget.realmSet$ingredientId(realmObjectSource.realmGet$ingredientId());
    RealmList<SearchDrugFilterItemRealm> issueFormsList = realmObjectSource.realmGet$issueForms();
    RealmList<SearchDrugFilterItemRealm> issueFormsRealmList = realmObjectTarget.realmGet$issueForms();
    // A null source list takes the else branch and clears the target list.
    if (issueFormsList != null && issueFormsList.size() == issueFormsRealmList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = issueFormsList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm issueFormsItem = issueFormsList.get(i);
        SearchDrugFilterItemRealm cacheissueForms = (SearchDrugFilterItemRealm) cache.get(issueFormsItem);
        if (cacheissueForms != null) {
          issueFormsRealmList.set(i, cacheissueForms);
        } else {
          // update is always passed as true here, whatever the top-level caller asked for, so
          // linked items with existing keys are overwritten instead of duplicated.
          issueFormsRealmList.set(i, ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, issueFormsItem, true, cache));
        }
      }
    } else {
      // Sizes differ or the source is null: clear the target, then append each resolved element in
      // order.
      issueFormsRealmList.clear();
      if (issueFormsList != null) {
        for (int i = 0; i < issueFormsList.size(); i++) {
          SearchDrugFilterItemRealm issueFormsItem = issueFormsList.get(i);
          SearchDrugFilterItemRealm cacheissueForms = (SearchDrugFilterItemRealm) cache.get(issueFormsItem);
          if (cacheissueForms != null) {
            issueFormsRealmList.add(cacheissueForms);
          } else {
            issueFormsRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, issueFormsItem, true, cache));
          }
        }
      }
    }

    // dosages: slot overwrite when sizes match, otherwise clear and append; null clears.
    RealmList<SearchDrugFilterItemRealm> dosagesList = realmObjectSource.realmGet$dosages();
    RealmList<SearchDrugFilterItemRealm> dosagesRealmList = realmObjectTarget.realmGet$dosages();
    if (dosagesList != null && dosagesList.size() == dosagesRealmList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = dosagesList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm dosagesItem = dosagesList.get(i);
        SearchDrugFilterItemRealm cachedosages = (SearchDrugFilterItemRealm) cache.get(dosagesItem);
        if (cachedosages != null) {
          dosagesRealmList.set(i, cachedosages);
        } else {
          dosagesRealmList.set(i, ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, dosagesItem, true, cache));
        }
      }
    } else {
      dosagesRealmList.clear();
      if (dosagesList != null) {
        for (int i = 0; i < dosagesList.size(); i++) {
          SearchDrugFilterItemRealm dosagesItem = dosagesList.get(i);
          SearchDrugFilterItemRealm cachedosages = (SearchDrugFilterItemRealm) cache.get(dosagesItem);
          if (cachedosages != null) {
            dosagesRealmList.add(cachedosages);
          } else {
            dosagesRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, dosagesItem, true, cache));
          }
        }
      }
    }

    // companyOfOrigin: same size-based rule, with items upserted.
    RealmList<SearchDrugFilterItemRealm> companyOfOriginList = realmObjectSource.realmGet$companyOfOrigin();
    RealmList<SearchDrugFilterItemRealm> companyOfOriginRealmList = realmObjectTarget.realmGet$companyOfOrigin();
    if (companyOfOriginList != null && companyOfOriginList.size() == companyOfOriginRealmList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = companyOfOriginList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm companyOfOriginItem = companyOfOriginList.get(i);
        SearchDrugFilterItemRealm cachecompanyOfOrigin = (SearchDrugFilterItemRealm) cache.get(companyOfOriginItem);
        if (cachecompanyOfOrigin != null) {
          companyOfOriginRealmList.set(i, cachecompanyOfOrigin);
        } else {
          companyOfOriginRealmList.set(i, ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, companyOfOriginItem, true, cache));
        }
      }
    } else {
      companyOfOriginRealmList.clear();
      if (companyOfOriginList != null) {
        for (int i = 0; i < companyOfOriginList.size(); i++) {
          SearchDrugFilterItemRealm companyOfOriginItem = companyOfOriginList.get(i);
          SearchDrugFilterItemRealm cachecompanyOfOrigin = (SearchDrugFilterItemRealm) cache.get(companyOfOriginItem);
          if (cachecompanyOfOrigin != null) {
            companyOfOriginRealmList.add(cachecompanyOfOrigin);
          } else {
            companyOfOriginRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, companyOfOriginItem, true, cache));
          }
        }
      }
    }

    // countries: same size-based rule.
    RealmList<SearchDrugFilterItemRealm> countriesList = realmObjectSource.realmGet$countries();
    RealmList<SearchDrugFilterItemRealm> countriesRealmList = realmObjectTarget.realmGet$countries();
    if (countriesList != null && countriesList.size() == countriesRealmList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = countriesList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm countriesItem = countriesList.get(i);
        SearchDrugFilterItemRealm cachecountries = (SearchDrugFilterItemRealm) cache.get(countriesItem);
        if (cachecountries != null) {
          countriesRealmList.set(i, cachecountries);
        } else {
          countriesRealmList.set(i, ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, countriesItem, true, cache));
        }
      }
    } else {
      countriesRealmList.clear();
      if (countriesList != null) {
        for (int i = 0; i < countriesList.size(); i++) {
          SearchDrugFilterItemRealm countriesItem = countriesList.get(i);
          SearchDrugFilterItemRealm cachecountries = (SearchDrugFilterItemRealm) cache.get(countriesItem);
          if (cachecountries != null) {
            countriesRealmList.add(cachecountries);
          } else {
            countriesRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, countriesItem, true, cache));
          }
        }
      }
    }

    // Price scalars written to the existing row.
    realmObjectTarget.realmSet$minimalPrice(realmObjectSource.realmGet$minimalPrice());
    realmObjectTarget.realmSet$maximumPrice(realmObjectSource.realmGet$maximumPrice());
    realmObjectTarget.realmSet$minimalPricePicked(realmObjectSource.realmGet$minimalPricePicked());
    realmObjectTarget.realmSet$maximumPricePicked(realmObjectSource.realmGet$maximumPricePicked());
    // filterOptions: same size-based rule, done last.
    RealmList<SearchDrugFilterItemRealm> filterOptionsList = realmObjectSource.realmGet$filterOptions();
    RealmList<SearchDrugFilterItemRealm> filterOptionsRealmList = realmObjectTarget.realmGet$filterOptions();
    if (filterOptionsList != null && filterOptionsList.size() == filterOptionsRealmList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = filterOptionsList.size();
      for (int i = 0; i < objects; i++) {
        SearchDrugFilterItemRealm filterOptionsItem = filterOptionsList.get(i);
        SearchDrugFilterItemRealm cachefilterOptions = (SearchDrugFilterItemRealm) cache.get(filterOptionsItem);
        if (cachefilterOptions != null) {
          filterOptionsRealmList.set(i, cachefilterOptions);
        } else {
          filterOptionsRealmList.set(i, ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, filterOptionsItem, true, cache));
        }
      }
    } else {
      filterOptionsRealmList.clear();
      if (filterOptionsList != null) {
        for (int i = 0; i < filterOptionsList.size(); i++) {
          SearchDrugFilterItemRealm filterOptionsItem = filterOptionsList.get(i);
          SearchDrugFilterItemRealm cachefilterOptions = (SearchDrugFilterItemRealm) cache.get(filterOptionsItem);
          if (cachefilterOptions != null) {
            filterOptionsRealmList.add(cachefilterOptions);
          } else {
            filterOptionsRealmList.add(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, filterOptionsItem, true, cache));
          }
        }
      }
    }
    // Returns the managed object that was passed in, now holding the new values.
    return realmObject;
  }

  /**
   * Builds a one-line text form of the row, with scalars as values and lists as element counts.
   */
  @Override
  public String toString() {
    // A deleted row or closed Realm would make the getters below fail, so a fixed text is returned
    // instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SearchDrugFilterRealm = proxy[");
    stringBuilder.append("{orderId:");
    stringBuilder.append(realmGet$orderId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pharmacyId:");
    stringBuilder.append(realmGet$pharmacyId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ingredientId:");
    stringBuilder.append(realmGet$ingredientId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{issueForms:");
    // Lists are shown only by size, for example RealmList<SearchDrugFilterItemRealm>[3], without
    // reading their elements.
    stringBuilder.append("RealmList<SearchDrugFilterItemRealm>[").append(realmGet$issueForms().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dosages:");
    stringBuilder.append("RealmList<SearchDrugFilterItemRealm>[").append(realmGet$dosages().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{companyOfOrigin:");
    stringBuilder.append("RealmList<SearchDrugFilterItemRealm>[").append(realmGet$companyOfOrigin().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countries:");
    stringBuilder.append("RealmList<SearchDrugFilterItemRealm>[").append(realmGet$countries().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minimalPrice:");
    stringBuilder.append(realmGet$minimalPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maximumPrice:");
    stringBuilder.append(realmGet$maximumPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minimalPricePicked:");
    stringBuilder.append(realmGet$minimalPricePicked());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maximumPricePicked:");
    stringBuilder.append(realmGet$maximumPricePicked());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filterOptions:");
    stringBuilder.append("RealmList<SearchDrugFilterItemRealm>[").append(realmGet$filterOptions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hash built from the Realm file path, the table name and the row index, matching the three
   * things equals compares.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    // A null path or table name contributes 0 instead of throwing.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. Example: row index 5 gives 5 ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same Realm
   * file.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another instance of this exact proxy class can be equal, so an unmanaged
    // SearchDrugFilterRealm never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy aSearchDrugFilterRealm = (ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSearchDrugFilterRealm.proxyState.getRealm$realm().getPath();
    // Paths are compared null-safely: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSearchDrugFilterRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last step: the same file and table but different row indices means different objects.
    if (proxyState.getRow$realm().getIndex() != aSearchDrugFilterRealm.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
