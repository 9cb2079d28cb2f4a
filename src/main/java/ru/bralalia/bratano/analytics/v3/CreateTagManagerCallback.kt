/*
 * Provides a single stateless ResultCallback that Tag Manager container loads can report their
 * ContainerHolder to.
 */
package ru.bralalia.bratano.analytics.v3

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.tagmanager.ContainerHolder

internal object CreateTagManagerCallback : ResultCallback<ContainerHolder> {

    override fun onResult(containerHolder: ContainerHolder) {
        // The loaded container is not used.
    }
}
