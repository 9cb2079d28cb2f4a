/*
 * A doctor stored in Realm and keyed by id, holding names, prices, a CV, specializations,
 * achievements, images, slots and districts. It is filled either field by field or from a
 * DoctorInfo; the DoctorInfo path sets only id, name, belongType, specializations and images, and
 * the other fields keep their defaults. fullName and originImage are computed on each read from
 * the stored fields.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm
import ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm
import ru.bralalia.bratano.cache.realm.utils.RealmLong
import ru.bralalia.bratano.data.DoctorInfo

open class DoctorInfoRealmObject : RealmObject {

    @PrimaryKey
    var id: Int = 0
    var type: String? = null
    var avatar: String? = null
    var name: String? = null
    var surname: String? = null
    var middleName: String? = null
    var shareDoctorUrl: String? = null
    var sex: String? = null
    var hasDegreesAndCategories: Boolean = false
    var hasExperience: Boolean = false
    var reviewsLink: String = ""
    var price: Int = 0
    var oldPrice: Int = 0
    var distance: Int = 0
    var cv: DoctorCvRealm? = null
    var bookingSpecializationId: Int = 0
    var bookingSpecializationName: String? = null
    var bookingChildSpecializationId: Int = 0
    var bookingChildSpecializationName: String? = null
    var specialisations: RealmList<DoctorSpecializationRealmObject>? = null
    var achievements: RealmList<DoctorAchievementRealm>? = null
    var images: RealmList<ImageRealmObject>? = null
    var sectionsSlots: RealmList<SectionSlotsRealmObject>? = null
    var daySlots: RealmList<BookingDaySlotRealm>? = null
    var districts: RealmList<RealmLong>? = null
    var belongType: String? = null
    var brataNoCare: DocCareInfoRealmObject? = null

    constructor()

    /**
     * DoctorInfo carries only the full name, so it is kept in name.
     */
    constructor(doctorInfo: DoctorInfo) {
        // Converted with toInt() to match the Int primary key.
        id = doctorInfo.doctorId.toInt()
        name = doctorInfo.fullName
        belongType = doctorInfo.belongType
        // Both lists are always created, so a null source list yields an empty RealmList rather
        // than null; each source entry is wrapped in its Realm class.
        specialisations = RealmList<DoctorSpecializationRealmObject>().apply {
            doctorInfo.specializations?.forEach { add(DoctorSpecializationRealmObject(it)) }
        }
        images = RealmList<ImageRealmObject>().apply {
            doctorInfo.images?.forEach { add(ImageRealmObject(it)) }
        }
    }

    /**
     * Null parts print as the word null, which is then stripped, and outer spaces are trimmed. For
     * example, surname null, name Anna and middleName null give 'null Anna null', then ' Anna ',
     * then 'Anna'. A missing middle part leaves two spaces inside the result.
     */
    val fullName: String
        get() = String.format("%s %s %s", surname, name, middleName).replace("null", "").trim()

    /**
     * The first image labelled ORIGIN; null when images is null or none matches.
     */
    val originImage: ImageRealmObject?
        get() = images?.firstOrNull { it.size == "ORIGIN" }
}
