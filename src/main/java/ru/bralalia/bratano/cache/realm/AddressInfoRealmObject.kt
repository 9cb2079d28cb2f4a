package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AddressInfoRealmObject(@PrimaryKey var id: Long = 0,
                                  var address: String? = null,
                                  var city: String? = null,
                                  var street: String? = null,
                                  var house: String? = null,
                                  var building: String? = null,
                                  var structure: String? = null,
                                  var entrance: String? = null,
                                  var floor: String? = null,
                                  var flat: String? = null,
                                  var intercom: String? = null,
                                  var comment: String? = null,
                                  var latitude: Double? = null,
                                  var longitude: Double? = null) : RealmObject()
