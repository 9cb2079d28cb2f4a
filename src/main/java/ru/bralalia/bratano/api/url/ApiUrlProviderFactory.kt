/*
 * Returns a new BratanoApiUrlProvider on each call; context is ignored.
 */
package ru.bralalia.bratano.api.url

object ApiUrlProviderFactory {

    @JvmStatic
    fun create(context: Any?): ApiUrlProvider {
        return BratanoApiUrlProvider()
    }
}
