/*
 * Describes one chat question: its id, texts, description, flags for return, refuse and search,
 * and a mutable session status. Subclasses pass a source Question's fields into this constructor
 * to add type-specific data.
 */
package ru.bralalia.bratano.data.chat.smart.model

open class Question(
    val id: Int,
    val analyticsId: String,
    val type: String,
    val title: String,
    val description: Description,
    val `return`: Boolean,
    val returnTitle: String,
    val returnAvailability: Boolean,
    val refuse: Boolean,
    val refuseSessionAvailability: Boolean,
    val refuseSessionTitle: String,
    val searchRequired: Boolean,
    var sessionStatus: Int = 0
) {

    companion object {
        const val TYPE_SINGLE = "single"
        const val TYPE_SINGLE_SIMPLE = "singleSimple"
        const val TYPE_MULTI = "multi"
        const val TYPE_TEXT = "text"
        const val TYPE_TSAR = "tsar"
        const val TYPE_DATE_PICKER = "datePicker"
        const val TYPE_DOUBLE_PICKER = "doublePicker"
        const val TYPE_SINGLE_PICKER = "singlePicker"
        /**
         * DEFAULT_DATE follows the DEFAULT_DATE_FORMAT pattern.
         */
        const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val DEFAULT_DATE = "1970-01-01 00:00:00"

        /**
         * Expected sessionStatus values; the default 0 matches none.
         */
        const val SESSION_STATUS_NEXT_QUESTION = 1
        const val SESSION_STATUS_LAST_QUESTION = 2
        const val SESSION_STATUS_SESSION_COMPLETED = 3

        /**
         * Fallback with id 0, empty strings, false flags and status 0.
         */
        @JvmField
        val DEFAULT_QUESTION =
            Question(0, "", "", "", Description(), false, "", false, false, false, "", false)
    }
}
