/*
 * Downloads one patient's medical card and replaces that patient's cached sicknesses,
 * consultations, analyses and ECGs with it. start enqueues the patient id, and onHandleWork reads
 * it. startRequest then fetches the card with retries, and saveMedcard splits the response into
 * three independent delete-then-add chains. Each chain posts its own OttoBus event once its data
 * is stored, and a general MedcardCachedEvent follows once all three chains are started.
 */
package ru.bralalia.bratano.services.fetch.medcard

import android.content.Context
import android.content.Intent

import androidx.core.app.SafeJobIntentService

import io.reactivex.functions.BiFunction

import ru.bralalia.bratano.api.repositories.patient.PatientRepositoryImpl
import ru.bralalia.bratano.api.responses.client.patient.sickness.MedcardResponse
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse
import ru.bralalia.bratano.cache.repository.medcard.consultation.ConsultationCacheRepository
import ru.bralalia.bratano.cache.repository.medcard.research.AnalysisCacheRepository
import ru.bralalia.bratano.cache.repository.medcard.research.EcgCacheRepository
import ru.bralalia.bratano.cache.repository.medcard.sickness.SicknessCacheRepository
import ru.bralalia.bratano.data.SicknessShortInfo
import ru.bralalia.bratano.data.consultation.Consultation
import ru.bralalia.bratano.data.research.analyses.Analysis
import ru.bralalia.bratano.data.research.ecg.ECG
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.medcard.ConsultationsCachedEvent
import ru.bralalia.bratano.otto.events.medcard.MedcardCachedEvent
import ru.bralalia.bratano.otto.events.medcard.ResearchesCachedEvent
import ru.bralalia.bratano.otto.events.medcard.SicknessesCachedEvent
import ru.bralalia.bratano.services.Jobber
import ru.bralalia.bratano.utils.rx.RetryWithDelay

class FetchMedcardService : SafeJobIntentService()
{
    companion object
    {
        private const val PATIENT_ID = "patient_id"

        // Sentinel returned when the extra is absent, so an id of -1 passed to start is treated as
        // no patient and the work does nothing.
        private const val NO_PATIENT: Long = -1

        // Builds an intent with no patient id, so onHandleWork skips work handled from this intent
        // alone.
        @JvmStatic
        fun intent(context: Context) = Intent(context, FetchMedcardService::class.java)

        @JvmStatic
        fun start(patientId: Long, context: Context)
        {
            val extras = Intent().putExtra(PATIENT_ID, patientId)
            enqueueWork(context, FetchMedcardService::class.java, Jobber.FETCH_MEDCARD_JOB_ID, extras)
        }

        private const val DELAY_GET_MEDCARDS_MILLIS = 2000
        private const val MAX_REPEAT_COUNT = 10
    }

    val patientRepository = PatientRepositoryImpl()

    val sicknessCacheRepository = SicknessCacheRepository()
    val consultationCacheRepository = ConsultationCacheRepository()

    val analysisRepository = AnalysisCacheRepository()
    val ecgRepository = EcgCacheRepository()

    override fun onHandleWork(intent: Intent)
    {
        val patientId = intent.getLongExtra(PATIENT_ID, NO_PATIENT)
        if (patientId != NO_PATIENT)
        {
            startRequest(patientId)
        }
    }

    private fun startRequest(patientId: Long)
    {

        // Failures go to RetryWithDelay, which decides whether to resubscribe. An error it passes
        // on is only printed, and no cache is touched.
        patientRepository.getMedcard(patientId)
                .retryWhen(RetryWithDelay(MAX_REPEAT_COUNT, DELAY_GET_MEDCARDS_MILLIS))
                .subscribe({ medcard -> onSuccess(patientId, medcard) }, { throwable -> throwable.printStackTrace() })
    }


    private fun onSuccess(patientId: Long, medcard: BasicDataResponse<MedcardResponse>)
    {

        // A response without data leaves every cache unchanged and posts no event.
        val data = medcard.data

        if (data != null)
        {
            saveMedcard(patientId, data)
        }

    }

    private fun saveMedcard(patientId: Long, medcard: MedcardResponse)
    {

        val sicknessShortInfo = medcard.sicknessShortInfo
        saveSicknessInfo(patientId, sicknessShortInfo)

        val consultations = medcard.consultations
        saveConsultations(patientId, consultations)


        val analyses = medcard.analyses
        val ecgs = medcard.ecgs
        saveResearches(patientId, analyses, ecgs)

        // This is posted right after the three saves are set off, whatever their outcome, so it
        // does not mean the parts were stored.
        OttoBus.getInstance().post(MedcardCachedEvent())
    }

    private fun saveSicknessInfo(patientId: Long, sicknessShortInfo: List<SicknessShortInfo>)
    {
        // Old rows for the patient are deleted before the new list is added. The event is posted
        // only when the add reports true, so a false result finishes silently.
        sicknessCacheRepository.deleteForPatient(patientId)
                .flatMap { sicknessCacheRepository.addSicknessesShortInfo(patientId, sicknessShortInfo) }
                .filter { it }
                .subscribe(
                        { OttoBus.getInstance().post(SicknessesCachedEvent(patientId, sicknessShortInfo)) },
                        { it.printStackTrace() }
                );
    }

    private fun saveConsultations(patientId: Long, consultations: List<Consultation>)
    {
        // The add step is a completable, so the event follows its completion. The patient id
        // scopes only the delete, since addConsultations receives just the list.
        consultationCacheRepository.deleteForPatient(patientId)
                .flatMapCompletable { consultationCacheRepository.addConsultations(consultations) }
                .subscribe(
                        { OttoBus.getInstance().post(ConsultationsCachedEvent(patientId, consultations)) },
                        { it.printStackTrace() }
                )
    }

    private fun saveResearches(patientId: Long, analyses: List<Analysis>, ecgs: List<ECG>)
    {
        // doOnError only prints the error and passes it on. A failing branch therefore also fails
        // the zip below, and its error is printed a second time.
        val analysisObservable = analysisRepository.deleteForPatient(patientId)
                .flatMap { analysisRepository.addAnalyses(patientId, analyses) }
                .doOnError { it.printStackTrace() }

        // The zip waits for the first result of both chains. For example, analyses true and ECGs
        // false gives true and posts the event with both lists, while false and false posts
        // nothing.
        val ecgObservable = ecgRepository.deleteForPatient(patientId)
                .flatMap { ecgRepository.addEcgs(patientId, ecgs) }
                .doOnError { it.printStackTrace() }

        // Posts the event when at least one of the two caches was updated
        analysisObservable
                .zipWith(ecgObservable, BiFunction<Boolean, Boolean, Boolean> { analysisCached, ecgCached -> analysisCached || ecgCached })
                .filter { it }
                .subscribe(
                        { OttoBus.getInstance().post(ResearchesCachedEvent(patientId, analyses, ecgs)) },
                        { it.printStackTrace() }
                )
    }
}
