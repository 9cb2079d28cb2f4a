/*
 * Carries an id and a visibility flag, both fixed at construction; isVisible returns the flag.
 */
package ru.bralalia.bratano.otto.events;

public class NotifyBadgeEvent {
    private int id;
    private boolean visibility;

    public NotifyBadgeEvent(int id, boolean visibility) {
        this.id = id;
        this.visibility = visibility;
    }

    public int getId() {
        return id;
    }

    public boolean isVisible() {
        return visibility;
    }
}
