/*
 * Per-date snapshot of heart rate, weight, steps and exercises, with zero or empty defaults.
 */
package ru.bralalia.bratano.data.googlefit

data class TrackerData(
        var date: String = "",
        var heartrate: Float = 0f,
        var weight: Float = 0f,
        var steps: Int = 0,
        var exercises: List<Exercise> = emptyList()
)
