/*
 * Callback that receives percentage updates while FilesUtils.saveFile writes a stream to disk.
 */
package ru.bratano.tools.data

interface FileSavingProgressListener {
    fun onProgress(progress: Int)
}
