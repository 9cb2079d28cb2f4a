/*
 * Turns a JSON reply text into a filled answer object, following a fixed envelope of a boolean
 * "success" and a "data" object. Subclasses supply the answer object through
 * getServerAnswerTemplate and read a success payload in parseData. On failure, this base class
 * copies "code" and "message" from data.errors into the shared result code and error message. A
 * missing key or any JSON error ends as ParseHTTPResponseException.
 */
package ru.bralalia.bratano.http.parsers;

import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.http.parsers.exceptions.ParseHTTPResponseException;

public abstract class AHTTPResponseParser<T extends IServerAnswerTemplate> implements IHTTPResponsesParser {
    private static final String ANSWER_PARAM_SUCCESS = "success";
    private static final String ANSWER_PARAM_DATA = "data";

    private static final String ANSWER_PARAM_ERRORS = "errors";
    private static final String ANSWER_PARAM_ERROR_CODE = "code";
    private static final String ANSWER_PARAM_ERROR_MESSAGE = "message";

    @Override
    public IServerAnswerTemplate parse(String response) throws ParseHTTPResponseException {
        // The object is fetched before parsing so that this same object is filled and returned;
        // the parsers shown keep one instance each, so a second parse writes into it again.
        final T serverAnswerTemplate = getServerAnswerTemplate();
        try {
            final JSONObject answerObject = new JSONObject(response);
            if (!answerObject.has(ANSWER_PARAM_SUCCESS))
                throw new ParseHTTPResponseException("No param \"" + ANSWER_PARAM_SUCCESS + "\" in answer. " + response);
            if (!answerObject.has(ANSWER_PARAM_DATA))
                throw new ParseHTTPResponseException("No param \"" + ANSWER_PARAM_DATA + "\" in answer. " + response);

            serverAnswerTemplate.setSuccess(answerObject.getBoolean(ANSWER_PARAM_SUCCESS));
            if (serverAnswerTemplate.isSuccess()) {
                // If a subclass hook returns true, it has handled the raw text itself and
                // parseData is skipped.
                if (!hookParseSuccessServerResponse(response))
                    parseData(answerObject.getJSONObject(ANSWER_PARAM_DATA));
            } else {
                final JSONObject dataObject = answerObject.getJSONObject(ANSWER_PARAM_DATA);
                if (!dataObject.has(ANSWER_PARAM_ERRORS))
                    throw new ParseHTTPResponseException("No param \"" + ANSWER_PARAM_ERRORS + "\" in error answer. " + response);

                // The result code is set only on this failure path; on success it keeps whatever
                // value the object already holds, which is 0 for a fresh object.
                parseError(dataObject.getJSONObject(ANSWER_PARAM_ERRORS), serverAnswerTemplate);
            }
            return serverAnswerTemplate;
        } catch (JSONException e) {
            // Covers type mismatches such as a non-boolean success or a non-object data, passing
            // on only e.toString().
            throw new ParseHTTPResponseException(e.toString());
        }
    }

    private void parseError(JSONObject errors, IServerAnswerTemplate serverAnswerTemplate) throws ParseHTTPResponseException {
        if (!errors.has(ANSWER_PARAM_ERROR_CODE))
            throw new ParseHTTPResponseException("No param \"" + ANSWER_PARAM_ERROR_CODE + "\" in error answer. " + errors.toString());
        if (!errors.has(ANSWER_PARAM_ERROR_MESSAGE))
            throw new ParseHTTPResponseException("No param \"" + ANSWER_PARAM_ERROR_MESSAGE + "\" in error answer. " + errors.toString());
        try {
            serverAnswerTemplate.setResultCode(errors.getInt(ANSWER_PARAM_ERROR_CODE));
            serverAnswerTemplate.setErrorMessage(errors.getString(ANSWER_PARAM_ERROR_MESSAGE));
        } catch (JSONException e) {
            throw new ParseHTTPResponseException(e.toString());
        }
    }

    /**
     * Returns false by default, so parseData runs on the data object.
     */
    protected boolean hookParseSuccessServerResponse(final String response) throws ParseHTTPResponseException {
        return false;
    }

    protected abstract T getServerAnswerTemplate();

    protected abstract void parseData(JSONObject data) throws ParseHTTPResponseException;
}
