/*
 * An FAQ question stored in Realm under its id as primary key, with title and description copied
 * from a FAQQuestion.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.bralalia.bratano.data.FAQQuestion

open class FAQQuestionRealmObject : RealmObject {

    @PrimaryKey
    var id: Long = 0
    var title: String? = null
    var description: String? = null

    constructor()

    constructor(question: FAQQuestion) {
        id = question.id
        title = question.title
        description = question.description
    }
}
