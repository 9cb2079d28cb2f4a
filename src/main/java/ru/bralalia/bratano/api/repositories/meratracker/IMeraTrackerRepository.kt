/*
 * Contract for sending a list of tracker data entries to the server, answered by a single basic
 * response.
 */
package ru.bralalia.bratano.api.repositories.meratracker

import io.reactivex.Single
import ru.bralalia.bratano.api.responses.templates.BasicResponse
import ru.bralalia.bratano.data.googlefit.TrackerData

interface IMeraTrackerRepository {
    fun postTrackerDataToServer(dailyTrackerData: List<TrackerData>): Single<BasicResponse>
}
