/*
 * Empty class with no fields or methods, so an instance signals only by its type.
 */
package ru.bralalia.bratano.otto.events.nurse;

public class NurseOperationsUpdatedEvent {
}
