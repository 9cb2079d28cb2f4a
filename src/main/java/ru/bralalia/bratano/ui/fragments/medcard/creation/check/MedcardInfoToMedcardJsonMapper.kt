/*
 * Converts a MedcardInfo into a MedcardJson, turning the birthday into a string with the injected
 * Joda formatter and keeping only the kinship's id.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.check

import org.joda.time.format.DateTimeFormatter

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardInfo
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson
import ru.bralalia.bratano.utils.DateUtils

class MedcardInfoToMedcardJsonMapper(private val formatter: DateTimeFormatter = DateUtils.DATE_TIME_FORMATTER_BIRTHDAY) : Mapper<MedcardInfo, MedcardJson> {
    override fun map(from: MedcardInfo?): MedcardJson {
        return if (from != null) {
            // The id is passed as null, so the result carries no id; a null input instead gets
            // MedcardJson with its default arguments.
            MedcardJson(
                    null,
                    from.firstName,
                    from.lastName,
                    from.middleName,
                    formatter.print(from.birthday),
                    from.kinship?.id)
        } else {
            MedcardJson()
        }
    }
}
