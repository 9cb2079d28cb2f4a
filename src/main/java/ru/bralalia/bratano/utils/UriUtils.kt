/*
 * Gets a file name for a Uri. File URIs use their last path segment; other URIs query the content
 * resolver for the display name.
 */
package ru.bralalia.bratano.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

const val SCHEME_FILE = "file"

fun Uri.getFileName(context: Context): String? {
    return if (SCHEME_FILE == scheme) {
        lastPathSegment
    } else {
        // Gives null when the query returns no cursor or the cursor has no rows.
        context.contentResolver.query(this, null, null, null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else null
            }
    }
}
