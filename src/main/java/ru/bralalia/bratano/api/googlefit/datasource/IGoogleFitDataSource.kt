/*
 * Supplies aggregated fitness tracker data as a single asynchronous result.
 */
package ru.bralalia.bratano.api.googlefit.datasource

import io.reactivex.Single
import ru.bralalia.bratano.data.googlefit.TrackerData

interface IGoogleFitDataSource {
    fun getFitnessData(): Single<List<TrackerData>>
}
