/*
 * OkHttp interceptor that adds a "Locale" header, taken from the locale repository, to outgoing
 * requests. Requests to auth paths are the exception: they get the header only when their body
 * contains a quoted "code" key. To decide this, it reads the encoded path and copies the whole
 * body into a memory buffer as UTF-8 text.
 */
package ru.bralalia.bratano.api.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import ru.bralalia.bratano.data.locale.LocaleRepository

class AppLanguageInterceptor(
        private val localeRepository: LocaleRepository
) : Interceptor {

    companion object {
        const val LOCALE_HEADER_NAME = "Locale"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // For example, a request to an "api/client/auth" path with the body {"phone":"..."} goes
        // out unchanged, while the same path with a "code" field gets the header. The check is a
        // plain substring match on the raw text.
        return if (path(request).contains("api/client/auth") && !body(request).contains(("\"code\""))) {
            chain.proceed(request)
        } else {
            val newRequest = chain.request().newBuilder()
                    .addHeader(LOCALE_HEADER_NAME, localeRepository.httpRequestHeaderLocale)
                    .build()
            chain.proceed(newRequest)
        }
    }

    private fun path(request: Request): String = request.url().encodedPath()

    /**
     * Returns an empty string when the request has no body, because nothing is then written to the
     * buffer.
     */
    private fun body(request: Request): String {
        val buffer = Buffer()
        request.body()?.writeTo(buffer)
        return buffer.readUtf8()
    }

}
