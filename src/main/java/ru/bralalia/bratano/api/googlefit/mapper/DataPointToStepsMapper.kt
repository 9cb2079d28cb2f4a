/*
 * Reads a step count from a data point: the integer value of its field named steps, or 0 when the
 * point or field is absent.
 */
package ru.bralalia.bratano.api.googlefit.mapper

import com.google.android.gms.fitness.data.DataPoint
import ru.bralalia.bratano.base.Mapper

class DataPointToStepsMapper : Mapper<DataPoint?, Int> {
    private val STEPS: String = "steps"

    override fun map(from: DataPoint?): Int {
        from?.dataType?.fields?.forEach { field ->
            if (field.name == STEPS) {
                return from.getValue(field).asInt()
            }
        }
        return 0
    }
}
