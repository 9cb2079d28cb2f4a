package ru.bralalia.bratano.base.realm

import io.realm.Realm

/**
 * Each call opens a new instance of the default Realm.
 */
fun createRealmProvider(): RealmProvider = RealmProvider { Realm.getDefaultInstance() }
