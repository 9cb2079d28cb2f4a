// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** What results, lists and snapshots share; queries, sorting, deletion and snapshots need a managed collection. */
public interface OrderedRealmCollection<E> extends List<E> {

    boolean isValid();

    boolean isManaged();

    default E first() {
        return get(0);
    }

    default E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    default E last() {
        return get(size() - 1);
    }

    default RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(null, null, () -> new ArrayList<>(this));
    }

    default RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    default RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    default boolean deleteAllFromRealm() {
        List<E> items = new ArrayList<>(where().findAll());
        Store.checkWrite();
        Store.delete(items);
        return !items.isEmpty();
    }

    default OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(new ArrayList<>(where().findAll()));
    }
}
