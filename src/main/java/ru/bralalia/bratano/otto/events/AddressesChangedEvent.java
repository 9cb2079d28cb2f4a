/*
 * Marker type with no data; the type alone identifies the event.
 */
package ru.bralalia.bratano.otto.events;

public final class AddressesChangedEvent {
}
