package ru.bratano.tools.android.context

import android.content.Context

/**
 * Application context provider.
 */
interface ContextProvider {

    /**
     * Provide context.
     * @return - Context instance.
     */
    fun provide(): Context?
}
