/*
 * Contract shared by the requesters: parameters are set by name and then sent either with
 * request(), whose outcome arrives through ServerRequesterListener, or with requestNotAsync(),
 * which returns the answer directly.
 */
package ru.bralalia.bratano.http;

import ru.bralalia.bratano.http.data.IServerAnswerTemplate;

public interface IHTTPRequester {

    public static interface ServerRequesterListener {
        void onRequestSuccess(IHTTPRequester requester, IServerAnswerTemplate serverAnswerTemplate);

        void onRequestFailed(IHTTPRequester requester);
    }

    void setURL(String url);

    void addParam(String name, Object value);

    Object getParam(String name);

    void removeParam(String name);

    void clearParams();

    void request();

    IServerAnswerTemplate requestNotAsync();

    void stop();

    void setServerRequesterListener(ServerRequesterListener serverRequesterListener);

    String getRawResponse();
}
