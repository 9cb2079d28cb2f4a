// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
