/*
 * Builder extension that returns the same builder unchanged, so chaining continues.
 */
package ru.bralalia.bratano.api.url

import android.content.Context
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addLogInterceptor(ctx: Context): OkHttpClient.Builder {
    // Интерсептор логирования не добавляется
    return this
}
