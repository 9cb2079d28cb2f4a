/*
 * Holds any context weakly and returns it until it is garbage collected, then returns null.
 */
package ru.bralalia.bratano.mvp

import android.content.Context
import java.lang.ref.WeakReference

class ContextContextDelegate(context: Context) : ContextDelegate {

    private val contextRef: WeakReference<Context?> = WeakReference(context)

    override val context: Context? get() = contextRef.get()
}
