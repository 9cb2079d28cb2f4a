/*
 * Holds suggestion values for one field type; either field may be null.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

data class AutoCompleteFioResponse(val type: String? = "", val valueList: List<String>? = listOf())
