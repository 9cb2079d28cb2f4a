/*
 * Serializable model of one analysis: order and clinic identifiers, a name, a date held as text, a
 * result file URL, an e-mail and its AnalysisValue rows. Plain getters and setters hold the data.
 * On the IResearch side, id serves as the research id and the date text is parsed on demand, so
 * reading it never changes the stored string.
 */
package ru.bralalia.bratano.data.research.analyses;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ru.bralalia.bratano.data.research.IResearch;

public class Analysis implements IResearch, Serializable {

    private long id;
    private int orderId;
    private long clinicOrderId;
    private long clinicSectionId;
    private String name;
    /**
     * Expected as yyyy-MM-dd text, which getParsedDate turns into a Date.
     */
    private String date;
    private String fileUrl;
    private List<AnalysisValue> values;
    private String email;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public long getClinicOrderId() {
        return clinicOrderId;
    }

    public void setClinicOrderId(long clinicOrderId) {
        this.clinicOrderId = clinicOrderId;
    }

    public long getClinicSectionId() {
        return clinicSectionId;
    }

    public void setClinicSectionId(long clinicSectionId) {
        this.clinicSectionId = clinicSectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public List<AnalysisValue> getValues() {
        return values;
    }

    public void setValues(List<AnalysisValue> values) {
        this.values = values;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public long getResearchId() {
        return id;
    }

    @Override
    public Date getParsedDate() {
        // With no date text there is no Date, so callers get null, the same as for text that does
        // not parse.
        if (date == null) {
            return null;
        }
        try {
            // A new formatter is built on each call, lenient and in the default time zone.
            // 2021-04-09 becomes local midnight, text after the date such as a time is ignored,
            // and 2021-13-01 rolls over to January 2022.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
