/*
 * Wraps a single DisclaimerInfo value, named data, on top of the shared response base, with a
 * plain getter and setter.
 */
package ru.bralalia.bratano.api.responses.data.disclaimer;

import ru.bralalia.bratano.api.responses.data.BasicResponseData;
import ru.bralalia.bratano.data.DisclaimerInfo;

public class DisclaimerResponseData extends BasicResponseData {

    private DisclaimerInfo data;

    public DisclaimerInfo getData() {
        return data;
    }

    public void setData(DisclaimerInfo data) {
        this.data = data;
    }
}
