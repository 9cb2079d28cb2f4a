/*
 * Receives the sickness summaries that the presenter loads for display.
 */
package ru.bralalia.bratano.ui.fragments.medcard.disease

import ru.bralalia.bratano.data.SicknessShortInfo

interface MedcardDiseaseView {
    fun setData(sicknessShortInfoList: List<SicknessShortInfo>)
}
