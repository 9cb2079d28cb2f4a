/*
 * Bundles one patient's id with that patient's analysis and ECG lists as a single object; the
 * lists can be set only through the constructor.
 */
package ru.bralalia.bratano.otto.events.medcard;

import java.util.List;

import ru.bralalia.bratano.data.research.analyses.Analysis;
import ru.bralalia.bratano.data.research.ecg.ECG;

public class ResearchesCachedEvent {

    private long patientId;
    private List<Analysis> analyses;
    private List<ECG> ecgs;


    /**
     * Leaves the id at 0 and both lists null.
     */
    public ResearchesCachedEvent() {

    }

    public ResearchesCachedEvent(long patientId, List<Analysis> analyses,
            List<ECG> ecgs) {
        this.patientId = patientId;
        // The lists are stored by reference, so the caller's later changes show through the
        // getters.
        this.analyses = analyses;
        this.ecgs = ecgs;
    }


    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public List<ECG> getEcgs() {
        return ecgs;
    }

    public List<Analysis> getAnalyses() {
        return analyses;
    }
}
