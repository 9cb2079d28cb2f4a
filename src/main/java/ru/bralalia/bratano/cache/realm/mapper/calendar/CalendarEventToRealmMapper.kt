/*
 * Converts a CalendarEventJson into a new, unmanaged CalendarEventRealm. It copies the scalar
 * fields directly and parses the two date strings into Dates. Patient, analysis and ECG objects
 * are handed to their own mappers, which are created once per instance and reused on every call.
 */
package ru.bralalia.bratano.cache.realm.mapper.calendar

import io.realm.RealmList
import ru.bralalia.bratano.api.responses.data.calendar.CalendarEventJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm
import ru.bralalia.bratano.cache.realm.mapper.medcard.PatientToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.research.AnalysisToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.research.EcgToRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm
import ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm
import ru.bralalia.bratano.utils.DateUtils

class CalendarEventToRealmMapper : Mapper<CalendarEventJson, CalendarEventRealm> {

    private val patientMapper = PatientToRealmMapper()
    private val analysisMapper = AnalysisToRealmMapper()
    private val ecgMapper = EcgToRealmMapper()

    override fun map(from: CalendarEventJson): CalendarEventRealm =
        CalendarEventRealm().apply {
            id = from.id
            orderId = from.orderId
            type = from.type
            status = from.status
            title = from.title
            description = from.description
            color = from.color
            badge = from.badge
            dateFrom = from.dateFrom
            // When dateFrom is null, fromDate stays null. A string that does not match
            // DATE_TIME_FORMATTER_FULL makes parseDateTime throw, which aborts the whole map call.
            fromDate = from.dateFrom?.let { DateUtils.DATE_TIME_FORMATTER_FULL.parseDateTime(it).toDate() }
            toDate = from.dateTo?.let { DateUtils.DATE_TIME_FORMATTER_FULL.parseDateTime(it).toDate() }
            isFilled = from.isFilled
            // The patient link stays null when the JSON has no patient.
            patient = from.patient?.let { patientMapper.map(it) }
            // A fresh, empty RealmList is always assigned, so a null source list becomes an empty
            // list rather than null.
            analyses = RealmList<AnalysisRealm>().apply {
                from.analyses?.forEach { add(analysisMapper.map(it)) }
            }
            ecg = RealmList<EcgRealm>().apply {
                from.ecg?.forEach { add(ecgMapper.map(it)) }
            }
        }
}
