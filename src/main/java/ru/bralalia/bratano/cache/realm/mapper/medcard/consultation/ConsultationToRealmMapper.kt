/*
 * Converts a Consultation domain object into a ConsultationRealm for local storage. Scalar fields
 * are copied straight across, and each nested object or list is handed to a child mapper held as a
 * field of this class. A fresh realm object is built on every call, so results never share state
 * apart from the reused mapper instances. Nullable nested objects are assigned only when present,
 * nullable lists stay null when absent, and the two available-medcard lists are always mapped.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor.DoctorInfoToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor.TelemedDoctorInfoToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.paysystem.PaySystemToRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.slot.DaySlotToRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm
import ru.bralalia.bratano.data.consultation.Consultation

class ConsultationToRealmMapper : Mapper<Consultation, ConsultationRealm> {

    /**
     * Child mappers are created once per ConsultationToRealmMapper and reused for every
     * consultation it maps.
     */
    val doctorInfoMapper = DoctorInfoToRealmMapper()
    val consultationPriceMapper = ConsultationPriceToRealmMapper()
    val consultationBasketItemMapper = ConsultationBasketItemToRealmMapper()
    val consultationConclusionMapper = ConsultationConclusionToRealmMapper()
    val bankCardMapper = BankCardToRealmMapper()
    val patientInfoMapper = ConsultationPatientInfoToRealmMapper()
    val conclusionConsultationMapper = ConclusionConsultationToRealmMapper()
    val telemedDoctorInfoMapper = TelemedDoctorInfoToRealmMapper()
    val daySlotMapper = DaySlotToRealmMapper()
    val paySystemMapper = PaySystemToRealmMapper()
    /**
     * The same mapper class is built twice, with false here and true for representatives, so each
     * list goes through its own instance.
     */
    private val availableMedcardMapper = AvailableMedcardToRealmMapper(false)
    private val availableRepresentativeMedcardMapper = AvailableMedcardToRealmMapper(true)

    override fun map(from: Consultation): ConsultationRealm {
        // Each call builds a new ConsultationRealm and fills it inside apply, so the field names
        // below refer to the realm object.
        return ConsultationRealm().apply {
            id = from.id
            // Dates and times are taken from their AsString forms rather than from any other
            // representation on Consultation.
            dateInsert = from.dateInsertAsString
            dateUpdate = from.dateUpdateAsString
            dateReservation = from.dateReservationAsString
            timeFrom = from.timeFromAsString
            timeTo = from.timeToAsString
            doctorId = from.doctorId
            doctorTypeId = from.doctorTypeId
            patientId = from.patientId
            statusId = from.statusId
            userId = from.userId
            chatId = from.chatId
            roomId = from.roomId
            channel = from.channel
            coupon = from.coupon
            // When price is null, the assignment is skipped and the realm keeps whatever default
            // ConsultationRealm sets; the same holds for the other let blocks.
            from.price?.let {
                price = consultationPriceMapper.map(it)
            }
            // A null basket stays null, while an empty basket becomes an empty list.
            basket = from.basket?.map { consultationBasketItemMapper.map(it) }
            from.doctorInfo?.let {
                doctorInfo = doctorInfoMapper.map(it)
            }
            from.conclusion?.let {
                conclusion = consultationConclusionMapper.map(it)
            }
            from.bankCard?.let {
                bankCard = bankCardMapper.map(it)
            }
            from.patientData?.let {
                patientData = patientInfoMapper.map(it)
            }
            isReviewAdded = from.isReviewAdded
            conclusionConsultations = from.conclusionConsultations?.map { conclusionConsultationMapper.map(it) }
            intervalId = from.intervalId
            paymentType = from.paymentType
            payCardId = from.payCardId
            trafficSourceId = from.trafficSourceId
            partnerOrder = from.partnerOrder
            doctors = from.doctors?.map { telemedDoctorInfoMapper.map(it) }
            intervals = from.intervals?.map { daySlotMapper.map(it) }
            availablePaymentSystems = from.availablePaymentSystems?.map { paySystemMapper.map(it) }
            // availablePatients is mapped without a null check and stored through a setter method
            // rather than by property assignment.
            setAvailablePatients(from.availablePatients.map { availableMedcardMapper.map(it) })
            setAvailableRepresentatives(from.availableRepresentatives.map { availableRepresentativeMedcardMapper.map(it) })
        }
    }
}
