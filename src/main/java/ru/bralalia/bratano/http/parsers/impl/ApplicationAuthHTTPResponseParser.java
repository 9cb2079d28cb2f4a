/*
 * Reads the application-auth reply. After the base class checks the envelope, parseData copies
 * data.token into one ApplicationAuthServerAnswer that this parser owns and returns.
 */
package ru.bralalia.bratano.http.parsers.impl;

import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.http.data.impl.ApplicationAuthServerAnswer;
import ru.bralalia.bratano.http.parsers.AHTTPResponseParser;
import ru.bralalia.bratano.http.parsers.exceptions.ParseHTTPResponseException;

public class ApplicationAuthHTTPResponseParser extends AHTTPResponseParser<ApplicationAuthServerAnswer> {
    private static final String DATA_OBJECT_PARAM_TOKEN = "token";

    /**
     * There is one answer per parser instance, so a second parse call writes into and returns the
     * same object.
     */
    private final ApplicationAuthServerAnswer applicationAuthServerAnswer = new ApplicationAuthServerAnswer();

    @Override
    protected ApplicationAuthServerAnswer getServerAnswerTemplate() {
        return applicationAuthServerAnswer;
    }

    @Override
    protected void parseData(JSONObject data) throws ParseHTTPResponseException {
        // A missing token is reported with the whole data object in the message.
        if (!data.has(DATA_OBJECT_PARAM_TOKEN))
            throw new ParseHTTPResponseException("No param \"" + DATA_OBJECT_PARAM_TOKEN + "\" in server answer. " + data.toString());
        try {
            applicationAuthServerAnswer.setToken(data.getString(DATA_OBJECT_PARAM_TOKEN));
        } catch (JSONException e) {
            throw new ParseHTTPResponseException(e.toString());
        }
    }
}
