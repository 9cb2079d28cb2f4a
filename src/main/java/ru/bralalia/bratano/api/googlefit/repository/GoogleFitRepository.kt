/*
 * Serves tracker data by returning the data source's Single unchanged, so errors, threading and
 * mapping all come from that source.
 */
package ru.bralalia.bratano.api.googlefit.repository

import io.reactivex.Single
import ru.bralalia.bratano.api.googlefit.datasource.IGoogleFitDataSource
import ru.bralalia.bratano.data.googlefit.TrackerData

class GoogleFitRepository(
    private val googleFitDataSource: IGoogleFitDataSource
) : IGoogleFitRepository {
    override fun getTrackerData(): Single<List<TrackerData>> {
        return googleFitDataSource.getFitnessData()
    }
}
