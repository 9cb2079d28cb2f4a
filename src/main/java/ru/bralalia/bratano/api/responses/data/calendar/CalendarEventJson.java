/*
 * Read-only calendar entry. It holds identity, type and status text, display fields such as title,
 * color and badge, a start and an end time, a filled flag, the patient, and any attached analyses
 * and ECGs. Times stay as unparsed strings, and the lists and the patient may be null.
 */
package ru.bralalia.bratano.api.responses.data.calendar;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.data.research.analyses.Analysis;
import ru.bralalia.bratano.data.research.ecg.ECG;

public class CalendarEventJson {

    private long id;
    /**
     * orderId is an int while id is a long, so moving a value between them needs an explicit
     * conversion.
     */
    private int orderId;
    private String type;
    private String status;
    private String title;
    private String description;
    private String color;
    private String badge;
    private String dateFrom;
    private String dateTo;
    private boolean filled;
    private PatientJson patient;
    private List<Analysis> analyses;
    private List<ECG> ecg;

    public long getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getColor() {
        return color;
    }

    public String getBadge() {
        return badge;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public boolean isFilled() {
        return filled;
    }

    public PatientJson getPatient() {
        return patient;
    }

    public List<Analysis> getAnalyses() {
        return analyses;
    }

    public List<ECG> getEcg() {
        return ecg;
    }
}
