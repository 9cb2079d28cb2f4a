// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> items;

    OrderedRealmCollectionSnapshot(List<E> items) {
        this.items = items;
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
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }
}
