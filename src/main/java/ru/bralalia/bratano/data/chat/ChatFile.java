/*
 * Describes a file attached to a chat: its name, path, type tag, thumbnail, local cache path and
 * download progress. Classification methods decide whether it is a picture, Word, Excel or PDF
 * file. The image path getter prefers a cached local copy over the thumbnail. Progress uses -1 as
 * the "not loading" marker.
 */
package ru.bralalia.bratano.data.chat;

import android.text.TextUtils;

public class ChatFile {

    public static final String TYPE_IMAGE = "IMAGE";
    public static final String TYPE_UNKNOWN = "UNKNOWN";

    /**
     * Sentinel for loadingProgress. Any other value, including 0, counts as loading.
     */
    public static final int LOADING_PROGRESS_NOT_LOADING = -1;

    private static final String EXTENSION_PNG = ".png";
    private static final String EXTENSION_JPG = ".jpg";
    private static final String EXTENSION_JPEG = ".jpeg";
    private static final String EXTENSION_DOC = ".doc";
    private static final String EXTENSION_DOCX = ".docx";
    private static final String EXTENSION_XLS = ".xls";
    private static final String EXTENSION_XLSX = ".xlsx";
    private static final String EXTENSION_PDF = ".pdf";

    private String name;
    private String path;
    private String type;
    private String thumbnail;
    private String cacheFilePath;

    private int loadingProgress;

    /**
     * A file is a picture either by its IMAGE type tag or by its path's extension, compared in
     * lowercase. For example, a null type with the path "a/B.JPEG" still returns true.
     * TextUtils.isEmpty guards a null or empty path before the extension check.
     */
    public boolean isPicture() {
        return TYPE_IMAGE.equals(type) ||
                !TextUtils.isEmpty(path) && (
                        path.toLowerCase().endsWith(EXTENSION_PNG) ||
                                path.toLowerCase().endsWith(EXTENSION_JPG) ||
                                path.toLowerCase().endsWith(EXTENSION_JPEG));
    }

    /**
     * Classifies by the name, not the path, comparing in lowercase. "Report.DOCX" and "old.doc"
     * both match, while "notes.docm" does not.
     */
    public boolean isDoc() {
        return getName().toLowerCase().endsWith(EXTENSION_DOC) || getName().toLowerCase().endsWith(EXTENSION_DOCX);
    }

    public boolean isXls() {
        return getName().toLowerCase().endsWith(EXTENSION_XLS) || getName().toLowerCase().endsWith(EXTENSION_XLSX);
    }

    public boolean isPdf() {
        return getName().toLowerCase().endsWith(EXTENSION_PDF);
    }

    /**
     * The file counts as empty when either the name or the path is null or empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(path);
    }

    public String getName() {
        return name;
    }

    public void setName(String fileName) {
        this.name = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String filePath) {
        this.path = filePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getLoadingProgress() {
        return loadingProgress;
    }

    public void setLoadingProgress(int loadingProgress) {
        this.loadingProgress = loadingProgress;
    }

    /**
     * An int field starts at 0, so a new instance reports loading until the progress is set to
     * LOADING_PROGRESS_NOT_LOADING.
     */
    public boolean isLoading() {
        return LOADING_PROGRESS_NOT_LOADING != loadingProgress;
    }

    /**
     * Returns the cached local path once one is set. Otherwise it falls back to the thumbnail,
     * which may itself be null.
     */
    public String getAvailableImagePath() {
        return isCached() ? cacheFilePath : thumbnail;
    }

    public boolean isCached() {
        return !TextUtils.isEmpty(cacheFilePath);
    }

    public String getCacheFilePath() {
        return cacheFilePath;
    }

    public void setCacheFilePath(String cacheFilePath) {
        this.cacheFilePath = cacheFilePath;
    }
}
