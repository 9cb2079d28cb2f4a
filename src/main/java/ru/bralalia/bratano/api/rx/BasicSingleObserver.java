/*
 * Base observer for single-value streams that sorts failures: an HTTP error whose body parses into
 * an error template carrying error data goes to onJsonError, and everything else goes to
 * onOtherError. Subclasses override either hook, and both do nothing by default.
 */
package ru.bralalia.bratano.api.rx;

import io.reactivex.SingleObserver;

import retrofit2.HttpException;

import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse;
import ru.bralalia.bratano.api.utils.APIUtils;

public abstract class BasicSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            try {
                ErrorTemplateResponse response = APIUtils.tryParseErrorResponse(((HttpException) e).response().errorBody().string());
                if (response.getData() != null && response.getData().getErrors() != null) {
                    onJsonError(response);
                } else {
                    onOtherError(e);
                }
            } catch (Exception e1) {
                // Any failure while reading or parsing the body, such as a missing body or
                // malformed JSON, falls back to onOtherError with the original HTTP exception.
                onOtherError(e);
            }
        } else {
            onOtherError(e);
        }
    }

    public void onOtherError(Throwable e) {

    }

    public void onJsonError(ErrorTemplateResponse errorTemplateResponse) {

    }
}
