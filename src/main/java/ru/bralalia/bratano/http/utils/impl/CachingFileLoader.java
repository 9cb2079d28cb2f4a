/*
 * Downloads files into an app-private folder and reports progress, completion, cancellation and
 * failure through a single listener, keyed by url. load wraps the work in an RxJava Single that
 * returns the cached file when one exists, and otherwise fetches the url with Basic credentials
 * and an optional chat token and writes the body under a name derived from the url. The
 * subscription's Disposable is stored per url, and cancelLoad disposes it. isDownloading,
 * getFromCache and isFileInCache all consult that map, so getFromCache does not return a file
 * while its url is still loading.
 */
package ru.bralalia.bratano.http.utils.impl;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ru.bralalia.bratano.api.url.ApiUrlProvider;
import ru.bralalia.bratano.api.url.ApiUrlProviderFactory;
import ru.bralalia.bratano.http.utils.IFileLoader;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.utils.FileSavingProgressListener;
import ru.bralalia.bratano.utils.FilesHelper;
import ru.bralalia.bratano.utils.RxUtils;

public class CachingFileLoader implements IFileLoader {

    private final static String LOG_TAG = CachingFileLoader.class.getSimpleName();

    /**
     * A single listener shared by every load; it may be null, and each callback checks for that
     * first.
     */
    private IFileLoader.FileLoaderListener fileLoaderListener;
    /**
     * Maps url to the latest subscription for it; a url counts as active only while its Disposable
     * is not disposed.
     */
    private final Map<String, Disposable> disposableLoadersMap = new HashMap<>();
    private final ApiUrlProvider apiUrlProvider;
    private final String rootFolder;

    public CachingFileLoader(Context context) {
        apiUrlProvider = ApiUrlProviderFactory.create(context);
        // Cached files live under the app's files directory in chat/docs/.
        rootFolder = context.getFilesDir() + "/chat/docs/";
    }

    /**
     * A call for a url that is already active is ignored, so at most one live subscription exists
     * per url.
     */
    @Override
    public void load(final String url, final String fileName) {

        // checking for downloading state
        if (isDownloading(url))
            return;

        Single<File> fileSingleLoader = Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(SingleEmitter<File> emitter) throws Exception {

                try {
                    final String cacheFileName = createCacheFilename(url, fileName);

                    // On a cache hit the network is never touched and the existing file is emitted
                    // as is.
                    File file = tryToGetFileFromCache(cacheFileName);
                    if (file == null) {
                        URL oURL = new URL(url);
                        final HttpURLConnection connection = (HttpURLConnection) oURL.openConnection();
                        // Disposing the subscription disconnects the connection so an in-progress
                        // transfer can stop; the disconnect is scheduled on the io scheduler
                        // rather than run on the thread calling dispose.
                        emitter.setCancellable(new Cancellable() {
                            @Override
                            public void cancel() throws Exception {
                                Schedulers.io().scheduleDirect(new Runnable() {
                                    @Override
                                    public void run() {
                                        connection.disconnect();
                                    }
                                });
                            }
                        });

                        String fileCredentials = apiUrlProvider.getFileCredentials();

                        // NO_WRAP keeps the Base64 output on one line, since a line break would
                        // corrupt the header value.
                        connection.setRequestProperty("Authorization", "Basic " + new String(Base64.encode(fileCredentials.getBytes(), Base64.NO_WRAP)));
                        String userToken = AuthInfoHandler.getInstance().getUserToken();
                        if (userToken != null) {
                            connection.setRequestProperty("Chattoken", userToken);
                        }

                        if (connection.getErrorStream() != null) {
                            emitter.onError(new Throwable("CachingFileLoader InputStream was null"));
                            return;
                        }

                        // Content-Length, or -1 when the header is absent, is passed along for
                        // progress; progress reaches the listener only while the subscription is
                        // not disposed.
                        file = FilesHelper.saveFile(connection.getInputStream(), rootFolder, cacheFileName, connection.getHeaderFieldInt("Content-Length", -1),
                                new FileSavingProgressListener() {
                                    @Override
                                    public void onProgress(int value) {
                                        if (!emitter.isDisposed() && fileLoaderListener != null)
                                            fileLoaderListener.onFileLoadProgress(url, value);
                                    }
                                });

                        try {
                            connection.getInputStream().close();
                        } catch (IOException ex) {
                        }

                        // If cancellation came during the write, the partially written file is
                        // deleted and nothing is emitted.
                        if (emitter.isDisposed()) {
                            FilesHelper.removeFile(tryToGetFileFromCache(cacheFileName));
                            return;
                        }

                        if (file != null) {
                            Log.d(LOG_TAG, String.format("Loaded from Internet: %s", file.getAbsolutePath()));
                            emitter.onSuccess(file);
                        } else {
                            emitter.onError(new Throwable("CachingFileLoader file couldnt be loaded"));
                        }
                    } else {
                        Log.d(LOG_TAG, String.format("Loaded from cache: %s", file.getAbsolutePath()));
                        emitter.onSuccess(file);
                    }

                } catch (IOException e) {
                    // An IOException after disposal, such as one caused by the disconnect, only
                    // deletes the partial file instead of emitting an error to a subscriber that
                    // is gone.
                    if (emitter.isDisposed()) {
                        FilesHelper.removeFile(tryToGetFileFromCache(createCacheFilename(url, fileName)));
                    } else {
                        emitter.onError(e);
                    }
                }
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                // Runs on cancelLoad and deletes whatever file exists under the cache name before
                // reporting the cancellation.
                FilesHelper.removeFile(tryToGetFileFromCache(createCacheFilename(url, fileName)));

                if (fileLoaderListener != null)
                    fileLoaderListener.onLoadFileCanceled(url);
            }
        }).map(new Function<File, File>() {
            @Override
            public File apply(File file) throws Exception {
                // RxJava rejects null from a mapper as an error, so a zero-length file, for
                // example from an empty response body, ends in the error consumer below, which
                // deletes it and reports failure.
                return file == null || file.length() <= 0 ? null : file;
            }
        });

        Disposable fileSingleSubscription = fileSingleLoader.compose(RxUtils.applyIOSingleScheduler())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {

                        if (fileLoaderListener != null)
                            fileLoaderListener.onFileLoaded(url, file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure removes the cache file, so a broken download is not later
                        // found by getFromCache.
                        FilesHelper.removeFile(tryToGetFileFromCache(createCacheFilename(url, fileName)));

                        if (fileLoaderListener != null)
                            fileLoaderListener.onLoadFileFailed(url);
                    }
                });

        // Replaces any earlier, already finished entry for the same url.
        disposableLoadersMap.put(url, fileSingleSubscription);
    }

    @Override
    public void cancelLoad(final String url) {
        // checking for downloading state
        Disposable disposable = disposableLoadersMap.get(url);
        // An unknown url or a finished subscription is left alone, so no cancellation callback
        // fires for it.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void setFileLoaderListener(FileLoaderListener fileLoaderListener) {
        this.fileLoaderListener = fileLoaderListener;
    }

    private String createCacheFilename(String url, String fileName) {
        // The UUID is derived deterministically from the url bytes, so the same url always maps to
        // the same cache name, and fileName contributes only its extension. For example,
        // "report.pdf" gives the url's UUID followed by ".pdf".
        return String.format("%s.%s", UUID.nameUUIDFromBytes(url.getBytes()).toString(), getFileExtension(fileName));
    }

    @Override
    public File getFromCache(String url, String fileName) {
        // checking for downloading state
        if (isDownloading(url))
            return null;

        return tryToGetFileFromCache(createCacheFilename(url, fileName));
    }

    private String getFileExtension(String fileName) {
        try {
            // "a.tar.gz" gives "gz". For "readme", lastIndexOf returns -1, so substring(0) returns
            // the whole name. A null fileName throws, and the catch turns that into "", giving a
            // name ending in ".".
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns null rather than a non-existent File, which callers use as the cache-miss signal.
     */
    private File tryToGetFileFromCache(String fileHash) {
        File file = new File(rootFolder, fileHash);
        if (file.exists())
            return file;
        else
            return null;
    }

    @Override
    public boolean isDownloading(String url) {
        // checking for downloading state
        Disposable disposable = disposableLoadersMap.get(url);
        return disposable != null && !disposable.isDisposed();
    }

    @Override
    public boolean isFileInCache(String url, String fileName) {
        // A url still downloading reports false even if its partial file already exists on disk.
        return !isDownloading(url) && getFromCache(url, fileName) != null;
    }
}
