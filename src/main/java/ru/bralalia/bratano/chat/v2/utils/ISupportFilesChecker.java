/*
 * Contract for deciding whether a file's type may be sent.
 */
package ru.bralalia.bratano.chat.v2.utils;

import java.io.File;

public interface ISupportFilesChecker {

    boolean isFileTypeSupported(File file);

}
