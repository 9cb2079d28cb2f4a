/*
 * Adds a user-level token on top of the application token: the stored user token goes into the
 * JSON body as the token parameter. Answers with the client-auth-failed or token-not-registered
 * code trigger a login with the stored phone, password and device id, after which the token is
 * saved and the request repeated. The asynchronous path does this through
 * hookOnServerAnswerReceived and the listener callbacks, and the synchronous path does it inline.
 * Other failures fall through to the parent's application-token handling.
 */
package ru.bralalia.bratano.http;

import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.http.data.impl.ClientAuthServerAnswer;
import ru.bralalia.bratano.http.impl.ClientAuthRequester;
import ru.bralalia.bratano.settings.AuthInfo;
import ru.bralalia.bratano.settings.AuthInfoHandler;

public abstract class ATokenSecurePOSTHttpRequest extends ASecurePOSTHttpRequester {

    private ClientAuthRequester clientAuthRequester;


    public ATokenSecurePOSTHttpRequest(String mAuthURL, String mURL) {
        super(mAuthURL, mURL);
        clientAuthRequester = new ClientAuthRequester(mAuthURL);
        clientAuthRequester.setServerRequesterListener(this);
    }

    @Override
    public void request() {
        // Added on each send rather than once, so a token saved by a re-login replaces the old
        // value in the shared parameter map; with no stored token, any earlier value stays.
        String token = AuthInfoHandler.getInstance().getUserToken();
        if (token != null) {
            addParam("token", token);
        }
        super.request();
    }


    @Override
    public IServerAnswerTemplate requestNotAsync() {
        String token = AuthInfoHandler.getInstance().getUserToken();
        if (token != null) {
            addParam("token", token);
        }
        // super.requestNotAsync goes straight to the network without hookOnServerAnswerReceived,
        // so the parent's application-token retry does not happen on this path.
        IServerAnswerTemplate serverAnswerTemplate = super.requestNotAsync();
        if (serverAnswerTemplate != null && !serverAnswerTemplate.isSuccess()) {
            if (serverAnswerTemplate.getResultCode() == IServerAnswerTemplate.ERROR_CODE_CLIENT_AUTH_FAILED || serverAnswerTemplate.getResultCode() == IServerAnswerTemplate.ERROR_CODE_TOKEN_NOT_REGISTERED) {
                AuthInfo authInfo = AuthInfoHandler.getInstance().getAuthInfo();
                // Without stored credentials no login is tried and the failed answer is returned
                // as is.
                if (authInfo == null) {
                    return serverAnswerTemplate;
                }
                clientAuthRequester.setPhone(Long.valueOf(authInfo.getPhone()));
                clientAuthRequester.setPassword(authInfo.getPassword());
                clientAuthRequester.setDeviceId(authInfo.getDeviceId());
                IServerAnswerTemplate authAnswerTemplate = clientAuthRequester.requestNotAsync();
                if (authAnswerTemplate != null) {
                    if (authAnswerTemplate.isSuccess()) {
                        ClientAuthServerAnswer secureServerAnswer = (ClientAuthServerAnswer) authAnswerTemplate;
                        AuthInfoHandler.getInstance().saveUserToken(secureServerAnswer.getToken());
                        addParam("token", secureServerAnswer.getToken());
                        // One retry only: the second answer is returned whatever its result; if
                        // the login fails or returns null, the first failed answer is returned.
                        serverAnswerTemplate = super.requestNotAsync();
                    }
                }
            }
        }

        return serverAnswerTemplate;
    }



    @Override
    public void onRequestSuccess(IHTTPRequester requester, IServerAnswerTemplate answerTemplate) {
        // Both auth requesters report to this object, so the reference check separates a user
        // login result from an application auth result, which the parent handles.
        if (requester == clientAuthRequester) {
            if (answerTemplate.isSuccess()) {
                ClientAuthServerAnswer secureServerAnswer = (ClientAuthServerAnswer) answerTemplate;
                AuthInfoHandler.getInstance().saveUserToken(secureServerAnswer.getToken());
                request();
            } else {
                if (serverRequesterListener != null) {
                    serverRequesterListener.onRequestFailed(this);
                }
            }
        } else {
            super.onRequestSuccess(requester, answerTemplate);
        }
    }

    @Override
    protected boolean hookOnServerAnswerReceived(IServerAnswerTemplate answerTemplate) {
        if (!answerTemplate.isSuccess()) {
            if (answerTemplate.getResultCode() == IServerAnswerTemplate.ERROR_CODE_CLIENT_AUTH_FAILED || answerTemplate.getResultCode() == IServerAnswerTemplate.ERROR_CODE_TOKEN_NOT_REGISTERED) {
                AuthInfo authInfo = AuthInfoHandler.getInstance().getAuthInfo();
                if (authInfo == null) {
                    return super.hookOnServerAnswerReceived(answerTemplate);
                }
                clientAuthRequester.setPhone(Long.valueOf(authInfo.getPhone()));
                clientAuthRequester.setPassword(authInfo.getPassword());
                clientAuthRequester.setDeviceId(authInfo.getDeviceId());
                // The login runs asynchronously; returning true holds back the listener until
                // onRequestSuccess resends or reports failure.
                clientAuthRequester.request();
                return true;
            }
        }
        return super.hookOnServerAnswerReceived(answerTemplate);
    }
}
