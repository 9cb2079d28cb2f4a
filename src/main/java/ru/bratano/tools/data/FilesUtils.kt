/*
 * Copies an input stream into a named file under a root folder, creating the folder if needed. It
 * rejects names that resolve outside that folder and can report copy progress to a listener. It
 * also formats byte counts as text with binary units and Russian unit labels. Failures are logged
 * under LOG_TAG and come back as null, not as exceptions.
 */
package ru.bratano.tools.data

import android.util.Log
import ru.bratano.tools.data.strings.format
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FilesUtils {

    const val LOG_TAG = "SAVE_FILE"

    fun saveFile(
        inputStream: InputStream,
        rootFolder: String,
        fileName: String?,
        fileSize: Int = -1,
        progressListener: FileSavingProgressListener? = null
    ): File? {
        val rootFolderFile = File(rootFolder)
        //create rootFolderFile if not exists
        if (!rootFolderFile.exists() && !rootFolderFile.mkdirs())
            return null

        // A null name returns null only after the folder check, so the folder may already have
        // been created.
        fileName ?: return null
        val file = File(rootFolderFile, fileName)
        // Canonical paths resolve ".." segments, so a name such as "../x" is rejected here before
        // any stream is opened.
        if (!isInsideFolder(rootFolderFile, file)) {
            Log.e(LOG_TAG, "File name points outside of root folder: $fileName")
            return null
        }

        val fileOutputStream: FileOutputStream
        try {
            fileOutputStream = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            Log.e(LOG_TAG, e.toString())
            return null
        }


        try {
            val buffer = ByteArray(4 * 1024) // or other buffer size
            var read: Int
            var downloadedInProgress = 0L
            var progress: Int
            // Reads fill the buffer in chunks of up to 4096 bytes, and each chunk is reported
            // before it is written.
            while (inputStream.read(buffer).also { read = it } != -1) {
                progressListener?.run {
                    downloadedInProgress += read
                    progress =
                        if (fileSize > 0) (downloadedInProgress * 100 / fileSize).toInt() else 99
                    onProgress(progress)
                }
                fileOutputStream.write(buffer, 0, read)
            }
            fileOutputStream.flush()
            return file
        } catch (e: Exception) {
            Log.e(LOG_TAG, e.toString())
        } finally {
            try {
                fileOutputStream.close()
            } catch (ignored: IOException) {
            }
        }
        return null
    }

    private fun isInsideFolder(folder: File, file: File): Boolean {
        return try {
            val basePath = folder.canonicalFile.path
            // The trailing separator keeps a sibling such as "/a/bc" from matching the base "/a/b"
            // as a prefix.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            file.canonicalFile.path.startsWith(prefix)
        } catch (e: IOException) {
            Log.e(LOG_TAG, e.toString())
            false
        }
    }

    /**
     * Thresholds are powers of 1024; for example, 1536 is at least 1024 and under 1024*1024, so it
     * becomes 1.5 with the КБ label.
     */
    fun parseFileSize(fileSize: Long): String {
        val name: String
        val size: Float
        if (fileSize >= 1024 * 1024 * 1024) {
            name = "ГБ"
            size = fileSize.toFloat() / (1024f * 1024 * 1024)
        } else if (fileSize >= 1024 * 1024) {
            name = "МБ"
            size = fileSize.toFloat() / (1024f * 1024)
        } else if (fileSize >= 1024) {
            name = "КБ"
            size = fileSize.toFloat() / 1024f
        } else {
            name = "Б"
            size = fileSize.toFloat()
        }
        return "${size.format(2)} $name"
    }

}
