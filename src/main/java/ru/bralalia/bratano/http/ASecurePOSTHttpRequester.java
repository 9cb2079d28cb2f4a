/*
 * Adds application-level authentication to a POST: a stored application token is sent as a header.
 * When the server answers with the auth-failed code, the answer is held back and a separate
 * application auth request runs with this object as its listener. On success the new token is
 * saved and the original request is sent again; a failed auth step is reported to this requester's
 * listener as a failed request.
 */
package ru.bralalia.bratano.http;

import org.apache.http.client.methods.HttpPost;

import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.http.data.impl.ApplicationAuthServerAnswer;
import ru.bralalia.bratano.http.impl.ApplicationAuthRequester;
import ru.bralalia.bratano.settings.AuthInfoHandler;

public abstract class ASecurePOSTHttpRequester extends APOSTHttpRequester implements IHTTPRequester.ServerRequesterListener {

    private ApplicationAuthRequester applicationAuthRequester;

    public ASecurePOSTHttpRequester(String mAuthURL, String mURL) {
        super(mURL);
        applicationAuthRequester = new ApplicationAuthRequester(mAuthURL);
        applicationAuthRequester.setClientId("YOUR_CLIENT_ID");
        applicationAuthRequester.setPassword("YOUR_APP_PASSWORD");
        applicationAuthRequester.setServerRequesterListener(this);
    }

    @Override
    protected void hookConfigHttpPost(HttpPost request) {
        String token = AuthInfoHandler.getInstance().getAppToken();
        if (token != null) {
            request.setHeader("token", token);
        }
    }

    @Override
    public void onRequestSuccess(IHTTPRequester requester, IServerAnswerTemplate answerTemplate) {
        if (answerTemplate.isSuccess()) {
            // The cast assumes the answer comes from the application auth requester, the only
            // requester this class registers itself with.
            ApplicationAuthServerAnswer secureServerAnswer = (ApplicationAuthServerAnswer) answerTemplate;
            AuthInfoHandler.getInstance().saveAppToken(secureServerAnswer.getToken());
            // request() rebuilds the request, so hookConfigHttpPost picks up the token just saved.
            request();
        } else {
            if (serverRequesterListener != null) {
                serverRequesterListener.onRequestFailed(this);
            }
        }
    }

    @Override
    public void onRequestFailed(IHTTPRequester requester) {
        if (serverRequesterListener != null) {
            serverRequesterListener.onRequestFailed(this);
        }
    }

    @Override
    protected boolean hookOnServerAnswerReceived(IServerAnswerTemplate answerTemplate) {
        if (!answerTemplate.isSuccess() && answerTemplate.getResultCode() == IServerAnswerTemplate.ERROR_CODE_AUTH_FAILED) {
            applicationAuthRequester.request();
            // Returning true keeps the caller's listener from seeing the auth failure; it hears
            // instead from the resent request or from onRequestFailed.
            return true;
        }
        return false;
    }
}
