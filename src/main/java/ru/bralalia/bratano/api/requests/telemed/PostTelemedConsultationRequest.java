/*
 * Carries a step code and a Consultation, and both shorter constructors delegate to the
 * two-argument one with STEP_INFO, so a new request defaults to the info step.
 */
package ru.bralalia.bratano.api.requests.telemed;

import ru.bralalia.bratano.data.consultation.Consultation;

public class PostTelemedConsultationRequest {
    public static final int STEP_INFO = 1;
    public static final int STEP_CREATION = 2;

    public static final int ERROR_CODE_COUPON_NOT_FOUND = 9000;

    /**
     * Boxed, so setStep(null) is accepted. The class has no getters, so these fields can be read
     * from outside only by reflection.
     */
    private Integer step;
    private Consultation consultation;

    public PostTelemedConsultationRequest(Integer step, Consultation consultation) {
        this.step = step;
        this.consultation = consultation;
    }

    public PostTelemedConsultationRequest(Consultation consultation) {
        this(STEP_INFO, consultation);
    }

    public PostTelemedConsultationRequest() {
        this(STEP_INFO, null);
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setConsultation(Consultation consultation) {
        this.consultation = consultation;
    }
}
