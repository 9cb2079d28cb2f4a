/*
 * Builds a two-stage request that carries a step code and a Subscription of four ids on top of the
 * fields inherited from BasicRequest. Callers pick the stage by setting the step to STEP_INFO or
 * STEP_CREATE and attach the Subscription through its setter.
 */
package ru.bralalia.bratano.api.requests.subscription;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class SubscriptionDocCareSetRequest extends BasicRequest {
    public static final int STEP_INFO = 1;
    public static final int STEP_CREATE = 2;

    /**
     * Starts at 0, which matches neither step constant, until setStep is called.
     */
    private int step;
    private Subscription subscription;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * The ids are boxed Long, so an id that is never set stays null and can be told apart from an
     * explicit 0.
     */
    public static class Subscription {
        private Long patientId;

        private Long cardId;

        private Long doctorId;

        private Long subscriptionId;

        public Long getPatientId() {
            return patientId;
        }

        public void setPatientId(Long patientId) {
            this.patientId = patientId;
        }

        public Long getCardId() {
            return cardId;
        }

        public void setCardId(Long cardId) {
            this.cardId = cardId;
        }

        public Long getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(Long doctorId) {
            this.doctorId = doctorId;
        }

        public Long getSubscriptionId() {
            return subscriptionId;
        }

        public void setSubscriptionId(Long subscriptionId) {
            this.subscriptionId = subscriptionId;
        }
    }
}
