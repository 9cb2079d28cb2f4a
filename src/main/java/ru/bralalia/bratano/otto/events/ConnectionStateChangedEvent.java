/*
 * Carries one flag, fixed at construction, that tells whether a connection is available.
 */
package ru.bralalia.bratano.otto.events;

public class ConnectionStateChangedEvent {

    private boolean hasConnection;

    public ConnectionStateChangedEvent(boolean hasConnection){
        this.hasConnection = hasConnection;
    }

    public boolean getHasConnection() {
        return hasConnection;
    }
}
