/*
 * Builds a nurse order summary from localized plural strings for the analyses and procedures
 * counts. A zero count omits its part, and an empty string results when there is no context or
 * both counts are zero.
 */
package ru.bralalia.bratano.ui.activities.order

import ru.bralalia.bratano.R
import ru.bralalia.bratano.mvp.ContextDelegate

fun nurseOperationString(contextDelegate: ContextDelegate, analysesCount: Int, proceduresCount: Int): String {
    val context = contextDelegate.context

    if (context != null) {
        var resultText: String? = ""

        if (analysesCount > 0) {
            resultText += context.resources.getQuantityString(R.plurals.analyses, analysesCount, analysesCount)
        }

        if (proceduresCount > 0) {
            // The comma appears only when both parts are present, for example 2 analyses and 1
            // procedure.
            val separator = if (analysesCount > 0) ", " else ""
            resultText += separator + context.resources.getQuantityString(R.plurals.procedures, proceduresCount, proceduresCount)
        }

        if (resultText != null) {
            return resultText
        }
    }

    return ""
}
