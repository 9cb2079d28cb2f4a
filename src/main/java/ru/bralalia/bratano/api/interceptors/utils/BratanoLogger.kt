/*
 * Logger for OkHttp's logging interceptor that unescapes Java-style escape sequences in each
 * message, so escaped characters print readably, then writes it at INFO level through OkHttp's
 * platform log.
 */
package ru.bralalia.bratano.api.interceptors.utils

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class BratanoLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Platform.get().log(Platform.INFO, StringEscapeUtils.unescapeJava(message), null)
    }
}
