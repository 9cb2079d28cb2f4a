/*
 * Loads a patient's analyses and ECGs from the cache repositories and pushes the combined list to
 * the view. loadData runs both queries together and turns each failure into an empty list, so one
 * failing source still lets the other show. Results arrive on the main thread. A
 * ResearchesCachedEvent for the same patient replaces any pending load with the event's own data.
 */
package ru.bralalia.bratano.ui.fragments.medcard.analysis

import com.squareup.otto.Subscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import ru.bralalia.bratano.cache.repository.medcard.research.AnalysisCacheRepository
import ru.bralalia.bratano.cache.repository.medcard.research.EcgCacheRepository
import ru.bralalia.bratano.data.research.IResearch
import ru.bralalia.bratano.data.research.analyses.Analysis
import ru.bralalia.bratano.data.research.ecg.ECG
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.otto.events.medcard.ResearchesCachedEvent

class MedcardResearchesPresenter(private val patientId: Long, v: MedcardAnalysisView) : Presenter<MedcardAnalysisView>(v) {
	
	val analysisRepository: AnalysisCacheRepository = AnalysisCacheRepository()
	val ecgRepository: EcgCacheRepository = EcgCacheRepository()
	
	var loadDataDisposable: Disposable? = null
	
	override fun onCreate() {
	
	}
	
	override fun onDestroy() {
		loadDataDisposable?.dispose()
	
	}
	
	fun loadData() {
		// Cancels an earlier load so only the latest result reaches the view.
		if (loadDataDisposable != null) loadDataDisposable!!.dispose()
		
		loadDataDisposable = Single.zip(
				analysisRepository.getAnalyses(patientId).onErrorReturn({ emptyList<Analysis>() }),
				ecgRepository.getEcgs(patientId).onErrorReturn({ emptyList<ECG>() }),
				BiFunction<List<Analysis>, List<ECG>, List<IResearch>> { analyses: List<Analysis>, ecgs: List<ECG> ->
					zip(analyses, ecgs)
				}
		)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ researches: List<IResearch> -> setData(researches) }, { it.printStackTrace() })
	}
	
	// Analyses first, then ECGs; each group newest first
	fun zip(analyses: List<Analysis>, ecgs: List<ECG>): List<IResearch> {
		// For example, analyses with parsedDate 2 and 5 plus one ECG give: the analysis with 5,
		// the analysis with 2, then the ECG.
		return analyses.sortedByDescending { it.parsedDate } + ecgs.sortedByDescending { it.parsedDate }
	}
	
	
	@Subscribe
	fun onResearchesCached(event: ResearchesCachedEvent) {
		// Events for other patients are ignored. The pending load is disposed so its older result
		// cannot overwrite the event's data.
		if (event.patientId == patientId) {
			loadDataDisposable?.dispose()
			view?.setData(zip(event.analyses, event.ecgs))
		}
	}
	
	fun setData(data: List<IResearch>) {
		view?.setData(data)
	}
}
