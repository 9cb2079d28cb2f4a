/*
 * Stores a nurse operation in Realm, either built empty or copied from a NurseOperation.
 */
package ru.bralalia.bratano.cache.realm.nurse

import io.realm.RealmObject
import ru.bralalia.bratano.data.NurseOperation

open class NurseOperationRealm : RealmObject {

    var id: Int = 0
    var title: String? = null
    var description: NurseOperationDescriptionRealm? = null
    var price: Int = 0
    var iblockCode: String? = null
    var type: String? = null

    /**
     * Realm needs a no-argument constructor to create instances.
     */
    constructor()

    /**
     * Copies the id, title, price, code and type. The description is not copied and stays null.
     */
    constructor(operation: NurseOperation) {
        id = operation.id.toInt()
        title = operation.title
        price = operation.price
        iblockCode = operation.code
        type = operation.type
    }
}
