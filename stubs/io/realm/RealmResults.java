// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/** A live query result: it runs its query again whenever the store has changed since it last looked. */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final Realm realm;
    private final Supplier<List<E>> query;
    private List<E> items;
    private long version = -1;

    RealmResults(Realm realm, Supplier<List<E>> query) {
        this.realm = realm;
        this.query = query;
    }

    private synchronized List<E> items() {
        if (version != Store.version) {
            version = Store.version;
            items = query.get();
        }
        return items;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    /** Iterates over a snapshot, so deleting while iterating skips nothing. */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(items())).iterator();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Store.watch(this, listener);
    }

    public void removeAllChangeListeners() {
        Store.unwatch(this, null);
    }
}
