/*
 * Each create call returns a new, unconfigured OkHttpClient builder.
 */
package ru.bralalia.bratano.api.utils

import okhttp3.OkHttpClient
import ru.bralalia.bratano.base.Factory

class OkHttpBuilderFactory : Factory<OkHttpClient.Builder> {
    override fun create(): OkHttpClient.Builder = OkHttpClient.Builder()
}
