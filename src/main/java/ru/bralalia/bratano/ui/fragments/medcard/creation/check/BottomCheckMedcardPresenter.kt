/*
 * Presenter for a bottom sheet that shows the collected medcard data for confirmation and then
 * creates a patient from it. onCreate loads the MedcardInfo off the main thread, caches it and
 * shows a mapped model. It also registers on the Otto bus so that connection events update
 * hasConnection. onOkClick calls createPatient, which maps the cached info to MedcardJson and
 * sends it through the patient repository. It maps the reply to a Patient and handles the result
 * on the main scheduler. onDestroy disposes both requests, unregisters from the bus and detaches
 * the view.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.check

import com.squareup.otto.Subscribe

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import ru.bralalia.bratano.api.errors.ResponseErrorParser
import ru.bralalia.bratano.api.repositories.patient.PatientCacheDataSource
import ru.bralalia.bratano.api.repositories.patient.PatientCacheDataSourceImpl
import ru.bralalia.bratano.api.repositories.patient.PatientCloudDataSource
import ru.bralalia.bratano.api.repositories.patient.PatientCloudDataSourceImpl
import ru.bralalia.bratano.api.repositories.patient.PatientRepository
import ru.bralalia.bratano.api.repositories.patient.PatientRepositoryImpl
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.Patient
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent
import ru.bralalia.bratano.ui.fragments.medcard.creation.AddMedcardRepository
import ru.bralalia.bratano.ui.fragments.medcard.creation.AddMedcardRepositoryImpl
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardInfo
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class BottomCheckMedcardPresenter(
        view: BottomCheckMedcardView,
        private val responseErrorParser: ResponseErrorParser,
        private val rm: ResourcesManager,

        private val addMedcardRepository: AddMedcardRepository = AddMedcardRepositoryImpl,

        private val mapperMedcardInfoToBottomCheckMedcardPresentModel:
        Mapper<MedcardInfo, BottomCheckMedcardPresentModel> = MedcardInfoToBottomCheckMedcardPresentModelMapper(rm),
        private val medcardInfoToMedcardJsonMapper:
        Mapper<MedcardInfo, MedcardJson> = MedcardInfoToMedcardJsonMapper(),
        private val mapperMedcardJsonToPatient: Mapper<MedcardJson, Patient> = MedcardJsonToPatientMapper(),

        private val patientCacheDataSource: PatientCacheDataSource = PatientCacheDataSourceImpl(),
        private val patientCloudDataSource: PatientCloudDataSource = PatientCloudDataSourceImpl(),
        private val patientRepository: PatientRepository = PatientRepositoryImpl(patientCacheDataSource, patientCloudDataSource),
        private val asyncScheduler: Scheduler = Schedulers.io(),
        private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),

        private val bus: OttoBus = OttoBus.getInstance(),
        private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<BottomCheckMedcardView>(view) {

    /**
     * Kept after the add request starts so onOkClick can tell whether a request is still running,
     * and so close, error and destroy can cancel it.
     */
    private var disposableAddPatientRequest: Disposable? = null
    private var disposableMedcardInfoRequest: Disposable? = null
    /**
     * Set only by a successful load in onCreate. While it is null, createPatient does nothing, so
     * an OK click starts no request.
     */
    private var medcardInfo: MedcardInfo? = null
    /**
     * Called with the created patient before the view is told that adding finished. By default it
     * does nothing.
     */
    var onMedcardCreatedListener: (Patient) -> Unit = {}
    /**
     * Starts true, so creation is tried until a ConnectionStateChangedEvent reports that the
     * connection is lost.
     */
    private var hasConnection = true

    override fun onCreate() {
        // Disposes an earlier load so a repeated onCreate does not leave two subscriptions writing
        // medcardInfo.
        disposableMedcardInfoRequest.disposeIfNotNull()
        disposableMedcardInfoRequest = addMedcardRepository.medcardInfo()
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({ info ->
                    medcardInfo = info
                    view?.showData(mapperMedcardInfoToBottomCheckMedcardPresentModel.map(info))
                }, { e ->
                    view?.showUnknownError()
                })
        // After this, bus events reach onConnectionStateChanged until onDestroy unregisters the
        // presenter.
        bus.register(this)
    }

    override fun onDestroy() {
        disposableMedcardInfoRequest.disposeIfNotNull()
        disposableAddPatientRequest.disposeIfNotNull()
        bus.unregister(this)
        detachView()
    }

    fun onCloseClick() {
        // Cancelling first keeps the add callbacks from reaching a view that is closing.
        disposableAddPatientRequest.disposeIfNotNull()
        view?.close()
    }

    fun onOkClick() {
        // A request that is still running blocks a new one
        if (disposableAddPatientRequest != null && !disposableAddPatientRequest!!.isDisposed) {
            return
        }

        createPatient()
        // If createPatient started nothing, the field keeps its earlier value, which the guard
        // above found null or disposed, so loading is not shown.
        if (disposableAddPatientRequest?.isDisposed == false) view?.showLoading()
    }

    private fun createPatient() {
        medcardInfo?.let {
            if (hasConnection) {
                view?.showLoading()
                // With a null image, only the JSON goes to the repository. Otherwise the image is
                // passed as a second argument. Both branches map the reply to a Patient the same
                // way.
                disposableAddPatientRequest = when (it.image) {
                    null -> patientRepository.add(medcardInfoToMedcardJsonMapper.map(it))
                            .subscribeOn(asyncScheduler)
                            .observeOn(mainScheduler)
                            .map(mapperMedcardJsonToPatient::map)
                            .subscribe(::onAddNewPatientComplete, ::onAddNewPatientError)
                    else -> patientRepository.add(medcardInfoToMedcardJsonMapper.map(it), it.image!!)
                            .subscribeOn(asyncScheduler)
                            .observeOn(mainScheduler)
                            .map(mapperMedcardJsonToPatient::map)
                            .subscribe(::onAddNewPatientComplete, ::onAddNewPatientError)
                }
            } else {
                // No request is started here and the disposable field is left as it was, so the
                // next OK click retries.
                view?.showNoConnection()
            }
        }
    }

    private fun onAddNewPatientComplete(patient: Patient) {
        // Creation is reported to analytics with true only on this success path.
        masterAnalytics.medcardCreationDone(true)
        onMedcardCreatedListener(patient)
        view?.finishAddingMedcard()
    }

    private fun onAddNewPatientError(e: Throwable) {
        // Disposing lets the guard in onOkClick allow a retry after a failure.
        disposableAddPatientRequest.disposeIfNotNull()
        if (e is HttpException) {
            // The server's parsed message is shown when it exists. If the response is missing or
            // the parser returns null, the code falls through to the unknown error.
            e.response()?.let {
                val data = responseErrorParser.parseError(it)
                data?.let {
                    view?.showError(it.message)
                    return
                }
            }
            view?.showUnknownError()
        } else {
            view?.showUnknownError()
        }
    }

    @Subscribe
    fun onConnectionStateChanged(e: ConnectionStateChangedEvent) {
        hasConnection = e.hasConnection
        // Only a lost connection is shown. When the connection comes back, the flag changes
        // silently and the next OK click proceeds.
        if (!hasConnection) view?.showNoConnection()
    }
}
