/*
 * Converts a cached Realm consultation record into the app's Consultation model. Scalar fields are
 * copied directly. Each nested object or list is handed to its own child mapper, and those mappers
 * are held as fields of this class. A nullable nested object is converted only when it is present.
 * Nullable lists keep null as null, so callers can tell "absent" apart from "empty".
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor.DoctorInfoFromRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.doctor.TelemedDoctorInfoFromRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.paysystem.PaySystemFromRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.slot.DaySlotFromRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm
import ru.bralalia.bratano.data.consultation.Consultation

class ConsultationFromRealmMapper : Mapper<ConsultationRealm, Consultation> {

    /**
     * Each child mapper is created once per ConsultationFromRealmMapper and reused for every map
     * call. Mapping a list of consultations does not construct new sub-mappers per item.
     */
    val doctorInfoMapper =
        DoctorInfoFromRealmMapper()
    val consultationPriceMapper =
        ConsultationPriceFromRealmMapper()
    val consultationBasketItemMapper =
        ConsultationBasketItemFromRealmMapper()
    val consultationConclusionMapper =
        ConsultationConclusionFromRealmMapper()
    val bankCardMapper =
        BankCardFromRealmMapper()
    val patientInfoMapper =
        ConsultationPatientInfoFromRealmMapper()
    val checkoutCustomDataMapper =
        CheckoutCustomDataFromRealmMapper()
    val conclusionConsultationMapper =
        ConclusionConsultationFromRealmMapper()
    val telemedDoctorInfoMapper =
        TelemedDoctorInfoFromRealmMapper()
    val daySlotMapper =
        DaySlotFromRealmMapper()
    val paySystemMapper =
        PaySystemFromRealmMapper()
    val availableMedcardMapper =
        AvailableMedcardFromRealmMapper()

    /**
     * Builds a fresh Consultation and fills it field by field, so the result shares no wrapper
     * object with the Realm record. Dates and times go through setter methods rather than plain
     * property assignment.
     */
    override fun map(from: ConsultationRealm): Consultation {
        val consultation = Consultation()
        consultation.id = from.id
        consultation.setDateInsert(from.dateInsert)
        consultation.setDateUpdate(from.dateUpdate)
        consultation.setDateReservation(from.dateReservation)
        consultation.setTimeFrom(from.timeFrom)
        consultation.setTimeTo(from.timeTo)
        consultation.doctorId = from.doctorId
        consultation.doctorTypeId = from.doctorTypeId
        consultation.patientId = from.patientId
        consultation.statusId = from.statusId
        consultation.userId = from.userId
        consultation.chatId = from.chatId
        consultation.roomId = from.roomId
        consultation.channel = from.channel
        consultation.coupon = from.coupon
        // When the Realm price is null, the assignment is skipped and consultation.price keeps
        // whatever Consultation() initialised it to. The same holds for doctorInfo, conclusion,
        // checkoutCustomData, bankCard and patientData below.
        from.price?.let { consultation.price = consultationPriceMapper.map(it) }
        // The basket is mapped with a plain map rather than a safe call, so this line expects a
        // non-null basket collection. An empty basket yields an empty list.
        consultation.basket = from.basket.map { consultationBasketItemMapper.map(it) }
        from.doctorInfo?.let { consultation.doctorInfo = doctorInfoMapper.map(it) }
        from.conclusion?.let { consultation.conclusion = consultationConclusionMapper.map(it) }
        from.checkoutCustomData?.let { consultation.checkoutCustomData = checkoutCustomDataMapper.map(it) }
        from.bankCard?.let { consultation.bankCard = bankCardMapper.map(it) }
        from.patientData?.let { consultation.patientData = patientInfoMapper.map(it) }
        consultation.isReviewAdded = from.isReviewAdded
        // A safe call is used here, so a null source list leaves conclusionConsultations null
        // instead of an empty list. The same pattern applies to doctors, intervals and
        // availablePaymentSystems.
        consultation.conclusionConsultations =
            from.conclusionConsultations?.map { conclusionConsultationMapper.map(it) }
        consultation.intervalId = from.intervalId
        consultation.paymentType = from.paymentType
        consultation.payCardId = from.payCardId
        consultation.trafficSourceId = from.trafficSourceId
        consultation.partnerOrder = from.partnerOrder
        consultation.doctors = from.doctors?.map { telemedDoctorInfoMapper.map(it) }
        consultation.intervals = from.intervals?.map { daySlotMapper.map(it) }
        consultation.availablePaymentSystems =
            from.availablePaymentSystems?.map { paySystemMapper.map(it) }
        // Like basket, availablePatients is mapped without a null check.
        consultation.availablePatients = from.availablePatients.map { availableMedcardMapper.map(it) }
        return consultation
    }

}
