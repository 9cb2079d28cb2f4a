/*
 * Reads the client-auth reply into a ClientAuthServerAnswer: chat id, token, price and last call
 * id from data, plus a UserInfo built from data.user. Required keys use getters that throw
 * JSONException, which is rethrown as ParseHTTPResponseException, so one missing field fails the
 * whole parse. Optional parts such as the photo list and telemed are skipped when absent, and a
 * name field holding the text "null" becomes empty.
 */
package ru.bralalia.bratano.http.parsers.impl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.http.data.impl.ClientAuthServerAnswer;
import ru.bralalia.bratano.http.parsers.AHTTPResponseParser;
import ru.bralalia.bratano.http.parsers.exceptions.ParseHTTPResponseException;

public class ClientAuthHTTPResponseParser extends AHTTPResponseParser<ClientAuthServerAnswer> {
    private static final String DATA_OBJECT_PARAM_TOKEN = "token";
    private static final String DATA_OBJECT_PARAM_PRICE = "price";
    private static final String DATA_OBJECT_PARAM_LAST_CALL_ID = "lastCallId";

    private static final String DATA_OBJECT_PARAM_USER = "user";
    private static final String DATA_OBJECT_PARAM_USER_ID = "id";
    private static final String DATA_OBJECT_PARAM_USER_PHONE = "phone";
    private static final String DATA_OBJECT_PARAM_USER_NAME = "name";
    private static final String DATA_OBJECT_PARAM_USER_BIRTHDAY = "birthday";
    private static final String DATA_OBJECT_PARAM_USER_MIDDLE_NAME = "middleName";
    private static final String DATA_OBJECT_PARAM_USER_LAST_NAME = "lastName";
    private static final String DATA_OBJECT_PARAM_USER_GENDER = "gender";
    private static final String DATA_OBJECT_PARAM_USER_MAIL = "email";

    private final ClientAuthServerAnswer clientAuthServerAnswer = new ClientAuthServerAnswer();

    @Override
    protected ClientAuthServerAnswer getServerAnswerTemplate() {
        return clientAuthServerAnswer;
    }

    @Override
    protected void parseData(JSONObject data) throws ParseHTTPResponseException {
        try {
            // Fields are set one by one, so if a later key is missing, the answer keeps the values
            // set before the exception.
            clientAuthServerAnswer.setChatId(data.getLong("chatId"));
            clientAuthServerAnswer.setToken(data.getString(DATA_OBJECT_PARAM_TOKEN));
            clientAuthServerAnswer.setPrice(data.getInt(DATA_OBJECT_PARAM_PRICE));
            clientAuthServerAnswer.setLastCallId(data.getInt(DATA_OBJECT_PARAM_LAST_CALL_ID));
            // Every user field read here is required; a name that arrives as the text "null" is
            // cleared further down.
            final JSONObject userObject = data.getJSONObject(DATA_OBJECT_PARAM_USER);
            final UserInfo userInfo = new UserInfo();
            userInfo.setId(userObject.getInt(DATA_OBJECT_PARAM_USER_ID));
            userInfo.setPhone(userObject.getString(DATA_OBJECT_PARAM_USER_PHONE));
            userInfo.setMail(userObject.getString(DATA_OBJECT_PARAM_USER_MAIL));
            userInfo.setName(userObject.getString(DATA_OBJECT_PARAM_USER_NAME));
            userInfo.setMiddleName(userObject.getString(DATA_OBJECT_PARAM_USER_MIDDLE_NAME));
            userInfo.setLastName(userObject.getString(DATA_OBJECT_PARAM_USER_LAST_NAME));
            userInfo.setGender(userObject.getString(DATA_OBJECT_PARAM_USER_GENDER));
            // images_square is read from data, not from the user object; if several entries have
            // size ORIGIN, the path of the last one wins.
            if (data.has("images_square")) {
                final JSONArray array = data.getJSONArray("images_square");
                for (int index = 0; index < array.length(); index++) {
                    final JSONObject object = array.getJSONObject(index);
                    if (object.getString("size").equals("ORIGIN")) {
                        userInfo.setUserPhotoUrl(object.getString("path"));
                    }
                }
            }
            // A birthday that does not match yyyy-MM-dd, such as "01.02.1990", leaves the birth
            // date unset instead of failing, but a missing birthday key still throws
            // JSONException.
            try {
                final DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                userInfo.setBirthDate(format.parse(userObject.getString(DATA_OBJECT_PARAM_USER_BIRTHDAY)));
            } catch (ParseException e) {
            }

            if (userObject.has("telemed"))
                userInfo.setTelemed(userObject.getInt("telemed"));

            // This runs after all setters, so each name field already holds a getString result,
            // which is never null, and equals can be called on it.
            clearUserInfoNullValues(userInfo);
            clientAuthServerAnswer.setUserInfo(userInfo);
        } catch (JSONException e) {
            throw new ParseHTTPResponseException(e.toString());
        }
    }

    /**
     * Only name, last name and middle name are checked; phone, mail and gender keep a "null" text
     * as it is.
     */
    private void clearUserInfoNullValues(final UserInfo userInfo) {
        if (userInfo.getName().equals("null"))
            userInfo.setName("");
        if (userInfo.getLastName().equals("null"))
            userInfo.setLastName("");
        if (userInfo.getMiddleName().equals("null"))
            userInfo.setMiddleName("");
    }
}
