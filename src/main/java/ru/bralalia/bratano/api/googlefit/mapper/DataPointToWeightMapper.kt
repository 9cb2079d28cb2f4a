/*
 * Reads weight from a summary data point: the float value of its field named average, or 0.0f when
 * the point or field is absent.
 */
package ru.bralalia.bratano.api.googlefit.mapper

import com.google.android.gms.fitness.data.DataPoint
import ru.bralalia.bratano.base.Mapper

class DataPointToWeightMapper : Mapper<DataPoint?, Float> {
    private val AVERAGE: String = "average"

    override fun map(from: DataPoint?): Float {
        from?.dataType?.fields?.forEach { field ->
            if (field.name == AVERAGE) {
                return from.getValue(field).asFloat()
            }
        }
        return 0.0f
    }
}
