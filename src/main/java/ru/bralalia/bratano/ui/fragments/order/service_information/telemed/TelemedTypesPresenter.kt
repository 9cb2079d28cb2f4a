/*
 * Reads the sub-communication types that match the given communication types from the repository
 * cache, maps each one to a present model and hands the list to the view. A chosen subtype is
 * passed on to the view together with the constructor's specialization id. onCreate starts the
 * load. onDestroy disposes the subscription and then detaches the view.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.telemed

import io.reactivex.disposables.Disposable
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm
import ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.SubCommunicationTypeRepository
import ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.impl.SubCommunicationTypeRepositoryImpl
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class TelemedTypesPresenter(
        view: TelemedTypesView,
        private val specializationId: Int,
        private val communicationTypes: List<String>,
        private val communicationTypeRepository: SubCommunicationTypeRepository
        = SubCommunicationTypeRepositoryImpl(),
        private val subCommunicationToPresentModelMapper:
        Mapper<CommunicationSubTypeRealm, TelemedTypePresentModel>
        = SubCommunicationTypeToPresentModelMapper()

) : Presenter<TelemedTypesView>(view) {

    override fun onCreate() {
        loadSubCommunications()
    }

    override fun onDestroy() {
        // Disposing before detachView stops a pending result from reaching a view that is going
        // away.
        disposableTypes.disposeIfNotNull()
        detachView()
    }

    fun startCreateOnlineConsultation(communicationSubType: String) {
        // Passes the chosen subtype through unchanged. The ?. call does nothing when no view is
        // attached.
        view?.showCreateConsultationView(specializationId, communicationSubType)
    }

    private var disposableTypes: Disposable? = null

    private fun loadSubCommunications() {
        // Drops any earlier subscription before the reference is replaced, so only one load stays
        // active.
        disposableTypes.disposeIfNotNull()

        disposableTypes = communicationTypeRepository.findFromCacheByTypes(communicationTypes)
                .map { subCommunications ->
                    subCommunications.map { subCommunicationToPresentModelMapper.map(it) }
                }
                .subscribe({
                    view?.showContent(it)
                }, {
                    // loading errors are ignored
                })


    }
}
