/*
 * Builds a Realm copy of an Answer so it can be stored, and is the reverse of AnswerJsonMapper.
 * Every scalar field is copied as is. The Int list is rebuilt as a RealmList of RealmInt wrappers.
 */
package ru.bralalia.bratano.data.chat.smart.mapper

import io.realm.RealmList
import ru.bralalia.bratano.cache.realm.utils.RealmInt
import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.AnswerRealm

class AnswerRealmMapper {

    fun map(answer: Answer): AnswerRealm {
        // A new AnswerRealm is created for each call, and it carries the Answer's id as its
        // primary key. Mapping two Answers with the same id yields two objects that share one key.
        return AnswerRealm().apply {
            id = answer.id
            answerId = answer.answerId
            analyticsId = answer.analyticsId
            title = answer.title
            description = answer.description
            hasNesting = answer.hasNesting
            nestedSelectionText = answer.nestedSelectionText
            selected = answer.selected
            squeezeNesting = answer.squeezeNesting
            // A RealmList here holds RealmInt objects, not raw Ints, so each value gets its own
            // wrapper. Order and repeats are kept; for example, 3, 3 gives two RealmInts.
            blocksIfSelected = RealmList<RealmInt>().apply {
                answer.blocksIfSelected.forEach {
                    add(RealmInt().apply {
                        value = it.toInt()
                    })
                }
            }
        }
    }
}
