package ru.bralalia.bratano.base.realm;

import io.realm.Realm;

/**
 * Hands out a Realm instance that the caller closes. Java, so Kotlin callers may read it either as
 * realm or as getRealm().
 */
public interface RealmProvider {
    Realm getRealm();
}
