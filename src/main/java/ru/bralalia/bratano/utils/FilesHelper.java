/*
 * Deletes files and copies an InputStream into a named file, creating the target directory when it
 * is missing. The copy works through a 4096-byte buffer and can report progress to a
 * FileSavingProgressListener after each read. Any failure is logged under the SAVE_FILE tag and
 * returns null instead of the file.
 */
package ru.bralalia.bratano.utils;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilesHelper {

    public static boolean removeFile(File file) {
        return file != null && file.delete();
    }

    public static File saveFile(InputStream ins, String path, String name) {
        // Passes -1 as the length and no listener, so no progress is computed.
        return saveFile(ins, path, name, -1, null);
    }

    public static File saveFile(
            InputStream ins, String path, String name, int contentLength, FileSavingProgressListener listener) {
        File dir = new File(path);
        // The directory is created before name is checked, so a null name can still leave a new
        // empty directory behind.
        if (!dir.exists() && !dir.mkdirs()) return null;
        if (name == null) return null;

        final File file = new File(dir, name);

        OutputStream fileOsm;
        try {
            fileOsm = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Log.e("SAVE_FILE", e.toString());
            return null;
        }
        try {
            byte[] buffer = new byte[4096];
            int n;
            long total = 0;
            while ((n = ins.read(buffer)) != -1) {
                if (listener != null) {
                    total += n;
                    // For example, contentLength 10000 and total 4096 give 40. With an unknown
                    // length (zero or negative), every chunk reports 99.
                    int percent = contentLength > 0 ? (int) (total * 100 / (long) contentLength) : 99;

                    listener.onProgress(percent);
                }
                fileOsm.write(buffer, 0, n);
            }
            fileOsm.flush();
        } catch (Exception e) {
            Log.e("SAVE_FILE", e.toString());
            return null;
        } finally {
            try {
                fileOsm.close();
            } catch (IOException e2) {
            }
        }

        return file;
    }
}
