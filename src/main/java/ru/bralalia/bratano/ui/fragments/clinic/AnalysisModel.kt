/*
 * Immutable value holder for an analysis entry: id, title, iblockCode, type.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class AnalysisModel(
    val id: Int,
    val title: String,
    val iblockCode: String,
    val type: String
)
