/*
 * Request payload wrapping a reassignable list of TrackerData entries, named tracker.
 */
package ru.bralalia.bratano.api.requests.meratracker

import ru.bralalia.bratano.data.googlefit.TrackerData

data class PostTrackerDataRequest(
    var tracker: List<TrackerData>
)
