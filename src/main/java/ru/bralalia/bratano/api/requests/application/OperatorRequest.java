/*
 * Extends BasicRequest with a nested Data holder of a mobile operator id and a roaming flag; a
 * caller fills a Data, attaches it with setData, and toString embeds the Data's own text.
 */
package ru.bralalia.bratano.api.requests.application;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class OperatorRequest extends BasicRequest {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // StringBuffer.append prints null when no Data is set; otherwise the output looks like
        // OperatorRequest{data=Data{mobileOperator=5, roaming=true}}.
        return new StringBuffer("OperatorRequest{")
                .append("data=").append(data)
                .append('}')
                .toString();
    }

    public static class Data {
        /**
         * Both fields are boxed, so values that were never set stay null.
         */
        private Long mobileOperator;

        private Boolean roaming;

        public Long getMobileOperator() {
            return mobileOperator;
        }

        public void setMobileOperator(Long mobileOperator) {
            this.mobileOperator = mobileOperator;
        }

        public Boolean getRoaming() {
            return roaming;
        }

        public void setRoaming(Boolean roaming) {
            this.roaming = roaming;
        }

        @Override
        public String toString() {
            return new StringBuffer("Data{")
                    .append("mobileOperator=").append(mobileOperator)
                    .append(", roaming=").append(roaming)
                    .append('}')
                    .toString();
        }
    }

}
