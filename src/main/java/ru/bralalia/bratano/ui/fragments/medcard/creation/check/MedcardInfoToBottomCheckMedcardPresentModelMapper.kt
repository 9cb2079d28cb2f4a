/*
 * Turns collected MedcardInfo into display fields: last and first name on one line with the middle
 * name below, the birthday formatted by DateUtils with the given pattern, the kinship title, and
 * the image file as a Uri. Missing values become empty strings, or null for the photo.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.check

import android.net.Uri
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardInfo
import ru.bralalia.bratano.utils.DateUtils

class MedcardInfoToBottomCheckMedcardPresentModelMapper(
        private val rm: ResourcesManager,
        private val format: String = "d * yyyy"
) : Mapper<MedcardInfo, BottomCheckMedcardPresentModel> {

    override fun map(from: MedcardInfo) = BottomCheckMedcardPresentModel(
            fullName = with(from) { "$lastName $firstName\n$middleName" },
            birthday = from.birthday?.let { DateUtils.formatDate(rm, it.toDate(), format) }.orEmpty(),
            kinship = from.kinship?.title.orEmpty(),
            photo = from.image?.let(Uri::fromFile)
    )
}
