// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    transient boolean managed;
    transient boolean deleted;

    public final boolean isValid() {
        return !deleted;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public final boolean isManaged() {
        return managed;
    }

    public final void deleteFromRealm() {
        if (!managed) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        Store.checkWrite();
        Store.delete(Collections.singletonList(this));
    }

    /**
     * A null listener is not rejected here, unlike Realm, which throws IllegalArgumentException.
     */
    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        if (!managed) {
            throw new IllegalArgumentException("Cannot add a listener to an unmanaged RealmObject (created outside of Realm)");
        }
        Store.watch(this, listener);
    }

    public final void removeAllChangeListeners() {
        Store.unwatch(this, null);
    }
}
