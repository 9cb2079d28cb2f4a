/*
 * Shares one Google Play services location feed among all subscribers of getUserLocation. Each
 * subscription first runs initGoogleApiClient, which obtains a client from the factory and
 * connects it if needed. enableLocation then pushes the last known fix and requests ongoing
 * updates into a BehaviorSubject that every subscriber reads. A subscriber counter calls
 * disableLocation once the last subscription ends, clearing the listener, client and flag that
 * enableLocation set.
 */
package ru.bralalia.bratano.model.location

import android.os.Bundle
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class LocationRepositoryImpl(private val googleApiClientFactory: () -> GoogleApiClient): LocationRepository {

    /**
     * True between a successful enableLocation and the next disableLocation, so updates are never
     * requested twice.
     */
    private var locationInitialized  = false
    private var locationClient: GoogleApiClient? = null
    private var locationListener: LocationListener? = null
    /**
     * Counts live subscriptions, so with two subscribers and one disposing the count goes from 2
     * to 1 and updates continue.
     */
    private val activeSubscribers = AtomicInteger(0)

    /**
     * Replays the latest fix, so a new subscriber gets a position at once instead of waiting for
     * the next update.
     */
    private val userLocationSubject = BehaviorSubject.create<android.location.Location>()

    /**
     * The counter rises on subscribe, before the client connects. doFinally runs on completion,
     * error or dispose, so a failed connection also decrements and can trigger disableLocation.
     */
    override fun getUserLocation(): Observable<Location> {
        return initGoogleApiClient()
                .andThen(userLocationSubject)
                .doOnSubscribe { activeSubscribers.incrementAndGet() }
                .doFinally { if (activeSubscribers.decrementAndGet() == 0) disableLocation() }
                .map { Location(it.latitude, it.longitude) }
    }
    private fun initGoogleApiClient(): Completable {
        // Any exception from the factory is retried after 250 ms with no limit, so the stream
        // stays pending rather than failing.
        return Single.fromCallable(googleApiClientFactory)
                .retryWhen { errors -> errors.delay(250, TimeUnit.MILLISECONDS) }
                .flatMapCompletable { googleApiClient ->
                    Completable.create { subscriber ->
                        if (googleApiClient.isConnected) {
                            // Updates are requested once while subscribers remain; later subscribers on a
                            // connected client just complete.
                            if (!locationInitialized) {
                                // enableLocation can throw SecurityException without location
                                // permission, and that reaches the subscriber as an error.
                                try {
                                    enableLocation(googleApiClient)
                                    subscriber.onComplete()
                                } catch (e: Throwable) {
                                    subscriber.onError(e)
                                }
                            } else subscriber.onComplete()
                        } else {
                            // onConnected completes only after updates are requested, so the
                            // subject is subscribed once a feed is live.
                            val callbacks = object : GoogleApiClient.ConnectionCallbacks {
                                override fun onConnected(bundle: Bundle?) {
                                    try {
                                        enableLocation(googleApiClient)
                                        subscriber.onComplete()
                                    } catch (e: Throwable) {
                                        subscriber.onError(e)
                                    }
                                }

                                override fun onConnectionSuspended(cause: Int) {
                                    subscriber.onError(Throwable("Connection suspended, reason: $cause"))
                                }
                            }
                            // Connection errors are not retried, because retryWhen wraps only the
                            // factory call.
                            val failedListener = GoogleApiClient.OnConnectionFailedListener { result -> subscriber.onError(Throwable(result.errorMessage)) }
                            googleApiClient.registerConnectionCallbacks(callbacks)
                            googleApiClient.registerConnectionFailedListener(failedListener)
                            // The emitter runs this on completion, error or dispose, so the client
                            // drops these callbacks once the subscription is done.
                            subscriber.setCancellable {
                                googleApiClient.unregisterConnectionCallbacks(callbacks)
                                googleApiClient.unregisterConnectionFailedListener(failedListener)
                            }
                            // Listeners are registered before connecting so no callback is missed.
                            googleApiClient.connect()
                        }
                    }
                }

    }

    @Throws(SecurityException::class)
    internal fun enableLocation(googleApiClient: GoogleApiClient) {
        // Guards the onConnected path as well, and a repeat call keeps the existing request.
        if (locationInitialized) return
        // Null when no fix is cached, in which case subscribers wait for the first update.
        val lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
        lastLocation?.let { userLocationSubject.onNext(it) }
        val listener = LocationListener { userLocationSubject.onNext(it) }
        // Listener and client are stored only after the request succeeds, so if it throws
        // disableLocation has nothing to remove.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, createLocationRequester(), listener)
        locationListener = listener
        locationClient = googleApiClient
        locationInitialized = true
    }

    private fun disableLocation() {
        val client = locationClient
        val listener = locationListener
        // Removal needs a connected client. Otherwise only the references are cleared, and the
        // next subscriber requests updates afresh.
        if (client != null && listener != null && client.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, listener)
        }
        locationClient = null
        locationListener = null
        locationInitialized = false
    }

    private fun createLocationRequester(): LocationRequest {
        val requester = LocationRequest()
        // Updates roughly every 10 s, never faster than every 3 s, at high-accuracy priority.
        requester.interval = 10000
        requester.fastestInterval = 3000
        requester.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return requester
    }
}
