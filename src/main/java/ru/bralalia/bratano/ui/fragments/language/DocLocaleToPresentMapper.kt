/*
 * Converts a DocLocale into the LanguagePresentModel used by the language screen, taking its
 * display name through the injected ResourcesManager and its locale string directly.
 */
package ru.bralalia.bratano.ui.fragments.language

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.utils.localization.DocLocale

class DocLocaleToPresentMapper(
    private val rm: ResourcesManager
) : Mapper<DocLocale, LanguagePresentModel> {

    /**
     * Each call builds a new model; only languageName depends on the ResourcesManager passed in at
     * construction.
     */
    override fun map(from: DocLocale): LanguagePresentModel {
        return LanguagePresentModel(
            languageName = from.languageName(rm),
            locale = from.locale()
        )
    }
}
