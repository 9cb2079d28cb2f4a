/*
 * Shaped as a retryWhen handler: each error from the source flowable becomes either a delayed
 * timer emission, which triggers a resubscribe, or the same error re-emitted to end the stream.
 */
package ru.bralalia.bratano.utils.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

class RetryWithDelay (
        private val maxRetries: Int,
        private val retryDelayMillis: Int

) : Function<Flowable<out Throwable>, Publisher<*>> {


    private var retryCount : Int = 0

    override fun apply(flowable: Flowable<out Throwable>) : Publisher<*>{
        return flowable
                .flatMap(object : Function<Throwable, Flowable<*>> {
                    override fun apply(throwable: Throwable): Flowable<*> {
                        // The counter lives on the instance and counts every error; with
                        // maxRetries 3, the first two errors wait retryDelayMillis and retry, and
                        // the third is passed on.
                        retryCount ++
                        return if (retryCount < maxRetries) {
                            Flowable.timer(retryDelayMillis.toLong(),
                                    TimeUnit.MILLISECONDS)
                        } else Flowable.error<Any>(throwable)
                    }
                })
    }

}
