/*
 * Turns aggregated Google Fit buckets into one TrackerData per bucket, keyed by the bucket's start
 * day. Each data set in a bucket is routed by its data type name to an injected per-metric mapper.
 * The defaults are the DataPoint mappers in this package.
 */
package ru.bralalia.bratano.api.googlefit.mapper

import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.googlefit.Exercise
import ru.bralalia.bratano.data.googlefit.TrackerData

class BucketsToTrackerDataMapper(
    private val weightMapper: Mapper<DataPoint?, Float> = DataPointToWeightMapper(),
    private val heartRateMapper: Mapper<DataPoint?, Float> = DataPointToHeartRateMapper(),
    private val stepsMapper: Mapper<DataPoint?, Int> = DataPointToStepsMapper(),
    private val exercisesMapper: Mapper<List<DataPoint>, List<Exercise>> = DataPointsToExercisesMapper()
) : Mapper<List<Bucket>, List<TrackerData>> {
    private val DATASET_WEIGHT_NAME = "com.google.weight.summary"
    private val DATASET_HEARTRATE_NAME = "com.google.heart_rate.summary"
    private val DATASET_STEPCOUNT_NAME = "com.google.step_count.delta"
    private val DATASET_ACTIVITY_NAME = "com.google.activity.summary"

    /**
     * A null list yields an empty result; output keeps bucket order and includes buckets with no
     * usable data.
     */
    override fun map(from: List<Bucket>?): List<TrackerData> {
        val trackerDataList = ArrayList<TrackerData>()
        from?.forEach {
            // Start time in milliseconds becomes a Joda LocalDate in the default time zone, so
            // toString gives a yyyy-MM-dd day.
            val buckedData = TrackerData(
                LocalDate(it.getStartTime(TimeUnit.MILLISECONDS)).toString()
            )
            it.dataSets.forEach { it ->
                if (it.dataPoints.isNotEmpty()) {
                    // Empty data sets and unmatched names leave that TrackerData field at its
                    // default; weight, heart rate and steps read only the first point.
                    when (it.dataType.name) {
                        DATASET_WEIGHT_NAME -> buckedData.weight = weightMapper.map(it.dataPoints[0])
                        DATASET_ACTIVITY_NAME -> buckedData.exercises = exercisesMapper.map(it.dataPoints)
                        DATASET_HEARTRATE_NAME -> buckedData.heartrate = heartRateMapper.map(it.dataPoints[0])
                        DATASET_STEPCOUNT_NAME -> buckedData.steps = stepsMapper.map(it.dataPoints[0])
                    }
                }
            }
            trackerDataList.add(buckedData)
        }
        return trackerDataList
    }
}
