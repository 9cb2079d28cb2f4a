package ru.bralalia.bratano.otto.events.messenger;

/**
 * The number of unread chat messages.
 */
public class UpdateMessagesCountEvent {

    private final int count;

    public UpdateMessagesCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
