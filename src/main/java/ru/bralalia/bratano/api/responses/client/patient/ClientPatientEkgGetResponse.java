/*
 * Holder for the nested Ecg record; the outer class declares no fields itself.
 */
package ru.bralalia.bratano.api.responses.client.patient;

import java.util.List;

import ru.bralalia.bratano.data.research.ecg.EcgResult;

public class ClientPatientEkgGetResponse {


    /**
     * Read-only ECG entry with ids, a name, a date and patient name as text, a comment, an email
     * and a list of EcgResult items. The date stays an unparsed string, and the list may be null.
     */
    public static class Ecg {

        private long id;
        private long orderId;
        private String name;
        private String date;
        private String patientName;
        private String comment;
        private String email;
        private List<EcgResult> ecgResults;

        public long getId() {
            return id;
        }

        public long getOrderId() {
            return orderId;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getComment() {
            return comment;
        }

        public String getEmail() {
            return email;
        }

        public List<EcgResult> getEcgResults() {
            return ecgResults;
        }
    }
}
