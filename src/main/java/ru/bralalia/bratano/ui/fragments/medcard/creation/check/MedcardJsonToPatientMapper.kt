/*
 * Builds a Patient from a MedcardJson and parses the birthday string back into a date with the
 * injected SimpleDateFormat; a null input gets a fresh Patient with nothing set.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.check

import java.text.SimpleDateFormat

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.Patient
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson
import ru.bralalia.bratano.utils.DateUtils

class MedcardJsonToPatientMapper(private val format: SimpleDateFormat = DateUtils.BIRTHDAY_DATE_FORMAT) : Mapper<MedcardJson, Patient> {
    override fun map(from: MedcardJson?): Patient {
        return if (from != null) {
            Patient()
                    .apply {
                        // A missing id is stored as -1L rather than null.
                        id = from.id?.toLong() ?: -1L
                        name = from.name
                        middleName = from.middleName
                        lastName = from.lastName
                        // A null or blank birthday leaves birthdayDate null without calling parse;
                        // a non-blank string the format rejects makes parse throw ParseException.
                        birthdayDate = from.birthday.takeIf { !it.isNullOrBlank() }?.let { format.parse(it) }
                    }
        } else {
            Patient()
        }
    }
}
