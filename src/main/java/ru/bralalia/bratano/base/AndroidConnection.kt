/*
 * Reports connectivity through ConnectivityManager; it returns false when the context is null, the
 * service is missing, or no network is active.
 */
package ru.bralalia.bratano.base

import android.content.Context
import android.net.ConnectivityManager
import ru.bralalia.bratano.mvp.ContextDelegate

class AndroidConnection(
    private val contextDelegate: ContextDelegate
) : Connection {
    override fun isEstablished(): Boolean {
        val connectivityManager = contextDelegate.context?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected ?: false
    }
}
