/*
 * Receives the percentage that FilesHelper.saveFile reports after each chunk it reads.
 */
package ru.bralalia.bratano.utils;

public interface FileSavingProgressListener {
    void onProgress(int percent);
}
