/*
 * Models a nested order result. Data carries an address id, a card id and a list of
 * DoctorOrderList, and each DoctorOrderList holds PatientOrderList entries with a patient id. The
 * getters return the fields as stored, with no empty defaults, so any list or id may be null.
 */
package ru.bralalia.bratano.api.responses;

import java.util.List;

public class OrderDefaultResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Long addressId;
        private List<DoctorOrderList> orderList;
        private Long cardId;

        public Long getAddressId() {
            return addressId;
        }

        public List<DoctorOrderList> getOrderList() {
            return orderList;
        }

        public Long getCardId() {
            return cardId;
        }

        public static class CardData {
            private Long id;
            
            public Long getId() {
                return id;
            }
        }

        public static class DoctorOrderList {
            private List<PatientOrderList> orderList;

            public List<PatientOrderList> getOrderList() {
                return orderList;
            }

            public static class PatientOrderList {
                /**
                 * A primitive long, so an absent patient id reads as 0 rather than null.
                 */
                private long patientId;

                public long getPatientId() {
                    return patientId;
                }
            }
        }
    }
}
