/*
 * Provides a Composer whose every transformer applies the same pair of schedulers, one where the
 * work runs and one where the results are delivered.
 */
package ru.bralalia.bratano.base.rx

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerComposerFactory {

    /**
     * Work runs on the io scheduler and results arrive on the main thread.
     */
    @JvmStatic
    fun android(): Composer = SchedulerComposer(Schedulers.io(), AndroidSchedulers.mainThread())

    /**
     * Each transformer applies subscribeOn and then observeOn. subscribeOn decides where
     * subscription and upstream work happen, and observeOn moves everything composed after it onto
     * results, so the order of the two calls matters.
     */
    private class SchedulerComposer(
        private val work: Scheduler,
        private val results: Scheduler
    ) : Composer {
        override fun <T> single() = SingleTransformer<T, T> { it.subscribeOn(work).observeOn(results) }

        override fun <T> observable() = ObservableTransformer<T, T> { it.subscribeOn(work).observeOn(results) }

        override fun <T> maybe() = MaybeTransformer<T, T> { it.subscribeOn(work).observeOn(results) }

        override fun completable() = CompletableTransformer { it.subscribeOn(work).observeOn(results) }
    }
}
