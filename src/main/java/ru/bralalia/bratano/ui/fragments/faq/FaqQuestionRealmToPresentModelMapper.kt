/*
 * Converts a cached FAQ question into its list model and tolerates a null source.
 */
package ru.bralalia.bratano.ui.fragments.faq

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject

class FaqQuestionRealmToPresentModelMapper : Mapper<FAQQuestionRealmObject, FaqQuestionPresentModel> {
    override fun map(from: FAQQuestionRealmObject?): FaqQuestionPresentModel {
        // A null source gives id -1 and an empty title.
        return FaqQuestionPresentModel(
            from?.id ?: -1,
            from?.title ?: ""
        )
    }
}
