/*
 * A writer whose saveLogs ignores the body and stores nothing.
 */
package ru.bralalia.bratano.analytics.v3.log;

import java.util.Map;

public class EmptyAnalyticLogWriter implements AnalyticLogWriter {

    @Override
    public void saveLogs(Map<String, Object> logBody) {

    }
}
