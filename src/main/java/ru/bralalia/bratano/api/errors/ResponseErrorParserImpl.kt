/*
 * Parses a failed Retrofit response into error data through APIUtils, which needs an Android
 * context taken from the delegate.
 */
package ru.bralalia.bratano.api.errors

import retrofit2.Response
import ru.bralalia.bratano.api.responses.data.ErrorResponseData
import ru.bralalia.bratano.api.utils.APIUtils
import ru.bralalia.bratano.mvp.ContextDelegate

class ResponseErrorParserImpl(private val contextDelegate: ContextDelegate) : ResponseErrorParser {

    override fun parseError(response: Response<*>): ErrorResponseData? {
        // Returns null whenever the delegate currently has no context.
        return contextDelegate.context?.let { c -> APIUtils.responseError(c, response) }
    }

}
