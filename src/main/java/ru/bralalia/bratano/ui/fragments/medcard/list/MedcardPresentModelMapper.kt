/*
 * Turns an API patient record into a list row with a localized birthday, a name title and a photo
 * path. A null record falls back to an empty row.
 */
package ru.bralalia.bratano.ui.fragments.medcard.list

import java.util.Locale

import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.locale.LocaleRepository
import ru.bralalia.bratano.data.locale.LocaleRepositoryFactory
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.utils.localization.LocalizationUtils.localizedDate

class MedcardPresentModelMapper(
        private val contextDelegate: ContextDelegate,
        private val resourcesManager: ResourcesManager,
        private val localeRepository: LocaleRepository = LocaleRepositoryFactory.create(contextDelegate)
) : Mapper<PatientJson, MedcardPresentModel> {

    override fun map(from: PatientJson?): MedcardPresentModel {
        if (from != null) {
            val parseBirthdayDate = from.parseBirthdayDate()
            // The birthday uses the document locale from the locale repository, while the title
            // below is formatted with the device default locale.
            val birthday = localizedDate(resourcesManager, parseBirthdayDate, localeRepository.docLocale.locale())
            // The title puts the last and first name on one line and the middle name on the next,
            // e.g. "Smith John\nPaul". When no 360x360 photo exists, the path is an empty string
            // rather than null.
            return MedcardPresentModel(
                    id = from.id,
                    title = String.format(Locale.getDefault(), "%s %s\n%s",
                            from.lastName,
                            from.name,
                            from.middleName
                    ),
                    photo = from.getPhotoInfoBySize("360x360")?.path ?: "",
                    birthday = birthday
            )
        }
        // A null patient maps to an all-default row with id -1, empty texts and isAddMedcard
        // false.
        return MedcardPresentModel()
    }
}
