/*
 * Declares the language request, which completes or fails without returning a value.
 */
package ru.bralalia.bratano.data.locale.cloud

import io.reactivex.Completable

interface LocaleCloudDataSource {
    fun language(): Completable
}
