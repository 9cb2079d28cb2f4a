/*
 * Supplies new AnalyticEvent instances without fixing how they are prefilled.
 */
package ru.bralalia.bratano.analytics.v3.event;

public interface IAnalyticEventFactory {

    AnalyticEvent create();

}
