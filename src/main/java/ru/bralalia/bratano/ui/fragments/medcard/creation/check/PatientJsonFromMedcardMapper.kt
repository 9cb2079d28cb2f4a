/*
 * Copies a MedcardInfo's names into a PatientJson and formats its birthday with the injected
 * SimpleDateFormat; a null input returns an empty PatientJson.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.check

import java.text.SimpleDateFormat

import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardInfo
import ru.bralalia.bratano.utils.DateUtils

class PatientJsonFromMedcardMapper(private val formatter: SimpleDateFormat = DateUtils.BIRTHDAY_DATE_FORMAT) : Mapper<MedcardInfo, PatientJson> {

    override fun map(from: MedcardInfo?): PatientJson {
        if (from == null) return PatientJson()
        return PatientJson().apply {
            name = from.firstName
            lastName = from.lastName
            middleName = from.middleName
            // The Joda birthday is converted with toDate() first, because SimpleDateFormat formats
            // java.util.Date values.
            birthday = formatter.format(from.birthday?.toDate())
        }
    }

}
