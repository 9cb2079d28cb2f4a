/*
 * Contract for downloading a url into a named local file with caching, cancellation and progress;
 * results arrive asynchronously through one FileLoaderListener whose callbacks are keyed by the
 * url passed to load.
 */
package ru.bralalia.bratano.http.utils;

import java.io.File;

public interface IFileLoader {
    public interface FileLoaderListener {
        void onLoadFileCanceled(String url);

        void onFileLoaded(String url, File file);

        void onLoadFileFailed(String url);

        void onFileLoadProgress(String url, int percentage);
    }

    void load(String url, String fileName);

    File getFromCache(String url, String fileName);

    void cancelLoad(String url);

    void setFileLoaderListener(FileLoaderListener fileLoaderListener);

    boolean isDownloading(String url);

    boolean isFileInCache(String url, String fileName);
}
