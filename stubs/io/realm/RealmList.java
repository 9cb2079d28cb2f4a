// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;

/** A plain list until it is stored; a stored one belongs to its parent object and writes need a transaction. */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final ArrayList<E> items = new ArrayList<>();
    transient boolean managed;
    transient RealmModel parent;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        Collections.addAll(items, objects);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isManaged() {
        return managed;
    }

    @Override
    public boolean isValid() {
        return !managed || RealmObject.isValid(parent);
    }

    @Override
    public void add(int location, E element) {
        items.add(location, stored(element));
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        return items.set(location, stored(element));
    }

    @Override
    public E remove(int location) {
        written();
        modCount++;
        return items.remove(location);
    }

    private void written() {
        if (managed) {
            Store.checkWrite();
            Store.version++;
        }
    }

    /** In a stored list an unmanaged object is stored first (over the one with its primary key, if any). */
    @SuppressWarnings("unchecked")
    private E stored(E element) {
        written();
        if (managed && element instanceof RealmModel) {
            return (E) Store.copyIn(element, Store.primaryKey(element.getClass()) != null, new IdentityHashMap<>());
        }
        return element;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (!managed) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        Store.watch(this, listener);
    }

    public void removeAllChangeListeners() {
        Store.unwatch(this, null);
    }
}
