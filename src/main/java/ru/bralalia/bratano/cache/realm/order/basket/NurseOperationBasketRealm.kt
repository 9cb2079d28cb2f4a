/*
 * A Realm record holding the nurse operations and the prefilled operations in a basket, plus their
 * total price.
 */
package ru.bralalia.bratano.cache.realm.order.basket

import io.realm.RealmList
import io.realm.RealmObject
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm
import ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm

open class NurseOperationBasketRealm : RealmObject() {

    var operations: RealmList<NurseOperationRealm>? = null
    var prefiledNurseOperations: RealmList<PrefiledNurseOperationRealm>? = null

    /**
     * A computed getter with no backing field, so it is not stored. For prices 300 and 450 it
     * returns 750, and it returns 0 when operations is null.
     */
    val totalCost: Int
        get() = operations?.sumBy { it.price } ?: 0
}
