/*
 * Realm record, keyed by id, that holds an ordered list of AnswerRealm answers.
 */
package ru.bralalia.bratano.data.chat.smart.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BasketAnswers : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var answers: RealmList<AnswerRealm> = RealmList()
}
