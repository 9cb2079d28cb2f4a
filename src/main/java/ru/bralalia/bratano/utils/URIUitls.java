/*
 * Reads details out of content URIs. One method queries the content resolver for a document's
 * display name. The other pulls values of array-style query parameters.
 */
package ru.bralalia.bratano.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.util.ArrayList;
import java.util.List;

public class URIUitls {
    public static String getFileNameFromUri(Context context, Uri uri) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null, null);

        try {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                // Only the first row is read, and the cursor is always closed in the finally
                // block.
                return returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        } finally {
            if (returnCursor != null) {
                returnCursor.close();
            }
        }

        return null;
    }

    /**
     * Collects the text after the last "=" of each "&"-separated parameter whose text contains
     * "[]". For example, "ids[]=4&ids[]=7&x=1" gives ["4", "7"]. No URL decoding is done.
     */
    public static List<String> getUriArrayParams(Uri uri) {
        List<String> result = new ArrayList<>();

        String query = uri.getQuery();

        for (String param : query.split("&")) {
            if (param.contains("[]")) {
                result.add(param.substring(param.lastIndexOf("=") + 1));
            }
        }

        return result;
    }
}
