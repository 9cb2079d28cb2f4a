/*
 * Decides whether a file is supported by matching the text after the last dot of its name against
 * a fixed extension list.
 */
package ru.bralalia.bratano.chat.v2.utils.impl;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import ru.bralalia.bratano.chat.v2.utils.ISupportFilesChecker;

/**
 * Проверяет тип файла по расширению его имени
 */
public class ExtensionsSupportFilesChecker implements ISupportFilesChecker {

    private static final List<String> SUPPORTED_EXTENSIONS =
            Arrays.asList("png", "jpg", "jpeg", "doc", "docx", "xls", "xlsx", "pdf");

    @Override
    public boolean isFileTypeSupported(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Case is ignored, so "Scan.PDF" passes; a name with no dot, or one ending in a dot,
        // fails.
        return dot >= 0 && SUPPORTED_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase());
    }

}
