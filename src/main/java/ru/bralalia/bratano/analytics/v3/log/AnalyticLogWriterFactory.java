/*
 * create always returns a writer that discards every log body.
 */
package ru.bralalia.bratano.analytics.v3.log;

public class AnalyticLogWriterFactory {

    private String source;

    public AnalyticLogWriterFactory(String source) {
        this.source = source;
    }

    public AnalyticLogWriter create() {
        return new EmptyAnalyticLogWriter();
    }
}
