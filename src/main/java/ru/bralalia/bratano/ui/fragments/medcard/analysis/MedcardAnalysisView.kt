/*
 * Callback the presenter uses to hand the fragment its research list.
 */
package ru.bralalia.bratano.ui.fragments.medcard.analysis

import ru.bralalia.bratano.data.research.IResearch

interface MedcardAnalysisView {
	
	fun setData(data: List<IResearch>)
}
