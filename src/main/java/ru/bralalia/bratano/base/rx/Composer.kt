package ru.bralalia.bratano.base.rx

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/**
 * Transformers that choose where a stream runs and where its results arrive.
 */
interface Composer {
    fun <T> single(): SingleTransformer<T, T>

    fun <T> observable(): ObservableTransformer<T, T>

    fun <T> maybe(): MaybeTransformer<T, T>

    fun completable(): CompletableTransformer
}
