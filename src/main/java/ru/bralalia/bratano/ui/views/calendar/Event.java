package ru.bralalia.bratano.ui.views.calendar;

import org.joda.time.LocalDate;

/**
 * A marker on the calendar: a dot of the given colour on the given day. Events with the same day,
 * colour and type are equal, so they make one marker.
 */
public class Event {

    private final LocalDate date;
    private final int color;
    private final String type;

    public Event(LocalDate date, int color, String type) {
        this.date = date;
        this.color = color;
        this.type = type;
    }

    public LocalDate getDate() {
        return date;
    }

    public int getColor() {
        return color;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Event)) return false;
        Event event = (Event) o;
        return color == event.color
                && (date != null ? date.equals(event.date) : event.date == null)
                && (type != null ? type.equals(event.type) : event.type == null);
    }

    @Override
    public int hashCode() {
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + color;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
