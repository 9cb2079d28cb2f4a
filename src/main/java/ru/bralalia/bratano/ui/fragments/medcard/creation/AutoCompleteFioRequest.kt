/*
 * Pairs a typed value with the name field it belongs to, one of the three type constants.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

data class AutoCompleteFioRequest(val type: String, val value: String) {

    companion object {
        const val TYPE_LAST_NAME = "lastName"
        const val TYPE_NAME = "name"
        const val TYPE_MIDDLE_NAME = "middleName"
    }
}
