/*
 * Sends tracker data by wrapping the list in a request object and handing it to the doc API's
 * tracker endpoint; the Single from that call is returned unchanged.
 */
package ru.bralalia.bratano.api.repositories.meratracker

import io.reactivex.Single
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI
import ru.bralalia.bratano.api.requests.meratracker.PostTrackerDataRequest
import ru.bralalia.bratano.api.responses.templates.BasicResponse
import ru.bralalia.bratano.data.googlefit.TrackerData

/**
 * By default the API is the shared APIService instance's docApi, read once when the repository is
 * constructed.
 */
class MeraTrackerRepository(
        private val docAPI: DocAPI = APIService.getInstance().docApi
) : IMeraTrackerRepository {

    override fun postTrackerDataToServer(dailyTrackerData: List<TrackerData>): Single<BasicResponse> {
        return PostTrackerDataRequest(dailyTrackerData).let(docAPI::postMeraTrackerData)
    }
}
