/*
 * Turns a stored AnswerRealm back into the plain Answer model. It copies each field one to one and
 * unwraps every RealmInt in blocksIfSelected into a plain Int.
 */
package ru.bralalia.bratano.data.chat.smart.mapper

import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.AnswerRealm

class AnswerJsonMapper {
    fun map(answer: AnswerRealm): Answer {
        // The mapped blocksIfSelected is a new List, so it keeps the Realm list's order and
        // duplicates but not its later changes.
        return Answer(
            id = answer.id,
            analyticsId = answer.analyticsId,
            answerId = answer.answerId,
            title = answer.title,
            description = answer.description,
            hasNesting = answer.hasNesting,
            nestedSelectionText = answer.nestedSelectionText,
            squeezeNesting = answer.squeezeNesting,
            selected = answer.selected,
            blocksIfSelected = answer.blocksIfSelected.map { it.value }
        )
    }
}
