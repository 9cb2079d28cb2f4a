/*
 * Builds one Exercise per activity data point, filling name and duration from fields matched by
 * name; other fields are ignored and a null list gives an empty list.
 */
package ru.bralalia.bratano.api.googlefit.mapper

import com.google.android.gms.fitness.data.DataPoint
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.googlefit.Exercise

class DataPointsToExercisesMapper : Mapper<List<DataPoint>, List<Exercise>> {
    private val ACTIVITY: String = "activity"
    private val DURATION: String = "duration"

    override fun map(from: List<DataPoint>?): List<Exercise> {
        var exercises = mutableListOf<Exercise>()

        from?.forEach { bulkExercise ->
            val exercise = Exercise()
            bulkExercise.dataType.fields.forEach { field ->
                when (field.name) {
                    ACTIVITY -> exercise.name = bulkExercise.getValue(field).asActivity()
                    // duration is reported in milliseconds, stored in seconds
                    DURATION -> exercise.duration = bulkExercise.getValue(field).asInt() / 1000
                }
            }
            // A point lacking either field is still added, with that property at its default;
            // integer division truncates, so 1999 ms becomes 1 second.
            exercises.add(exercise)
        }
        return exercises
    }
}
