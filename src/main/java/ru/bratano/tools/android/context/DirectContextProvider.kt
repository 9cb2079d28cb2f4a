package ru.bratano.tools.android.context

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Context provider for direct use.
 * @param context - Context instance.
 */
class DirectContextProvider(context: Context) : ContextProvider {
    /**
     * Held weakly, so provide() returns null once the context has been collected.
     */
    private val contextRef = WeakReference<Context>(context)

    /**
     * Provide context.
     */
    override fun provide(): Context? = contextRef.get()

}
