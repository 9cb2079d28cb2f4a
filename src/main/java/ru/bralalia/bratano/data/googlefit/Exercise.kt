/*
 * Mutable exercise entry holding a name and an integer duration, both empty or zero by default.
 */
package ru.bralalia.bratano.data.googlefit

data class Exercise(
        var name: String = "",
        var duration: Int = 0
)
