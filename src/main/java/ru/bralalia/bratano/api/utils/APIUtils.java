/*
 * Static helpers for Retrofit calls: they decode error bodies with Gson into the error template
 * and build multipart request parts for a photo upload, the stored user token and integers. The
 * token and integer parts are sent as plain text.
 */
package ru.bralalia.bratano.api.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.responses.data.ErrorResponseData;
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse;
import ru.bralalia.bratano.settings.AuthInfoHandler;

public class APIUtils {
    private static final String TEXT = "text/plain";

    public static ErrorTemplateResponse parseErrorResponse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, ErrorTemplateResponse.class);
    }

    public static ErrorTemplateResponse tryParseErrorResponse(String response) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(response, ErrorTemplateResponse.class);
    }

    /**
     * Returns the errors from the response's error body. Any exception, including a missing body,
     * null data or bad JSON, yields an error with code 0 and the localized generic message.
     */
    public static ErrorResponseData responseError(Context context, Response response) {
        try {
            return new Gson().fromJson(response.errorBody().string(), ErrorTemplateResponse.class).getData().getErrors();
        } catch (Exception e) {
            return new ErrorResponseData(0, context.getString(R.string.something_went_wrong));
        }
    }

    public static final String JPEG_MEDIA_TYPE = "image/jpeg";

    public static MultipartBody.Part preparePatientPhotoFile(File file, String mediaType) {
        RequestBody reqFile = RequestBody.create(MediaType.parse(mediaType), file);
        // The form field is always named photo and keeps the file's own name.
        return MultipartBody.Part.createFormData("photo", file.getName(), reqFile);
    }

    /**
     * Returns null when no token is stored.
     */
    public static RequestBody prepareToken() {
        return (AuthInfoHandler.getInstance().getUserToken() != null)
                ? RequestBody.create(MediaType.parse(TEXT), AuthInfoHandler.getInstance().getUserToken())
                : null;
    }

    public static RequestBody prepareInt(int i) {
        // The number is sent as decimal text, so 42 becomes the string 42.
        return RequestBody.create(MediaType.parse(TEXT), Integer.toString(i));
    }
}
