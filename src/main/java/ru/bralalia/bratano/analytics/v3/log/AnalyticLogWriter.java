/*
 * Receives one log body as a key-value map to persist.
 */
package ru.bralalia.bratano.analytics.v3.log;

import java.util.Map;

public interface AnalyticLogWriter {

    void saveLogs(Map<String, Object> logBody);

}
