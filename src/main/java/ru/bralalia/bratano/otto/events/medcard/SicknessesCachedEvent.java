/*
 * Pairs a patient id with a list of short sickness records, both readable and replaceable through
 * getters and setters.
 */
package ru.bralalia.bratano.otto.events.medcard;

import java.util.List;

import ru.bralalia.bratano.data.SicknessShortInfo;

public class SicknessesCachedEvent {

    /**
     * Boxed Long, unlike the primitive id in ResearchesCachedEvent, so the id can be null and
     * getPatientId may return null.
     */
    private Long patientId;
    private List<SicknessShortInfo> sicknessShortInfoList;


    /**
     * Leaves both fields null until they are set.
     */
    public SicknessesCachedEvent() {

    }

    public SicknessesCachedEvent(Long patientId, List<SicknessShortInfo> sicknessShortInfoList) {
        this.patientId = patientId;
        this.sicknessShortInfoList = sicknessShortInfoList;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public List<SicknessShortInfo> getSicknessShortInfoList() {
        return sicknessShortInfoList;
    }

    public void setSicknessShortInfoList(List<SicknessShortInfo> sicknessShortInfoList) {
        this.sicknessShortInfoList = sicknessShortInfoList;
    }
}
