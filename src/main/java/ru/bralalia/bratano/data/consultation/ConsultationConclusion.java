/*
 * Carries five lists of text lines that make up a consultation conclusion, with getters, setters
 * and a debug toString. Parcel support lets it travel inside a Consultation parcel. The lists are
 * written and read as string lists in one fixed order, and a null list comes back as null.
 */
package ru.bralalia.bratano.data.consultation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConsultationConclusion implements Parcelable {

    /**
     * Each list may be null; neither the setters nor the Parcel code replace null with an empty
     * list.
     */
    private List<String> conclusionMkb10Guess;
    private List<String> conclusionCare;
    private List<String> conclusionInstrumentation;
    private List<String> conclusionAnalysis;
    private List<String> conclusionDrugs;

    public List<String> getConclusionMkb10Guess() {
        return conclusionMkb10Guess;
    }

    public void setConclusionMkb10Guess(List<String> conclusionMkb10Guess) {
        this.conclusionMkb10Guess = conclusionMkb10Guess;
    }

    public List<String> getConclusionCare() {
        return conclusionCare;
    }

    public void setConclusionCare(List<String> conclusionCare) {
        this.conclusionCare = conclusionCare;
    }

    public List<String> getConclusionInstrumentation() {
        return conclusionInstrumentation;
    }

    public void setConclusionInstrumentation(List<String> conclusionInstrumentation) {
        this.conclusionInstrumentation = conclusionInstrumentation;
    }

    public List<String> getConclusionAnalysis() {
        return conclusionAnalysis;
    }

    public void setConclusionAnalysis(List<String> conclusionAnalysis) {
        this.conclusionAnalysis = conclusionAnalysis;
    }

    public List<String> getConclusionDrugs() {
        return conclusionDrugs;
    }

    public void setConclusionDrugs(List<String> conclusionDrugs) {
        this.conclusionDrugs = conclusionDrugs;
    }

    @Override
    public String toString() {
        // A null list prints as null, and a non-null one uses the list's own toString; for
        // example, a two-item list prints as [a, b].
        final StringBuffer sb = new StringBuffer("ConsultationConclusion{");
        sb.append("conclusionMkb10Guess=").append(conclusionMkb10Guess);
        sb.append(", conclusionCare=").append(conclusionCare);
        sb.append(", conclusionInstrumentation=").append(conclusionInstrumentation);
        sb.append(", conclusionAnalysis=").append(conclusionAnalysis);
        sb.append(", conclusionDrugs=").append(conclusionDrugs);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Reads the lists in the order writeToParcel writes them. createStringArrayList returns null
     * where a null list was written.
     */
    protected ConsultationConclusion(Parcel in) {
        conclusionMkb10Guess = in.createStringArrayList();
        conclusionCare = in.createStringArrayList();
        conclusionInstrumentation = in.createStringArrayList();
        conclusionAnalysis = in.createStringArrayList();
        conclusionDrugs = in.createStringArrayList();
    }

    public ConsultationConclusion() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the lists in the order the Parcel constructor reads them, so swapping two lines here
     * swaps the data on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(conclusionMkb10Guess);
        dest.writeStringList(conclusionCare);
        dest.writeStringList(conclusionInstrumentation);
        dest.writeStringList(conclusionAnalysis);
        dest.writeStringList(conclusionDrugs);
    }

    /**
     * Used through Consultation's readParcelable call to rebuild an instance from the parcel.
     */
    public static final Creator<ConsultationConclusion> CREATOR = new Creator<ConsultationConclusion>() {
        @Override
        public ConsultationConclusion createFromParcel(Parcel in) {
            return new ConsultationConclusion(in);
        }

        @Override
        public ConsultationConclusion[] newArray(int size) {
            return new ConsultationConclusion[size];
        }
    };
}
