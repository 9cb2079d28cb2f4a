/*
 * Disposes a nullable Disposable only when it is present and not already disposed.
 */
@file:JvmName("RxUtilsKt")

package ru.bralalia.bratano.utils.rx

import io.reactivex.disposables.Disposable

fun Disposable?.disposeIfNotNull() {
    val disposable = this
    if (disposable != null && !disposable.isDisposed) {
        disposable.dispose()
    }
}
