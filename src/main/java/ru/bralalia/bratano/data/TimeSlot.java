/*
 * Describes one bookable time slot: an id, display text, an urgency value, and start and end
 * timestamps kept as strings. generateFormattedText turns the two timestamps into a localized
 * date-and-time range through Android's DateUtils.
 */
package ru.bralalia.bratano.data;

import android.content.Context;

import ru.bralalia.bratano.utils.DateUtils;

public class TimeSlot {

    private String id;
    private String text;
    private int urgency;
    private String from;
    private String to;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getUrgency() {
        return urgency;
    }

    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Both from and to must match DATE_TIME_FORMATTER_FULL, because they are parsed to
     * milliseconds with it before the platform formatter shows both date and time.
     */
    public String generateFormattedText(Context context) {
        return android.text.format.DateUtils.formatDateRange(context,
                DateUtils.DATE_TIME_FORMATTER_FULL.parseMillis(from),
                DateUtils.DATE_TIME_FORMATTER_FULL.parseMillis(to),
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_TIME);
    }
}
