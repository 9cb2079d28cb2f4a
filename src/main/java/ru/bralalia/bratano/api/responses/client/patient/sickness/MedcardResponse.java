/*
 * Read-only response that bundles four lists for one medical card: sickness summaries,
 * consultations, analyses and ECGs. Each list is independent and any of them may be null, so
 * callers check each one before use.
 */
package ru.bralalia.bratano.api.responses.client.patient.sickness;

import java.util.List;

import ru.bralalia.bratano.data.SicknessShortInfo;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.data.research.analyses.Analysis;
import ru.bralalia.bratano.data.research.ecg.ECG;

public class MedcardResponse {

    private List<SicknessShortInfo> sicknessShortInfo;
    private List<Consultation> consultations;
    private List<Analysis> analyses;
    private List<ECG> ecgs;

    public List<SicknessShortInfo> getSicknessShortInfo() {
        return sicknessShortInfo;
    }

    public List<Consultation> getConsultations() {
        return consultations;
    }

    public List<Analysis> getAnalyses() {
        return analyses;
    }

    public List<ECG> getEcgs() {
        return ecgs;
    }
}
