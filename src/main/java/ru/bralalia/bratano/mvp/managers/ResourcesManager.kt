/*
 * Declares the text that callers can request without touching Android resources: error and
 * connection messages, menu labels, address part abbreviations, order and consultation status
 * labels, doctor specialties, month names and file-picker options. Each member is a read-only
 * property, so an implementation may compute it anew on every access, as AndroidResourcesManager
 * does. Three members are lists rather than single strings.
 */
package ru.bralalia.bratano.mvp.managers

interface ResourcesManager {
    val somethingWentWrong: String

    val somethingBroke: String

    val incorrectCode: String

    /**
     * This is a list rather than a single string, and an implementation may return it empty.
     */
    val addressTitles: List<String>

    val other: String

    val anyString: String

    val noServerConnection: String

    val noInternetConnection: String

    val settings: String

    val faq: String

    val aboutApp: String

    val certificateActivation: String

    val enterCertificateNumber: String

    val further: String

    val houseInAddress: String

    val structureInAddress: String

    val buildingInAddress: String

    val entranceInAddress: String

    val floorInAddress: String

    val flatInAddress: String

    val intercomCode: String

    val userStartedRegistration: String

    val userDeclinedRegistration: String

    /**
     * The order status labels run from creation through the doctor's arrival to completion,
     * closing and rejection; the interface attaches no codes to them, so mapping a status value to
     * one of these labels is left to the caller.
     */
    val orderStatusCreated: String

    val orderStatusWaiting: String

    val orderStatusConfirmed: String

    val orderStatusAccepted: String

    val orderStatusDoctorSet: String

    val orderStatusDoctorAccept: String

    val orderStatusDoctorOnWay: String

    val orderStatusDoctorNear: String

    val orderStatusDoctorArrived: String

    val orderStatusComplete: String

    val orderStatusFilled: String

    val orderStatusClosed: String

    val orderStatusClosedConsultation: String

    val orderStatusClosed03: String

    val orderStatusRejected: String

    val fileTypeNotSupported: String

    val consultationStatusWaitingForConnection: String

    val consultationStatusConnected: String

    val consultationStatusFinishedS: String

    val consultationStatusFinishedU: String

    val consultationStatusCancelled: String

    val therapist: String

    val pediatrician: String

    val nurse: String

    val neurologist: String

    val neurologistKids: String

    //Отоларинголог
    val otolaryngologist: String

    //Отоларинголог (детск.)
    val otolaryngologistKids: String

    /**
     * monthsCase and months are both lists, and the interface does not fix their length.
     */
    val monthsCase: List<String>

    val months: List<String>

    val takePhoto: String

    val chooseFromGallery: String

    val chooseFile: String

    val russian: String

    val english: String

    val today: String
}
