/*
 * Turns an error Retrofit response into error data, or null.
 */
package ru.bralalia.bratano.api.errors

import retrofit2.Response
import ru.bralalia.bratano.api.responses.data.ErrorResponseData

interface ResponseErrorParser {

    fun parseError(response: Response<*>): ErrorResponseData?

}
