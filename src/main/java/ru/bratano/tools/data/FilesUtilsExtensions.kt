/*
 * Null-tolerant file deletion, and copying a stream into a file whose output stream is closed by
 * use.
 */
package ru.bratano.tools.data

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun File?.removeFile() = this?.delete() ?: false


fun InputStream.copyToFile(file: File) {
    val output = FileOutputStream(file)
    output.use {
        copyTo(output)
    }
}
