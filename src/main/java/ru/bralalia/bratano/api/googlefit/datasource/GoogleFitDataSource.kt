/*
 * Reads Google Fit history from the last recorded tracker update until now, aggregated into daily
 * buckets, and maps those buckets into TrackerData through a replaceable mapper. The read is
 * wrapped in a Single that blocks on the Fit task inside its subscription.
 */
package ru.bralalia.bratano.api.googlefit.datasource

import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import ru.bralalia.bratano.api.googlefit.mapper.BucketsToTrackerDataMapper
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.googlefit.TrackerData
import ru.bralalia.bratano.settings.applicationsettings.AppSettingsSharedPrefs

class GoogleFitDataSource @JvmOverloads constructor(private val historyClient: HistoryClient,
                          private val appSettingsSharedPrefs: AppSettingsSharedPrefs,
                          private val bucketsToTrackerDataMapper: Mapper<List<Bucket>, List<TrackerData>> = BucketsToTrackerDataMapper()
):
    IGoogleFitDataSource {

    /**
     * Tasks.await blocks and throws when called on the main thread, so this Single must be
     * subscribed on a background scheduler.
     */
    override fun getFitnessData(): Single<List<TrackerData>> = Single.create {
        val (start, end) = getDateRange()

        // Four aggregates over one-day buckets; a three-day range, for example, yields about three
        // buckets, each with step, heart rate, weight and activity summaries.
        val readRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .aggregate(DataType.TYPE_HEART_RATE_BPM, DataType.AGGREGATE_HEART_RATE_SUMMARY)
            .aggregate(DataType.TYPE_WEIGHT, DataType.AGGREGATE_WEIGHT_SUMMARY)
            .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
            .setTimeRange(start, end, TimeUnit.MILLISECONDS)
            .bucketByTime(1, TimeUnit.DAYS)
            .build()

        val response: Task<DataReadResponse> = historyClient.readData(readRequest)

        try {
            val resp = Tasks.await(response)
            it.onSuccess(
                bucketsToTrackerDataMapper.map(resp.buckets)
            )
        } catch (e: Exception) {
            // Any failure of the read or the mapper reaches the subscriber as an error.
            it.onError(e)
        }
    }


    /**
     * Start comes from the saved last-update time and end from now, both in epoch milliseconds.
     */
    private fun getDateRange(): Pair<Long, Long> {
        val start = appSettingsSharedPrefs
            .getLastUpdatedMeraTimeTracker()
            .toDate().time

        val end = DateTime.now().millis

        return start to end
    }
}
