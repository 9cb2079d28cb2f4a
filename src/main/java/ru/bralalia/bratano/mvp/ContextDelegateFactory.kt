/*
 * Picks a weakly held delegate by argument type; an activity passed as a plain context gets the
 * context delegate.
 */
package ru.bralalia.bratano.mvp

import android.content.Context
import androidx.fragment.app.Fragment

object ContextDelegateFactory {

    @JvmStatic
    fun create(fragment: Fragment): ContextDelegate = FragmentContextDelegate(fragment)

    @JvmStatic
    fun create(context: Context): ContextDelegate = ContextContextDelegate(context)
}
