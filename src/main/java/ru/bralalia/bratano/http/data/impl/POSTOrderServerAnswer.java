/*
 * Server reply to an order request: the shared success, code and message fields plus one
 * CallOrder, which the setter stores and the getter returns.
 */
package ru.bralalia.bratano.http.data.impl;

import ru.bralalia.bratano.data.CallOrder;
import ru.bralalia.bratano.http.data.AServerAnswerTemplate;

public class POSTOrderServerAnswer extends AServerAnswerTemplate {
    private CallOrder callOrder;

    public CallOrder getCallOrder() {
        return callOrder;
    }

    public void setCallOrder(CallOrder callOrder) {
        this.callOrder = callOrder;
    }

}
