/*
 * ECG record that is built from a ClientPatientEkgGetResponse.Ecg by copying each field. It is
 * Parcelable, so it can go into intents or bundles together with its EcgResult list. On the
 * IResearch side it reports id as the research id and parses the yyyy-MM-dd date text on demand.
 */
package ru.bralalia.bratano.data.research.ecg;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ru.bralalia.bratano.api.responses.client.patient.ClientPatientEkgGetResponse;
import ru.bralalia.bratano.data.research.IResearch;

public class ECG implements IResearch, Parcelable {

    private long id;
    private long orderId;
    private String name;
    private String date;
    private String patientName;
    private String comment;
    private List<EcgResult> ecgResults;

    public ECG() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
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

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<EcgResult> getEcgResults() {
        return ecgResults;
    }

    public void setEcgResults(List<EcgResult> ecgResults) {
        this.ecgResults = ecgResults;
    }

    /**
     * Copies the API response field by field; every field of this class is taken from it.
     */
    public ECG(ClientPatientEkgGetResponse.Ecg ecg) {
        id = ecg.getId();
        orderId = ecg.getOrderId();
        name = ecg.getName();
        date = ecg.getDate();
        patientName = ecg.getPatientName();
        comment = ecg.getComment();
        ecgResults = ecg.getEcgResults();
    }

    @Override
    public long getResearchId() {
        return id;
    }

    @Override
    public Date getParsedDate() {
        if (date == null) {
            return null;
        }
        try {
            // The parse is lenient and uses the default time zone: 2021-04-09 becomes local
            // midnight, and any text after the date is ignored.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two longs, four strings,
     * then the results list. Changing one side without the other shifts every later value.
     */
    protected ECG(Parcel in) {
        id = in.readLong();
        orderId = in.readLong();
        name = in.readString();
        date = in.readString();
        patientName = in.readString();
        comment = in.readString();
        // EcgResult.CREATOR rebuilds each result, and a list written as null comes back as null.
        ecgResults = in.createTypedArrayList(EcgResult.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(orderId);
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(patientName);
        dest.writeString(comment);
        dest.writeTypedList(ecgResults);
    }

    /**
     * Static creator that Android requires to rebuild ECG objects and arrays from a Parcel.
     */
    public static final Creator<ECG> CREATOR = new Creator<ECG>() {
        @Override
        public ECG createFromParcel(Parcel in) {
            return new ECG(in);
        }

        @Override
        public ECG[] newArray(int size) {
            return new ECG[size];
        }
    };
}
