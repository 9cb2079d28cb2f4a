/*
 * Treats null and empty lists alike as empty.
 */
package ru.bralalia.bratano.ui.utils;

import java.util.List;

public class ListUtils {

    public static boolean isListEmpty(final List<?> list) {
        return list == null || list.isEmpty();
    }
}
