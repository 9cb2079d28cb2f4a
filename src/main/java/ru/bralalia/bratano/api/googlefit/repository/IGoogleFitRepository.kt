/*
 * Contract for fetching per-day tracker data as one asynchronous result.
 */
package ru.bralalia.bratano.api.googlefit.repository

import io.reactivex.Single
import ru.bralalia.bratano.data.googlefit.TrackerData

interface IGoogleFitRepository {
    fun getTrackerData(): Single<List<TrackerData>>
}
