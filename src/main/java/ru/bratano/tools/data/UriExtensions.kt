/*
 * Asks the content resolver for the URI's display name and reads it from the first row, returning
 * an empty string when the query has no rows; the cursor is closed by use, and a null cursor
 * throws.
 */
package ru.bratano.tools.data

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

@SuppressLint("Range")
fun Uri.getFileName(context: Context): String =
    context.contentResolver.query(this, null, null, null, null, null).use { cursor ->
        if (cursor!!.moveToFirst()) {
            // Range is suppressed because getColumnIndex returns -1 when the column is missing.
            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        } else
            ""
    }
