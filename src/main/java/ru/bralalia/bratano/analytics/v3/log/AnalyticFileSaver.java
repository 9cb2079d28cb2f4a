/*
 * Exports the stored log rows of one source to a JSON file. saveAnalytic loads the matching
 * AnalyticLogRealm rows from the default Realm and joins their JSON texts into one array. It
 * writes the result to the public Downloads folder and returns the file, or null if the write
 * fails.
 */
package ru.bralalia.bratano.analytics.v3.log;

import android.os.Environment;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm;

public class AnalyticFileSaver {

    /**
     * The name has only minute precision, so a second export of the same source within one minute
     * reuses the file name and overwrites the first file.
     */
    private static final String FILE_NAME_DATE_PATTERN = "yyyy_MM_dd_HH:mm";
    private static final SimpleDateFormat FILE_NAME_DATE_FORMAT = new SimpleDateFormat(FILE_NAME_DATE_PATTERN,  Locale.ROOT);
    private static final String JSON = ".json";

    public File saveAnalytic(String source) {
        List<AnalyticLogRealm> analyticLogs = getLogList(source);
        String jsonStringArray = getStringFromList(analyticLogs);
        return writeStringToFile(source, jsonStringArray);
    }

    private List<AnalyticLogRealm> getLogList(String source) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the rows into plain objects. This is needed because the Realm
            // is closed in finally before the list is read.
            return realm.copyFromRealm(realm
                    .where(AnalyticLogRealm.class)
                    .equalTo("source", source)
                    .findAll());
        } finally {
            realm.close();
        }
    }

    private String getStringFromList(List<AnalyticLogRealm> analyticLogs) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        for (AnalyticLogRealm analyticLog : analyticLogs) {
            // Until the first row is appended the builder holds only "[", so a comma goes before
            // every row except the first. No rows give "[]".
            if(stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append(analyticLog.getJson());
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private File writeStringToFile(String source, String json) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        File file = new File(folder, source + "_" + FILE_NAME_DATE_FORMAT.format(new Date()) + JSON);

        try {
            file.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(json.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }
}
