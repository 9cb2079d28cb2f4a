/*
 * Realm-persisted form of an answer, mirroring Answer field for field. Realm needs mutable fields
 * with defaults, which is why every property is a var.
 */
package ru.bralalia.bratano.data.chat.smart.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.bralalia.bratano.cache.realm.utils.RealmInt

open class AnswerRealm : RealmObject() {

    /**
     * Unique per stored answer.
     */
    @PrimaryKey
    var id: Int = 0
    var answerId: Int = 0
    var analyticsId: String = ""
    var title: String = ""
    var description: String = ""
    var hasNesting: Boolean = false
    var nestedSelectionText: String = ""
    var squeezeNesting: Boolean = false
    var selected: Boolean = false
    var blocksIfSelected: RealmList<RealmInt> = RealmList()

    companion object {

        // Column name of the primary key.
        @JvmStatic
        val FIELD_ID = "id"
    }
}
