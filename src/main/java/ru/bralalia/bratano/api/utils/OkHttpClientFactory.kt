/*
 * Assembles the OkHttp client. create() takes a builder from the injected builder factory, adds
 * five application interceptors, attaches logging through the addLogInterceptor extension, and
 * builds. OkHttp runs application interceptors in the order they are added, so this chain sets the
 * order in which requests pass through them.
 */
package ru.bralalia.bratano.api.utils

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.bralalia.bratano.api.interceptors.AddApplicationVersionInterceptor
import ru.bralalia.bratano.api.interceptors.AppLanguageInterceptor
import ru.bralalia.bratano.api.interceptors.ApplicationTokenInterceptor
import ru.bralalia.bratano.api.interceptors.CoordinateInterceptor
import ru.bralalia.bratano.api.interceptors.UserTokenInterceptor
import ru.bralalia.bratano.api.url.addLogInterceptor
import ru.bralalia.bratano.base.Factory
import ru.bralalia.bratano.data.locale.LocaleRepositoryFactory
import ru.bralalia.bratano.mvp.ContextDelegateFactory

class OkHttpClientFactory(
    private val context: Context,
    private val okHttpBuilderFactory: Factory<OkHttpClient.Builder>,
    private val logger: HttpLoggingInterceptor.Logger
) : Factory<OkHttpClient> {

    override fun create() = okHttpBuilderFactory
        .create()
        .addInterceptor(AddApplicationVersionInterceptor())
        .addInterceptor(UserTokenInterceptor())
        .addInterceptor(ApplicationTokenInterceptor())
        .addInterceptor(
            AppLanguageInterceptor(
                localeRepository = LocaleRepositoryFactory.create(
                    contextDelegate = ContextDelegateFactory.create(
                        context = context
                    )
                )
            )
        )
        .addInterceptor(CoordinateInterceptor(context))
        .addLogInterceptor(
            ctx = context,
        )
        .build()
}
