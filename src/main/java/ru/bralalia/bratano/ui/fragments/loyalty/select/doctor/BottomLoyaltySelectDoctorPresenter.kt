/*
 * Loads the services of one package, keeps those matching the requested communication type and sub
 * type, and hands them to the view as doctor models. onCreate starts the load on the async
 * scheduler, with results delivered on the main one. A later load or onDestroy disposes the single
 * stored subscription. A doctor click logs an analytics event, then chooses between a telemedicine
 * screen and an open order depending on whether a sub type was given.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.select.doctor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.api.responses.data.services.CommunicationTypeJson
import ru.bralalia.bratano.api.responses.data.services.ServiceJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.doctor.repository.ServicesRepository
import ru.bralalia.bratano.ui.fragments.doctor.repository.ServicesRepositoryImpl
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

/**
 * Default arguments supply the io and main-thread schedulers, repository, mapper and analytics;
 * callers can pass others.
 */
class BottomLoyaltySelectDoctorPresenter(
    view: BottomLoyaltySelectDoctorView,
    private  val packageId: Int,
    private val communicationTypeId: Int,
    private val subCommunicationType: String,
    private val asyncScheduler: Scheduler = Schedulers.io(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val servicesRepository: ServicesRepository = ServicesRepositoryImpl(),
    private val mapper: Mapper<ServiceJson, DoctorPresentModel> = ServiceJsonToDoctorPresenterModelMapper(communicationTypeId),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<BottomLoyaltySelectDoctorView>(view) {

    private var disposableLoadDoctors: Disposable? = null

    override fun onCreate() {
        load()
    }

    // A service fits when it offers the chosen communication type and, if set, the chosen sub type;
    // without a sub type list only a consultation is accepted.
    private fun isCorrect(list: List<CommunicationTypeJson>?): Boolean {
        // Example: with communicationTypeId 3 and sub type "video", a service whose type 3 lists
        // sub types without "video" is rejected; one whose type 3 has a null sub type list is kept
        // only if "video" equals the consultation constant; a null types list is rejected.
        return list?.let { jsonList ->
            val json = jsonList.firstOrNull { it.id == communicationTypeId } ?: return false
            if (subCommunicationType.isEmpty()) return true
            json.subCommunications?.let { subs -> subs.firstOrNull { it.communicationType == subCommunicationType } != null }
                ?: (subCommunicationType == CommunicationSubTypeRealm.COMMUNICATION_TYPE_CONSULTATION)
        } ?: false
    }

    private fun load() {
        // Disposes an earlier request so only one load can deliver to the view.
        disposableLoadDoctors.disposeIfNotNull()
        view?.showLoading()
        disposableLoadDoctors = servicesRepository.getFromCloud(packageId)
            .subscribeOn(asyncScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { list ->
                    view?.run {
                        show(
                            SelectDoctorPresentModel(
                                list
                                    .map { json ->
                                        when {
                                            // Mapping to null and then filterNotNull drops
                                            // rejected services while keeping the repository
                                            // order.
                                            isCorrect(json.communicationTypes) -> mapper.map(json)
                                            else -> null
                                        }
                                    }
                                    .filterNotNull()
                            )
                        )
                    }
                },
                {
                    // Any failure gets the same generic error; the list stays hidden from
                    // showLoading.
                    view?.showUnknownError()
                }
            )
    }

    fun onDoctorClick(model: DoctorPresentModel) {
        masterAnalytics.event(Analytic.Screen.LOYALTY_SPECIAL_OFFER, UserDid.GO_SPECIALIST, model.specializationId)
        // A given sub type routes to telemedicine by specialization; otherwise the order uses the
        // service's communication type whose id equals communicationTypeId.
        if (subCommunicationType.isNotEmpty()) {
            view?.showTelemed(model.specializationId, subCommunicationType)
        } else {
            view?.run {
                showOpenOrder(
                    model.service,
                    model.service.communicationTypes.first { it.id == communicationTypeId }
                )
            }
        }
    }

    fun onCloseClick() {
        view?.close()
    }

    override fun onDestroy() {
        disposableLoadDoctors.disposeIfNotNull()
        detachView()
    }
}
