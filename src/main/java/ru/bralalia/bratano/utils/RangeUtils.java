/*
 * Builds an inclusive list of consecutive integers, with defaults for missing bounds. For example,
 * (null, null) gives [1], (3, null) gives [3], and (5, 2) gives an empty list.
 */
package ru.bralalia.bratano.utils;

import java.util.ArrayList;
import java.util.List;

public class RangeUtils {
    public static List<Integer> range(Integer from, Integer till) {
        List<Integer> result = new ArrayList<>();

        final Integer start = from != null ? from : 1;
        final Integer end = till != null ? till : start;

        for (int i = start; i <= end; i++) {
            result.add(i);
        }

        return result;
    }
}
