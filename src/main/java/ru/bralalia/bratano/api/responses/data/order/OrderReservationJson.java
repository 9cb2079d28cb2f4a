/*
 * An order reservation notice: text plus a start date kept as a string and parsed into a Date on
 * demand.
 */
package ru.bralalia.bratano.api.responses.data.order;

import java.util.Date;

import ru.bralalia.bratano.utils.DateUtils;

public class OrderReservationJson {

    private String text;
    private String dateFrom;

    public String getText() {
        return text;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    /**
     * A null dateFrom gives null; text the formatter cannot read is not caught here, so its error
     * reaches the caller.
     */
    public Date parseDateFrom() {
        return dateFrom == null ? null : DateUtils.DATE_TIME_FORMATTER_FULL.parseDateTime(dateFrom).toDate();
    }
}
